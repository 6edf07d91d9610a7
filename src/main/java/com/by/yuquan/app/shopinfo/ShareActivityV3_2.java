/*
 * Adds only bound view fields; all behaviour, including which layout is inflated, comes from
 * ShareActivity_2.
 */
package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 商品详情页的分享，与 ShareActivity_2 相同，多绑定分享栏与 QQ 空间一项
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    public LinearLayout share_layout;
    public ImageView qq_kongjian_img;
    public TextView qq_kongjian_txt;
}
