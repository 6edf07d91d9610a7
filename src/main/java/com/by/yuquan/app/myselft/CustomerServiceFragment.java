/*
 * Contact-support screen: once its view exists it requests support details through MySelfService
 * and hands the returned map to a main-thread Handler, which fills the service-time and contact-id
 * labels. Two buttons copy the shown contact id to the clipboard and launch another app's launcher
 * activity. A panel, rlPartA, is hidden by its close icon or by the add button. The Handler must
 * be built before initData() fires the request, since the success callback posts to it.
 */
package com.by.yuquan.app.myselft;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class CustomerServiceFragment extends BaseFragment {

        @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
           mView = inflater.inflate(R.layout.customerservicefragment_layout,null);
            unbinder = ButterKnife.bind(this, mView);
            return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has bound the ButterKnife fields, so initView and initData can
        // use them.
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData's callback sends to handler, which would still be null if it
        // were created afterwards.
        initHandler();
        initView();
        initData();
    }

    private void initView() {
           setTitleName("联系客服");

    }
    @BindView(R.id.service_time)
    public TextView service_time;
    @BindView(R.id.service_weixin)
    public TextView service_weixin;
    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;


    @OnClick(R.id.fuzhi)
    public void fuzhi(){
        if (!ClickUtils.isFastClick()) {
            return;
        }
        copyAndGoWx();
    }
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        // This only hides the panel; nothing in this fragment shows it again.
        rlPartA.setVisibility(View.GONE);
    }
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;
    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        copyAndGoWx();
        rlPartA.setVisibility(View.GONE);

    }

    private void copyAndGoWx(){
        // Copies whatever service_weixin currently shows: the layout's text if the request has not
        // yet answered, otherwise the wechat value from the response.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Activity.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("text", service_weixin.getText().toString()));
        Intent intent=new Intent();
        // The explicit component plus MAIN and LAUNCHER opens that package's launcher screen, and
        // NEW_TASK starts it in its own task; when no such activity is installed, startActivity
        // throws ActivityNotFoundException.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        startActivity(intent);
    }
    private Handler handler ;
    private void initHandler(){

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only code 0 is sent, from initData(). String.valueOf turns a missing key into
                // the text "null"; for example openday "Mon-Fri" and opentime "9:00-18:00" make
                // the label 服务时间：Mon-Fri 9:00-18:00.
                switch (msg.what){
                    case 0:
                           HashMap map = (HashMap)msg.obj;
                           String openday = String.valueOf(map.get("openday"));
                           String opentime = String.valueOf(map.get("opentime"));
                           String wechat = String.valueOf(map.get("wechat"));
                        service_time.setText("服务时间："+openday + " "+opentime);
                        service_weixin.setText(wechat);
                        break;

                }
                return false;
            }
        });
    }

    private void initData() {
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap backData) {
                  // Only a non-null data entry is forwarded, and its value must be a HashMap
                  // because the handler casts it; an empty fail() leaves the labels as laid out.
                  if(backData.get("data")!=null){
                      Message msg = new Message();
                      msg.what=0;
                      msg.obj = backData.get("data");
                      handler.sendMessage(msg);
                  }
            }

            @Override
            public void fail(HashMap backData) {

            }
        },this));
    }
}
