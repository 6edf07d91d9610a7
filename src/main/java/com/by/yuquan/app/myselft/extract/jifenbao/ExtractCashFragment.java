/*
 * Lets the user withdraw jifenbao to the withdraw_to account. onResume reads that account from the
 * USERINFO JSON preference and shows it or an unbound label, then loadInfo fetches the totals. A
 * map-valued data field reaches the Handler as message 0, which shows the total, withdrawable and
 * pending amounts and caches the withdrawable amount as balance. submit checks the typed amount
 * against balance and the account before calling jifenbaoWithdraw. Success posts message 1, which
 * toasts, clears the field and reloads. The header link and the two account taps open other
 * screens.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 积分宝：总额、可提现、提现中，提取到绑定的支付宝账号
 */
public class ExtractCashFragment extends BaseFragment {

    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;

    /**
     * 支付宝账号，来自本地用户信息 USERINFO 的 withdraw_to
     */
    private String zfbAccount = "";
    /**
     * The withdrawable amount from the last info reply. It is 0 until a reply arrives or when the
     * reply isn't numeric, so submit refuses any amount above 0 until then.
     */
    private double balance;
    /**
     * Created on the main thread in onCreateView, so the network callbacks update views through it
     * on that thread.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("积分宝");
        right_text.setText("明细");
        right_text_layout.setVisibility(View.VISIBLE);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Message 0 carries the info data map. Message 1 has no payload and marks a
                // withdrawal request that succeeded.
                if (msg.what == 0) {
                    HashMap data = (HashMap) msg.obj;
                    jifenbaoNum.setText(String.valueOf(data.get("jifenbao")));
                    ketixian.setText(String.valueOf(data.get("ketixian")));
                    tixianzhong.setText(String.valueOf(data.get("tixianzhong")));
                    // For example, ketixian "12.50" gives balance 12.5. A missing value becomes
                    // the text null, which fails parsing and sets balance to 0.
                    try {
                        balance = Double.parseDouble(String.valueOf(data.get("ketixian")));
                    } catch (NumberFormatException e) {
                        balance = 0;
                    }
                } else if (msg.what == 1) {
                    ToastUtils.showCenter(getActivity(), "提取申请已提交");
                    tixian_edt.setText("");
                    // Reloads so the shown amounts and balance reflect the new request.
                    loadInfo();
                }
                return false;
            }
        });
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any failure here, such as bad JSON or an empty value that Gson reads as null so that get
        // throws, leaves zfbAccount empty.
        try {
            HashMap userinfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getActivity(), "USERINFO", "")), HashMap.class);
            zfbAccount = userinfo.get("withdraw_to") == null ? "" : String.valueOf(userinfo.get("withdraw_to"));
        } catch (Exception e) {
            zfbAccount = "";
        }
        // The account label and the bind/change link both switch on whether an account is bound.
        zhanghao.setText(TextUtils.isEmpty(zfbAccount) ? "未绑定" : zfbAccount);
        changedZhiFuType.setText(TextUtils.isEmpty(zfbAccount) ? "去绑定" : "更换");
        // Runs on every resume, so coming back from the binding screen refreshes both the account
        // and the figures.
        loadInfo();
    }

    private void loadInfo() {
        MySelfService.getInstance(getActivity()).getJifenbaoInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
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

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(getActivity(), ExtractcashDetailed_tx_Activity.class));
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        startActivity(new Intent(getActivity(), AddAccountNumberActivity.class));
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        startActivity(new Intent(getActivity(), AddAccountNumberActivity.class));
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Copies the displayed withdrawable text, which submit then parses like typed input.
        tixian_edt.setText(ketixian.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Checks run in order: parse, then balance, then bound account. The first failure toasts
        // and stops. With balance 10: "" fails parsing, "15" exceeds the balance, and "8" without
        // an account asks to bind.
        String number = tixian_edt.getText().toString().trim();
        double value;
        try {
            value = Double.parseDouble(number);
        } catch (NumberFormatException e) {
            ToastUtils.showCenter(getActivity(), "请输入提取数量");
            return;
        }
        if (value > balance) {
            ToastUtils.showCenter(getActivity(), "提取数量不能大于可提现数量");
            return;
        }
        if (TextUtils.isEmpty(zfbAccount)) {
            ToastUtils.showCenter(getActivity(), "请先绑定支付宝账号");
            return;
        }
        // Sends the trimmed text, not the parsed double. Failure replies are dropped without a
        // message.
        MySelfService.getInstance(getActivity()).jifenbaoWithdraw(number, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }
}
