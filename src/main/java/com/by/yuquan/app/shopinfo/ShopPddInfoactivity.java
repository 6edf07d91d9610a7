package com.by.yuquan.app.shopinfo;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 拼多多商品详情
 */
public class ShopPddInfoactivity extends BaseActivity {
}
