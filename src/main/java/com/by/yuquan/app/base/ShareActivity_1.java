/*
 * Activity styled as a bottom sheet that shares the ShareMessage passed as the "obj" intent extra
 * to the "wchat", "qq" and "qq_zone" channels or as a single pyq image, or saves its images to
 * storage. On open it copies the message title to the clipboard. Every action shows loadingDialog
 * and reports back through one Handler: what 1 means shared, -1 failed, and 0 means images were
 * saved. Each of these branches dismisses the dialog, and the success paths record the share
 * through MateridlService and set MyDailyGoodsContentlAdapter.ISSHAREOK. Clicks within one second
 * of the last accepted click are ignored.
 */
package com.by.yuquan.app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyDailyGoodsContentlAdapter;
import com.by.yuquan.app.base.dialog.LoadingDialog;
import com.by.yuquan.app.base.dialog.SharePyqDialog;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MateridlService;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.xu.my_library.ShareManager;
import com.xu.my_library.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 分享组件
 */
public class ShareActivity_1 extends Activity implements View.OnClickListener {
    private LinearLayout wx_layout, pyq_layout, qq_layout,qqkongjian_layout,bctp_layout;
    private LinearLayout confirm;
    private ImageView bctp_img;
    private TextView bctp_txt;
    /**
     * Null when the intent carries no "obj" extra; initView and onClick check for this.
     */
    private ShareMessage shareMessage = null;
    private LoadingDialog loadingDialog;
    private Handler handler;
    private ClipboardManager myClipboard;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity_1_layout);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Plain assignment replaces all existing window flags with dim-behind alone; dimAmount 0.5
        // darkens the content behind the sheet by half.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;//对话框后面的内容变暗
        lp.dimAmount = 0.5f;//设置阴影的透明度，0->1---完全透明到不透明
        getWindow().setAttributes(lp);
        shareMessage = (ShareMessage) getIntent().getSerializableExtra("obj");
        loadingDialog = new LoadingDialog(this, R.style.common_dialog);
        // If initHandler throws, the exception is dropped and handler stays null.
        try {
            initHandler();
        } catch (Exception e) {

        }
        initView();
    }

    private void initHandler() throws Exception {
        // The Handler is created on the main thread, so every result posted from share callbacks
        // or the download thread is handled on the UI thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1://分享完成
                        if (loadingDialog != null) loadingDialog.dismiss();
                        shareCallService();
                        MyDailyGoodsContentlAdapter.ISSHAREOK=true;
                        break;
                    // Sent by sharePyq after downloading. Only arg1, the saved count, is read here,
                    // and the dialog's callback opens the app without looking at its confirm,
                    // isChoose or isDss flags.
                    case 0:
                        if (loadingDialog != null) loadingDialog.dismiss();
                        if (msg.arg1 == 0) {
                            ToastUtils.showCenter(ShareActivity_1.this, "未获取图片数据,请刷新重试...");
                            break;
                        }
                        SharePyqDialog sharePyqDialog = new SharePyqDialog(ShareActivity_1.this, R.style.dialog, new SharePyqDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, boolean isChoose,boolean isDss) {
                                ShareUtils.getInstance(ShareActivity_1.this).openWeixin();
                                MyDailyGoodsContentlAdapter.ISSHAREOK=true;
                                shareCallService();
                            }
                        });
                        sharePyqDialog.show();
                        break;
                    // A failed share clears the flag and records nothing with MateridlService.
                    case -1:
                        MyDailyGoodsContentlAdapter.ISSHAREOK=false;
                        if (loadingDialog != null) loadingDialog.dismiss();
                        break;
                }
                // Returning false lets the Handler's own handleMessage run as well, and that
                // method does nothing here.
                return false;
            }
        });
    }

    @SuppressLint("WrongViewCast")
    private void initView() {
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        wx_layout = (LinearLayout) findViewById(R.id.wx_layout);
        pyq_layout = (LinearLayout) findViewById(R.id.pyq_layout);
        qq_layout = (LinearLayout) findViewById(R.id.qq_layout);
        qqkongjian_layout=(LinearLayout) findViewById(R.id.qqkongjian_layout);
        bctp_layout = (LinearLayout) findViewById(R.id.bctp_layout);
        wx_layout.setOnClickListener(this);
        pyq_layout.setOnClickListener(this);
        qq_layout.setOnClickListener(this);
        qqkongjian_layout.setOnClickListener(this);
        bctp_layout.setOnClickListener(this);
        bctp_img = (ImageView) findViewById(R.id.bctp_img);
        bctp_txt = (TextView) findViewById(R.id.bctp_txt);
        confirm = (LinearLayout) findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // More than one image switches the save option to the batch label and icon; zero or one
        // image, or no message, uses the single-save wording.
        if(shareMessage!=null&&shareMessage.getImages().size()>1){
            bctp_txt.setText("批量存图");
            bctp_img.setBackgroundResource(R.mipmap.pl_baocun_icon);
        }else{
            bctp_txt.setText("保存图片");
            bctp_img.setBackgroundResource(R.mipmap.baocun_icon);
        }
        if(shareMessage!=null){
            // The title goes to the clipboard as soon as the sheet opens, before any option is
            // chosen.
            ClipData clip =ClipData.newPlainText("text", shareMessage.getTitle());
            myClipboard.setPrimaryClip(clip);
        }
    }

    private void shareCallService() {
        String materialId="";
        // The id comes from the static SHARE_OBJ. String.valueOf(null) yields "null", which is why
        // the next check rejects that text as well as an empty string.
        if(MyDailyGoodsContentlAdapter.SHARE_OBJ!=null){
            materialId=String.valueOf(MyDailyGoodsContentlAdapter.SHARE_OBJ.get("id"));
        }
        if(TextUtils.isEmpty(materialId)||"null".equals(materialId)){
            return;
        }
        // Both callbacks only log; a failure here does not affect the share result shown to the
        // user.
        MateridlService.getInstance(this).shareMaterialAddNum(materialId, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                Log.i("share_back","-------success--------"+hashMap.get("code"));
            }

            @Override
            public void fail(HashMap hashMap) {
                Log.i("share_back","-------fail--------");
            }
        });
    }

    private void share(int type, String title, ArrayList listImgs, String channel) {
        // If the dialog is already showing, the new request is dropped, so only one share can be
        // in flight at a time.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            return;
        }
        loadingDialog.show();
        // Type 1 is used only for "qq_zone" and 0 for the other channels; results go through
        // handler so the dialog is dismissed on the main thread.
        new ShareManager(this).setShareImage(type, listImgs, title, channel, new ShareManager.ShareLister() {
            @Override
            public void success() {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void fail() {
                handler.sendEmptyMessage(-1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
private long mLastClickTime=0;
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // With clicks at 5000, 5800 and 6100 ms, the second is ignored (800 ≤ 1000).
        // mLastClickTime stays 5000, so the third is accepted (1100 > 1000).
        if (currentTime - mLastClickTime > 1000) {
            mLastClickTime = currentTime;
            if(shareMessage==null){
                return;
            }
       switch (v.getId()) {
            case R.id.wx_layout://微信
                Toast toast = Toast.makeText(this, "加载中,请稍后", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                share(0, shareMessage.getTitle(), shareMessage.getImages(), "wchat");
                break;
            case R.id.pyq_layout://朋友圈
                // This path accepts exactly one image; zero or several images show a toast telling
                // the user to save them locally instead.
                if(shareMessage.getImages().size()!=1){
                    ToastUtils.showCenter(this, "多图朋友圈分享请保存本地，进行分享");
                    return ;
                }
                if(loadingDialog!=null&&loadingDialog.isShowing()){
                    return;
                }
                loadingDialog.show();
                // Passes the first image with the title, description and scene 1; results come
                // back as what 1 or -1.
                ShareUtils.getInstance(this).shareImageToWx(shareMessage.getImages().get(0),
                        shareMessage.getTitle(), shareMessage.getDesc(), 1, new ShareManager.ShareLister() {
                            @Override
                            public void success() {
                                handler.sendEmptyMessage(1);
                            }

                            @Override
                            public void fail() {
                                handler.sendEmptyMessage(-1);
                            }
                        });
                break;
            case R.id.qq_layout://qq
                ToastUtils.showCenter(this, "加载中,请稍后");
                share(0, shareMessage.getTitle(), shareMessage.getImages(), "qq");
                break;
            case R.id.qqkongjian_layout://qq空间
                ToastUtils.showCenter(this, "加载中,请稍后");
                share(1, shareMessage.getTitle(), shareMessage.getImages(), "qq_zone");
                break;
            case R.id.bctp_layout://保存图片

                    // The dialog is shown here and dismissed later by the what 0 branch once
                    // sharePyq's download thread posts its result, or by sharePyq when there is
                    // no picture.
                    loadingDialog.show();
                    sharePyq();
                break;
        }
    }
    }

    private void sharePyq() {
        // Filled on the download thread and handed to the handler as msg.obj.
        ArrayList listUri = new ArrayList<Uri>();
        ArrayList<String> images = shareMessage.getImages();
        if (images != null && images.size() > 0) {
            // Only the first entry is checked for emptiness; later blank entries are passed to the
            // download and counted as failures if it returns null.
            if (TextUtils.isEmpty(images.get(0))) {
                loadingDialog.dismiss();
                ToastUtils.showCenter(ShareActivity_1.this, "未获取图片数据,请刷新重试...");
                return;
            }
            ToastUtils.showCenter(this, "开始下载...");
            // Downloads run on a plain background thread so the UI is not blocked; the result
            // reaches the main thread only through handler.
            new Thread() {
                @Override
                public void run() {
                    File file;
                    int successTimes = 0;
                    int failTimes = 0;
                    for (int i = 0; i < images.size(); i++) {
                        // A null file means that image failed; the loop keeps going, so one bad
                        // URL does not stop the rest.
                        file = Tools.saveImageToSdCard(ShareActivity_1.this, String.valueOf(images.get(i)), "");
                        if (file != null) {
                            listUri.add(Uri.fromFile(file));
                            successTimes++;
                        } else {
                            failTimes++;
                        }
                    }
                    // Three images with one failure give arg1 = 2, arg2 = 1 and obj holding the
                    // two saved file Uris.
                    Message msg = new Message();
                    msg.what = 0;
                    msg.arg1 = successTimes;
                    msg.arg2 = failTimes;
                    msg.obj = listUri;
                    handler.sendMessage(msg);
                    super.run();
                }
            }.start();
            return;
        }
        // Reached when the image list is null or empty.
        loadingDialog.dismiss();
        ToastUtils.showCenter(ShareActivity_1.this, "未获取图片数据,请刷新重试...");

    }

}
