/*
 * Shows the user's paginated withdrawal history in a RecyclerView, with an empty-state panel and
 * an optional link to the rebate screen. Pages load only through the load-more wrapper: its
 * onLoadMore bumps page and calls initData. initData's network success posts the raw data JSON to
 * a Handler. The Handler parses that JSON on the thread that created it and appends the rows to
 * the list shared with the adapter. The list, the page counter and the load-more flags are shared
 * between these steps.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ExtractcashDetailed_tx_Activity extends BaseActivity {

    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;

    /**
     * Backing rows shared with TiXianDetaileAdapter; the handler clears and appends to it in
     * place, so the adapter keeps seeing the same list object.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<>();
    /**
     * Starts at 0 and is pre-incremented before each request, so the first request asks for page
     * 1; the handler treats page 1 as a fresh load.
     */
    private int page = 0;
    private TiXianDetaileAdapter adapter;
    private Handler handler;
    private LoadMoreAdapter loadMoreAdapter;
    private LoadMoreAdapter.Enabled loadMoreEnabled;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        unbinder = ButterKnife.bind(this);

        // The handler has to exist before initView sets up load-more, because the first onLoadMore
        // calls initData, and its success posts to this handler.
        try {
            initHandler();
        } catch (Exception e) {

        }
        initView();
    }

    private void initView() {
        initErrorView();
        setTitleName("提现明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        // The stored user info is parsed as JSON. The link text appears only when its lv value
        // contains "运营商". Any parse failure, such as no usable map, lands in the catch and hides
        // the text.
        String USERINFO = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            Gson gson = new Gson();
            HashMap map = gson.fromJson(USERINFO, HashMap.class);
            String lv = String.valueOf(map.get("lv"));
            if (lv.contains("运营商")) {
                right_text.setVisibility(View.VISIBLE);
                right_text.setText("运营商返佣");
            } else {
                right_text.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            right_text.setVisibility(View.GONE);
        }
        // The layout itself is made visible whatever the lv check decided, so its click handler
        // stays attached even when the text is GONE.
        right_text_layout.setVisibility(View.VISIBLE);

        initListView();
    }

    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(this, R.mipmap.no_msg_bg));
        // The default no-data text is replaced only when the shared text is non-empty and is not
        // the literal string "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
    }


    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // what 0 is a page that initData got; the JSON array is parsed here into a list of
                // string maps.
                if (msg.what == 0) {
                    Gson gson = new Gson();

                    String data = (String) msg.obj;
                    ArrayList<HashMap<String, String>> data_list = gson.fromJson(data, new TypeToken<ArrayList<HashMap<String, String>>>() {
                    }.getType());

                    // On page 1 the old rows are dropped. An empty first page shows the no-data
                    // panel and stops here, so the load-more flags are not touched.
                    if (page == 1) {
                        list.clear();
                        if (data_list.size() == 0) {
                            nomessage_layout.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                            return false;
                        } else {
                            nomessage_layout.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        }
                    }
                    // An empty later page, for example page 3 returning [], switches load-more off
                    // and shows the no-more footer; the refresh targets position list.size(), just
                    // past the last row.
                    if (data_list.size() == 0 && page != 1) {
                        loadMoreEnabled.setLoadMoreEnabled(false);
                        loadMoreAdapter.setShowNoMoreEnabled(true);
                        adapter.notifyItemChanged(list.size());
                        return false;
                    }

                    // Remembers where the new rows begin: with 20 rows already shown and 10
                    // arriving, last_pos is 20 and the list grows to 30.
                    int last_pos = list.size();

                    list.addAll(data_list);
                    adapter.notifyItemRangeInserted(last_pos, data_list.size());
                }
                // what -1 is a failed page: it is not counted, the footer stops, and a network
                // error is shown (the service shows a refusal's msg itself).
                if (msg.what == -1) {
                    page--;
                    loadMoreAdapter.setShowNoMoreEnabled(false);
                    loadMoreEnabled.setLoadMoreEnabled(false);
                    if (msg.obj != null) {
                        ToastUtils.showCenter(ExtractcashDetailed_tx_Activity.this, String.valueOf(msg.obj));
                    }
                }
                return false;
            }
        });

    }

    private void initData(int page) {
        Log.i("=page==", page + "");
        // The field is set before the request, so when the response reaches the handler it
        // compares against the page that was requested.
        this.page = page;
        MySelfService.getInstance(this).withdrawList_userMoney(page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void fail(HashMap datamap) {
                handler.obtainMessage(-1, "-1".equals(String.valueOf(datamap.get("code"))) ? datamap.get("msg") : null).sendToTarget();
            }

            @Override
            public void success(HashMap datamap) {
                Message msg = new Message();
                msg.what = 0;
                Gson gson = new Gson();
                // The data payload is turned back into a JSON string so that parsing into typed
                // rows happens inside the handler rather than in this callback.
                String data = gson.toJson(datamap.get("data"));
                msg.obj = data;
                handler.sendMessage(msg);
            }
        }, this));
    }

    private void initListView() {
        adapter = new TiXianDetaileAdapter(this, list);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(this);

        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);

        loadMoreAdapter = LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        // The footer view comes from the wrapper. Its gif is loaded from a stored
                        // loading image file when one exists, and from the bundled drawable when
                        // it does not.
                        GifImageView more_img = (GifImageView) loadMoreAdapter.mFooterView.findViewById(R.id.more_img);
                        File loadingImg = ImageUtils.getLoading_img(ExtractcashDetailed_tx_Activity.this);
                        if (loadingImg == null) {
                            Glide.with(ExtractcashDetailed_tx_Activity.this)
                                    .load(R.drawable.loading_dialog)
                                    .into(more_img);
                        } else {
                            Glide.with(ExtractcashDetailed_tx_Activity.this)
                                    .load(loadingImg)
                                    .into(more_img);
                        }
                        if (more_img != null) {
                            more_img.startAnimation();
                        }

                        // enabled is stored before the request because the handler later calls
                        // setLoadMoreEnabled on it when a page comes back empty.
                        loadMoreEnabled = enabled;
                        initData(++page);
                    }
                })
                .into(listView);
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(this, FanyongActivity.class));
    }

    @Override
    public void onClick(View view) {
    }
}
