package com.by.yuquan.app.myselft.profit;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 收益明细
 */
public class ProfitRecordV3Activity extends BaseActivity {
}
