/*
 * A privacy settings screen with two SwitchButtons. On creation it fetches the current settings
 * from MySelfService and checks each switch to match. Tapping a switch sends the new value, and if
 * the reply's code is not "0" the switch is flipped back. Service callbacks are posted through
 * handler before they touch any view. userIsTrue and orderIsTrue hold each switch's state between
 * a request and its reply. The order in onCreate matters: binding fills the switches, initView
 * creates handler, and only then does dealData start the request.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

/**
 * 隐私设置
 */

public class PrivacySettingsActivity extends BaseActivity {
    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;

    /**
     * Created in initView on the main thread, so its posts run there. It must exist before any
     * reply arrives, which is why initView runs before dealData.
     */
    private Handler handler;
    /**
     * True means the switch is checked, which requestResult sets when if_show_user is anything
     * other than "1".
     */
    private boolean userIsTrue;
    private boolean orderIsTrue;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        // Fills the switches and wires their clicks to onViewClicked through
        // PrivacySettingsActivity_ViewBinding. It must come after setContentView so the ids can be
        // found.
        unbinder = ButterKnife.bind(this);
        initView();
        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        handler = new Handler();
    }

    private void dealData() {
        requestResult();
    }

    private void requestResult() {

        MySelfService.getInstance(PrivacySettingsActivity.this)
                .getPrivacySettings(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap msg) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // A null or empty reply leaves both switches in their layout
                                    // default state.
                                    if(msg!=null&&msg.size()>0)
                                    {
                                        // If data is missing, map is null and the next line
                                        // throws. The catch below prints the error and leaves both
                                        // switches unchanged.
                                        HashMap map = (HashMap) msg.get("data");
                                        // String.valueOf turns a missing key into the text "null".
                                        // Example: "1" gives an unchecked switch, while "0" or a
                                        // missing key gives a checked one.
                                        String ifShowUser = String.valueOf(map.get("if_show_user"));
                                        String ifShowOrder = String.valueOf(map.get("if_show_order"));
                                        if (ifShowUser.equals("1")) {
                                            userIsTrue = false;
                                        } else {
                                            userIsTrue = true;
                                        }
                                        sbIosGrxxyc.setChecked(userIsTrue);
                                        if (ifShowOrder.equals("1")) {
                                            orderIsTrue = false;
                                        } else {
                                            orderIsTrue = true;
                                        }
                                        sbIosDdyc.setChecked(orderIsTrue);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });

                    }

                    @Override
                    public void fail(HashMap map) {

                    }

                }, PrivacySettingsActivity.this));
    }

    /**
     * type "user" targets the first switch, and any other value targets the order switch. isTrue
     * is passed to the service unchanged.
     */
    private void requestSetResult(final String type ,boolean isTrue) {
        MySelfService.getInstance(this).setPrivacySettings(type,isTrue,new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg != null && msg.size() > 0) {

                            // A missing code becomes "null", which is not "0", so it is handled as
                            // a failure.
                            String code = String.valueOf(msg.get("code"));
                            if (TextUtils.isEmpty(code) || !"0".equals(code)) {
                                ToastUtils.showCenter(PrivacySettingsActivity.this, "设置失败,请重试");
                                // Rollback example: isChecked was read as true, so userIsTrue
                                // became true and false was sent. A failing code makes userIsTrue
                                // false again and unchecks the switch. setChecked does not run the
                                // click listener, so the rollback sends no new request.
                                if (type.equals("user")) {
                                    userIsTrue = !userIsTrue;
                                    sbIosGrxxyc.setChecked(userIsTrue);
                                } else {
                                    orderIsTrue = !orderIsTrue;
                                    sbIosDdyc.setChecked(orderIsTrue);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
                // A save whose request failed (code -1) is rolled back as a refused one is.
                success(map);
            }

        }, this));

    }


    @OnClick({R.id.sb_ios_grxxyc, R.id.sb_ios_ddyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_ios_grxxyc:
                // The switch state read at click time is stored, then sent negated. This mirrors
                // requestResult, where a checked switch corresponds to a server value other than
                // "1".
                userIsTrue = sbIosGrxxyc.isChecked();
                requestSetResult("user", !userIsTrue);
                break;
            case R.id.sb_ios_ddyc:
                orderIsTrue = sbIosDdyc.isChecked();
                requestSetResult("order", !orderIsTrue);
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
