/*
 * Shows a product's shop summary, its scores and its first buyer review, and opens web pages for
 * the shop and the full review list. onCreateView inflates and binds the views. The host then
 * calls initShopLogo, setOrigin_id and initData, which fill the views and store type, origin_id
 * and shopUrl. gotoShop reads type and shopUrl, and lookcomment reads origin_id. Both click
 * handlers share one timestamp, so a tap on either one throttles the other.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopCommentFragment extends BaseFragment {

    @BindView(R.id.shopcomment_layout_nine_grid)
    public MyNineGridLayout shopcomment_layout_nine_grid;
    @BindView(R.id.totalCount)
    public TextView totalCount;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.time_goodinfo)
    public TextView time_goodinfo;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.pinglun_content)
    public TextView pinglun_content;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;
    @BindView(R.id.shopName)
    public TextView shopName;
    @BindView(R.id.shopIcon)
    public ImageView shopIcon;
    @BindView(R.id.score_1)
    public TextView score_1;
    @BindView(R.id.score_2)
    public TextView score_2;
    @BindView(R.id.score_3)
    public TextView score_3;
    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;
    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;
    /**
     * Time of the last accepted tap in milliseconds, shared by gotoShop and lookcomment; starting
     * at 0 lets the first tap through.
     */
    private long mLastClickTime = 0;



    /**
     * Platform code set by initShopLogo; starting at 11 lets gotoShop open a shop even if
     * initShopLogo was never called.
     */
    private int type = 11;
    /**
     * Stays empty until initData finds a shopUrl; gotoShop shows a toast instead of opening while
     * it is empty.
     */
    private String shopUrl = "";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.shopcommentfragment_layout, null);
        // Binding must come before Theme.setThemeColor, since gotoShop is null until ButterKnife
        // assigns it.
        unbinder = ButterKnife.bind(this, mView);
        Theme.setThemeColor(gotoShop,5);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private String origin_id;

    /**
     * lookcomment does nothing while this is null or empty.
     */
    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    /**
     * Needs the bound views, so it must run after onCreateView. An unknown code gets the same icon
     * as 11 but still keeps its own value in type, so gotoShop will not open for it.
     */
    public void initShopLogo(int type) {
        this.type = type;
        switch (type) {
            case 11:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 12:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 21:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
        }
    }

    /**
     * Expects "rate" to hold a map with "rateList" and "totalCount", "score" to be a list of
     * strings, and shop fields as values. A missing "rate" leaves the comment count unset and a
     * missing "score" the scores; any other exception is swallowed and leaves the remaining views
     * unset.
     */
    public void initData(HashMap<String, Object> good) {
        try {
            ArrayList<HashMap<String, Object>> rateList = new ArrayList<>();
            // If rate is missing, the resulting NullPointerException is ignored and rateList stays
            // an empty list. If rateList is missing it becomes null. Either way the shop fields
            // below still load.
            try {
                rateList = (ArrayList<HashMap<String, Object>>) ((HashMap<String, Object>) good.get("rate")).get("rateList");
            } catch (Exception e) {

            }

            if (good.get("rate") != null) {
                // Example: a totalCount of 25 shows as 宝贝评论(25).
                totalCount.setText("宝贝评论(" + ((HashMap<String, Object>) good.get("rate")).get("totalCount") + ")");
            }
            Glide.with(getContext()).load(String.valueOf(good.get("shopIcon"))).into(shopIcon);
            shopName.setText(String.valueOf(good.get("shopName")));
            // A missing shopUrl becomes an empty string rather than the text "null", which is what
            // gotoShop checks for.
            shopUrl = good.get("shopUrl") == null ? "" : String.valueOf(good.get("shopUrl"));
            // Scores fill score_1 to score_3 in order. Entries beyond three are ignored, and a
            // shorter list leaves the later views unchanged.
            ArrayList<String> score = good.get("score") == null ? new ArrayList<>() : (ArrayList<String>) good.get("score");
            if (score.size() > 0) {
                score_1.setText(String.valueOf(score.get(0)));
            }
            if (score.size() > 1) {
                score_2.setText(String.valueOf(score.get(1)));
            }
            if (score.size() > 2) {
                score_3.setText(String.valueOf(score.get(2)));
            }

            // Only the first review is shown; a null or empty rateList leaves all the review views
            // untouched.
            if (rateList != null && rateList.size() > 0) {
                HashMap<String, Object> firstRate = rateList.get(0);
                pinglun_content.setText(String.valueOf(firstRate.get("content")));
                time_goodinfo.setText(firstRate.get("dateTime") + "  " + firstRate.get("skuInfo"));
                GlideUrl glideUrl = new GlideUrl("http:" + firstRate.get("headPic"),
                        new LazyHeaders.Builder().build());

                // The radius is 16 dp converted to pixels. The transform call on the next line
                // replaces the RoundedCorners transform, so only the center-crop rounded one is
                // applied.
                RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16))).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false);
                mRequestOptions = mRequestOptions.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));

                Glide.with(getContext()).load(glideUrl).apply(mRequestOptions).into(user_logo);
                userName.setText(String.valueOf(firstRate.get("userName")));
                // Each review image gets the same http: prefix; a review with no images passes an
                // empty list to the grid.
                ArrayList<String> images = new ArrayList<>();
                ArrayList<String> rateImages = (ArrayList<String>) firstRate.get("images");
                if (rateImages != null) {
                    for (int i = 0; i < rateImages.size(); i++) {
                        images.add("http:" + rateImages.get(i));
                    }
                }
                shopcomment_layout_nine_grid.setUrlList(images);
            }
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop() {
        // Returns unless ClickUtils.isFastClick reports true, then applies this class's own 1000
        // ms gap.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        // Example: with taps at t and t+800 ms, the second tap returns; a tap at t+1500 ms passes
        // and becomes the new mark.
        if (nowTime - mLastClickTime > 1000) {
            mLastClickTime = nowTime;
        } else {
            return;
        }

        if (TextUtils.isEmpty(shopUrl)) {
            ToastUtils.showCenter(getContext(),"获取店铺地址失败");
            return;
        }

        // Only codes 11 and 12 open the shop page; any other type does nothing once the checks
        // pass.
        if (type == 11 || type == 12) {
            if (TextUtils.isEmpty(shopUrl)) {
                ToastUtils.showCenter(getContext(),"店铺地址获取失败");
                return;
            }
            Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
            intent.putExtra("url", shopUrl);
            startActivity(intent);
        }

    }

    @OnClick(R.id.lookcomment)
    public void lookcomment() {
        // Uses the same shared mark as gotoShop, but skips the ClickUtils check.
        long nowTime = System.currentTimeMillis();
        if (nowTime - mLastClickTime > 1000) {
            mLastClickTime = nowTime;
        } else {
            return;
        }

        if (TextUtils.isEmpty(origin_id)) {
            return;
        }

        // origin_id is the auctionNumId query value for a fixed mobile review-list page, opened in
        // a different web view activity than gotoShop uses.
        String jumpUrl = "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=" + origin_id;
        Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
        intent.putExtra("url", jumpUrl);
        startActivity(intent);
    }

}
