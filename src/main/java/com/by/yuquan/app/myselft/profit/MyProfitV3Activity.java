/*
 * Shows the user's profit report and refreshes it on every resume. Each refresh recomputes
 * today's, yesterday's and this month's date strings and asks MySelfService for the profit
 * summary. The reply is unpacked on the main thread into the account totals and three period rows
 * for today, yesterday and the month. The detail links open MyProfitDetailV3Activity with a type
 * and one of the stored date strings, so dealData must have run before a click; the other two
 * links open the record screen and the withdrawal screen.
 */
package com.by.yuquan.app.myselft.profit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class MyProfitV3Activity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_top_price)
    TextView tvTopPrice;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_ljdz_value)

    TextView tvLjdzValue;
    @BindView(R.id.tv_ytx_value)
    TextView tvYtxValue;
    @BindView(R.id.tv_djs_value)
    TextView tvDjsValue;

    @BindView(R.id.tv_ygsy_value_01)
    TextView tvYgsyValue01;
    @BindView(R.id.tv_zcygyj_value_01)
    TextView tvZcygyjValue01;
    @BindView(R.id.tv_xjygyj_value_01)
    TextView tvXjygyjValue01;

    @BindView(R.id.tv_ygsy_value_02)
    TextView tvYgsyValue02;
    @BindView(R.id.tv_zcygyj_value_02)
    TextView tvZcygyjValue02;
    @BindView(R.id.tv_xjygyj_value_02)
    TextView tvXjygyjValue02;
    @BindView(R.id.tv_tdygyj_value_02)
    TextView tvTdygyjValue02;
    @BindView(R.id.tv_ygsy_value_03)
    TextView tvYgsyValue03;
    @BindView(R.id.tv_zcygyj_value_03)
    TextView tvZcygyjValue03;
    @BindView(R.id.tv_xjygyj_value_03)
    TextView tvXjygyjValue03;
    @BindView(R.id.tv_tdygyj_value_03)
    TextView tvTdygyjValue03;
    @BindView(R.id.tv_btygyj_value_03)
    TextView tvBtygyjValue03;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv_ckxq_02)
    TextView tvCkxq02;
    @BindView(R.id.tv_ckxq_03)
    TextView tvCkxq03;
    /**
     * Current month formatted with DATE_TO_STRING_SHORT_PATTERN_3; sent as the date extra when the
     * month details are opened.
     */
    private String ym;
    /**
     * Created anew in each dealData call on the main thread, so runnables posted to it from the
     * service callback run there.
     */
    private Handler handler;
    private String ymd_today;
    private String ymd_yesterday;

    @BindView(R.id.titleBar_back)
    LinearLayout titleBarBack;
    @BindView(R.id.tv_ckxq_01)
    TextView tvCkxq01;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myprofit_v3);
        // Binding must come before initView or any request, because the @BindView fields stay null
        // until ButterKnife fills them. The returned Unbinder is stored in the inherited unbinder
        // field.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate re-fetches the figures and re-reads the dates
        // each time the screen comes back to the front, so a date that has passed midnight is
        // picked up.
        dealData();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initView() {

        setTitleName("收益报表");
    }

    private void dealData() {
        handler = new Handler();

        ym = DateUtils.DateToString(new Date(), DateUtils.DATE_TO_STRING_SHORT_PATTERN_3);

        ymd_today = DateUtils.DateToString(new Date(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);

        // Calendar.add rolls over month and year, so on 1 March the result is the last day of
        // February, and on 1 January it is 31 December of the previous year.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        ymd_yesterday = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        // The request starts only after the handler exists, because the success callback posts to
        // it.
        requestData();
    }

    private void requestData() {
        MySelfService.getInstance(this).getMyProfitInfoV3(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                // Posting moves the view updates onto the main thread, whatever thread delivers
                // the reply.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Expects data to hold four maps: total, today, yesterday and month. A
                            // missing section makes the get calls below throw, and the catch
                            // absorbs this, leaving any text already set in place. A missing key
                            // inside a section shows as the text null, since String.valueOf of a
                            // null Object returns "null".
                            HashMap data = (HashMap) msg.get("data");
                            // An absent or empty data map skips every update, so the views keep
                            // their earlier text.
                            if (data != null && data.size() > 0) {
                                HashMap total = (HashMap) data.get("total");

                                HashMap today = (HashMap) data.get("today");
                                HashMap yesterday = (HashMap) data.get("yesterday");
                                HashMap month = (HashMap) data.get("month");
                                String operator = String.valueOf(total.get("operator"));// 账号
                                tvTopPrice.setText(String.valueOf(total.get("credit3")));// 现金账户
                                tvLjdzValue.setText(String.valueOf(total.get("sum_price")));// 累计到账
                                tvYtxValue.setText(String.valueOf(total.get("withdraw")));// 已提现
                                tvDjsValue.setText(String.valueOf(total.get("unliquidated")));// 待结算

                                // Each group below reads the today, yesterday and month maps with
                                // their own prefixed keys, such as today_payment,
                                // yesterday_payment and thismonth_payment, and fills the 01, 02
                                // and 03 columns.
                                tvYgsyValue01.setText(String.valueOf(today.get("today_payment")));
                                tvYgsyValue02.setText(String.valueOf(yesterday.get("yesterday_payment")));
                                tvYgsyValue03.setText(String.valueOf(month.get("thismonth_payment")));

                                tvZcygyjValue01.setText(String.valueOf(today.get("today_self_payment")));
                                tvZcygyjValue02.setText(String.valueOf(yesterday.get("yesterday_self_payment")));
                                tvZcygyjValue03.setText(String.valueOf(month.get("thismonth_self_payment")));

                                tvXjygyjValue01.setText(String.valueOf(today.get("today_team_payment")));
                                tvXjygyjValue02.setText(String.valueOf(yesterday.get("yesterday_team_payment")));
                                tvXjygyjValue03.setText(String.valueOf(month.get("thismonth_team_payment")));

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
            }

            @Override
            public void fail(HashMap msg) {


            }
        }, this));

    }


    /**
     * The five bound views are routed to onViewClicked by MyProfitV3Activity_ViewBinding, so their
     * clicks do not pass through here.
     */
    @Override
    public void onClick(View v) {
    }


    @OnClick({R.id.tv_mx, R.id.tv_cash, R.id.tv_ckxq_01, R.id.tv_ckxq_02, R.id.tv_ckxq_03})
    public void onViewClicked(View view) {
        // Returns without navigating when ClickUtils.isFastClick is false; this check applies on
        // top of the binding's own listener debouncing.
        if (!ClickUtils.isFastClick())
            return;

        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.tv_mx:// 明细
                intent.setClass(MyProfitV3Activity.this, ProfitRecordV3Activity.class);
                break;
            case R.id.tv_cash:// 提现
                intent.setClass(MyProfitV3Activity.this, ExtractCash_tx_Activity.class);

                break;
            // The today and yesterday details both use type day and differ only in the date. The
            // month details pass type month with ym.
            case R.id.tv_ckxq_01:// 今日--查看详情
                intent.setClass(MyProfitV3Activity.this, MyProfitDetailV3Activity.class);
                intent.putExtra("type", "day");
                intent.putExtra("date", ymd_today);


                break;
            case R.id.tv_ckxq_02:// 昨日--查看详情
                intent.setClass(MyProfitV3Activity.this, MyProfitDetailV3Activity.class);
                intent.putExtra("type", "day");
                intent.putExtra("date", ymd_yesterday);
                break;
            case R.id.tv_ckxq_03:// 本月--查看详情
                intent.setClass(MyProfitV3Activity.this, MyProfitDetailV3Activity.class);
                intent.putExtra("type", "month");
                intent.putExtra("date", ym);

                break;
        }


        startActivity(intent);
    }
}
