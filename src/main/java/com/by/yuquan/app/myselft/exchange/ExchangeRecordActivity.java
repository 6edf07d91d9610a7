package com.by.yuquan.app.myselft.exchange;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 兑换记录：只知道名字的页面
 */
public class ExchangeRecordActivity extends BaseActivity {
}
