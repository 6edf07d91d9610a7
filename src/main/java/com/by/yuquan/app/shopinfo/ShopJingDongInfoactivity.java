/*
 * Shows a JD product page. onCreate fills in the shop name and logo and wires up a "more detail"
 * button. When tapped, the button hides itself and its divider and posts an EventBus Message whose
 * what value, 81, is the same number eventWhat returns. showDetail puts HTML from a map into the
 * Tencent SDK WebView. gotoShop opens the shop address in AutoTitleWebViewActivity1 through the
 * "url" extra.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 京东商品详情：店铺、网页形式的详情、猜你喜欢
 */
public class ShopJingDongInfoactivity extends ShopInfoBaseActivity {
    public TextView gotoShop;
    public TextView tv_detail_more;
    public RelativeLayout shopName_layout;
    public ImageView shopLogo;
    public TextView shopName_txt;
    public WebView shopdetailsfragment_webveiw;
    public View v_line;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below uses views and the str lookup, which this class never assigns itself,
        // so these lines must stay after super.onCreate.
        shopName_txt.setText(str("shopName"));
        Glide.with(this).load(str("shopIcon")).placeholder(R.mipmap.default_img).into(shopLogo);
        tv_detail_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick returns false within 1000 ms of its last accepted call, so a second
                // tap inside that second does nothing at all.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                tv_detail_more.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
                // A fresh Message is posted through EventBus rather than sent through a Handler,
                // so only EventBus subscribers for Message receive it.
                Message message = new Message();
                message.what = 81;
                EventBus.getDefault().post(message);
            }
        });
    }

    public void gotoShop() {
        // A null or empty shopUrl shows a toast and stops. Otherwise the same value goes into the
        // "url" extra, which AutoWebViewFragment1 reads from its host activity's intent.
        if (TextUtils.isEmpty(str("shopUrl"))) {
            ToastUtils.showCenter(this, "获取店铺地址失败");
            return;
        }
        Intent intent = new Intent(this, AutoTitleWebViewActivity1.class);
        intent.putExtra("url", str("shopUrl"));
        startActivity(intent);
    }

    @Override
    protected int layoutId() {
        return R.layout.shopjingdonginfoactivity_layout;
    }

    @Override
    protected int eventWhat() {
        return 81;
    }

    @Override
    protected void showDetail(HashMap data) {
        shopdetailsfragment_webveiw.setVisibility(View.VISIBLE);
        // String.valueOf turns a missing "info" entry into the text "null" instead of throwing, so
        // the page then shows that word.
        shopdetailsfragment_webveiw.loadDataWithBaseURL(null, String.valueOf(data.get("info")), "text/html", "utf-8", null);
    }

    @Override
    protected View[] sections() {
        // The order is the banner, then the JD detail block, then the recommendation fragment.
        return new View[]{shopinfo_banner, findViewById(R.id.jd_detail_layout), findViewById(R.id.shoptuijian_fragment)};
    }
}
