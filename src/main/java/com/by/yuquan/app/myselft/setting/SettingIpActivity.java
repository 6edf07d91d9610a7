/*
 * Lets the user choose the server base URL from three checkboxes that act as a single choice: two
 * fixed addresses and a custom one. The user can also edit the H5 URL. On submit, the choice is
 * written into the Url singleton and saved in SharedPreferences under ip_state, ip_h5_url and
 * ip_zdy_url. initView registers the checkbox listeners first and then restores the saved state
 * through them. As a result, service_utl and IPSTATE always follow whichever box was checked last.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

/**
 * 设置ip
 *
 */

public class SettingIpActivity extends BaseActivity {


    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public CheckBox ceshi;
    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;
    @BindView(R.id.h5Url)
    public EditText h5Url;
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;


    /**
     * Starts with Url's current values and is replaced when a checkbox listener runs.
     */
    private String service_utl = Url.getInstance().BASEURL;
    private String h5_url = Url.getInstance().BASE_HTML_URL;
    /**
     * 1 means the zhengshi address, 2 the ceshi address and 3 the custom text field. initView
     * replaces the default 2 with the stored ip_state.
     */
    private  int IPSTATE =2;



    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("服务IP设置");

       // Each listener acts only when its box becomes checked. It unchecks the other two, whose
       // listeners then see false and do nothing. Tapping the active box off leaves no box
       // checked, but service_utl and IPSTATE keep their last values.
       zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_utl = "http://api-prod.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);

                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_utl = "http://api-test.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // The custom address comes back from ip_zdy_url, or the test address if none
                    // has been saved yet.
                    String zdyUrl = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://api-test.example"));
                    serviceUrl.setText(zdyUrl);
                    service_utl = zdyUrl;
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });
        // The listeners are already registered, so the setChecked(true) calls below run the
        // matching listener. That listener sets service_utl, IPSTATE and the custom layout's
        // visibility.
        String h5UrlValue = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", "http://api-test.example/dist/#"));
        h5Url.setText(h5UrlValue);
        IPSTATE = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        // A stored value outside 1 to 3 checks no box. service_utl then keeps Url's BASEURL, and
        // IPSTATE keeps the stored number.
        switch (IPSTATE) {

            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;

            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }


    @OnClick(R.id.submit)
    public void onSubmitClick(){
        // Submission goes ahead only when ClickUtils.isFastClick returns true.
        if (!ClickUtils.isFastClick()){
            return;
        }
        Url.getInstance().BASEURL = service_utl;
        // The H5 URL is always read from its text field, whichever option is checked.
        Url.getInstance().BASE_HTML_URL = ""+h5Url.getText();

        SharedPreferencesUtils.put(this, "ip_state", IPSTATE);
        SharedPreferencesUtils.put(this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);
        // For the custom option, the typed text overrides service_utl, which held the value loaded
        // when the box was checked. ip_zdy_url is written only here, so it keeps the last custom
        // address while another option is in use.
        if (IPSTATE == 3) {
            Url.getInstance().BASEURL = ""+serviceUrl.getText();
            SharedPreferencesUtils.put(this, "ip_zdy_url", Url.getInstance().BASEURL);
        }
        // Runs only after BASEURL and BASE_HTML_URL hold their final values for this submit.
        Url.getInstance().setAttributeValue();
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
    }
}
