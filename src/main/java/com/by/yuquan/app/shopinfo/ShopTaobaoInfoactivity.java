/*
 * Shows a Taobao or Tmall product page. onCreate sets the title and the back action, then hands
 * the logo type, origin id and good map to the comment fragment. It also keeps the detail
 * fragment, which showDetail later passes the whole map to through initDataForUrl. eventWhat
 * reports 80, and sections lists the banner, baobei_content and the recommendation fragment.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;

import java.util.HashMap;

/**
 * 淘宝、天猫商品详情：店铺与评论、详情图、猜你喜欢
 */
public class ShopTaobaoInfoactivity extends ShopInfoBaseActivity {
    public ImageView back_icon;
    public LinearLayout baobei_content;
    public LinearLayout pl_webView_layout;
    public LinearLayout titleBar_back;
    public TextView titleBar_title;
    private ShopDetailsFragment detailsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("商品详情");
        titleBar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity is the whole back action; nothing is saved first.
                finish();
            }
        });
        // The comment fragment receives type, originId and good in this order. This class reads
        // those fields but never assigns them, so these lines must follow super.onCreate.
        ShopCommentFragment comment = (ShopCommentFragment) getSupportFragmentManager().findFragmentById(R.id.shopcomment_fragment);
        comment.initShopLogo(type);
        comment.setOrigin_id(originId);
        comment.initData(good);
        detailsFragment = (ShopDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.shopdetails_fragment);
    }

    @Override
    protected int layoutId() {
        return R.layout.shoptaobaoinfoactivity_layout;
    }

    @Override
    protected int eventWhat() {
        return 80;
    }

    @Override
    protected void showDetail(HashMap data) {
        // Unlike the JD and Pinduoduo pages, the map goes to the fragment unchanged, with no
        // extraction here.
        detailsFragment.initDataForUrl(data);
    }

    @Override
    protected View[] sections() {
        return new View[]{shopinfo_banner, baobei_content, findViewById(R.id.shoptuijian_fragment)};
    }
}
