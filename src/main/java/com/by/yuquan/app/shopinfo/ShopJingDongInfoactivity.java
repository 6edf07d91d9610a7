package com.by.yuquan.app.shopinfo;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 京东商品详情
 */
public class ShopJingDongInfoactivity extends BaseActivity {
}
