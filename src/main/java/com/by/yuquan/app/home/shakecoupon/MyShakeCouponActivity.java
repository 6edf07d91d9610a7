package com.by.yuquan.app.home.shakecoupon;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 摇一摇领券
 */
public class MyShakeCouponActivity extends BaseActivity {
}
