/*
 * Shows a Pinduoduo product page. onCreate sets the platform logo, shop name, shop icon and up to
 * three score texts from the good map, then keeps a reference to the detail fragment. showDetail
 * later turns the images list from a map into strings and hands it to that fragment. eventWhat
 * reports 82, and sections lists the banner, the detail fragment and the recommendation fragment,
 * in that order.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 拼多多商品详情：店铺与评分、详情图、猜你喜欢
 */
public class ShopPddInfoactivity extends ShopInfoBaseActivity {
    public ImageView shopcomment_from_logo;
    public TextView shopName;
    public TextView score_1;
    public TextView score_2;
    public TextView score_3;
    public TextView score_1_txt;
    public TextView score_2_txt;
    public TextView score_3_txt;
    public ImageView shopIcon;
    private ShopDetailsFragment detailsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
        shopName.setText(str("shopName"));
        Glide.with(this).load(str("shopIcon")).placeholder(R.mipmap.default_img).into(shopIcon);
        // score is used only when it is an ArrayList. The loop stops at the shorter of the list
        // and the three views, so a two-entry list leaves score_3 as the layout set it, and a
        // five-entry list shows just the first three.
        if (good.get("score") instanceof ArrayList) {
            ArrayList score = (ArrayList) good.get("score");
            TextView[] views = {score_1, score_2, score_3};
            for (int i = 0; i < score.size() && i < views.length; i++) {
                views[i].setText(String.valueOf(score.get(i)));
            }
        }
        // Kept in a field because showDetail feeds the detail images into this same fragment
        // afterwards.
        detailsFragment = (ShopDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.shopdetails_fragment);
    }

    @Override
    protected int layoutId() {
        return R.layout.shoppddinfoactivity_layout;
    }

    @Override
    protected int eventWhat() {
        return 82;
    }

    @Override
    protected void showDetail(HashMap data) {
        ArrayList<String> images = new ArrayList<>();
        // Each entry goes through String.valueOf, so a null image becomes the text "null" before
        // the list reaches ShopDetailsFragment.initData.
        for (Object image : (ArrayList) data.get("images")) {
            images.add(String.valueOf(image));
        }
        detailsFragment.initData(images);
    }

    @Override
    protected View[] sections() {
        return new View[]{shopinfo_banner, findViewById(R.id.shopdetails_fragment), findViewById(R.id.shoptuijian_fragment)};
    }
}
