/*
 * Binds feed rows of posts (poster, time, title, up to nine images and optional goods) and wires
 * each row's buttons for copying promotion text, buying, sharing and opening images. convert fills
 * a row from its HashMap and attaches click handlers. Those handlers start GoodService requests
 * whose replies come back as Messages on the adapter's Handler, with what = platform code (or -1
 * for failure) and arg1 = row position. The Handler then opens a detail screen or copies a value,
 * stores it in the row as tbk_pwd and rebinds the row, depending on the isBuy flag set by the
 * button that started the request. The share button records the row in static fields before
 * starting the share screen, and shareBack later uses them to raise that row's share_num.
 */
package com.by.yuquan.app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.ShareActivity_1;
import com.by.yuquan.app.base.ShareMessage;
import com.by.yuquan.app.base.baichuan.BaiChuanUtils;
import com.by.yuquan.app.base.dialog.LoadingDialog;
import com.by.yuquan.app.base.dialog.TaoBaoQuanDaoDialog;
import com.by.yuquan.app.base.utils.HtmlUtils;
import com.by.yuquan.app.base.utils.TextLoadHtmlUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.login.LoginSelectActivity;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.material.FullImageActivity;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.app.webview.google.AutoTitleWeb_googel_ViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ClipboardUtil;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows are raw HashMaps, and keys such as type, items, title, tbk_pwd and share_num are read
 * directly; String.valueOf turns a missing key into the text "null", which is why many checks
 * below compare against "null".
 */
public class MyDailyGoodsContentlAdapter extends MyCommonAdapter<HashMap> {
    /**
     * Set to true by the buy button and to false by the copy button before a request.
     * handleMessage reads it when the reply arrives, so it reflects whichever of those buttons was
     * pressed last.
     */
    private boolean isBuy = false;
    /**
     * One reference shared by all requests: each request replaces it with a new dialog, and every
     * reply path dismisses whatever dialog the field holds at that moment.
     */
    private LoadingDialog loadingDialog;
    /**
     * The logo switch in convert reads it right after it is set for the same row, so between
     * bindings it just holds the last bound row's value.
     */
    private int type = 0;
    /**
     * This class only ever resets it to false; shareBack acts only when it reads true.
     */
    public static boolean ISSHAREOK = false;//分享完毕
    /**
     * -1 means no share is pending; otherwise it is the adapter position of the row being shared,
     * used by shareBack.
     */
    public static int SHARE_POSITION = -1;
    /**
     * The row map being shared, which shareBack needs non-null along with the other two fields.
     * Being static, these three fields are shared by every instance of the adapter.
     */
    public static HashMap SHARE_OBJ = null;
    private Handler handler;

    public MyDailyGoodsContentlAdapter(Context context, int mLayoutId, List<HashMap> datas) {
        super(context, mLayoutId, datas);
        this.datas = datas;
        // Created with the current thread's Looper, so the callback runs on the thread that builds
        // the adapter; replies from GoodService are routed here so that dialog, clipboard and list
        // updates happen on that thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Handled what values are -1, 21, 11, 12 and 31; any other value passes through
                // with no effect. Returning false lets Handler's own handleMessage run afterwards.
                switch (message.what) {
                    // Sent by failed lookups in getGoodsInfo: dismisses the spinner and shows the
                    // copy-failed toast.
                    case -1:
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.showCenter(mContext, "复制失败");
                        break;
                    case 21:
                        //获取的京东的商品详情
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Buy path: obj is the detail map, passed on as the "good" extra.
                        if (isBuy) {
                            Intent intent = new Intent(mContext, ShopJingDongInfoactivity.class);
                            intent.putExtra("good", (HashMap) message.obj);
                            ((Activity) mContext).startActivity(intent);
                        } else {
                            // Copy path: obj is the data map from getJdUri, or, when that
                            // conversion fails, a map whose shortURL is the original coupon URL. A
                            // null obj throws here and ends in the failure toast.
                            try {
                                String shortURL = String.valueOf(((HashMap) message.obj).get("shortURL"));

                                // A missing key arrives as "null", hence the second check.
                                if (TextUtils.isEmpty(shortURL) || "null".equals(shortURL)) {
                                    ToastUtils.showCenter(mContext, "复制失败");
                                } else {
                                    //得到剪贴板管理器
                                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setPrimaryClip(ClipData.newPlainText("text", shortURL));
                                    ToastUtils.showCenter(mContext, "复制成功");
                                    // Storing the value as tbk_pwd makes convert show it in
                                    // copy_value when notifyItemChanged rebinds the row; arg1 is
                                    // the row position set in getGoodsInfo.
                                    getData().get(message.arg1).put("tbk_pwd", shortURL);
                                    notifyItemChanged(message.arg1);
                                }
                            } catch (Exception e) {
                                ToastUtils.showCenter(mContext, "复制失败");
                            }
                        }
                        break;
                    // Reached from getGoodsInfo's default branch, which sends what = platform
                    // code. The copy button sends codes 11 and 12 to requestTKL instead, so these
                    // codes come here from the buy button.
                    case 11:
                    case 12:
                        //获取的淘宝的商品详情
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        if (isBuy) {
                            Intent intent = new Intent(mContext, ShopTaobaoInfoactivity.class);
                            intent.putExtra("good", (HashMap) message.obj);
                            ((Activity) mContext).startActivity(intent);
                        } else {
                            try {
                                // Reads tbk_pwd from the detail map; a missing key gives "null"
                                // and the failure toast.
                                String tbk_pwd = String.valueOf(((HashMap) message.obj).get("tbk_pwd"));

                                if (TextUtils.isEmpty(tbk_pwd) || "null".equals(tbk_pwd)) {
                                    ToastUtils.showCenter(mContext, "复制失败");
                                } else {
                                    //得到剪贴板管理器
                                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setPrimaryClip(ClipData.newPlainText("text", tbk_pwd));
                                    ToastUtils.showCenter(mContext, "复制成功");
                                    getData().get(message.arg1).put("tbk_pwd", tbk_pwd);
                                    notifyItemChanged(message.arg1);
                                }
                            } catch (Exception e) {
                                ToastUtils.showCenter(mContext, "复制失败");
                            }
                        }
                        break;
                    case 31:
                        //获取的拼多多的商品详情
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        if (isBuy) {
                            Intent intent = new Intent(mContext, ShopPddInfoactivity.class);
                            intent.putExtra("good", (HashMap) message.obj);
                            ((Activity) mContext).startActivity(intent);
                        } else {
                            try {
                                // Platform 31 copies coupon_url from the detail but stores it
                                // under tbk_pwd like the other platforms, so convert's tbk_pwd
                                // display picks it up.
                                String tbk_pwd = String.valueOf(((HashMap) message.obj).get("coupon_url"));

                                if (TextUtils.isEmpty(tbk_pwd) || "null".equals(tbk_pwd)) {
                                    ToastUtils.showCenter(mContext, "复制失败");
                                } else {
                                    //得到剪贴板管理器
                                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setPrimaryClip(ClipData.newPlainText("text", tbk_pwd));
                                    ToastUtils.showCenter(mContext, "复制成功");
                                    getData().get(message.arg1).put("tbk_pwd", tbk_pwd);
                                    notifyItemChanged(message.arg1);
                                }
                            } catch (Exception e) {
                                ToastUtils.showCenter(mContext, "复制失败");
                            }
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Fills one row. The local post type string shadows the int field and chooses the image
     * source, whether the buy and copy controls appear, and which images the share button sends.
     * this.type must be set before the logo switch further down.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void convert(ViewHolder holder, final HashMap map, int position) {
        super.convert(holder, map, position);

        // Slots in row-major order (11, 12, 13, 21, ...); item i is drawn into slot i.
        final ArrayList<ImageView> imageViews = new ArrayList<>();
        imageViews.add(holder.getView(R.id.iv_img_11));
        imageViews.add(holder.getView(R.id.iv_img_12));
        imageViews.add(holder.getView(R.id.iv_img_13));
        imageViews.add(holder.getView(R.id.iv_img_21));
        imageViews.add(holder.getView(R.id.iv_img_22));
        imageViews.add(holder.getView(R.id.iv_img_23));
        imageViews.add(holder.getView(R.id.iv_img_31));
        imageViews.add(holder.getView(R.id.iv_img_32));
        imageViews.add(holder.getView(R.id.iv_img_33));

        // Every slot starts hidden because holders are recycled. The loop below reveals as many
        // slots as the row has items, so 4 items show 11, 12, 13 and 21.
        holder.getView(R.id.iv_img_11).setVisibility(View.GONE);
        holder.getView(R.id.iv_img_12).setVisibility(View.GONE);
        holder.getView(R.id.iv_img_13).setVisibility(View.GONE);
        holder.getView(R.id.iv_img_21).setVisibility(View.GONE);
        holder.getView(R.id.iv_img_22).setVisibility(View.GONE);
        holder.getView(R.id.iv_img_23).setVisibility(View.GONE);
        holder.getView(R.id.iv_img_31).setVisibility(View.GONE);
        holder.getView(R.id.iv_img_32).setVisibility(View.GONE);
        holder.getView(R.id.iv_img_33).setVisibility(View.GONE);

        final ArrayList items = (ArrayList) map.get("items");

        // One listener per row carries the row's map; it finds the tapped item from the view's tag
        // rather than from which slot id was clicked.
        MyOnClickListener myOnClickListener = new MyOnClickListener(map);
        holder.getView(R.id.iv_img_11).setOnClickListener(myOnClickListener);
        holder.getView(R.id.iv_img_12).setOnClickListener(myOnClickListener);
        holder.getView(R.id.iv_img_13).setOnClickListener(myOnClickListener);
        holder.getView(R.id.iv_img_21).setOnClickListener(myOnClickListener);
        holder.getView(R.id.iv_img_22).setOnClickListener(myOnClickListener);
        holder.getView(R.id.iv_img_23).setOnClickListener(myOnClickListener);
        holder.getView(R.id.iv_img_31).setOnClickListener(myOnClickListener);
        holder.getView(R.id.iv_img_32).setOnClickListener(myOnClickListener);
        holder.getView(R.id.iv_img_33).setOnClickListener(myOnClickListener);

        // Slot visibility follows items.size() for every post type, type 3 included.
        for (int i = 0; i < items.size(); i++) {
            imageViews.get(i).setVisibility(View.VISIBLE);
        }
        /*
         * 原文或者直接是文章图文样式，需要单独筛选处理对应图片
         */
        final ArrayList listGoods = new ArrayList<String>();
        // This local string is the post type and hides the int field of the same name. The field
        // is written via this.type below and holds a platform from_id, or 0 when the post gives none.
        String type = String.valueOf(map.get("type"));
        // Reset per row so a row without a parsable from_id does not inherit the previous row's
        // platform code. listGoods above collects image URLs in display order, and the share
        // button sends them as they are for type 3.
        this.type = 0;
        // Type 3 takes its images from article_img and video_img rather than from items; each
        // non-empty one is added to listGoods and loaded into the first slot.
        if ("3".equals(type)) {
            String articleImg = String.valueOf(map.get("article_img"));
            String videoImg = String.valueOf(map.get("video_img"));
            if (TextUtils.isEmpty(articleImg) || "null".equals(articleImg)) {
            } else {
                listGoods.add(articleImg);
                Glide.with(mContext).load(articleImg).placeholder(ImageUtils.getDefault_img(mContext, R.mipmap.default_img)
                ).into( (ImageView) holder.getView(R.id.iv_img_11));
            }
            if (TextUtils.isEmpty(videoImg) || "null".equals(videoImg)) {
            } else {
                listGoods.add(videoImg);
                Glide.with(mContext).load(videoImg).
                        placeholder(ImageUtils.getDefault_img(mContext, R.mipmap.default_img)
                        ).into( (ImageView) holder.getView(R.id.iv_img_11));
            }
        } else if ("2".equals(type)) {
            // Type 2 and the remaining types load items the same way here. They differ elsewhere:
            // the image click listener treats 2 like 3, and sharing generates images per item for
            // both.
            for (int i = 0; i < items.size(); i++) {
                HashMap itemMap = (HashMap) items.get(i);
                String img_url = String.valueOf(itemMap.get("img_url"));
                listGoods.add(img_url);
                Glide.with(mContext).load(img_url).
                        placeholder(ImageUtils.getDefault_img(mContext, R.mipmap.default_img)
                        ).into(imageViews.get(i));
                // Only the first item's from_id is stored in the field. If the value does not
                // parse as an int, the field stays 0.
                if (i == 0) {
                    try {
                        this.type = Integer.valueOf(String.valueOf(itemMap.get("from_id")));
                    } catch (Exception e) {
                        Log.i("ERROR", "===DailyGoodsContentAdapter===ERROR=int转换失败=======");
                    }
                }
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                HashMap itemMap = (HashMap) items.get(i);
                String img_url = String.valueOf(itemMap.get("img_url"));
                listGoods.add(img_url);
                Glide.with(mContext).load(img_url).placeholder(ImageUtils.getDefault_img(mContext, R.mipmap.default_img)
                ).into(imageViews.get(i));
                if (i == 0) {
                    try {
                        this.type = Integer.valueOf(String.valueOf(itemMap.get("from_id")));
                    } catch (Exception e) {
                        Log.i("ERROR", "===DailyGoodsContentAdapter===ERROR=int转换失败=======");
                    }
                }
            }
        }

        // Only post type "0" shows the estimated-earn label and the buy and copy controls, which
        // act on the first item's goods_id and from_id.
        if ("0".equals(type)) {
            final HashMap firstMap = (HashMap) items.get(0);
            holder.getView(R.id.buy_layout).setVisibility(View.VISIBLE);
            //当前的淘口令是否可以解析返利
            float estimated_earn = 0.0f;
            // A missing or non-numeric estimated_earn leaves 0.0, so the label reads 预估赚￥0.0;
            // "12.5" gives 预估赚￥12.5.
            String estimated_earn_str = String.valueOf(map.get("estimated_earn"));
            try {
                estimated_earn = Float.valueOf(estimated_earn_str);
            } catch (Exception e) {
            }

            holder.getView(R.id.copy_pl_layout).setVisibility(View.VISIBLE);
            // Copy button: with no stored TOKEN it opens login. Next, a TBAUTH of 1 shows the
            // authorization dialog, and 1 is also the default when nothing is stored. Only other
            // TBAUTH values go on to the request.
            holder.getView(R.id.copy_pl).setOnClickListener(view -> {
                String TOKEN = String.valueOf(SharedPreferencesUtils.get(this.mContext, "TOKEN", ""));
                if (TextUtils.isEmpty(TOKEN)) {
                    Intent intent = new Intent(this.mContext, LoginSelectActivity.class);
                    ((Activity) this.mContext).startActivity(intent);
                    return;
                }
                //判断淘口令能否解析
                //获取当前的授权级别
                int tbAuth = (int) SharedPreferencesUtils.get(this.mContext, "TBAUTH", 1);
                /**
                 * 需要授权
                 */
                if (1 == tbAuth) {
                    //弹框询问是否授权
                    TaoBaoQuanDaoDialog taoBaoQuanDaoDialog = new TaoBaoQuanDaoDialog(mContext, R.style
                            .dialog, "由于淘宝需要对渠道加强精细化管理，邀请您进行淘宝身份认证操作，届时没有进行身份认证得，将可能无法分享推广淘宝商品功能，请您提前认证。", new TaoBaoQuanDaoDialog
                            .OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Only a confirmed dialog starts authorization; declining does nothing
                            // further.
                            if (confirm) {
                                //去调授权
                                BaiChuanUtils.getInstance(MyDailyGoodsContentlAdapter.this.mContext).auth(AppApplication.OAUTHURL);
                            }
                        }
                    }).setTitle("淘宝渠道认证");
                    taoBaoQuanDaoDialog.show();
                } else {
                    // Marks the coming reply as a copy for handleMessage.
                    isBuy = false;
                    String goodsId = "";
                    int paltform = 11;
                    // goodsId is read before from_id is parsed, so a non-numeric from_id keeps
                    // goodsId and falls back to platform 11.
                    try {
                        goodsId = String.valueOf(firstMap.get("goods_id"));
                        paltform = Integer.valueOf(String.valueOf(firstMap.get("from_id")));
                    } catch (Exception e) {
                    }
                    // Example: from_id "31" calls getGoodsInfo(31, ...), and the copied coupon_url
                    // ends up in tbk_pwd; "11" or "12" fetch the text through requestTKL, with
                    // platform argument 1 in both cases.
                    switch (paltform) {
                        case 11://淘宝
                        case 12://天猫
                            requestTKL(holder, 1, goodsId);
                            break;
                        default:
                            getGoodsInfo(paltform, goodsId, position);
                            break;
                    }
                }
            });
            // Buy button: there is no TOKEN or authorization check here. With isBuy true, the
            // reply opens a detail screen instead of copying.
            holder.getView(R.id.buy_layout).setOnClickListener(view -> {
                isBuy = true;
                int paltform = 11;
                try {
                    paltform = Integer.valueOf(String.valueOf(firstMap.get("from_id")));
                } catch (Exception e) {
                }
                String goodsId = String.valueOf(firstMap.get("goods_id"));
                if (!TextUtils.isEmpty(goodsId)) {
                    getGoodsInfo(paltform, goodsId, position);
                }
            });
            holder.getView(R.id.buy_layout).setVisibility(View.VISIBLE);
            holder.setText(R.id.yujizhuan, "预估赚￥" + estimated_earn);
            holder.getView(R.id.yujizhuan_layout).setVisibility(View.VISIBLE);
        } else {
            // Posts other than type "0" hide all three controls, since a recycled holder may still
            // show them from an earlier row.
            holder.getView(R.id.yujizhuan_layout).setVisibility(View.GONE);
            holder.getView(R.id.buy_layout).setVisibility(View.GONE);
            holder.getView(R.id.copy_pl_layout).setVisibility(View.GONE);
        }

        /*
         * 对基本字段赋值
         */

        //头像
        String head_img = String.valueOf(map.get("head_img"));
        // The transform call replaces the RoundedCorners set by bitmapTransform, so the applied
        // transformation is CenterCropRoundCornerTransform with a 2dp radius.
        RequestOptions options = new RequestOptions().bitmapTransform(new RoundedCorners(ScreenTools.instance(mContext).dip2px(2))).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false);
        options = options.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(mContext).dip2px(2)));

        // A null model makes Glide show the fallback image. A missing key instead yields the URL
        // text "null", which relies on the error image if it fails to load.
        GlideUrl glideUrl = null;
        if (!TextUtils.isEmpty(head_img)) {
            glideUrl = new GlideUrl(head_img, new LazyHeaders.Builder().build());
        }

        Glide.with(mContext).load(glideUrl).apply(options).error(R.mipmap.userlogo).fallback(R.mipmap.userlogo).into( (ImageView) holder.getView(R.id.user_logo));
        //发布者的昵称
        holder.setText(R.id.dailygoods_name, String.valueOf(map.get("nickname")));
        //发布时间
        holder.setText(R.id.time, DateUtils.longToString(Long.valueOf(String.valueOf(map.get("created_at"))), "yyyy-MM-dd HH:mm:ss"));


        // Shown by default and hidden only in the default case. this.type is the first item's
        // from_id for non-3 posts and stays 0 for type 3, so type 3 posts hide the logo.
        holder.getView(R.id.dailygoods_form_logo).setVisibility(View.VISIBLE);
        switch (this.type) {
            case 11://淘宝
                holder.getView(R.id.dailygoods_form_logo).setBackgroundResource(R.mipmap.taobao_icon);
                // For codes 11 and 12 on a type "0" post, the row's content becomes the copy text,
                // rendered through TextLoadHtmlUtils, and empty content hides the copy area. Other
                // post types get a fixed hint instead.
                if ("0".equals(type)) {
                    if (!TextUtils.isEmpty(String.valueOf(map.get("content"))) && !"null".equals(String.valueOf(map.get("content")))) {
                        holder.getView(R.id.copy_pl_layout).setVisibility(View.VISIBLE);
                        TextLoadHtmlUtils.setImageText(handler, (TextView) holder.getView(R.id.copy_value), String.valueOf(map.get("content")));
                    } else {
                        holder.getView(R.id.copy_pl_layout).setVisibility(View.GONE);
                    }
                } else {
                    holder.setText(R.id.copy_value, "复制上面文本信息，打开【手机淘宝】即可领券下单");
                }
                break;
            case 12://天猫
                holder.getView(R.id.dailygoods_form_logo).setBackgroundResource(R.mipmap.tianmao_icon);
                if ("0".equals(type)) {
                    if (!TextUtils.isEmpty(String.valueOf(map.get("content"))) && !"null".equals(String.valueOf(map.get("content")))) {
                        holder.getView(R.id.copy_pl_layout).setVisibility(View.VISIBLE);
                        TextLoadHtmlUtils.setImageText(handler, (TextView) holder.getView(R.id.copy_value), String.valueOf(map.get("content")));
                    } else {
                        holder.getView(R.id.copy_pl_layout).setVisibility(View.GONE);
                    }
                } else {
                    holder.setText(R.id.copy_value, "复制上面文本信息，打开【手机淘宝】即可领券下单");
                }
                break;
            case 21://京东
                holder.getView(R.id.dailygoods_form_logo).setBackgroundResource(R.mipmap.jidong_icon);
                holder.setText(R.id.copy_value, "复制上面文本信息，打开【京东】即可领券下单");
                // Codes 21 and 31 hide the estimated-earn label even on type "0" posts.
                holder.getView(R.id.yujizhuan_layout).setVisibility(View.GONE);
                break;
            case 31://拼多多
                holder.getView(R.id.dailygoods_form_logo).setBackgroundResource(R.mipmap.pinduoduo_icon);
                holder.setText(R.id.copy_value, "复制上面文本信息，打开【拼多多】即可领券下单");
                holder.getView(R.id.yujizhuan_layout).setVisibility(View.GONE);
                break;
            default:
                holder.getView(R.id.dailygoods_form_logo).setVisibility(View.GONE);
                break;
        }


        //淘宝推广信息
        String tbk_pwd = String.valueOf(map.get("tbk_pwd"));
        // A tbk_pwd already stored in the row, such as one written by handleMessage after a copy,
        // overrides any copy text set above.
        if (!TextUtils.isEmpty(tbk_pwd) && !"null".equals(tbk_pwd)) {
            holder.setText(R.id.copy_value, tbk_pwd);
        }
        //标题
        final String titleContent = String.valueOf(map.get("title"));
        // Only titles containing both '<' and '>' go through the HTML renderer; other titles are
        // set as plain text.
        if (titleContent.contains("<") && titleContent.contains(">")) {
            TextLoadHtmlUtils.setImageText(handler, (TextView) holder.getView(R.id.title), titleContent);
        } else {
            holder.setText(R.id.title, titleContent);
        }
        holder.getView(R.id.title).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Copies the raw title with any tags; returning false leaves the long press
                // unconsumed.
                ClipboardUtil.copeValue((Activity) mContext, titleContent);
                return false;
            }
        });
        holder.getView(R.id.share_layout).setOnClickListener(view -> {
            // The share continues only when isFastClick returns true; otherwise the tap is
            // dropped.
            if (!ClickUtils.isFastClick()) {
                return;
            }
            // Clears any earlier pending share before this one is recorded.
            ISSHAREOK = false;
            SHARE_OBJ = null;
            SHARE_POSITION = -1;
            //判断当前选择的平台，如果没有授权，需要跳转去授权
            String from_id = String.valueOf(((HashMap) items.get(0)).get("from_id"));
            //判断授权级别
            //获取当前的授权级别
            int tbAuth = (int) SharedPreferencesUtils.get(mContext, "TBAUTH", 1);

            // The first item's from_id is passed for every generated share image below, whatever
            // platform the later items come from.
            try {
                Intent intent = new Intent();
                String TOKEN = String.valueOf(SharedPreferencesUtils.get(mContext, "TOKEN", ""));
                // Without a TOKEN the intent targets login. With TBAUTH 1 the dialog is shown and
                // the intent gets no target. Without a stored MOBILE it targets phone binding.
                // Only the remaining path builds a ShareMessage.
                if (TextUtils.isEmpty(TOKEN)) {
                    intent.setClass(mContext, LoginSelectActivity.class);
                } else {


                    /**
                     * 需要授权
                     */
                    if (1 == tbAuth) {
                        //弹框询问是否授权
                        TaoBaoQuanDaoDialog taoBaoQuanDaoDialog = new TaoBaoQuanDaoDialog(mContext, R.style.dialog, "由于淘宝需要对渠道加强精细化管理，邀请您进行淘宝身份认证操作，届时没有进行身份认证得，将可能无法分享推广淘宝商品功能，请您提前认证。", new TaoBaoQuanDaoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    //去调授权
                                    BaiChuanUtils.getInstance(mContext).auth(AppApplication.OAUTHURL);
                                }
                            }
                        }).setTitle("淘宝渠道认证");
                        taoBaoQuanDaoDialog.show();
                    } else {
                        String mobile = String.valueOf(SharedPreferencesUtils.get(mContext, "MOBILE", ""));
                        if (TextUtils.isEmpty(mobile)) {
                            ToastUtils.showCenter(mContext, "您还未绑定手机号，设置后才可以完成操作，赶快去设置吧~", Toast.LENGTH_LONG);
                            intent.setClass(mContext, MyLoginMobileActivity.class);
                            intent.putExtra("isAllowJump", false);
                            intent.putExtra("isBind", true);
                        } else {
                            Gson gson = new Gson();
                            String userInfo = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
                            HashMap hashMap = gson.fromJson(userInfo, HashMap.class);
                            //获取当前用户Id
                            String vipId = String.valueOf(SharedPreferencesUtils.get(mContext, "USERID", ""));
                            ArrayList<String> images_paths = new ArrayList<>();
                            //如果是原文章，分享其中的所有图片
                            if ("3".equals(type)) {
                                // Type 3 shares listGoods, that is, the article and video images
                                // collected in convert.
                                images_paths.addAll(listGoods);
                            } else if (items.size() > 0) {
                                //为自建文章
                                for (int i = 0; i < items.size(); i++) {
                                    //单个商品出错时跳过该商品
                                    try {
                                        HashMap hashMapGoods = (HashMap) items.get(i);
                                        String img_url_tem = String.valueOf(hashMapGoods.get("img_url"));
                                        //首先判断这个商品的goods_id是否存在
                                        String goods_id = String.valueOf(hashMapGoods.get("goods_id"));
                                        String coupon_url = String.valueOf(hashMapGoods.get("coupon_url"));
                                        // Items missing goods_id or coupon_url (missing keys read
                                        // as "null") are shared as their raw image.
                                        if (TextUtils.isEmpty(goods_id) || "null".equals(goods_id) || TextUtils.isEmpty(coupon_url) || "null".equals(coupon_url)) {
                                            images_paths.add(img_url_tem);
                                            continue;
                                        }
                                        // On type "0" posts only the first item gets a generated
                                        // image, and later items are shared as their raw img_url.
                                        // Example: three items that all have goods_id and
                                        // coupon_url give [generated, img2, img3].
                                        if ("0".equals(type) && i > 0) {
                                            images_paths.add(img_url_tem);
                                            continue;
                                        }
                                        String goods_name = String.valueOf(hashMapGoods.get("title"));
                                        String actual_price = String.valueOf(hashMapGoods.get("coupon_money"));
                                        String original_price = String.valueOf(hashMapGoods.get("coupon_price"));
                                        String rebate_price = String.valueOf(hashMapGoods.get("zk_final_price"));
                                        // The returned path replaces the item image. An exception
                                        // for one item is swallowed and that item adds no image,
                                        // so the list can be shorter than items.
                                        String shareImage = GoodService.getInstance(mContext).getShareIamge(goods_id, coupon_url, from_id, goods_name, img_url_tem, actual_price, original_price, rebate_price, vipId);
                                        images_paths.add(shareImage);
                                    } catch (Exception e) {
                                    }
                                }
                            }

                            intent.setClass(mContext, ShareActivity_1.class);
                            ShareMessage shareMessage = new ShareMessage();
                            // Tags are stripped from the title for both the desc and the title of
                            // the ShareMessage.
                            shareMessage.setDesc(HtmlUtils.delHTMLTag(String.valueOf(map.get("title"))));
                            shareMessage.setTitle(HtmlUtils.delHTMLTag(String.valueOf(map.get("title"))));
                            shareMessage.setImages(images_paths);
                            intent.putExtra("obj", shareMessage);
                        }
                    }
                }
                // Set on every path that reaches here, login and phone binding included, before
                // startActivity; shareBack uses them once ISSHAREOK is true.
                SHARE_OBJ = map;
                SHARE_POSITION = position;
                ((Activity) mContext).startActivity(intent);
            } catch (Exception e) {
            }
        });
    }

    /**
     * 一键复制淘口令
     *
     * @param paltform
     * @param goodsId
     */
    private void requestTKL(ViewHolder holder, int paltform, String goodsId) {
        // Shows a new spinner, then fetches the promotion text. The reply is posted to the
        // handler's thread, copied to the clipboard and drawn into this holder's copy_value.
        // Unlike the handleMessage path, the text is not stored in the row map, so it stays only
        // in the view until the row is rebound.
        loadingDialog = new LoadingDialog(mContext, R.style.common_dialog);
        loadingDialog.show();
        GoodService.getInstance(mContext).getTklDetail(paltform, goodsId, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        try {
                            // A missing data key reads as "null" and counts as failure.
                            String goodDetailInfo = String.valueOf(hashMap.get("data"));
                            if (!TextUtils.isEmpty(goodDetailInfo) && !"null".equals(goodDetailInfo)) {
                                ClipboardUtil.copeValue((Activity) mContext, goodDetailInfo);
                                TextLoadHtmlUtils.setImageText(handler, (TextView) holder.getView(R.id.copy_value), goodDetailInfo);
                            } else {
                                ToastUtils.showCenter(mContext, "复制失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenter(mContext, "复制失败");
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap hashMap) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        try {
                            // Shows the server's msg; if hashMap is null the lookup throws and the
                            // generic failure toast appears instead.
                            ToastUtils.showCenter(mContext, String.valueOf(hashMap.get("msg")));
                        } catch (Exception e) {
                            ToastUtils.showCenter(mContext, "复制失败");
                        }
                    }
                });

            }
        });
    }

    /**
     * Gets data for one goods item and reports back through the handler, with what = platform and
     * arg1 = position. Code 21 depends on isBuy: buying loads the material detail, copying converts
     * the row's first coupon_urls entry into a short link. 31 and all other platforms go to their
     * own detail lookups.
     */
    private void getGoodsInfo(int type, String goodsId, final int position) {
        // Replaces the shared spinner. Each branch below dismisses it by posting to the handler,
        // or through the -1 message, which dismisses it in handleMessage.
        loadingDialog = new LoadingDialog(mContext, R.style.common_dialog);
        loadingDialog.show();

        switch (type) {
            case 21:
                if (isBuy) {
                    GoodService.getInstance(mContext).getmaterial_detail(String.valueOf(type), goodsId, new OnLoadListener<HashMap>() {
                        @Override
                        public void success(HashMap hashMap) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                            // A null data sends -1. An empty origin_id sends nothing, so the
                            // spinner closes with no further feedback. A missing origin_id key
                            // reads as "null" and still opens the detail.
                            if (hashMap.get("data") == null) {
                                Message message = new Message();
                                message.what = -1;
                                handler.sendMessage(message);
                            } else {
                                try {
                                    String origin_id = String.valueOf(((ArrayList<HashMap>) hashMap.get("data")).get(0).get("origin_id"));
                                    if (TextUtils.isEmpty(origin_id)) {
                                    } else {
                                        Message message = new Message();
                                        message.what = type;
                                        // arg1 is not set here, because the buy path in
                                        // handleMessage only uses obj.
                                        message.obj = ((ArrayList) hashMap.get("data")).get(0);
                                        handler.sendMessage(message);
                                    }
                                } catch (Exception e) {
                                    Message message = new Message();
                                    message.what = -1;
                                    handler.sendMessage(message);
                                }
                            }

                        }

                        @Override
                        public void fail(HashMap hashMap) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                            Message message = new Message();
                            message.what = -1;
                            handler.sendMessage(message);
                        }
                    });
                } else {
                    //如果不是购买，需要调用平台的分享方法，获取短连接
                    String sample_coupon_url = "";
                    try {
                        // Uses the first entry of the row's coupon_urls list; a missing key or an
                        // empty list sends -1.
                        ArrayList coupon_urls = (ArrayList) getData().get(position).get("coupon_urls");
                        if (coupon_urls.size() > 0) {
                            sample_coupon_url = String.valueOf(coupon_urls.get(0));
                            String finalSample_coupon_url = sample_coupon_url;
                            GoodService.getInstance(mContext).getJdUri(goodsId, sample_coupon_url, new OnLoadListener<HashMap>() {
                                @Override
                                public void success(HashMap shortURLMap) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                        }
                                    });
                                    // The reply's data map becomes obj, and its shortURL is what
                                    // handleMessage copies.
                                    shortURLMap = (HashMap) shortURLMap.get("data");
                                    Message message = new Message();
                                    message.what = type;
                                    message.obj = shortURLMap;
                                    message.arg1 = position;
                                    handler.sendMessage(message);
                                }

                                @Override
                                public void fail(HashMap shortURLMap) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                        }
                                    });
                                    // On failure the original coupon URL is still copied, wrapped
                                    // as shortURL. Example: coupon_urls [u1, u2] with a failed
                                    // conversion copies u1.
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("shortURL", finalSample_coupon_url);
                                    Message message = new Message();
                                    message.what = type;
                                    message.obj = hashMap;
                                    message.arg1 = position;
                                    handler.sendMessage(message);
                                }
                            });
                        } else {
                            handler.sendEmptyMessage(-1);
                        }
                    } catch (Exception e) {
                        handler.sendEmptyMessage(-1);
                    }
                }
                break;
            case 31:
                GoodService.getInstance(mContext).getGoods_pdd_DetailFromId(goodsId, new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap hashMap) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            }
                        });
                        // A reply without data dismisses the spinner and sends no message.
                        hashMap = (HashMap) hashMap.get("data");
                        if (hashMap != null) {
                            Message message = new Message();
                            message.what = type;
                            message.obj = hashMap;
                            message.arg1 = position;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void fail(HashMap hashMap) {
                        // This failure path posts no dismissal of its own; the -1 message closes
                        // the spinner in handleMessage.
                        handler.sendEmptyMessage(-1);
                    }
                });

                break;

            default:
                // Reply data goes out unchecked as obj, with what = platform code. handleMessage
                // handles 11 and 12; for other codes only the posted dismissal takes effect.
                GoodService.getInstance(mContext).getGoodsInfoFromId(goodsId, new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap hashMap) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            }
                        });
                        Message message = new Message();
                        message.what = type;
                        message.obj = hashMap.get("data");
                        message.arg1 = position;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void fail(HashMap hashMap) {
                        handler.sendEmptyMessage(-1);
                    }
                });
                break;
        }

    }

    /**
     * Used by image taps: fetches the material detail and opens the detail screen matching the
     * code directly, without handler messages or isBuy. Codes 11, 12 and unknown codes all open
     * the same screen. Failures and a null or empty data list only dismiss the spinner, because
     * the lookups throw into the catch.
     */
    private void getGoodsInfo(int type, String goodsId) {

        loadingDialog = new LoadingDialog(mContext, R.style.common_dialog);
        loadingDialog.show();

        GoodService.getInstance(mContext).getmaterial_detail(String.valueOf(type), goodsId, new OnLoadListener<HashMap>() {

            @Override
            public void success(HashMap hashMap) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            ArrayList<HashMap<String, Object>> data = (ArrayList<HashMap<String, Object>>) hashMap.get("data");
                            String origin_id = String.valueOf(data.get(0).get("origin_id"));
                            // An empty origin_id opens nothing.
                            if (TextUtils.isEmpty(origin_id)) {
                            } else {
                                Intent intent = new Intent();
                                switch (type) {
                                    case 21:
                                        intent.setClass(mContext, ShopJingDongInfoactivity.class);
                                        break;
                                    case 31:
                                        intent.setClass(mContext, ShopPddInfoactivity.class);
                                        break;
                                    case 11:
                                    case 12:
                                        intent.setClass(mContext, ShopTaobaoInfoactivity.class);
                                        break;
                                    default:
                                        intent.setClass(mContext, ShopTaobaoInfoactivity.class);
                                        break;
                                }

                                intent.putExtra("good", data.get(0));
                                ((Activity) mContext).startActivity(intent);
                            }
                        } catch (Exception e) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap hashMap) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        });
    }


    /**
     * 如果是打开大图点击使用的方法
     *
     * @param url
     */
    private void openImage(String url) {
        // Opens the full-screen viewer for a single image URL.
        Intent intent = new Intent(mContext, FullImageActivity.class);
        intent.putExtra("url", url);
        ((Activity) mContext).startActivity(intent);
    }

    /**
     * Commits a pending share. When all three static fields are set, it adds one to the recorded
     * row's share_num and rebinds that row. It clears the fields either way, so a share is counted
     * at most once. Example: share_num "4" becomes the Integer 5. A value that does not parse as
     * an int, or a position no longer in the data, leaves the count unchanged.
     */
    public void shareBack() {
        if (ISSHAREOK && SHARE_POSITION != -1 && SHARE_OBJ != null) {
            try {
                int shareNum = Integer.valueOf(String.valueOf(getData().get(SHARE_POSITION).get("share_num"))) + 1;
                getData().get(SHARE_POSITION).put("share_num", shareNum);
                notifyItemChanged(SHARE_POSITION);
            } catch (Exception e) {

            }
        }
        ISSHAREOK = false;
        SHARE_POSITION = -1;
        SHARE_OBJ = null;
    }

    /**
     * Holds the row map captured at bind time, so taps act on that row even if the holder is
     * rebound later.
     */
    class MyOnClickListener implements View.OnClickListener {
        HashMap hashData;

        public MyOnClickListener(HashMap hashData) {
            this.hashData = hashData;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_img_11:
                case R.id.iv_img_12:
                case R.id.iv_img_13:
                case R.id.iv_img_22:
                case R.id.iv_img_23:
                case R.id.iv_img_21:
                case R.id.iv_img_31:
                case R.id.iv_img_32:
                case R.id.iv_img_33:
                    // The view's tag text is parsed as the item index; a tag of "2" reads
                    // items.get(2).
                    String position = String.valueOf(view.getTag());

                    ArrayList items = (ArrayList) hashData.get("items");
                    //该帖子内容的类型
                    String type = String.valueOf(hashData.get("type"));

                    HashMap hashMap = (HashMap) items.get(Integer.valueOf(position));
                    String img_url = String.valueOf(hashMap.get("img_url"));

                    // For posts other than types 2 and 3: an item with no goods_id key opens the
                    // full image. Otherwise from_id is parsed and the detail fetched, and an empty
                    // goods_id does nothing.
                    if (!"3".equals(type) && !"2".equals(type)) {
                        if (hashMap.get("goods_id") == null) {
                            openImage(img_url);
                        } else {
                            String goods_id = String.valueOf(hashMap.get("goods_id"));
                            int from_id = Integer.valueOf(String.valueOf(hashMap.get("from_id")));
                            if (TextUtils.isEmpty(goods_id)) {
                            } else {
                                getGoodsInfo(from_id, goods_id);
                            }
                        }
                    } else {
                        // Types 2 and 3 open article_url in the in-app web view when it is
                        // present, and otherwise fall back to the full image.
                        String article_url = String.valueOf(hashData.get("article_url"));
                        if (TextUtils.isEmpty(article_url) || "null".equals(article_url)) {
                            openImage(img_url);
                        } else {
                            //跳转成原文阅读
                            Intent intent = new Intent(mContext, AutoTitleWeb_googel_ViewActiuvity.class);
                            intent.putExtra("url", article_url);
                            ((Activity) mContext).startActivity(intent);
                        }
                    }
                    break;
            }
        }
    }
}
