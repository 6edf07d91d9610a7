/*
 * Renders each platform map as one row and forwards row clicks to a single registered listener.
 * The listener receives the row position, the map's id parsed as an int, and the row's TextView.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ColorUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订单筛选的平台类目：显示 name，ischecked 为 1 的一项标红，点击报告位置、id 和这一行的文字
 */
public class OrderTypeAdapter extends CommonAdapter<HashMap> {
    private OnorderTypeItemCliclLister lister;

    public OrderTypeAdapter(Context context, ArrayList<HashMap> data) {
        super(context, R.layout.item_order_type_layout, data);
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
        this.lister = lister;
    }

    @Override
    protected void convert(ViewHolder holder, final HashMap type, final int position) {
        final TextView name = holder.getView(R.id.order_type_name);
        name.setText(String.valueOf(type.get("name")));
        // Compares the text form, so an Integer 1 or a String "1" both count as checked; a missing
        // key gives "null" and the row is unchecked.
        boolean checked = "1".equals(String.valueOf(type.get("ischecked")));
        name.setTextColor(ColorUtil.formtColor(checked ? "#FFFF5847" : "#FF333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    // A click does nothing until a listener is set; an id whose text is not an
                    // integer makes parseInt throw NumberFormatException.
                    lister.onItemsClick(position, Integer.parseInt(String.valueOf(type.get("id"))), name);
                }
            }
        });
    }

    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int position, int order_type, TextView nameView);
    }
}
