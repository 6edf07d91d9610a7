/*
 * Shows the newest search history entries from the local greenDAO database as tappable labels,
 * with a button that deletes every entry. initData clears the label container, queries
 * HistoricalRecord rows newest first by CreateTime and adds a label for each of the first ten. It
 * runs when the view is created, after a delete, and whenever the parent sends an event message.
 * Tapping a label fills the host HomeMainSearchActivity's search box and clicks its
 * search_quxiao_btn.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.WarpLinearLayout;
import com.by.yuquan.base.greendao.entity.DbManager;
import com.by.yuquan.base.greendao.entity.HistoricalRecord;
import com.youquanyun.app.greendao.HistoricalRecordDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 搜索历史
 */
public class SearchRecordFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout del_search_record_bt;
    private WarpLinearLayout search_record_content_layout;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView=inflater.inflate(R.layout.searchrecordfragment_layout,null);

        initView();
        initData();

        return mView;
    }

    private void initView(){
        del_search_record_bt=(LinearLayout)mView.findViewById(R.id.del_search_record_bt);
        search_record_content_layout=(WarpLinearLayout)mView.findViewById(R.id.search_record_content_layout);
        del_search_record_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletes every stored record, then reloads so the container empties at once.
                DbManager.getInstance(getContext()).getDaoSession().getHistoricalRecordDao().deleteAll();
                initData();
            }
        });
    }
    @Override
    public void parentSendEventMessage(Message message) {
        super.parentSendEventMessage(message);
                initData();
    }


    private   void  initData(){
        // The null check covers calls from parentSendEventMessage made before onCreateView has
        // bound the layout. addRecordContent would still fail in that case if records exist.
        if(search_record_content_layout != null){
            // Cleared before adding, so repeated reloads do not append duplicate labels.
            search_record_content_layout.removeAllViews();
        }
        QueryBuilder<HistoricalRecord>  builder = DbManager.getInstance(getContext()).getDaoSession().getHistoricalRecordDao().queryBuilder();
        // Newest first, so indexes 0 to 9 are the ten latest by CreateTime.
        List<HistoricalRecord> recordsList = builder.orderDesc(HistoricalRecordDao.Properties.CreateTime).list();

        // only the 10 most recent records are shown
        for (int i = 0; i < recordsList.size(); i++) {
            // The loop still walks the whole list; records from index 10 onward are skipped.
            if(i<10){
                addRecordContent(search_record_content_layout, recordsList.get(i).getContent());
            }
        }
    }
    //历史标签
    private void addRecordContent(WarpLinearLayout content_layout, String label) {
        LinearLayout item_layout = new LinearLayout(getActivity());
        item_layout.setPadding(10, 10, 10, 20);
        TextView label_content = new TextView(getActivity());
        label_content.setText(label);
        label_content.setBackgroundResource(R.drawable.search_recommend_label);
        label_content.setPadding(12, 8, 12, 8);
        item_layout.addView(label_content);
        // The tag carries the record text so onClick can read it back from the clicked layout.
        item_layout.setTag(label);
        item_layout.setOnClickListener(this);
        content_layout.addView(item_layout);
    }
    /**
     * Requires the host activity to be HomeMainSearchActivity; any other host makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((HomeMainSearchActivity) getActivity()).search_edit.setText(String.valueOf(v.getTag()));
        ((HomeMainSearchActivity) getActivity()).search_quxiao_btn.performClick();

    }
}
