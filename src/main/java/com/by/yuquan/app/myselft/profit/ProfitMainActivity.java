/*
 * Shows the account summary, the per-platform totals for Taobao, JD and Pinduoduo, and the
 * selected platform's settlement and payment figures. The data is fetched again on every onResume.
 * A map result is posted to the handler, which stores it in data, fills the summary and totals,
 * and calls showPlatform. showPlatform reads data and platform, so a tab click that only changes
 * platform redraws from the stored response without a new request. Seven info buttons each open a
 * dialog with the matching text from REMINDS.
 */
package com.by.yuquan.app.myselft.profit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 我的收益（旧版）：账户汇总、淘宝/京东/拼多多累计，选中平台的结算与付款数据，各项说明
 */
public class ProfitMainActivity extends BaseActivity {

    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.credit3)
    TextView credit3;
    @BindView(R.id.sum_price)
    TextView sum_price;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.unliquidated)
    TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    TextView last_month_payment;
    @BindView(R.id.today_payment)
    TextView today_payment;
    @BindView(R.id.today_payment_share)
    TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    TextView yesterday_share;
    @BindView(R.id.tb_checked)
    LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    LinearLayout pdd_checked;

    /**
     * Indexed by position in the ids array of onRemindClick, so the order here must match remind1
     * through remind7.
     */
    private static final String[] REMINDS = {
            "现金账户为已结算的收益减去已提现的金额，可申请提现。",
            "累计到账为所有已结算订单的收益总和。",
            "待结算为已付款、尚未结算订单的预估收益。",
            "上月结算为所选平台上个月结算的订单收益。",
            "本月结算为所选平台本月结算的订单收益。",
            "上月预估为所选平台上个月付款订单（不含已失效）的预估收益。",
            "付款预估为当天付款订单的预估收益，团队分成为其中来自团队订单的部分。"};
    /**
     * Latest response data: null until the first successful load, and replaced on each later one.
     */
    private HashMap data;
    /**
     * Key into data for the selected platform, one of tb, jd or pdd; it starts on tb.
     */
    private String platform = "tb";
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("明细");
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Stored before showPlatform runs, so that call reads the new response.
                data = (HashMap) msg.obj;
                HashMap total = (HashMap) data.get("total");
                // Values missing from the total map show as the text "null" through
                // String.valueOf.
                credit3.setText(String.valueOf(total.get("credit3")));
                sum_price.setText(String.valueOf(total.get("sum_price")));
                withdraw.setText(String.valueOf(total.get("withdraw")));
                unliquidated.setText(String.valueOf(total.get("unliquidated")));
                tb_sum_price.setText(String.valueOf(((HashMap) data.get("tb")).get("sum_price")));
                jd_sum_price.setText(String.valueOf(((HashMap) data.get("jd")).get("sum_price")));
                pdd_sum_price.setText(String.valueOf(((HashMap) data.get("pdd")).get("sum_price")));
                showPlatform();
                return false;
            }
        });
        // Runs before any data arrives, so it only marks the default tb tab.
        showPlatform();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs in onResume, returning from the detail or withdrawal screens opened
        // here reloads the figures.
        MySelfService.getInstance(this).getMyProfitInfoV3(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                if (msg.get("data") instanceof HashMap) {
                    handler.sendMessage(handler.obtainMessage(0, msg.get("data")));
                }
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    /**
     * 选中的平台加下划线，并显示它的结算与付款数据
     */
    private void showPlatform() {
        // Uses INVISIBLE, not GONE, so the hidden markers keep their space and the tab row does
        // not shift.
        tb_checked.setVisibility("tb".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility("jd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility("pdd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        // Skips the figures when no response has arrived or the selected platform entry is not a
        // map, leaving the previous values in place.
        if (data == null || !(data.get(platform) instanceof HashMap)) {
            return;
        }
        HashMap platformData = (HashMap) data.get(platform);
        last_month_Settlement.setText(String.valueOf(platformData.get("last_month_settlement")));
        thismonth_settlement.setText(String.valueOf(platformData.get("thismonth_settlement")));
        last_month_payment.setText(String.valueOf(platformData.get("last_month_payment")));
        today_payment.setText(String.valueOf(platformData.get("today_payment")));
        today_payment_share.setText(String.valueOf(platformData.get("today_payment_share")));
        yesterday_payment.setText(String.valueOf(platformData.get("yesterday_payment")));
        yesterday_share.setText(String.valueOf(platformData.get("yesterday_share")));
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        startActivity(new Intent(this, ProfitRecordV3Activity.class));
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        startActivity(new Intent(this, ExtractCash_tx_Activity.class));
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        // Any other id leaves platform unchanged; showPlatform still runs.
        switch (view.getId()) {
            case R.id.tb_layout:
                platform = "tb";
                break;
            case R.id.jd_layout:
                platform = "jd";
                break;
            case R.id.pdd_layout:
                platform = "pdd";
                break;
        }
        showPlatform();
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // Matches the clicked id to its index: remind3, for example, is index 2 and opens
        // REMINDS[2], the pending-settlement text.
        int[] ids = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == view.getId()) {
                CommomDialog dialog = new CommomDialog(this, R.style.dialog, REMINDS[i], new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The dialog closes whatever the confirm flag is.
                        dialog.dismiss();
                    }
                }).setTitle("说明");
                dialog.isShowCancel(View.GONE);
                dialog.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
