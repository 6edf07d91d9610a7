/*
 * Shows an about screen: the app's version name in a label, a dialog with app and interface
 * versions when the version row is tapped, three rows that open AboutAgreementActivity with
 * different type extras, and an update row. On creation it runs a silent update check through
 * UpdateAppUtil, passing a Handler whose callback rewrites isupdate_app_txt. That label's text
 * then gates the manual update in updateApp(), so the label is the state shared between the check
 * and the later click.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

public class AboutFragment extends BaseFragment {
	    @BindView(R.id.version)
	    public TextView version;
	    @BindView(R.id.rl_version)
	    public RelativeLayout rl_version;
	    @BindView(R.id.isupdate_app_txt)
	    public TextView isupdate_app_txt;
	    /**
	     * Built by initHander() and passed to the silent update check; made without an explicit
	     * Looper, it binds to the thread running onCreateView, the main thread, so its callback
	     * may touch views.
	     */
	    private Handler handler ;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
           mView = inflater.inflate(R.layout.aboutfragment_layout, null);
           unbinder = ButterKnife.bind(this, mView);
           initView();


        // The Handler must exist before the update call below, or null would be passed as the
        // reply target; an exception here is only printed and the check still runs.
        try {
            initHander();
        }catch (Exception e){
                e.printStackTrace();
        }
        UpdateAppUtil.getInstance(getContext()).updateApp(false,handler);
        return mView;
    }

    private void initHander() throws  Exception{
		handler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				try {
					// what 0 writes the exact text that updateApp() compares against, what 201
					// writes the no-update text, and any other code leaves the label as the layout
					// set it; returning false lets Handler's own handleMessage run as well.
					switch (msg.what){
						case 0: //有新版本
							isupdate_app_txt.setText("发现新版本");
							break;
						case 201://没有新版本
							isupdate_app_txt.setText("暂无更新");
							break;
					}
				}catch (Exception e){
				}
				return false;
			}
		});
		};

		private void initView() {

           setTitleName("关于我们");
		   version.setText(AppUtils.getVerName(getContext()));
           rl_version.setOnClickListener((v -> {
               // Html.fromHtml turns the <br/> into a line break, and String.valueOf flattens the
               // resulting Spanned to a plain String for the dialog body; the close listener
               // dismisses on either button.
               CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog,
                       String.valueOf(Html.fromHtml("App版本："+AppUtils.getVerName(getContext())+"<br/>接口版本："+AppUtils.getAppVersion())), new CommomDialog.OnCloseListener() {
                   @Override
                   public void onClick(Dialog dialog, boolean confirm) {
                   dialog.dismiss();
                   }
               }).setTitle("");
               dialog.isShowCancel(View.GONE);
               dialog.show();
           }));

	};

    @OnClick(R.id.jiaoyixieyi)
	public void jiaoyixieyi(){
		// Each click handler here proceeds only when ClickUtils.isFastClick() returns true.
		if (!ClickUtils.isFastClick()) {
			return;
		}
	    Intent intent = new Intent(getContext(),AboutAgreementActivity.class);
	    // The three agreement handlers differ only in this type string.
	    intent.putExtra("type","3");
	    startActivity(intent);
	}
    @OnClick(R.id.userxieyi)
	public void userxieyi(){
        if (!ClickUtils.isFastClick()) {
            return;
        }

        Intent intent = new Intent(getContext(),AboutAgreementActivity.class);
        intent.putExtra("type","2");
        startActivity(intent);
	}

    @OnClick(R.id.yinsizhengce)
	public void yinsizhengce(){
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getContext(),AboutAgreementActivity.class);
        intent.putExtra("type","1");
        startActivity(intent);
	}


	@OnClick(R.id.updateApp)
	public void updateApp(){
		if (!ClickUtils.isFastClick()) {
			return;
		}
		// The manual update starts only if the silent check set the label to the case-0 text, so
		// this literal must stay identical to the one in the handler; null is passed as handler,
		// so no label change follows.
		if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))){
			UpdateAppUtil.getInstance(getContext()).updateApp(true,null);
		}
	}


}
