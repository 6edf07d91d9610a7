/*
 * Shows profit details for one day or one month, as chosen by the type and date extras, in two
 * identical blocks: self purchases and team. onCreate sets the labels and then requests the
 * details from MySelfService. A success whose data is a map is posted to a main-thread handler,
 * which fills the self block from data.self and the team block from data.team. Failures and
 * non-map data leave the value fields as the layout set them.
 */
package com.by.yuquan.app.myselft.profit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 某日（type day）或某月（type month）的收益详情：1 自购，2 团队，各有预估收益和淘宝、京东、拼多多的订单数与预估收益
 */
public class MyProfitDetailV3Activity extends BaseActivity {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_ygsy_1)
    TextView tvYgsy1;
    @BindView(R.id.tv_ygsy_value_1)
    TextView tvYgsyValue1;
    @BindView(R.id.tv_tbdds_value_1)
    TextView tvTbddsValue1;
    @BindView(R.id.tv_tbygsy_value_1)
    TextView tvTbygsyValue1;
    @BindView(R.id.tv_jddds_value_1)
    TextView tvJdddsValue1;
    @BindView(R.id.tv_jdygsy_value_1)
    TextView tvJdygsyValue1;
    @BindView(R.id.tv_pdddds_value_1)
    TextView tvPddddsValue1;
    @BindView(R.id.tv_pddygsy_value_1)
    TextView tvPddygsyValue1;
    @BindView(R.id.tv_ygsy_2)
    TextView tvYgsy2;
    @BindView(R.id.tv_ygsy_value_2)
    TextView tvYgsyValue2;
    @BindView(R.id.tv_tbdds_value_2)
    TextView tvTbddsValue2;
    @BindView(R.id.tv_tbygsy_value_2)
    TextView tvTbygsyValue2;
    @BindView(R.id.tv_jddds_value_2)
    TextView tvJdddsValue2;
    @BindView(R.id.tv_jdygsy_value_2)
    TextView tvJdygsyValue2;
    @BindView(R.id.tv_pdddds_value_2)
    TextView tvPddddsValue2;
    @BindView(R.id.tv_pddygsy_value_2)
    TextView tvPddygsyValue2;

    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myprofitdetailv3activity_layout);
        unbinder = ButterKnife.bind(this);
        // Both extras go unchanged into the request; date is also shown as the top title.
        String type = getIntent().getStringExtra("type");
        String date = getIntent().getStringExtra("date");
        // Only the exact string month selects the monthly wording; any other value, including a
        // missing extra, gives the daily wording.
        String period = "month".equals(type) ? "当月" : "当日";
        setTitleName("收益详情");
        tvTopTitle.setText(date);
        tvYgsy1.setText(period + "自购预估收益");
        tvYgsy2.setText(period + "团队预估收益");
        // The handler is bound to the looper of the thread running onCreate, so the view updates
        // from the callback run on the UI thread wherever success is called.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                HashMap data = (HashMap) msg.obj;
                show((HashMap) data.get("self"), tvYgsyValue1, tvTbddsValue1, tvTbygsyValue1, tvJdddsValue1, tvJdygsyValue1, tvPddddsValue1, tvPddygsyValue1);
                show((HashMap) data.get("team"), tvYgsyValue2, tvTbddsValue2, tvTbygsyValue2, tvJdddsValue2, tvJdygsyValue2, tvPddddsValue2, tvPddygsyValue2);
                // Returning false lets the handler also run its own handleMessage, which does
                // nothing for a plain Handler.
                return false;
            }
        });
        MySelfService.getInstance(this).getMyProfitDetailV3(type, date, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // instanceof also rejects a null data value.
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
     * platforms must hold six views in the order of keys below: Taobao count, Taobao payment, JD
     * count, JD payment, Pinduoduo count, Pinduoduo payment. A null block leaves the whole group
     * unchanged.
     */
    private void show(HashMap block, TextView payment, TextView... platforms) {
        if (block == null) {
            return;
        }
        payment.setText(String.valueOf(block.get("payment")));
        String[] keys = {"tb_count", "tb_payment", "jd_count", "jd_payment", "pdd_count", "pdd_payment"};
        for (int i = 0; i < keys.length; i++) {
            // A missing key shows as the text "null".
            platforms[i].setText(String.valueOf(block.get(keys[i])));
        }
    }

    @OnClick(R.id.right_text_layout)
    public void onViewClicked() {
        // 标题栏右侧：点击不做事
    }

    @Override
    public void onClick(View v) {
    }
}
