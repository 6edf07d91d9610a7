/*
 * Lets the user withdraw balance to the withdraw_to account or to the wx_number account. Both
 * check boxes share one listener that allows at most one of them to be checked. onResume shows
 * both accounts from the USERINFO preference, then loadBalance fetches profit info. The total
 * map's credit3 reaches the Handler as message 0, which shows it and caches it as balance. tixian
 * checks the amount, the balance and the account for the chosen method, then calls withdraw with
 * "zfb" or "wx". Success posts message 1, which toasts, clears the field and reloads the balance.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 余额提现：可提现金额，提现到支付宝或微信，全部提现，提现规则，提现明细
 */
public class ExtractCash_tx_Fragment extends BaseFragment {

    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.cash_number)
    EditText cash_number;
    @BindView(R.id.zhifubao_num_txt)
    TextView zhifubao_num_txt;
    @BindView(R.id.zhifubao_layout)
    RelativeLayout zhifubao_layout;
    @BindView(R.id.weixin_layout)
    RelativeLayout weixin_layout;
    @BindView(R.id.gobing_wx)
    TextView gobing_wx;
    @BindView(R.id.gobing_zfb)
    TextView gobing_zfb;
    @BindView(R.id.check_zfb)
    CheckBox check_zfb;
    @BindView(R.id.check_wx)
    CheckBox check_wx;
    @BindView(R.id.weixin_num_txt)
    TextView weixin_num_txt;
    @BindView(R.id.tixian_name)
    TextView tixian_name;
    @BindView(R.id.submit)
    Button submit;

    /**
     * 支付宝账号与微信号，来自本地用户信息 USERINFO 的 withdraw_to 与 wx_number
     */
    private String zfbAccount = "";
    private String wxAccount = "";
    /**
     * Parsed from the last credit3 value. It is 0 until a reply arrives or when the value isn't
     * numeric, so tixian refuses any amount above 0 until then.
     */
    private double balance;
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcash_tx_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("提现");
        right_text.setText("明细");
        right_text_layout.setVisibility(View.VISIBLE);
        // The button argument tells which box fired. Checking one box unchecks the other and
        // retitles the submit label. That uncheck re-enters this listener with isChecked false,
        // but the fired box is already checked, so nothing more happens. Unchecking the only
        // checked box checks it again, so once a choice exists it cannot be cleared.
        CompoundButton.OnCheckedChangeListener choose = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                CheckBox other = button == check_zfb ? check_wx : check_zfb;
                if (isChecked) {
                    other.setChecked(false);
                    tixian_name.setText(button == check_zfb ? "提现到支付宝" : "提现到微信");
                } else if (!other.isChecked()) {
                    button.setChecked(true);
                }
            }
        };
        check_zfb.setOnCheckedChangeListener(choose);
        check_wx.setOnCheckedChangeListener(choose);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    // msg.obj is credit3 from the reply's total map. A missing value shows as the
                    // text null, fails parsing and sets balance to 0.
                    String credit3 = String.valueOf(msg.obj);
                    ketixian.setText(credit3);
                    try {
                        balance = Double.parseDouble(credit3);
                    } catch (NumberFormatException e) {
                        balance = 0;
                    }
                } else if (msg.what == 1) {
                    ToastUtils.showCenter(getActivity(), "提现申请已提交");
                    cash_number.setText("");
                    loadBalance();
                }
                return false;
            }
        });
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showAccounts();
        loadBalance();
    }

    /**
     * Uses the same USERINFO parse as elsewhere. Any exception, including Gson returning null for
     * the empty default, clears both accounts.
     */
    private void showAccounts() {
        try {
            HashMap userinfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getActivity(), "USERINFO", "")), HashMap.class);
            zfbAccount = userinfo.get("withdraw_to") == null ? "" : String.valueOf(userinfo.get("withdraw_to"));
            wxAccount = userinfo.get("wx_number") == null ? "" : String.valueOf(userinfo.get("wx_number"));
        } catch (Exception e) {
            zfbAccount = "";
            wxAccount = "";
        }
        zhifubao_num_txt.setText(TextUtils.isEmpty(zfbAccount) ? "未绑定" : zfbAccount);
        gobing_zfb.setText(TextUtils.isEmpty(zfbAccount) ? "去绑定" : "更换");
        weixin_num_txt.setText(TextUtils.isEmpty(wxAccount) ? "未绑定" : wxAccount);
        // The wx bind link shows only while wx_number is empty. The zfb link stays visible and its
        // text switches between bind and change.
        gobing_wx.setVisibility(TextUtils.isEmpty(wxAccount) ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads data.total.credit3 from getMyProfitInfoV3. A missing level or a wrong type throws
     * inside the try, so that reply is skipped and the previous balance stays.
     */
    private void loadBalance() {
        MySelfService.getInstance(getActivity()).getMyProfitInfoV3(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                try {
                    HashMap total = (HashMap) ((HashMap) msg.get("data")).get("total");
                    handler.sendMessage(handler.obtainMessage(0, total.get("credit3")));
                } catch (Exception e) {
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

    @OnClick(R.id.gobing_wx)
    public void gobing_wxClick() {
        // 绑定微信：点击不做事
    }

    @OnClick(R.id.gobing_zfb)
    public void gobing_zfbClick() {
        startActivity(new Intent(getActivity(), AddAccountNumberActivity.class));
    }

    @OnClick(R.id.show_guize_layout)
    public void showGuizeClick() {
        // Each tap toggles the rules text between shown and gone.
        tixian_guize.setVisibility(tixian_guize.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tiquAll_layout)
    public void tiquAll_layout() {
        // Fills the amount with the displayed withdrawable text, which tixian then parses like
        // typed input.
        cash_number.setText(ketixian.getText());
    }

    @OnClick(R.id.submit)
    public void tixian() {
        // Checks run in order: parse, then balance, then the account for the chosen method. With
        // balance 50: "60" is refused, and "30" with the zfb box checked but no withdraw_to
        // account asks to bind it.
        String money = cash_number.getText().toString().trim();
        double value;
        try {
            value = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            ToastUtils.showCenter(getActivity(), "请输入提现金额");
            return;
        }
        if (value > balance) {
            ToastUtils.showCenter(getActivity(), "提现金额不能大于可提现金额");
            return;
        }
        // When check_zfb is unchecked, including before either box is ticked, zfb is false and the
        // wx account is checked and used.
        boolean zfb = check_zfb.isChecked();
        if (TextUtils.isEmpty(zfb ? zfbAccount : wxAccount)) {
            ToastUtils.showCenter(getActivity(), zfb ? "请先绑定支付宝账号" : "请先绑定微信");
            return;
        }
        // The method code is "zfb" or "wx", and the amount is sent as the trimmed text the user
        // typed.
        MySelfService.getInstance(getActivity()).withdraw(money, zfb ? "zfb" : "wx", new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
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
