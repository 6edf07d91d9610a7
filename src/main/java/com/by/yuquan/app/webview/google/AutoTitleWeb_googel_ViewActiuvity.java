/*
 * Hosts a web page in a DWebView1 and intercepts navigation, so that shop links become product
 * lookups whose results open a native detail screen, while other http(s) URLs load normally.
 * shouldOverrideUrlLoading records each URL in loadUrl and sends matching links to getGoodsInfo.
 * getGoodsInfo shows gotogoodsLoading and queries GoodService. The service callbacks post a
 * Message to mHandler, whose callback dismisses the dialog and then either starts a detail
 * activity or, on failure, clears isCheckGoodDetails and reloads loadUrl so the page loads in the
 * WebView instead. The WebChromeClient sets the title and manages a fullscreen video overlay, and
 * the back handling ties page history to that overlay.
 */
package com.by.yuquan.app.webview.google;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.LoadViewFailFragment;
import com.by.yuquan.app.base.baichuan.BaiChuanUtils;
import com.by.yuquan.app.base.dialog.LoadingDialog;
import com.by.yuquan.app.base.utils.NetworkUtils;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.app.webview.base.WebViewBaseObject1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.PackageUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

public class AutoTitleWeb_googel_ViewActiuvity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills this field, so the bind must run before onCreate touches
     * webView.
     */
    @BindView(R.id.webView)
    public DWebView1 webView;
    /**
     * Last URL seen by shouldOverrideUrlLoading, whether or not it was intercepted; reload() loads
     * it again after a failed lookup.
     */
    private String loadUrl = "";
    /**
     * A failed lookup clears this so that later navigations skip the product checks; it is set
     * back to true whenever a plain http(s) URL passes through.
     */
    private boolean isCheckGoodDetails = true;//是否检测有无商品
    /**
     * Set only by jumpToShopDetail for click-redirect URLs; when it is true, the handler also
     * steps the page back after opening a detail screen.
     */
    private boolean isNeedGoBack = false;
    /**
     * A failed lookup sets this and nothing here clears it, so from then on the BACK key closes
     * the activity instead of walking page history.
     */
    private boolean isOnceBack = false;//监听是否返回过一次

    public LoadViewFailFragment loadViewFailFragment;
    public ViewGroup content_layout;

    private LinearLayout titleBar_close;
    private ImageView titleBar_close_btn;

    /**
     * Created in initHandler on the thread running onCreate, so the messages posted by GoodService
     * callbacks are handled on that thread's looper.
     */
    private Handler mHandler;//商品信息处理提示
    /**
     * getGoodsInfo shows this dialog and the handler's first step dismisses it, so it stays up
     * until a request's result message is handled.
     */
    public LoadingDialog gotogoodsLoading;//提示商品查询是否有商品

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.autotitleweb_googel_viewactiuvity_layout);
        unbinder = ButterKnife.bind(this);
        gotogoodsLoading = new LoadingDialog(this, R.style.common_dialog);

        // Debugging of WebView contents is a process-wide static setting, switched here by
        // AppApplication.ISDUG.
        webView.setWebContentsDebuggingEnabled(AppApplication.ISDUG);
        webView.addJavascriptObject(new MyWebViewBaseObject(this), null);

        titleBar_close = (LinearLayout) findViewById(R.id.titleBar_close);
        titleBar_close_btn = (ImageView) findViewById(R.id.titleBar_close_btn);

        // The close button finishes the activity at once, unlike titleBar_back, which walks page
        // history first.
        titleBar_close.setVisibility(View.VISIBLE);
        titleBar_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        try {
            content_layout = (ViewGroup) findViewById(R.id.content_layout);
        } catch (Exception e) {

        }
        try {
            // The failure fragment comes from the layout; when it is present, its reload button
            // retries the page.
            loadViewFailFragment = (LoadViewFailFragment) getSupportFragmentManager().findFragmentById(R.id.loadviewfailfragment);
            if (loadViewFailFragment != null) {
                loadViewFailFragment.setOnReloadLister(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Proceeds only when ClickUtils.isFastClick() returns true; otherwise the
                        // tap is dropped.
                        if (!ClickUtils.isFastClick()) {
                            return;
                        }
                        if (!NetworkUtils.isNetWorkAvailable(AutoTitleWeb_googel_ViewActiuvity.this)) {
                            Toast toast = Toast.makeText(AutoTitleWeb_googel_ViewActiuvity.this, "网络异常，请检查网络连接", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            return;
                        }
                        // Swaps back from the failure view and reloads the page the WebView
                        // currently holds, not loadUrl.
                        content_layout.setVisibility(View.VISIBLE);
                        loadViewFailFragment.setVisibility(View.GONE);
                        webView.reload();
                    }
                });
            }
        } catch (Exception e) {

        }

        try {
            // Must run before any lookup, because every service callback posts its result to
            // mHandler.
            initHandler();
        } catch (Exception e) {

        }

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // When PackageUtils.checkHasApp with code 3 fails, the download URL goes to an
                // external browsable activity and this screen closes; when it succeeds, the
                // download is ignored.
                if (!PackageUtils.checkHasApp(AutoTitleWeb_googel_ViewActiuvity.this, 3)) {
                    Intent intentWeb = new Intent(Intent.ACTION_VIEW);
                    intentWeb.addCategory(Intent.CATEGORY_BROWSABLE);
                    intentWeb.setData(Uri.parse(url));
                    startActivity(intentWeb);
                    finish();
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Records every requested URL before deciding, so that a failed lookup can reload
                // it.
                loadUrl = url;

                if (url.contains("uland.taobao.com/coupon") && !TextUtils.isEmpty(url) && PackageUtils.checkHasApp(AutoTitleWeb_googel_ViewActiuvity.this, 1)) {
                    // Coupon links go to BaiChuanUtils when checkHasApp with code 1 succeeds; the
                    // WebView does not load them.
                    BaiChuanUtils.getInstance(AutoTitleWeb_googel_ViewActiuvity.this).showUrl(url);
                    return true;
                } else if (url.startsWith("pinduoduo://")) {
                    // The custom scheme is opened outside only when checkHasApp with code 3
                    // succeeds; either way the WebView never loads it.
                    if (PackageUtils.checkHasApp(AutoTitleWeb_googel_ViewActiuvity.this, 3)) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                    return true;
                } else if (url.contains("s.click.taobao.com") && isCheckGoodDetails) {    //转链
                    // When the app check passes, the whole redirect URL is sent to GoodService to
                    // match a product. Otherwise an outside activity opens the URL and this page
                    // stays where it is.
                    if (PackageUtils.checkHasApp(AutoTitleWeb_googel_ViewActiuvity.this, 1)) {
                        if (!TextUtils.isEmpty(url) && url.contains("taobao")) {
                            getGoodsInfo(11, url, true);
                        } else if (!TextUtils.isEmpty(url) && url.contains("tmall")) {
                            getGoodsInfo(12, url, true);
                        }
                        return true;
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return true;
                    }

                } else if (isCheckGoodDetails && jumpToShopDetail(url)) {

                    return true;
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    isCheckGoodDetails = true;
                    // Returning the default result lets the WebView load the page itself.
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only main-frame failures swap in the failure fragment; errors for sub-resources
                // inside a page are ignored. This overload is called only on API 23 and later.
                if (webResourceRequest.isForMainFrame() && loadViewFailFragment != null) {
                    content_layout.setVisibility(View.GONE);
                    loadViewFailFragment.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title becomes the activity's title text through setTitleName.
                setTitleName(title);
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Fullscreen video switches the screen to landscape before the overlay is added;
                // onHideCustomView restores portrait.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                hideCustomView(webView);
            }
        });

        // Starts with the page passed in the "url" extra; everything after this is driven by the
        // clients set above.
        webView.loadUrl(getIntent().getStringExtra("url"));

    }

    /**
     * Loads the last URL recorded by shouldOverrideUrlLoading. The handler calls it only after
     * clearing isCheckGoodDetails.
     */
    private void reload() {
        webView.loadUrl(loadUrl);
    }

    /**
     * 全屏容器界面
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * A non-null customView means the overlay is showing; showCustomView, hideCustomView and
     * onKeyDown all test it.
     */
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    /**
     * MATCH_PARENT params shared by both addView calls: the video inside the holder and the holder
     * inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * 视频播放全屏
     **/
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The overlay goes on the window's decor view so it covers the whole window, not just the
        // WebView.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * 隐藏视频全屏
     */
    private void hideCustomView(WebView webView) {

        if (customView == null) {
            return;
        }
        // Undoes showCustomView in reverse order: restores the status bar, detaches the overlay,
        // clears the state, then tells the WebView the view is gone.
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * 全屏下隐藏状态栏
     **/
    private void setStatusBarVisibility(boolean visible) {
        // setFlags changes only the bits in the mask, so passing FLAG_FULLSCREEN hides the status
        // bar and passing 0 shows it again.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void initHandler() {

        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Every result dismisses the loading dialog first, whatever its code.
                gotogoodsLoading.dismiss();
                switch (message.what) {
                    // -1 is the failure code from getGoodsInfo. Product checks are turned off,
                    // BACK stops walking history, and the last URL is loaded in the WebView
                    // instead.
                    case -1:
                        isCheckGoodDetails = false;
                        isOnceBack = true;
                        reload();
                        break;
                    case 11://打开淘宝商品详情
                    case 12://打开天猫商品详情
                        if (message.obj != null) {
                            Intent intent = new Intent();
                            intent.setClass(AutoTitleWeb_googel_ViewActiuvity.this, ShopTaobaoInfoactivity.class);
                            try {
                                // A payload that is not a HashMap throws here and lands in the
                                // same fallback as a failed lookup.
                                intent.putExtra("good", (HashMap) message.obj);
                                startActivity(intent);
                                // Steps the page back only when jumpToShopDetail flagged a
                                // click-redirect URL and there is history to go back to.
                                if (webView != null && webView.canGoBack() && isNeedGoBack) {
                                    webView.goBack();
                                }
                            } catch (Exception e) {
                                isCheckGoodDetails = false;
                                isOnceBack = true;
                                reload();
                            }
                        } else {
                            isCheckGoodDetails = false;
                            isOnceBack = true;
                            reload();
                        }
                        break;
                    case 21://跳转京东商品详情
                        if (message.obj != null) {
                            Intent JDintent = new Intent();
                            JDintent.setClass(AutoTitleWeb_googel_ViewActiuvity.this, ShopJingDongInfoactivity.class);
                            try {
                                // As with codes 11 and 12, a bad payload or a failed start falls
                                // back to reloading the page.
                                JDintent.putExtra("good", (HashMap) message.obj);
                                startActivity(JDintent);
                            } catch (Exception e) {
                                isCheckGoodDetails = false;
                                isOnceBack = true;
                                reload();
                            }
                        } else {
                            isCheckGoodDetails = false;
                            isOnceBack = true;
                            reload();
                        }
                        break;
                }
                // Returning false also lets the Handler's own handleMessage run, and that method
                // does nothing here.
                return false;
            }
        });
    }

    @OnClick(R.id.titleBar_back)
    public void back() {
        // Walks page history without consulting isOnceBack, and closes the activity only when
        // there is no history.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK walks history only when there is history, no fallback reload has happened and no
        // fullscreen video is showing. For example, after a -1 result, BACK reaches finish()
        // below.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack() && !isOnceBack && customView == null) {
            webView.goBack();
            return true;
        }
        // While the overlay is showing, any key closes it; only BACK is consumed, and other keys
        // go on to the default handling.
        if (customView != null) {
            hideCustomView(webView);
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // BACK with nothing to go back to closes the activity, then still reaches the default
            // handler.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    //判定是否是需要跳转到商品详情页
    private boolean jumpToShopDetail(String url) {
        if (url.contains("s.click.taobao.com")) {
            isNeedGoBack = true;
        }
        Log.e("===", "跳转URL=" + url);
        Uri uri = Uri.parse(url);
        String good_id = "";
        String origin_id = "";
        // getQueryParameter throws for non-hierarchical URIs such as mailto:, which then count as
        // no match. A missing id gives null, which TextUtils.isEmpty rejects.
        try {
            good_id = uri.getQueryParameter("id");
        } catch (Exception e) {
            return false;
        }

        // For example, a detail URL containing taobao with id=123 starts a lookup with shop type
        // 11 and id "123". With tmall and no taobao, the shop type is 12.
        if (!TextUtils.isEmpty(good_id) && url.contains("taobao") && url.contains("detail")) {//跳转淘宝详情
            getGoodsInfo(11, good_id, false);
            return true;
        } else if (!TextUtils.isEmpty(good_id) && url.contains("tmall") && url.contains("detail")) {//跳转天猫详情
            getGoodsInfo(12, good_id, false);
            return true;
        } else if (url.contains("jd") && url.contains("product")) {//跳转京东详情
            // For a URL ending in /product/100200.html, the last '/' comes before 100200 and
            // ".html" comes after it, so origin_id is "100200". With no ".html", indexOf returns
            // -1 and the check fails.
            int mHtmlEdIndex = url.indexOf(".html");
            int mXieGangIndex = url.lastIndexOf("/");
            // the id sits between the last '/' and ".html"
            if (mHtmlEdIndex > mXieGangIndex) {
                origin_id = url.substring(mXieGangIndex + 1, mHtmlEdIndex);
                getGoodsInfo(21, origin_id, false);
                return true;
            }
            return false;
        } else {
            return false;
        }

    }

    /**
     * Shows the loading dialog and starts one GoodService request chosen by shopType. Types 11 and
     * 12 match either a redirect URL (isFromTurnLink) or a product id; type 21 calls
     * getmaterial_detail with "21" and the id. Results reach the UI only as messages to mHandler:
     * what is shopType with the product map as obj, or -1 on failure.
     */
    private void getGoodsInfo(int shopType, String id, boolean isFromTurnLink) {

        gotogoodsLoading.show();

        if (shopType == 11 || shopType == 12) {//请求淘宝商品细节
            if (isFromTurnLink) {//是转链url，去匹配商品
                GoodService.getInstance(AutoTitleWeb_googel_ViewActiuvity.this).getGoodsInfoFromUrl(id, new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap map) {
                        if (mHandler != null) {
                            Message message = new Message();
                            // shopType is captured from the enclosing call, so the handler knows
                            // which detail screen to open.
                            message.what = shopType;
                            // Only the "data" entry is forwarded; if it is absent, obj is null and
                            // the handler falls back to reloading.
                            message.obj = map.get("data");
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void fail(HashMap errMap) {
                        if (mHandler != null) {
                            Message message = new Message();
                            message.what = -1;
                            mHandler.sendMessage(message);
                        }
                    }
                });

            } else {

                GoodService.getInstance(AutoTitleWeb_googel_ViewActiuvity.this).getGoodsInfoFromId(id, new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap map) {
                        if (mHandler != null) {
                            Message message = new Message();
                            message.what = shopType;
                            message.obj = map.get("data");
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void fail(HashMap errMap) {
                        if (mHandler != null) {
                            Message message = new Message();
                            message.what = -1;
                            mHandler.sendMessage(message);
                        }
                    }
                });
            }
        } else if (shopType == 21) {//请求京东商品细节

            GoodService.getInstance(AutoTitleWeb_googel_ViewActiuvity.this).getmaterial_detail(shopType + "", id, new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap map) {
                    if (map.get("data") != null) {
                        try {
                            // The first list element must carry a non-empty origin_id. An empty
                            // list, a non-list or a non-map entry throws and is sent as -1.
                            if (TextUtils.isEmpty(String.valueOf(((HashMap) ((ArrayList) map.get("data")).get(0)).get("origin_id")))) {
                                mHandler.sendEmptyMessage(-1);
                                return;
                            }
                            Message msg = new Message();
                            msg.what = shopType;
                            msg.obj = ((ArrayList) map.get("data")).get(0);
                            mHandler.sendMessage(msg);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = -1;
                            mHandler.sendMessage(message);
                        }
                    } else {
                        Message message = new Message();
                        message.what = -1;
                        mHandler.sendMessage(message);
                    }
                }

                @Override
                public void fail(HashMap errMap) {
                    Message message = new Message();
                    message.what = -1;
                    mHandler.sendMessage(message);
                }
            });
        }
    }

    /**
     * Adds nothing to WebViewBaseObject1; onCreate registers an instance on the WebView for page
     * script.
     */
    class MyWebViewBaseObject extends WebViewBaseObject1 {
        public MyWebViewBaseObject(Context context) {
            super(context);
        }
    }


}
