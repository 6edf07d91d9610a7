/*
 * Shows a list of image URLs as full-width ImageViews stacked one per row, with the views built in
 * code rather than from a layout.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.List;

/**
 * 商品详情图：一行一张，满宽
 */
public class ShopDetailsFragmentAdapter extends RecyclerView.Adapter<ShopDetailsFragmentAdapter.Holder> {
    private final Context context;
    private final List<String> images;

    public ShopDetailsFragmentAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Adjusting view bounds with a wrap-content height lets each row follow the image's own
        // aspect ratio at full width instead of using a fixed height.
        image.setAdjustViewBounds(true);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Glide clears any earlier request on a recycled view before starting this one, and the
        // placeholder shows while it loads.
        Glide.with(context).load(images.get(position)).placeholder(R.mipmap.default_img).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
