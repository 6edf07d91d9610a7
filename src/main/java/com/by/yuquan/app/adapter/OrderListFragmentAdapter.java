/*
 * Binds one order map to each row of item_orderlist_layout. Every field is read as text through
 * value, and the status code is mapped to a label. The creation time is formatted only when it
 * parses as a number. The product image is loaded with Glide, centre-cropped with 3dp rounded
 * corners, and uses a default image for placeholder, missing and failed loads.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.ScreenTools;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订单列表：一行一个订单（订单号、状态、商品图、标题、付款金额、预估收益、创建时间）
 */
public class OrderListFragmentAdapter extends CommonAdapter<HashMap<String, String>> {

    public OrderListFragmentAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, R.layout.item_orderlist_layout, list);
    }

    @Override
    protected void convert(ViewHolder holder, HashMap<String, String> order, int position) {
        holder.setText(R.id.order_number, "订单号：" + value(order, "trade_id"));
        holder.setText(R.id.order_status, statusName(value(order, "order_status")));
        holder.setText(R.id.order_title, value(order, "title"));
        holder.setText(R.id.order_price, "付款金额：￥" + value(order, "product_price"));
        holder.setText(R.id.order_revenue, "预估收益：￥" + value(order, "estimated_revenue"));
        String time = "";
        try {
            // If created_at is missing or not a number, the exception is swallowed and the time
            // stays empty, so the row shows only its prefix.
            time = DateUtils.longToString(Long.parseLong(value(order, "created_at")), "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
        }
        holder.setText(R.id.order_time, "创建时间：" + time);
        ImageView img = holder.getView(R.id.order_img);
        String picUrl = value(order, "picUrl");
        // An empty picUrl, or the text "null" that value produces for a missing key, becomes a
        // null model, so Glide shows the fallback image without attempting a load.
        Glide.with(mContext).load(TextUtils.isEmpty(picUrl) || "null".equals(picUrl) ? null : picUrl)
                .apply(RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(ScreenTools.instance(mContext).dip2px(3))))
                .placeholder(ImageUtils.getDefault_img(mContext, R.mipmap.default_img))
                .fallback(ImageUtils.getDefault_img(mContext, R.mipmap.default_img))
                .error(ImageUtils.getFailure_img(mContext, R.mipmap.default_img))
                .into(img);
    }

    /** 行里的值可能是数字，一律按文字读 */
    private static String value(HashMap order, String key) {
        // String.valueOf turns a missing key into the text "null" rather than a null reference,
        // which is why callers compare against "null".
        return String.valueOf(order.get(key));
    }

    private static String statusName(String status) {
        // Any other code, including "null", maps to an empty label.
        switch (status) {
            case "0":
                return "已付款";
            case "1":
                return "已结算";
            case "2":
                return "已失效";
            default:
                return "";
        }
    }
}
