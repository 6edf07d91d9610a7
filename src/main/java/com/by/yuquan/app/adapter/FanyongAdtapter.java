/*
 * Lists commission rows in a RecyclerView. It reuses the withdrawal adapter's row holder, layout
 * and time formatter, so both lists look alike. The only differences are that money is prefixed
 * with a plus sign and the status view is left untouched.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 运营商返佣：每行 title、money、created_at（秒）
 */
public class FanyongAdtapter extends RecyclerView.Adapter<TiXianDetaileAdapter.Holder> {
    private final ArrayList<HashMap<String, String>> list;
    private final Context context;

    public FanyongAdtapter(ArrayList<HashMap<String, String>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public TiXianDetaileAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row RecyclerView layout params
        // and leaves attachment to the RecyclerView.
        return new TiXianDetaileAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.money_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TiXianDetaileAdapter.Holder holder, int position) {
        HashMap<String, String> row = list.get(position);
        holder.title.setText(row.get("title"));
        holder.money.setText("+" + row.get("money"));
        // created_at goes through TiXianDetaileAdapter.time, which gives an empty string when the
        // value is missing or not a number.
        holder.time.setText(TiXianDetaileAdapter.time(row.get("created_at")));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
