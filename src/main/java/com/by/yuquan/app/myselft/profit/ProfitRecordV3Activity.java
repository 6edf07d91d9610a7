package com.by.yuquan.app.myselft.profit;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 收益明细：只知道名字的页面
 */
public class ProfitRecordV3Activity extends BaseActivity {
}
