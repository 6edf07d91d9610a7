/*
 * Hosts the order screens. onCreate starts loading the order types, then adds MyOrderMainFragment,
 * or a MyOrderMenuFragment when the intent's "obj" extra holds a non-empty list. The loaded types
 * go into the static ORDER_TYPES, which MyOrderFragment reads for its filter popup; until the
 * reply arrives that list is empty and the fragment uses its defaults. The handler makes the same
 * choice for a list sent as message 0, except that a one-entry list opens its "url" in
 * AutoWebViewActivity1.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/***
 * 订单主工程
 */
public class MyOrderMainActivity extends BaseActivity {
    private Handler handler;
    private ArrayList menuData = new ArrayList();
    /**
     * Static, so the value outlives this activity and is replaced as a whole by each accepted
     * config reply.
     */
    public static ArrayList<HashMap> ORDER_TYPES =  new ArrayList<HashMap>();

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myorderactivity_layout);
        initHandler();
         getOrderTypeInfo();
        //获取子menuData
        try {
            // A missing extra gives null, and a wrong type is caught, which keeps the initial
            // empty list. In both cases the check below adds MyOrderMainFragment.
            this.menuData = (ArrayList) getIntent().getSerializableExtra("obj");
        } catch (Exception e) {
            ;
        }
        if (menuData == null || menuData.size() == 0) {
            getSupportFragmentManager().beginTransaction().add(R.id.myordermainfragment, new MyOrderMainFragment()).commit();
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.myordermainfragment, new MyOrderMenuFragment(menuData)).commit();
        }
    }
    private void getOrderTypeInfo() {
        ConfigService configService = ConfigService.getInstance(MyOrderMainActivity.this);
       configService.getOrderTypeConfig(new OnLoadListener<HashMap>() {
           @Override
           public void success(HashMap bean) {
               // Accepts only replies whose "code" equals the string "0" and whose "data" map is
               // present. "order_types" is assigned as it is, so an absent key makes ORDER_TYPES
               // null and MyOrderFragment falls back to its defaults.
               if(bean!=null&&"0".equals(bean.get("code"))){
                  HashMap info=(HashMap)bean.get("data");
                   if(info!=null){
                       ORDER_TYPES=(ArrayList) info.get("order_types");
                   }

               }

           }

           @Override
           public void fail(HashMap bean) {

           }
       });
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                try {
                    HashMap map = null;
                    switch (msg.what) {
                        case 0:
                            ArrayList list = (ArrayList) msg.obj;
                            // Two or more entries add a menu fragment. Exactly one entry opens its
                            // URL without adding a fragment here, and an empty list adds the main
                            // fragment. Message -1 always adds the main fragment, and any
                            // exception is swallowed.
                            if (list != null && list.size() > 1) {
                                getSupportFragmentManager().beginTransaction().add(R.id.myordermainfragment, new MyOrderMenuFragment(list)).commit();
                            } else if (list.size() == 1) {
                                map = (HashMap) list.get(0);
                                Intent intent = new Intent();
                                intent.setClass(MyOrderMainActivity.this, AutoWebViewActivity1.class);
                                intent.putExtra("url", String.valueOf(map.get("url")));
                                MyOrderMainActivity.this.startActivity(intent);
                            } else {
                                getSupportFragmentManager().beginTransaction().add(R.id.myordermainfragment, new MyOrderMainFragment()).commit();
                            }
                            break;
                        case -1:
                            getSupportFragmentManager().beginTransaction().add(R.id.myordermainfragment, new MyOrderMainFragment()).commit();
                            break;
                    }
                } catch (Exception e) {

                }

                return false;
            }

        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("onDestroy", "-------------");
    }
}
