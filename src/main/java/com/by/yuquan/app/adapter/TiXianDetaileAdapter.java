/*
 * Lists withdrawal records from maps of strings. Each row shows a title, the amount with a minus
 * sign, a formatted time and a status label. Its Holder and static time helper are package-visible
 * and reused by FanyongAdtapter, so changes to money_record_item or these views affect both lists.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 提现明细：每行 title、money、created_at（秒）、status（0 审核中，1 已到账，2 已驳回）
 */
public class TiXianDetaileAdapter extends RecyclerView.Adapter<TiXianDetaileAdapter.Holder> {
    private final Context context;
    private final ArrayList<HashMap<String, String>> list;

    public TiXianDetaileAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.money_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HashMap<String, String> row = list.get(position);
        holder.title.setText(row.get("title"));
        holder.money.setText("-" + row.get("money"));
        holder.time.setText(time(row.get("created_at")));
        String status = row.get("status");
        // Only "1" and "2" get their own labels; any other value, including a missing status,
        // shows as under review.
        holder.status.setText("1".equals(status) ? "已到账" : "2".equals(status) ? "已驳回" : "审核中");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Parses the string as a long and formats it through DateUtils with the pattern yyyy-MM-dd
     * HH:mm. A null or non-numeric input throws NumberFormatException and yields an empty string.
     */
    static String time(String seconds) {
        try {
            return DateUtils.longToString(Long.parseLong(seconds), "yyyy-MM-dd HH:mm");
        } catch (NumberFormatException e) {
            return "";
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final TextView money;
        final TextView status;

        /**
         * Looks up the four text views once per holder, so binding does no view searches.
         */
        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            money = view.findViewById(R.id.money);
            status = view.findViewById(R.id.status);
        }
    }
}
