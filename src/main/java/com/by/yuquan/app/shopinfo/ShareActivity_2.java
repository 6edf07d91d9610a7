/*
 * Builds a share screen for the "good" map: onCreate fills the labels, starts fetching the tkl
 * value and preselects the first image. Image taps and the check-all box edit the selected list,
 * and showSelected keeps the count, the box and the grid in step with it. Checkbox callbacks
 * toggle section visibility, and getShareText reads that visibility plus tkl to assemble the text,
 * so what is shown is what gets shared. The static share method then sends images and text to the
 * chosen target or saves them on a worker thread.
 */
package com.by.yuquan.app.shopinfo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.base.ClipboardUtil;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.xu.my_library.ShareManager;
import com.xu.my_library.Tools;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.ButterKnife;

/**
 * 分享商品（extra "good"）：选要分享的图片，按勾选的部分（收益、下载链接、淘口令、推荐语）拼出文案，
 * 复制文案或淘口令，分享到微信、朋友圈、QQ、QQ 空间或存到相册
 */
public class ShareActivity_2 extends BaseActivity {
    public RecyclerView listView;
    public TextView title;
    public TextView tv_before_price;
    public TextView tv_after_price;
    public TextView tishi;
    public TextView coupon_money_txt;
    public RelativeLayout top_coupon_money_layout;
    public Button cope_tkl;
    public LinearLayout show_path_box_layout;
    public LinearLayout zaisheng_layout;
    public TextView zaisheng_left_txt;
    public TextView zaisheng_txt;
    public LinearLayout downloadpath_layout;
    public TextView downloadpath_left_txt;
    public TextView downloadpath_txt;
    public TextView lingquan_txt;
    public LinearLayout tishi_layout;
    public LinearLayout tuijian_layout;
    public TextView tuijian_txt;
    public LinearLayout quanxuan_layout;
    public CheckBox quanxuan_box;
    public TextView selectImg_txt;
    public LinearLayout tkl_checkbox_layout;
    public LinearLayout show_tjwa_box_layout;
    public ScrollView scrollview_layout;

    private HashMap good;
    /**
     * The default 11 stays when type is missing or not numeric, so such goods take the Taobao
     * path.
     */
    private int type = 11;
    /** 淘口令或推广链接，取到前为空 */
    private String tkl = "";
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * Holds URLs, not positions, so the adapter's membership tests match by string.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private MyCommonAdapter<String> adapter;
    /**
     * Created with the activity on the main thread, so posted runnables run on the main looper.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity_2_layout);
        unbinder = ButterKnife.bind(this);
        good = (HashMap) getIntent().getSerializableExtra("good");
        try {
            // Parsing as a double first accepts "12.0" as well as "12"; the cast then truncates to
            // 12.
            type = (int) Double.parseDouble(str("type"));
        } catch (Exception e) {
        }
        title.setText(str("title"));
        tv_before_price.setText("原价￥" + str("zk_final_price"));
        tv_after_price.setText("券后价￥" + str("coupon_price"));
        coupon_money_txt.setText(str("coupon_money") + "元券");
        // Hides the coupon badge when coupon_money is absent or empty.
        top_coupon_money_layout.setVisibility(TextUtils.isEmpty(str("coupon_money")) ? View.GONE : View.VISIBLE);
        tishi.setText("好友通过你分享的链接下单，你可获得约￥" + str("commission_money") + "的收益");
        zaisheng_left_txt.setText("【再省】");
        zaisheng_txt.setText("￥" + str("commission_money"));
        downloadpath_left_txt.setText("【下载链接】");
        // The referrer is the stored USERID, and empty when none is stored.
        downloadpath_txt.setText(Url.getInstance().DOWNLOAD_HTML + "?referrer=" + SharedPreferencesUtils.get(this, "USERID", ""));
        tuijian_txt.setText("【推荐理由】" + str("description"));
        // Codes 11 and 12 take the tkl path: its checkbox row shows and the copy button copies the
        // tkl; any other code uses a coupon link instead.
        boolean taobao = type == 11 || type == 12;
        tkl_checkbox_layout.setVisibility(taobao ? View.VISIBLE : View.GONE);
        cope_tkl.setText(taobao ? "复制淘口令" : "复制链接");
        lingquan_txt.setText(taobao ? "【淘口令】获取中..." : "【领券链接】获取中...");
        // The label shows a fetching placeholder until showTkl replaces it; getShareText skips it
        // while tkl is still empty.
        loadTkl(taobao);

        if (good.get("images") instanceof ArrayList) {
            for (Object image : (ArrayList) good.get("images")) {
                images.add(String.valueOf(image));
            }
        } else if (!TextUtils.isEmpty(str("thumb"))) {
            images.add(str("thumb"));
        }
        // The first image starts selected so a share works without tapping; with no images nothing
        // is selected and sharing is refused.
        if (!images.isEmpty()) {
            selected.add(images.get(0));
        }
        adapter = new MyCommonAdapter<String>(this, R.layout.item_share_image, images) {
            @Override
            protected void convert(ViewHolder holder, final String url, int position) {
                Glide.with(mContext).load(url).placeholder(R.mipmap.default_img).into((ImageView) holder.getView(R.id.share_img));
                holder.setText(R.id.share_check, selected.contains(url) ? "已选" : "");
                holder.getView(R.id.share_check).setBackgroundColor(selected.contains(url) ? 0xFFFF5722 : Color.TRANSPARENT);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove returns false when the URL was not selected, so one tap toggles
                        // it either way.
                        if (!selected.remove(url)) {
                            selected.add(url);
                        }
                        showSelected();
                    }
                });
            }
        };
        listView.setLayoutManager(new GridLayoutManager(this, 3));
        listView.setAdapter(adapter);
        quanxuan_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds from scratch: checked selects every image, unchecked clears all.
                selected.clear();
                if (quanxuan_box.isChecked()) {
                    selected.addAll(images);
                }
                showSelected();
            }
        });
        // Initial sync so the count and highlight reflect the preselected first image.
        showSelected();
    }

    private String str(String key) {
        Object value = good.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private void showSelected() {
        selectImg_txt.setText("已选" + selected.size() + "张");
        // The box is checked only when every image is selected; for an empty list it stays
        // unchecked even though both sizes are 0.
        quanxuan_box.setChecked(!images.isEmpty() && selected.size() == images.size());
        // Full refresh so each cell redraws its selected label and colour.
        adapter.notifyDataSetChanged();
    }

    /** 淘宝取淘口令，京东取推广短链，拼多多用领券链接 */
    private void loadTkl(final boolean taobao) {
        OnLoadListener<HashMap> listener = new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                // The result is applied through the main-thread handler because showTkl changes a
                // view.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Object data = map.get("data");
                        // For Taobao the data field is the tkl text itself; for JD it is a map
                        // whose shortURL is used.
                        showTkl(taobao ? String.valueOf(data) : String.valueOf(((HashMap) data).get("shortURL")));
                    }
                });
            }

            // Failure is ignored: tkl stays empty, the label keeps its placeholder and cope_tkl
            // keeps asking the user to wait.
            @Override
            public void fail(HashMap map) {
            }
        }, this);
        // origin_id is preferred; id is the fallback when it is absent or empty.
        String id = TextUtils.isEmpty(str("origin_id")) ? str("id") : str("origin_id");
        if (taobao) {
            GoodService.getInstance(this).getTklDetail(1, id, listener);
        } else if (type == 21) {
            GoodService.getInstance(this).getJdUri(id, str("coupon_url"), listener);
        } else {
            // Other types need no request; the coupon link is shown at once, and an empty link
            // leaves tkl empty.
            showTkl(str("coupon_url"));
        }
    }

    private void showTkl(String value) {
        // Setting tkl is what lets getShareText include the line and cope_tkl copy it.
        tkl = value;
        lingquan_txt.setText((type == 11 || type == 12 ? "【淘口令】" : "【领券链接】") + value);
    }

    /** 文案：标题、价格，加上勾选显示的各部分 */
    public String getShareText() {
        // Example with only the 收益 and 推荐 boxes checked: title, 原价￥a, 券后价￥b, 【再省】￥c and 【推荐理由】d,
        // one per line.
        StringBuilder text = new StringBuilder(str("title"));
        text.append("\n").append(tv_before_price.getText()).append("\n").append(tv_after_price.getText());
        if (zaisheng_layout.getVisibility() == View.VISIBLE) {
            text.append("\n").append(zaisheng_left_txt.getText()).append(zaisheng_txt.getText());
        }
        // The line is added only once tkl has arrived, so the fetching placeholder never reaches
        // the share text.
        if (lingquan_txt.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tkl)) {
            text.append("\n").append(lingquan_txt.getText());
        }
        if (downloadpath_layout.getVisibility() == View.VISIBLE) {
            text.append("\n").append(downloadpath_left_txt.getText()).append(downloadpath_txt.getText());
        }
        if (tuijian_layout.getVisibility() == View.VISIBLE) {
            text.append("\n").append(tuijian_txt.getText());
        }
        return text.toString();
    }

    public void onCheckBoxCheckedChanged(CompoundButton button, boolean checked) {
        int visibility = checked ? View.VISIBLE : View.GONE;
        // Each checkbox id maps to one section; any other id changes nothing.
        switch (button.getId()) {
            case R.id.show_shouyi_box:
                zaisheng_layout.setVisibility(visibility);
                break;
            case R.id.show_path_box:
                downloadpath_layout.setVisibility(visibility);
                break;
            case R.id.show_tkl_box:
                lingquan_txt.setVisibility(visibility);
                break;
            case R.id.show_tjwa_box:
                tuijian_layout.setVisibility(visibility);
                break;
        }
    }

    public void onFuzhiClick() {
        ClipboardUtil.copeValue(this, getShareText());
    }

    public void cope_tkl() {
        // An empty tkl means the request has not returned yet or has failed.
        if (TextUtils.isEmpty(tkl)) {
            ToastUtils.showCenter(this, "正在获取，请稍后");
            return;
        }
        ClipboardUtil.copeValue(this, tkl);
    }

    public void shareLayoutClick(View view) {
        if (selected.isEmpty()) {
            ToastUtils.showCenter(this, "请至少选择一张图片");
            return;
        }
        // A copy of the selection is passed, so the save thread keeps its own list while taps
        // continue.
        share(this, view.getId(), new ArrayList<>(selected), str("title"), getShareText());
    }

    /**
     * 把图片分享到所点的目标；文案先复制好，在目标应用里粘贴
     */
    static void share(final Activity activity, int viewId, final ArrayList<String> images, String title, String text) {
        // Copied before sharing because the targets receive the images; the user pastes the text
        // in the target app.
        ClipboardUtil.copeValue(activity, text);
        ShareManager.ShareLister lister = new ShareManager.ShareLister() {
            @Override
            public void success() {
                ToastUtils.showCenter(activity, "分享成功");
            }

            @Override
            public void fail() {
                ToastUtils.showCenter(activity, "分享失败，请确认已安装该应用");
            }
        };
        switch (viewId) {
            case R.id.weinxin_layout:
                new ShareManager(activity).setShareImage(0, images, text, "wchat", lister);
                break;
            case R.id.pyq_layout:
                // This target takes exactly one image; zero or several images only show a hint and
                // nothing is shared.
                if (images.size() != 1) {
                    ToastUtils.showCenter(activity, "多图朋友圈分享请保存本地，进行分享");
                    return;
                }
                ShareUtils.getInstance(activity).shareImageToWx(images.get(0), title, text, 1, lister);
                break;
            case R.id.qq_layout:
                new ShareManager(activity).setShareImage(0, images, text, "qq", lister);
                break;
            case R.id.qqkongjian_layout:
                new ShareManager(activity).setShareImage(1, images, text, "qq_zone", lister);
                break;
            // Any view id not listed above lands here.
            default:
                // 保存图片（下载并复制文案同样存图）
                ToastUtils.showCenter(activity, "开始下载...");
                // Downloads run on a new thread; the result toast is sent back through
                // runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int saved = 0;
                        for (String image : images) {
                            // A non-null result counts as saved; for example three images with one
                            // failure report 已保存2张图片到相册.
                            if (Tools.saveImageToSdCard(activity, image, "") != null) {
                                saved++;
                            }
                        }
                        final String msg = saved == 0 ? "保存失败，请重试" : "已保存" + saved + "张图片到相册";
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showCenter(activity, msg);
                            }
                        });
                    }
                }).start();
                break;
        }
    }
}
