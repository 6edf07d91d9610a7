/*
 * Shows a paged list of orders for one status and type, loaded through
 * MySelfService.userOrderInfo. Each way of fetching stores the page and filters, then calls the
 * service, and its callback posts a message to handler: 0 carries the result to initListData, and
 * -1 swaps the list for the retry view. initListData appends to the one shared list that backs
 * both adapter and the load-more wrapper. initHandler must run before any fetch, and initView
 * before any result arrives, because the callbacks use handler, adapter, loadMoreAdapter and the
 * bound views.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.OrderListFragmentAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.LoadViewFailFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.dialog.LoadingDialog;
import com.by.yuquan.app.base.utils.NetworkUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.shopinfo.YouLoveFrafment;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SuperSwipeRefreshLayout;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.felipecsl.gifimageview.library.GifImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Only the no-argument constructor is used when the system recreates a fragment, so a recreated
 * instance goes back to type 1, status "all" and auto-loading on.
 */
@SuppressLint("ValidFragment")
public class OrderListFragment extends BaseFragment {


    @BindView(R.id.orderlist_listview)
    public RecyclerView orderlist_listview;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.youlove_layout)
    public LinearLayout youlove_layout;//占位图
    private OrderListFragmentAdapter adapter;
    /**
     * This same instance is given to the adapter and is only cleared or appended to, never
     * replaced, so the adapter always sees the current rows.
     */
    private ArrayList<HashMap<String, String>> list=new ArrayList<HashMap<String, String>>();
    private String order_status="all";//订单状态
    /**
     * Sent as the second argument of every userOrderInfo call.
     */
    private int type=1;
    /**
     * searchFromTime and the four-argument initData send this value; the two-argument initData
     * always sends 1 and stores it here, so its next pages and refreshes send 1 too.
     */
    private int order_type=0;//订单类型
    private LoadViewFailFragment loadViewFailFragment;
    private LoadingDialog loadingDialog;
    private Handler handler;
    /**
     * Starts at 0, so the first load-more trigger raises it to 1 and fetches page 1; initListData
     * clears the old rows whenever page is 1.
     */
    private int page=0;//页码
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Set only inside onLoadMore, so it stays null until the footer first asks for more rows.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    private YouLoveFrafment youLoveFrafment;
    /**
     * Kept so that reload and load-more repeat the same order-number filter for later pages.
     */
    private String trade_id="";//订单搜索
    /**
     * When false, the first load-more trigger only clears this flag and turns paging off, so
     * nothing is fetched until a caller starts a load itself.
     */
    private boolean isAutoLoad=true;//默认自动加载下一页
    private String searchTime="";//按日期查询

    public OrderListFragment(){

    }
    public OrderListFragment(int type,String order_status){
        this.order_status=order_status;
        this.type=type;
    }
    public OrderListFragment(int type,String order_status,boolean isAutoLoad){
        this.order_status=order_status;
        this.type=type;
        this.isAutoLoad=isAutoLoad;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view inflated on an earlier call is reused, but binding runs again on every call so
        // the fields point at the current views.
        if (mView == null) {
            mView = inflater.inflate(R.layout.orderlistfragment, null);
        }
        unbinder=ButterKnife.bind(this,mView);
        super.onCreateView(inflater,container,savedInstanceState);
        return mView;
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before initView and before any fetch, because every service callback posts its
        // result through handler.
        try{
            initHandler();
        }catch (Exception e){

        }
        loadingDialog=new LoadingDialog(getContext(),R.style.common_dialog);
        initView();
    }


    /**
     * 初始化插件
     */
    private void initHandler() throws Exception{
        // Built without an explicit Looper, so it uses the looper of the calling thread, the main
        // thread in onViewCreated; this moves service results onto the UI thread.
        handler  = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what){
                    // Failure: close the dialog, hide the list area and show the retry view. The
                    // try covers a retry fragment that was not found.
                    case -1:
                        if(loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                        try{
                            swiperefreshlayout.setVisibility(View.GONE);
                            loadViewFailFragment.setVisibility(View.VISIBLE);
                        }catch (Exception e){

                        }
                        break;
                    // Success: stop the pull-refresh spinner and the header progress, then merge
                    // the rows. Any exception from the cast or the merge is swallowed.
                    case 0:
                        if(loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                        try{
                            swiperefreshlayout.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                        }catch (Exception e){

                        }
                        try{
                            initListData((ArrayList<HashMap<String, String>>) msg.obj);
                        }catch (Exception e){

                        }

                        break;
                }
                return false;
            }
        });
    }

    /**
     * 根据数据刷新
     */
    private void initListData(ArrayList<HashMap<String, String>> list) throws Exception{
        // The parameter shadows the field: list is the new batch and this.list holds all rows.
        // Page 1 means a fresh load, so the old rows are dropped, and announced gone, first.
        if(page==1){
            this.list.clear();
            adapter.notifyDataSetChanged();
            // A new first page pages on again, also after reload or a search turned paging off.
            if(loadMoreEnabled!=null) loadMoreEnabled.setLoadMoreEnabled(true);
        }
        int oldSize=this.list.size();
        this.list.addAll(list);
        // No rows at all after the merge, so the list is hidden and the placeholder with
        // recommendations is shown.
        if(this.list.size()==0){
            if(orderlist_listview!=null){
                orderlist_listview.setVisibility(View.GONE);
            }
            youlove_layout.setVisibility(View.VISIBLE);
        }else{
            youlove_layout.setVisibility(View.GONE);
            orderlist_listview.setVisibility(View.VISIBLE);
            // Example: page 3 with 20 rows already shown and 0 returned. Paging is turned off, the
            // "no more" footer is enabled, and position 20 is redrawn, which is the footer's slot
            // just after the last row.
            if(list.size()==0&&page!=1&&this.list.size()>0){
                loadMoreEnabled.setLoadMoreEnabled(false);
                loadMoreAdapter.setShowNoMoreEnabled(true);
                adapter.notifyItemChanged(this.list.size());
            }else{
                adapter.notifyItemRangeInserted(oldSize,list.size());
            }

        }
    }

    /**
     * @param page
     * @param trade_id
     */
    public void initData(int page,String trade_id){
        // Used by the search screen. It always shows the dialog, always sends order type 1 and an
        // empty last argument, and stores order type 1 for a later reload or load-more.
        this.page=page;
        this.trade_id=trade_id;
        this.order_type=1;
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        MySelfService.getInstance(getContext()).userOrderInfo(page,type, 1, order_status, trade_id, "", new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                try{
                    Message msg=new Message();
                    // Only the "data" entry is passed on; the cast to a row list happens in the
                    // handler.
                    msg.obj=hashMap.get("data");
                    msg.what=0;
                    handler.sendMessage(msg);
                }catch (Exception e){

                }
            }

            @Override
            public void fail(HashMap hashMap) {
                // Any failure takes the handler's -1 path to the retry view.
                handler.sendEmptyMessage(-1);
            }
        },this));
    }

    /**
     * Restarts at page 1. The stored trade_id goes as the fifth argument and this parameter as the
     * sixth. The parameter is stored, so a later reload or load-more sends it too.
     */
    public void searchFromTime(String searchTime){
        this.page=1;
        this.searchTime=searchTime;
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        MySelfService.getInstance(getContext()).userOrderInfo(1,type, order_type, order_status, this.trade_id,searchTime, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                Message msg=new Message();
                msg.obj=hashMap.get("data");
                msg.what=0;
                handler.sendMessage(msg);
            }

            @Override
            public void fail(HashMap hashMap) {
                handler.sendEmptyMessage(-1);
            }
        },this));
    }
    /**
     *
     * @param page  页码
     * @param trade_id  订单id
     * @param orderType 订单类型
     * @param isShowLoading  是否显示dialog
     */
    public void initData(int page, String trade_id, int orderType,boolean isShowLoading){
        // Stores page, order number and order type, so reload and load-more repeat the same query.
        // Those two callers pass false here because they show their own progress indicators.
        this.page=page;
        this.trade_id=trade_id;
        this.order_type=orderType;
        if(loadingDialog!=null&&isShowLoading){
            loadingDialog.show();
        }
        MySelfService.getInstance(getContext()).userOrderInfo(page,this.type, orderType, order_status, trade_id,searchTime, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                Message msg=new Message();
                msg.obj=hashMap.get("data");
                msg.what=0;
                handler.sendMessage(msg);
            }

            @Override
            public void fail(HashMap hashMap) {
                handler.sendEmptyMessage(-1);
            }
        },this));
    }

    /**
     * Hides the footer first so a "no more" label from the old list does not stay up, shows the
     * header's refreshing state, then refetches page 1 with the stored filters and no dialog.
     */
    private void reload() {
        hideLoadMoreDialog();
        refresh_textview.setText("正在刷新");
        refresh_imageview.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        initData(1,trade_id,order_type,false);
    }

    public void initView(){
        try{
            loadViewFailFragment = (LoadViewFailFragment) getChildFragmentManager().findFragmentById(R.id.loadviewfailfragment);
            loadViewFailFragment.setTitleBarVisibility(View.GONE);
            if(loadViewFailFragment!=null){
                loadViewFailFragment.setOnReloadLister(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes on only when isFastClick returns true, and only if the network
                        // check passes. Otherwise a toast tells the user to check the connection.
                        if (!ClickUtils.isFastClick()) return;
                        if(!NetworkUtils.isNetWorkAvailable(getContext())){
                            Toast.makeText(getContext(), "网络异常，请检查网络连接", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        swiperefreshlayout.setVisibility(View.VISIBLE);
                        loadViewFailFragment.setVisibility(View.GONE);
                        reload();
                    }
                });
            }
        }catch (Exception e){

        }

        // The adapter receives the shared list itself, so initListData only has to notify it.
        adapter=new OrderListFragmentAdapter(getActivity(),list);
        RecyclerViewNoBugLinearLayoutManager layoutManager=new RecyclerViewNoBugLinearLayoutManager(getActivity());
        orderlist_listview.setLayoutManager(layoutManager);
        orderlist_listview.setAdapter(adapter);
        // createHeaderView supplies the header whose text, arrow and progress views are switched
        // by onPullEnable and reload.
        swiperefreshlayout.setHeaderView(createHeaderView(swiperefreshlayout));
        swiperefreshlayout.setTargetScrollWithLayout(true);
        swiperefreshlayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                // The text follows whether releasing now would trigger a refresh.
                refresh_textview.setText(enable ? "松开刷新" : "下拉刷新");
                refresh_imageview.setVisibility(View.VISIBLE);
            }
        });
        orderlist_listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is allowed only while the first child's top is at or below the
                // list top. Example: top -40 after scrolling down turns it off, so dragging back
                // scrolls the list. An empty list keeps firstTop at 0 and leaves refresh on.
                int firstTop = 0;
                if(recyclerView!=null&&recyclerView.getChildCount()!=0){
                    // 获取一个View在y轴方向的偏移量,负数表示在父容器上面,向上滚动
                    firstTop = recyclerView.getChildAt(0).getTop();
                }
                Log.i("SDADS","==============="+firstTop+"--");
                swiperefreshlayout.setEnabled(firstTop >= 0);
            }
        });
        youLoveFrafment= (YouLoveFrafment) getChildFragmentManager().findFragmentById(R.id.shoptuijianfrafment_layout);
        youLoveFrafment.setShowNoMsgLayout("你还没有相关订单");
        // The same top check applies to the recommendation list shown in the placeholder, so
        // pulling works there too only at its top.
        youLoveFrafment.shop_tuijian_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int firstTop = 0;
                if(view!=null&&view.getChildCount()!=0){
                    // 获取一个View在y轴方向的偏移量,负数表示在父容器上面,向上滚动
                    firstTop = view.getChildAt(0).getTop();
                }
                swiperefreshlayout.setEnabled(firstTop >= 0);
            }
        });
        // Wraps adapter with a footer, a "no more" view and a load-failed view; its listener runs
        // whenever the footer asks for the next page.
        loadMoreAdapter= LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        // The only place the Enabled handle is saved; initListData and
                        // hideLoadMoreDialog use it later.
                        loadMoreEnabled=enabled;
                        if(!isAutoLoad){
                            isAutoLoad=true;
                            loadMoreEnabled.setLoadMoreEnabled(false);
                            loadMoreAdapter.setShowNoMoreEnabled(false);
                            adapter.notifyItemChanged(list.size());
                        }else{
                            // The footer animation uses a loading image from ImageUtils when one
                            // exists, and the built-in drawable otherwise.
                            GifImageView more_img=(GifImageView) loadMoreAdapter.mFooterView.findViewById(R.id.more_img);
                            File loadingImage=ImageUtils.getLoading_img(getContext());
                            if(loadingImage!=null){
                                Glide.with(getContext()).load(loadingImage).into(more_img);
                            }else{
                                Glide.with(getContext()).load(R.drawable.loading_dialog).into(more_img);
                            }
                            if(more_img!=null){
                                more_img.startAnimation();
                            }
                            // Example: page 1 is shown, so this asks for page 2 with the same
                            // order number and order type, without a dialog.
                            page+=1;
                            initData(page,trade_id,order_type,false);
                        }

                    }
                }).into(orderlist_listview);
    }

    /**
     * Turns paging and the "no more" label off and redraws the footer slot. The try covers the
     * time before onLoadMore has set loadMoreEnabled.
     */
    private void hideLoadMoreDialog() {
        try{
            loadMoreAdapter.setShowNoMoreEnabled(false);
            loadMoreEnabled.setLoadMoreEnabled(false);
            adapter.notifyItemChanged(list.size());
        }catch (Exception e){

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
