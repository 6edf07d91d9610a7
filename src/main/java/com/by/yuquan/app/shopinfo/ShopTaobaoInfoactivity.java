package com.by.yuquan.app.shopinfo;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 淘宝商品详情
 */
public class ShopTaobaoInfoactivity extends BaseActivity {
}
