/*
 * Base list adapter over the zhy CommonAdapter. It keeps its own reference to the data list and,
 * in convert, fills a share count when the row layout has that view.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;

/**
 * 列表适配器基类：一行一个数据；行布局里有 share_num 时显示该行的分享次数
 */
public class MyCommonAdapter<T> extends CommonAdapter<T> {
    public List<T> datas;

    public MyCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, T t, int position) {
        TextView shareNum = holder.getView(R.id.share_num);
        // The check lets layouts without share_num, and rows that are not maps, pass untouched.
        if (shareNum != null && t instanceof Map) {
            shareNum.setText(String.valueOf(((Map) t).get("share_num")));
        }
    }

    public List<T> getData() {
        return datas;
    }
}
