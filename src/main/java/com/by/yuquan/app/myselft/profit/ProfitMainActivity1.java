package com.by.yuquan.app.myselft.profit;

/**
 * 我的收益（旧版）的另一个入口，与 ProfitMainActivity 相同
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
