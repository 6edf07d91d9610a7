/*
 * A goods result list whose query and display settings can be given before its view exists.
 * Visibility settings are kept in fields and applied in onCreateView. searchData stores the query
 * and either searches at once or parks the page in waitPage until onViewCreated. A search with a
 * non-empty keyword first rewrites the local history so that keyword appears once, with the newest
 * time, then calls the inherited loadData. When this fragment is hidden, every
 * SearchMainRecordFragment in the same manager is told to reload.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.base.greendao.entity.DbManager;
import com.by.yuquan.base.greendao.entity.HistoricalRecord;
import com.youquanyun.app.greendao.HistoricalRecordDao;

/**
 * 搜索结果：设置的方法可在显示前调用，先记下，页面建好后生效；带关键词的查询记入搜索历史
 */
public class SearchResultFragment extends GoodsListFragment {

    /**
     * Filter and sort bar state, shown by default, stored so it can be applied once the view is
     * built.
     */
    private boolean shaixuanVisibilty = true;
    private int changedGrideVisibility = View.VISIBLE;
    /**
     * 页面建好前收到的查询页码（0 为没有），建好后再执行
     */
    private int waitPage = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent given, the layout root's XML layout params are not resolved against a
        // container.
        mView = inflater.inflate(R.layout.search_goods_list_layout, null);
        initView();
        // initView fills the inherited view fields first; the two visibility calls below use
        // fields it sets.
        initList();
        paixu_layout_2.setVisibility(shaixuanVisibilty ? View.VISIBLE : View.GONE);
        search_result_chenged_layout.setVisibility(changedGrideVisibility);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, searchData(..., page 1, ...) called before the view gives waitPage 1, so
        // search(1) runs here. Resetting to 0 keeps a later onViewCreated from loading it again.
        if (waitPage > 0) {
            search(waitPage);
            waitPage = 0;
        }
    }

    /**
     * Fills the inherited view fields from this fragment's own layout.
     */
    private void initView() {
        search_result_zh_text = mView.findViewById(R.id.search_result_zh_text);
        search_result_yjbl_txt = mView.findViewById(R.id.search_result_yjbl_txt);
        search_result_qhj_txt = mView.findViewById(R.id.search_result_qhj_txt);
        search_result_xl_txt = mView.findViewById(R.id.search_result_xl_txt);
        search_result_zh_img = mView.findViewById(R.id.search_result_zh_img);
        search_result_chenged_img = mView.findViewById(R.id.search_result_chenged_img);
        yongjin_1 = mView.findViewById(R.id.yongjin_1);
        yongjin_2 = mView.findViewById(R.id.yongjin_2);
        youhuiquan_1 = mView.findViewById(R.id.youhuiquan_1);
        youhuiquan_2 = mView.findViewById(R.id.youhuiquan_2);
        xiaoliang_1 = mView.findViewById(R.id.xiaoliang_1);
        xiaoliang_2 = mView.findViewById(R.id.xiaoliang_2);
        search_result_chenged_layout = mView.findViewById(R.id.search_result_chenged_layout);
        paixu_layout_2 = mView.findViewById(R.id.paixu_layout_2);
        search_result_zh_layout = mView.findViewById(R.id.search_result_zh_layout);
        search_result_yjbl_layout = mView.findViewById(R.id.search_result_yjbl_layout);
        search_result_qhj_layout = mView.findViewById(R.id.search_result_qhj_layout);
        search_result_xl_layout = mView.findViewById(R.id.search_result_xl_layout);
        swiperefreshlayout = mView.findViewById(R.id.swiperefreshlayout);
        nomessage_layout = mView.findViewById(R.id.nomessage_layout);
        nomessage_txt = mView.findViewById(R.id.nomessage_txt);
        nomessage_logo = mView.findViewById(R.id.nomessage_logo);
        search_result_listview = mView.findViewById(R.id.search_result_listview);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The value is stored for onCreateView and also applied now if the view already exists.
     */
    public void setShaixuanVisibilty(boolean visible) {
        shaixuanVisibilty = visible;
        if (paixu_layout_2 != null) {
            paixu_layout_2.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 选中"综合"
     */
    public void setTabZonghe() {
        sort = 0;
        order = "";
        showSort();
    }

    /**
     * Same pattern as the filter bar: stored, then applied at once only when the view exists.
     */
    public void setShowChangedGrideButton(int visibility) {
        changedGrideVisibility = visibility;
        if (search_result_chenged_layout != null) {
            search_result_chenged_layout.setVisibility(visibility);
        }
    }

    public void setGride(boolean isGride) {
        this.isGride = isGride;
        showGride();
    }

    /**
     * 查询第 page 页
     *
     * @param type  平台 1淘宝 2京东 3拼多多
     * @param sort  0综合 1佣金比例 2券后价 3销量
     * @param cid   分类，0 为不限
     * @param order asc / desc，空为默认方向
     * @param key   分类 key，空为不限
     */
    public void searchData(int type, int page, int sort, String keyword, int cid, String order, String key) {
        this.type = type;
        this.sort = sort;
        this.keyword = keyword;
        this.cid = cid;
        this.order = order;
        this.key = key;
        // The list view is assigned in initView, so null means onCreateView has not run. A page of
        // 0 or less parked here is never loaded, because onViewCreated only acts on values above
        // 0.
        if (search_result_listview == null) {
            waitPage = page;
        } else {
            search(page);
        }
    }

    private void search(int page) {
        // A null or empty keyword leaves the history untouched.
        if (!TextUtils.isEmpty(keyword)) {
            saveRecord(keyword);
        }
        loadData(page);
    }

    /**
     * 记入搜索历史：同一关键词只留最新的一条
     */
    private void saveRecord(String keyword) {
        HistoricalRecordDao dao = DbManager.getInstance(getContext()).getDaoSession().getHistoricalRecordDao();
        // Bulk delete leaves deleted entities in the DAO's identity scope, so detachAll clears
        // them before the insert. The null id lets the database assign one. For example, searching
        // "shoes" twice leaves one row stamped with the second time.
        dao.queryBuilder().where(HistoricalRecordDao.Properties.Content.eq(keyword)).buildDelete().executeDeleteWithoutDetachingEntities();
        dao.detachAll();
        dao.insert(new HistoricalRecord(null, keyword, System.currentTimeMillis()));
    }

    /**
     * 结果收起时，搜索页各标签的历史重新读取
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This acts only when being hidden, and only while attached, since getFragmentManager
        // returns null once detached.
        if (hidden && getFragmentManager() != null) {
            for (Fragment fragment : getFragmentManager().getFragments()) {
                if (fragment instanceof SearchMainRecordFragment) {
                    ((SearchMainRecordFragment) fragment).parentSendEventMessage(new Message());
                }
            }
        }
    }
}
