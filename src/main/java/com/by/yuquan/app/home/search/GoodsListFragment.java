/*
 * Abstract paged goods list driven by a sort bar and a grid/list toggle. A subclass binds the
 * views and fills the query fields, then calls initList, which wires clicks, pull-to-refresh and
 * bottom-of-list paging and creates the handler. Every query goes through loadData, whose callback
 * posts a message tagged with its page and request number. The handler drops replies from
 * superseded queries and merges the rest into the one list every adapter reads. Sort taps and
 * refreshes restart at page 1; scrolling to the bottom asks for the next page.
 */
package com.by.yuquan.app.home.search;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.PriceUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SuperSwipeRefreshLayout;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商品列表（搜索结果、分类商品）：排序栏 综合/佣金比例/券后价/销量，网格与列表切换，下拉刷新，
 * 滑到底加载下一页，无数据时显示空页面。子类绑定视图后调用 initList。
 */
public abstract class GoodsListFragment extends BaseFragment implements View.OnClickListener {

    TextView search_result_zh_text, search_result_yjbl_txt, search_result_qhj_txt, search_result_xl_txt;
    ImageView search_result_zh_img, search_result_chenged_img;
    ImageView yongjin_1, yongjin_2, youhuiquan_1, youhuiquan_2, xiaoliang_1, xiaoliang_2;
    LinearLayout search_result_chenged_layout, paixu_layout_2;
    LinearLayout search_result_zh_layout, search_result_yjbl_layout, search_result_qhj_layout, search_result_xl_layout;
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    LinearLayout nomessage_layout;
    TextView nomessage_txt;
    ImageView nomessage_logo;
    RecyclerView search_result_listview;

    /**
     * 查询条件：平台 1淘宝 2京东 3拼多多 9天猫；排序 0综合 1佣金比例 2券后价 3销量；方向 asc/desc
     */
    int type = 1;
    /**
     * sort is the index into the arrays in showSort. order is "" for the default sort and
     * otherwise "asc" or "desc".
     */
    int sort = 0;
    String order = "";
    String keyword = "";
    int cid = 0;
    String key = "";
    boolean isGride = true;

    /**
     * Last page that was applied successfully. Failed loads leave it alone, so the next scroll
     * retries the same page.
     */
    private int page = 1;
    /**
     * Set when a query starts and cleared only by the current query's reply. This keeps the scroll
     * listener from sending a second request at the same bottom.
     */
    private boolean loading = false;
    /**
     * Cleared when a page arrives empty, which stops paging until a page-1 query sets it again.
     */
    private boolean hasMore = true;
    /**
     * 每次从第一页查询加一，旧查询迟到的回复被丢弃
     */
    private int requestNo = 0;
    /**
     * Shared by every GoodsAdapter that showGride creates, so each adapter shows additions after
     * notifyDataSetChanged.
     */
    private ArrayList<HashMap> list = new ArrayList<>();
    private Handler handler;

    void initList() {
        search_result_zh_layout.setOnClickListener(this);
        search_result_yjbl_layout.setOnClickListener(this);
        search_result_qhj_layout.setOnClickListener(this);
        search_result_xl_layout.setOnClickListener(this);
        search_result_chenged_layout.setOnClickListener(this);
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(getContext(), R.mipmap.no_msg_bg));
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
        swiperefreshlayout.setHeaderView(createHeaderView(swiperefreshlayout));
        swiperefreshlayout.setTargetScrollWithLayout(true);
        swiperefreshlayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh swaps the header arrow for the spinner and restarts at page 1.
                // The handler restores the arrow when the reply arrives.
                refresh_imageview.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                loadData(1);
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
                refresh_textview.setText(enable ? "松开刷新" : "下拉刷新");
            }
        });
        search_result_listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 到底时加载下一页
                if (dy > 0 && !recyclerView.canScrollVertically(1) && hasMore && !loading) {
                    // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false
                    // only at the bottom. The two flags stop duplicate requests and requests after
                    // the last page.
                    loadData(page + 1);
                }
            }
        });
        // loadData's callbacks post to this handler, so initList must run before any query.
        initHandler();
        showSort();
        showGride();
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Replies tagged with an older number belong to a superseded page-1 query and are
                // ignored without touching the UI or loading. For example, after a sort tap
                // (number 3) and then a refresh (number 4), the sort reply with arg2 3 is dropped
                // here.
                if (msg.arg2 != requestNo) {
                    return false;
                }
                // Success and failure (what -1) both reset the loading state and spinners; only a
                // success changes the list.
                loading = false;
                swiperefreshlayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                refresh_imageview.setVisibility(View.VISIBLE);
                if (msg.what == 0) {
                    ArrayList<HashMap> data = (ArrayList<HashMap>) msg.obj;
                    // page takes the page the reply was requested for. Page 1 replaces the list
                    // and later pages append to it. A single empty page, such as page 3 returning
                    // nothing, ends paging.
                    page = msg.arg1;
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(data);
                    hasMore = data.size() > 0;
                    search_result_listview.getAdapter().notifyDataSetChanged();
                    // The empty-state view shows only when the merged list is empty, so an empty
                    // later page keeps earlier items visible.
                    nomessage_layout.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                }
                return false;
            }
        });
    }

    /**
     * 按当前条件查询第 page 页；第一页时作废之前的查询
     */
    void loadData(final int page) {
        // A page-1 query gets a new number, which makes replies still in flight from older queries
        // stale, and it re-enables paging.
        if (page == 1) {
            requestNo++;
            hasMore = true;
        }
        loading = true;
        final int no = requestNo;
        GoodService.getInstance(getContext()).searchGoods(type, page, sort, order, keyword, cid, key, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap bean) {
                ArrayList<HashMap> data = null;
                // A null bean, a missing "data" key, or a value that is not an ArrayList all end
                // as an empty page rather than an error.
                try {
                    data = (ArrayList<HashMap>) bean.get("data");
                } catch (Exception e) {
                }
                Message message = new Message();
                message.what = 0;
                message.obj = data == null ? new ArrayList<HashMap>() : data;
                message.arg1 = page;
                message.arg2 = no;
                handler.sendMessage(message);
            }

            @Override
            public void fail(HashMap bean) {
                Message message = new Message();
                // Failure messages carry no page or data; the handler only resets the loading
                // state for them.
                message.what = -1;
                message.arg2 = no;
                handler.sendMessage(message);
            }
        }, this));
    }

    /**
     * 清空结果与页码
     */
    public void reSet() {
        // requestNo is left unchanged, so a late reply to the current query is still merged. The
        // null check lets this run before the views are bound.
        page = 1;
        hasMore = true;
        list.clear();
        if (search_result_listview != null) {
            search_result_listview.getAdapter().notifyDataSetChanged();
            nomessage_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each sort tap sets the sort code and its first direction: commission ratio and sales
        // start descending, coupon price starts ascending, and the default sort has no direction.
        switch (v.getId()) {
            case R.id.search_result_zh_layout:
                setSort(0, "");
                break;
            case R.id.search_result_yjbl_layout:
                setSort(1, "desc");
                break;
            case R.id.search_result_qhj_layout:
                setSort(2, "asc");
                break;
            case R.id.search_result_xl_layout:
                setSort(3, "desc");
                break;
            case R.id.search_result_chenged_layout:
                // Toggling the layout keeps the loaded list and the query, and returns before the
                // reload below.
                isGride = !isGride;
                showGride();
                return;
        }
        // Every sort change jumps to the top and reloads page 1 with the new sort and order.
        search_result_listview.scrollToPosition(0);
        loadData(1);
    }

    /**
     * 选中一种排序；再点同一种时反转方向
     */
    private void setSort(int sort, String firstOrder) {
        // Tapping the same non-default sort again flips its direction: sort 2 with "asc" becomes
        // "desc", then "asc" on a third tap. Switching to another sort, or to sort 0, takes
        // firstOrder.
        if (sort != 0 && this.sort == sort) {
            order = "asc".equals(order) ? "desc" : "asc";
        } else {
            order = firstOrder;
        }
        this.sort = sort;
        showSort();
    }

    void showSort() {
        if (search_result_zh_text == null) {
            return;
        }
        // The arrays are indexed by sort code 0 to 3, so their order must match the codes set in
        // onClick.
        TextView[] texts = {search_result_zh_text, search_result_yjbl_txt, search_result_qhj_txt, search_result_xl_txt};
        ImageView[] ups = {search_result_zh_img, yongjin_1, youhuiquan_1, xiaoliang_1};
        ImageView[] downs = {null, yongjin_2, youhuiquan_2, xiaoliang_2};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextColor(getResources().getColor(i == sort ? R.color.colorPrimary : R.color.title_text));
            // The default sort has only an up image, lit whenever it is selected. For the others,
            // the up image lights for "asc" and the down image for "desc"; unselected entries are
            // all off.
            ups[i].setImageResource(i == sort && (i == 0 || "asc".equals(order)) ? R.mipmap.search_sort_on : R.mipmap.search_sort_off);
            if (downs[i] != null) {
                downs[i].setImageResource(i == sort && "desc".equals(order) ? R.mipmap.search_sort_on : R.mipmap.search_sort_off);
            }
        }
    }

    void showGride() {
        if (search_result_listview == null) {
            return;
        }
        // A new layout manager and adapter are built on every toggle because grid and list use
        // different item layouts; both adapters read the same list.
        search_result_chenged_img.setImageResource(isGride ? R.mipmap.search_show_grid : R.mipmap.search_show_list);
        search_result_listview.setLayoutManager(isGride ? new GridLayoutManager(getActivity(), 2) : new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        search_result_listview.setAdapter(new GoodsAdapter(isGride ? R.layout.search_goods_grid_item : R.layout.search_goods_list_item));
    }

    /**
     * 打开所属平台的商品详情
     */
    private void openGood(HashMap good) {
        Intent intent = new Intent();
        // The item's type picks the detail screen: "21" opens ShopJingDongInfoactivity and "31"
        // opens ShopPddInfoactivity. Anything else, including "12" or a missing type, opens
        // ShopTaobaoInfoactivity.
        String goodType = String.valueOf(good.get("type"));
        if ("21".equals(goodType)) {
            intent.setClass(getActivity(), ShopJingDongInfoactivity.class);
        } else if ("31".equals(goodType)) {
            intent.setClass(getActivity(), ShopPddInfoactivity.class);
        } else {
            intent.setClass(getActivity(), ShopTaobaoInfoactivity.class);
        }
        // The whole item map travels as the "good" extra, so its contents must be serializable.
        intent.putExtra("good", good);
        startActivity(intent);
    }

    private class GoodsAdapter extends CommonAdapter<HashMap> {

        GoodsAdapter(int layoutId) {
            super(getActivity(), layoutId, list);
        }

        @Override
        protected void convert(ViewHolder holder, final HashMap good, int position) {
            // Missing keys show as the text "null", because String.valueOf and string
            // concatenation turn a null value into that word.
            holder.setText(R.id.goods_title, String.valueOf(good.get("title")));
            holder.setText(R.id.goods_coupon_price, "券后 ¥" + PriceUtils.RemoveZero(String.valueOf(good.get("coupon_price"))));
            holder.setText(R.id.goods_price, "¥" + PriceUtils.RemoveZero(String.valueOf(good.get("zk_final_price"))));
            holder.setText(R.id.goods_coupon, PriceUtils.RemoveZero(String.valueOf(good.get("coupon_money"))) + "元券");
            holder.setText(R.id.goods_earn, "预估赚 ¥" + PriceUtils.RemoveZero(String.valueOf(good.get("commission_money"))));
            holder.setText(R.id.goods_volume, "已售" + good.get("volume"));
            TextView price = holder.getView(R.id.goods_price);
            // Strike-through marks the original price beside the coupon price. setFlags replaces
            // the paint's existing flags.
            price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            String goodType = String.valueOf(good.get("type"));
            // Item type picks the source badge: "12", "21" and "31" each get their own icon, and
            // any other value gets the default.
            int icon = R.mipmap.taobao_icon;
            if ("12".equals(goodType)) {
                icon = R.mipmap.tianmao_icon;
            } else if ("21".equals(goodType)) {
                icon = R.mipmap.jidong_icon;
            } else if ("31".equals(goodType)) {
                icon = R.mipmap.pinduoduo_icon;
            }
            ((ImageView) holder.getView(R.id.goods_from)).setImageResource(icon);
            Glide.with(mContext).load(String.valueOf(good.get("thumb")))
                    .apply(new RequestOptions().placeholder(ImageUtils.getDefault_img(mContext, R.mipmap.default_img)).error(ImageUtils.getDefault_img(mContext, R.mipmap.default_img)))
                    .into((ImageView) holder.getView(R.id.goods_img));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGood(good);
                }
            });
        }
    }
}
