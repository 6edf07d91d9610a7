/*
 * Shows a product passed as the "good" extra with its title, prices, source logo and every image
 * in a horizontal strip, and builds a fixed share text of title, both price lines and the coupon
 * link. Copy puts that text on the clipboard, and each share target click hands all images and the
 * text to ShareActivity_2.share, so saving and sending work the same way as on that screen.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClipboardUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.ButterKnife;

/**
 * 分享商品（extra "good"，旧版）：商品的全部图片与文案，复制文案或分享到各处
 */
public class ShareActivity extends BaseActivity {
    public RecyclerView listView;
    public TextView fuzhi;
    public ImageView from_logo;
    public TextView title;
    public TextView tv_before_price;
    public TextView tv_after_price;
    public TextView yang_icon_text;
    public TextView home_tuijian_jiage;
    public TextView tishi;

    private HashMap good;
    private final ArrayList<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity_layout);
        unbinder = ButterKnife.bind(this);
        // Must be set before any str call; every later line reads from this map.
        good = (HashMap) getIntent().getSerializableExtra("good");
        title.setText(str("title"));
        tv_before_price.setText("原价￥" + str("zk_final_price"));
        tv_after_price.setText("券后价￥" + str("coupon_price"));
        yang_icon_text.setText("￥");
        home_tuijian_jiage.setText(str("coupon_price"));
        tishi.setText("文案已准备好，复制后分享给好友");
        String type = str("type");
        // The prefix test accepts both "12" and a number parsed as "12.0"; for example type "21.0"
        // picks the jidong icon, and an empty or unknown type falls through to the taobao icon.
        from_logo.setBackgroundResource(type.startsWith("12") ? R.mipmap.tianmao_icon : type.startsWith("21") ? R.mipmap.jidong_icon
                : type.startsWith("31") ? R.mipmap.pinduoduo_icon : R.mipmap.taobao_icon);
        // An images list wins; otherwise the single thumb is used, otherwise the strip stays
        // empty.
        if (good.get("images") instanceof ArrayList) {
            for (Object image : (ArrayList) good.get("images")) {
                images.add(String.valueOf(image));
            }
        } else if (!TextUtils.isEmpty(str("thumb"))) {
            images.add(str("thumb"));
        }
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new MyCommonAdapter<String>(this, R.layout.item_share_image, images) {
            @Override
            protected void convert(ViewHolder holder, String url, int position) {
                Glide.with(mContext).load(url).placeholder(R.mipmap.default_img).into((ImageView) holder.getView(R.id.share_img));
            }
        });
    }

    /**
     * Null or absent keys read as empty text, so labels show "原价￥" rather than "null".
     */
    private String str(String key) {
        Object value = good.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private String getShareText() {
        // Reuses the price labels already on screen, so the copied text matches what the user
        // sees.
        return str("title") + "\n" + tv_before_price.getText() + "\n" + tv_after_price.getText() + "\n" + str("coupon_url");
    }

    public void onFuzhiClick() {
        ClipboardUtil.copeValue(this, getShareText());
    }

    public void shareLayoutClick(View view) {
        // Passes the full image list; this screen has no selection step.
        ShareActivity_2.share(this, view.getId(), images, str("title"), getShareText());
    }
}
