package com.by.yuquan.app.myselft.exchange;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 兑换记录
 */
public class ExchangeRecordActivity extends BaseActivity {
}
