/*
 * Lists the user's rebate records page by page in a RecyclerView and shows an empty panel until
 * data arrives. The load-more wrapper drives loading: onLoadMore keeps the enabled callback, bumps
 * page and calls initData. initData parses the data field of the response into row maps and posts
 * them to a Handler. The Handler runs on the thread that created it and merges the rows into the
 * list shared with FanyongAdtapter, toggling the empty panel and load-more as it goes. The handler
 * must be created in onCreate before initView, because initView starts the loading.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.FanyongAdtapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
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

public class FanyongActivity extends BaseActivity {

    @BindView(R.id.listview)
    public RecyclerView listview;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_layout)
    public LinearLayout no_msg_layout;
    /**
     * 0 until the first onLoadMore, whose pre-increment requests page 1; the handler treats page 1
     * as a fresh load.
     */
    private int page = 0;
    private ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private FanyongAdtapter adapter;
    private Handler handler;
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    private LoadMoreAdapter loadMoreAdapter;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fanyongactivity_layout);
        unbinder = ButterKnife.bind(this);
        try {
            initHandler();
        }catch (Exception e){

        }
        initView();
    }

    public void initView() {
        setTitleName("运营商返佣");
        // The no-data panel is shown from the start. The list stays visible, because only a laid
        // out list binds the load-more footer that asks for page 1; a non-empty first page hides
        // the panel in the handler.
        no_msg_layout.setVisibility(View.VISIBLE);
        nomessage_txt.setVisibility(View.VISIBLE);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_line));
        listview.addItemDecoration(decoration);
        adapter = new FanyongAdtapter(list, this);
        listview.setAdapter(adapter);

        loadMoreAdapter = LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true)//true：显示没有更多item,false：footView为Gone
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        // Stored first because the handler calls setLoadMoreEnabled on it for an
                        // empty page or a short list, so it must be set before any response comes
                        // back.
                        loadMoreEnabled = enabled;
                        GifImageView more_img = (GifImageView) loadMoreAdapter.mFooterView.findViewById(R.id.more_img);
                        File loadingImg = ImageUtils.getLoading_img(FanyongActivity.this);
                        if (loadingImg == null) {
                            Glide.with(FanyongActivity.this)
                                    .load(R.drawable.loading_dialog)
                                    .into(more_img);
                        } else {
                            Glide.with(FanyongActivity.this)
                                    .load(loadingImg)
                                    .into(more_img);
                        }
                        if (more_img != null) {
                            more_img.startAnimation();
                        }

                        initData(++page);
                    }
                })
                .into(listview);
    }

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    // Unlike the withdrawal screen, the rows arrive already parsed, because
                    // initData does the Gson work in its success callback.
                    ArrayList<HashMap<String, String>> data_list = (ArrayList<HashMap<String, String>>) msg.obj;
                    // On page 1 the list is rebuilt. An empty result keeps the no-data panel and
                    // returns before any load-more state is changed.
                    if (page == 1) {
                        list.clear();
                        if (data_list.size() == 0) {
                            no_msg_layout.setVisibility(View.VISIBLE);
                            listview.setVisibility(View.GONE);
                            return false;
                        } else {
                            no_msg_layout.setVisibility(View.GONE);
                            listview.setVisibility(View.VISIBLE);
                        }
                    }
                    // An empty page after the first turns load-more off and shows the no-more
                    // footer, then refreshes the position just past the last row.
                    if (data_list.size() == 0 && page != 1) {
                        loadMoreEnabled.setLoadMoreEnabled(false);
                        loadMoreAdapter.setShowNoMoreEnabled(true);
                        adapter.notifyItemChanged(list.size());
                        return false;
                    }

                    int last_pos = list.size();

                    list.addAll(data_list);

                    // Fewer than 10 rows in total turns loading off and hides the no-more footer.
                    // For example, page 1 returning 7 rows gives size 7, so no further page is
                    // requested. With 10 rows on page 1 and 4 on page 2, size is 14, so the range
                    // is refreshed and loading stays on.
                    if (list.size() < 10) {
                        loadMoreEnabled.setLoadMoreEnabled(false);
                        loadMoreAdapter.setShowNoMoreEnabled(false);
                        adapter.notifyItemChanged(list.size());
                    } else {
                        adapter.notifyItemRangeInserted(last_pos, data_list.size());
                    }
                }
                // what -1 is a failed page: it is not counted, the footer stops, and a network
                // error is shown (the service shows a refusal's msg itself).
                if (msg.what == -1) {
                    page--;
                    loadMoreAdapter.setShowNoMoreEnabled(false);
                    loadMoreEnabled.setLoadMoreEnabled(false);
                    if (msg.obj != null) {
                        ToastUtils.showCenter(FanyongActivity.this, String.valueOf(msg.obj));
                    }
                }
                return false;
            }
        });
    }

    private void initData(int page) {
        // Stored before the request so the handler compares against the page that produced the
        // response.
        this.page = page;

        MySelfService.getInstance(this).userRebateInfo(page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void fail(HashMap datamap) {
                handler.obtainMessage(-1, "-1".equals(String.valueOf(datamap.get("code"))) ? datamap.get("msg") : null).sendToTarget();
            }

            @Override
            public void success(HashMap datamap) {
                String data = new Gson().toJson(datamap.get("data"));
                // An empty data string returns without posting, so the handler never runs for this
                // page.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    // A payload that is no list of rows goes to the handler as a failed page.
                    ArrayList<HashMap<String, String>> data_list = gson.fromJson(data, new TypeToken<ArrayList<HashMap<String, String>>>() {
                    }.getType());
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = data_list;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    handler.sendEmptyMessage(-1);
                }
            }
        }, this));
    }

    @Override
    public void onClick(View view) {
    }
}
