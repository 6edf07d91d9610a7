/*
 * Shows the result of looking up one order by the id in the launching intent's "orderid" extra,
 * and lets the user send a second request for that same id. onCreate builds the page in its empty
 * state, then searchOrder asks MySelfService for the order. A successful reply that carries "data"
 * is posted to the handler as message 0, which switches to the detail layout and fills it through
 * initViewData. The getOrderBtn click sends the id last stored by searchOrder to a second service
 * call, whose success posts message 1 to show a short centred toast.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class FindOrderResultActivity extends BaseActivity {
    @BindView(R.id.nomessage_layout_result)
    public LinearLayout nomessage_layout_result;

    @BindView(R.id.order_info_layout)
    public LinearLayout order_info_layout;

    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;

    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;

    @BindView(R.id.order_id_txt)
    public TextView order_id_txt;

    @BindView(R.id.order_state)
    public TextView order_state;

    @BindView(R.id.jiage)
    public TextView jiage;

    @BindView(R.id.yujishouyi)
    public TextView yujishouyi;

    @BindView(R.id.create_time)
    public TextView create_time;

    @BindView(R.id.goodName)
    public TextView goodName;

    @BindView(R.id.goodImg)
    public ImageView goodImg;
    /**
     * Created by initHandler in onCreate before any request is sent, so the service callbacks have
     * somewhere to post their results.
     */
    private Handler handler;
    /**
     * Overwritten by every searchOrder call and read by getOrderBtn; it holds whatever id the
     * latest lookup received, which is null if the extra was absent.
     */
    private String orderid="";
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.findorderresultactivity_layout);
        unbinder = ButterKnife.bind(this);
        try {
            initHandler();
        } catch (Exception e) {

        }
        initErrorView();
        // initView forces the empty layout visible and hides the details. Both failed replies and
        // replies without data leave it that way.
        initView();
       /**
        * 获取到 订单编号 查询 出来结果
        */
        searchOrder(this.getIntent().getStringExtra("orderid"));
    }

    private void initView() {
        setTitleName("订单找回");
        nomessage_layout_result.setVisibility(View.VISIBLE);
        order_info_layout.setVisibility(View.GONE);
    }

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // The layouts are swapped before filling, so the details show even if
                    // initViewData stops partway on an exception.
                    case 0:
                        nomessage_layout_result.setVisibility(View.GONE);
                        order_info_layout.setVisibility(View.VISIBLE);
                      //初始化页面
                        HashMap info = (HashMap)msg.obj;
                        initViewData(info);
                        break;
                    // Sent only by the getOrderBtn success callback, and it carries no payload.
                    case 1:
                        Toast toast = Toast.makeText(FindOrderResultActivity.this, "绑定成功", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        break;
                }
                return false;
            }

        });
    }

    /**
     * The empty-state text is replaced only when AppApplication.NODATA_TEXT is neither empty nor
     * the literal string "null"; otherwise the layout's own text stays.
     */
    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(this,
                R.mipmap.no_msg_bg));
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
    }

    /**
     * Each value is read with +"" so a missing key shows as the text "null" instead of failing.
     * Any exception is swallowed and leaves the views already set in place. The status view is
     * filled but always hidden.
     */
    private void initViewData(HashMap info) {
        if(info!=null){
            try{
                String tradeId=info.get("trade_id")+"";
                order_id_txt.setText(tradeId);
                String order_status=info.get("order_status")+"";
                order_state.setText(order_status);
                order_state.setVisibility(View.GONE);
                String title=info.get("title")+"";
                goodName.setText(title);
                String estimated_revenue = info.get("estimated_revenue") + "";
                yujishouyi.setText("预估收益：" + estimated_revenue);

                // The creation time must parse as a whole number. For "1700", createdTime becomes
                // 1700 and is formatted. For "null" or "12.5", parsing fails, createdTime stays 0
                // and the row is hidden.
                String created_at=info.get("created_at")+"";
                Long createdTime=0L;
                try{
                    createdTime=Long.valueOf(created_at);
                }catch (Exception e){

                }
                if(createdTime==0){
                    create_time.setVisibility(View.GONE);
                }else{
                    create_time.setText("创建时间："+DateUtils.longToString(createdTime,"yyyy-MM-dd HH:mm:ss"));

                }
                String product_price=info.get("product_price")+"";
                jiage.setText(product_price);
                String picUrl=info.get("picUrl")+"";

                // The image is decoded at 200 by 200 pixels with a 3 dp corner radius, skips the
                // memory cache and is stored on disk as the transformed resource. The transform
                // call then sets CenterCropRoundCornerTransform with the same radius on these
                // options.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(this).dip2px(3))).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(true).override(200, 200);
                options = options.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(this).dip2px(3)));
                // A missing key yields the string "null" through the +"" conversion, so both
                // checks are needed. With no URL, the image view is left untouched.
                if (!TextUtils.isEmpty(picUrl) && !"null".equals(picUrl)) {
                    GlideUrl url = new GlideUrl(picUrl, new LazyHeaders.Builder()
                            .build());
                    Glide.with(this).load(url).apply(options).into(goodImg);
                }
            }catch(Exception e){

            }
        }

    }

    /**
     * Stores the id for getOrderBtn, then loads the order. A reply is forwarded only when its
     * "data" entry is non-null, and failures do nothing.
     */
    private void searchOrder(String orderid) {
        this.orderid=orderid;
        MySelfService service = MySelfService.getInstance(FindOrderResultActivity.this);
        OnLoadLifefulListener listener = new OnLoadLifefulListener(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap bean) {
                if(bean.get("data")!=null){
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = bean.get("data");
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void fail(HashMap bean) {

            }
        },this);

        service.user_see_order(orderid, listener);		//加载数据
    }

    @OnClick(R.id.getOrderBtn)
    public void getOrderBtn(){
         // The request goes ahead only when ClickUtils.isFastClick returns true; otherwise the
         // click is ignored.
         if(!ClickUtils.isFastClick()){
                 return;
         }
        MySelfService service = MySelfService.getInstance(FindOrderResultActivity.this);
        OnLoadLifefulListener listener = new OnLoadLifefulListener(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap bean) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void fail(HashMap bean) {

            }
        },this);

        // Uses the stored field, not the intent extra, so it targets the id of the latest lookup.
        // Only success gives feedback; failure is silent.
        service.user_search_order(orderid, listener);		//加载数据
    }

    @OnClick(R.id.reGetOrder)
    public void reGetOrder(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        // Reads the extra again and repeats the lookup for the id the screen was opened with. A
        // failure leaves whichever layout is currently shown.
        searchOrder(this.getIntent().getStringExtra("orderid"));
    }
    @Override
    public void onClick(View v) {

    }


}
