/*
 * Lays out product results two to a row, where each entry in the list is a HashMap of fields such
 * as price, thumbnail, coupon, commission and a nested shop map. getCount halves the entry count,
 * rounding up, and getView slices the one or two entries for a row and reuses a ViewHolder stored
 * as a keyed tag. initGrideData then fills both cards, loads thumbnails through Glide and attaches
 * click listeners. Row 0 also gets a header strip in its group container, preceded by a no-message
 * panel when setShowNoMessageLayout has switched it on before that row is bound. Clicking a card
 * opens the detail activity with that entry's map.
 */
package com.by.yuquan.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform_top;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchRsultGrideAdapter extends BaseAdapter {
	/**
	 * Holds the caller's list itself, because the constructor assigns the reference, so changes
	 * the caller makes show up on the next rebind; getView casts each element to HashMap.
	 */
	private ArrayList dataList = new ArrayList();
	private ArrayList topImgs = new ArrayList();
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Read only while row 0 builds its header, so changing it has no effect once that row's group
	 * already has children.
	 */
	private boolean isShowNoMessageLayout = false;
	private String noMsgTxt = "";
	public SearchRsultGrideAdapter(Context mContext,ArrayList dataList) {
		super();
		this.mContext = mContext;
		this.dataList = dataList;
		try {
			mInflater = LayoutInflater.from(mContext);
		} catch (Exception e) {
		}
	}

	@Override
	public int getCount() {
		// Example: 5 entries give 5 % 2 = 1, so 5 / 2 + 1 = 3 rows, with the last row holding one
		// item; 4 entries give 2 rows, and an empty list gives 0.
		int count = 0;
		if(dataList.size()%2 >0){
			count = dataList.size()/2+1;
		}else{
			count = dataList.size()/2;
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		// A row holds two entries, so positions do not map to single items; this returns null and
		// getItemId returns 0 for every position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Both values are stored only; they take effect when row 0 is next bound with an empty group
	 * container.
	 */
	public void setShowNoMessageLayout(boolean show,String msg){
		isShowNoMessageLayout = show;
		noMsgTxt = msg;
	}
	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		ViewHolder holder = null;
		// each row shows up to two items
		int datasize = dataList.size()-(i*2);
		if(datasize >=2){
			datasize = 2;
		}
		// Example with 5 entries: row 0 gives 5, capped to 2, so subList(0, 2); row 2 gives 5 - 4
		// = 1, so subList(4, 5). The sublist is a view into dataList, not a copy.
		List mData = dataList.subList(i*2, datasize+i*2);
		getItemViewType(i);
		if (view == null) {
			holder = new ViewHolder();
			// Inflating with a null parent means the layout params on the layout's root are not
			// applied.
			view = mInflater.inflate(R.layout.item_shopinfo_gride_layout, null);
			holder.search_result_left_layout =(LinearLayout)view.findViewById(R.id.search_result_left_layout);
			holder.search_result_right_layout =(LinearLayout)view.findViewById(R.id.search_result_right_layout);
			holder.search_result_yj =(TextView)view.findViewById(R.id.search_result_yj);
			holder.search_result_yj_1 =(TextView)view.findViewById(R.id.search_result_yj_1);
			holder.thumb_1 =(ImageView)view.findViewById(R.id.thumb_1);
			holder.thumb_2 =(ImageView)view.findViewById(R.id.thumb_2);
			holder.search_result_quan =(TextView)view.findViewById(R.id.search_result_quan);
			holder.search_result_quan_1 =(TextView)view.findViewById(R.id.search_result_quan_1);
			holder.item_layout = (LinearLayout)view.findViewById(R.id.item_layout);
			holder.shopName_1_layout = (LinearLayout)view.findViewById(R.id.shopName_1_layout);
			holder.shopName_2_layout = (LinearLayout)view.findViewById(R.id.shopName_2_layout);
			holder.search_result_yjsy =(TextView)view.findViewById(R.id.search_result_yjsy);
			holder.search_result_yjsy_1 =(TextView)view.findViewById(R.id.search_result_yjsy_1);
			holder.shop_from =(ImageView)view.findViewById(R.id.shop_from);
			holder.shop_from_1 =(ImageView)view.findViewById(R.id.shop_from_1);
			holder.search_result_title =(TextView)view.findViewById(R.id.search_result_title);
			holder.search_result_title_1 =(TextView)view.findViewById(R.id.search_result_title_1);
			holder.search_result_miaoshu =(TextView)view.findViewById(R.id.search_result_miaoshu);
			holder.search_result_miaoshu_1 =(TextView)view.findViewById(R.id.search_result_miaoshu_1);
			holder.search_result_qhj =(TextView)view.findViewById(R.id.search_result_qhj);
			holder.search_result_qhj_1 =(TextView)view.findViewById(R.id.search_result_qhj_1);
			holder.search_result_yh =(TextView)view.findViewById(R.id.search_result_yh);
			holder.search_result_yh_1 =(TextView)view.findViewById(R.id.search_result_yh_1);
			holder.group =(LinearLayout)view.findViewById(R.id.group);

			holder.shopName_1 =(TextView)view.findViewById(R.id.shopName_1);
			holder.shopName_2 =(TextView)view.findViewById(R.id.shopName_2);

			holder.group = (LinearLayout)view.findViewById(R.id.group);

			// The holder is stored under the layout id as its tag key, and the lookup in the else
			// branch must use the same key.
			view.setTag(R.layout.item_shopinfo_gride_layout,holder);
		} else {
			holder = (ViewHolder) view.getTag(R.layout.item_shopinfo_gride_layout);
		}
		// Decided on every bind, so a recycled view does not keep the right card of its last row.
		holder.search_result_right_layout.setVisibility(mData.size() > 1 ? View.VISIBLE : View.INVISIBLE);
		// Any exception while binding, such as a missing field or a value of the wrong type, is
		// swallowed, and the row keeps whatever it showed up to that point.
		try {
			initGrideData( mData,i, holder);
		} catch (Exception es) {
		}
		return view;
	}


	private void initGrideData(List<Object> mData, int position, ViewHolder holder) throws Exception{
		int dpSize = 15;

		// Each card is half the screen width, and the square thumbnail is 15dp narrower. Example:
		// on a 1080px-wide screen cardWidth is 540, and imgWh is 540 minus 15dp converted to
		// pixels.
		int cardWidth = ScreenTools.instance(mContext).getScreenWidth()/2;
		int imgWh = cardWidth -ScreenTools.instance(mContext).dip2px(dpSize);

		// The header is built only once per view, while its group is empty. A row other than 0
		// clears the group, so a recycled view that used to be row 0 loses its header.
		if (position == 0 && holder.group.getChildCount() == 0) {
			LinearLayout tabLayout = new LinearLayout(mContext);
			tabLayout.setBackgroundColor(ColorUtil.formtColor("#FFFFFF"));
			if(isShowNoMessageLayout){
				try {
					// Passing the group as parent with attachToRoot false gives the panel layout
					// params suited to a LinearLayout, and addView attaches it below.
					View infoMsgView = mInflater.inflate(R.layout.nomessage_layout,holder.group,false);
					infoMsgView.findViewById(R.id.nomessage_layout).setVisibility(View.VISIBLE);
					ImageView nomessage_logo = (ImageView)infoMsgView.findViewById(R.id.nomessage_logo);
					Drawable nomessage_logo_img = ImageUtils.getNodata_img(mContext,R.mipmap.no_msg_bg);
					nomessage_logo.setImageDrawable(nomessage_logo_img);
					TextView nomessage_logo_txt = (TextView)infoMsgView.findViewById(R.id.nomessage_txt);
					nomessage_logo_txt.setText(noMsgTxt);
					infoMsgView.findViewById(R.id.nomessage_txt).setVisibility(View.VISIBLE);

					holder.group.addView(infoMsgView);
				}catch (Exception e){

				}

			}
			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, ScreenTools.instance(mContext).dip2px(45));
			// These margin values are raw pixels; only the height and padding go through dip2px.
			p.setMargins(0,10,0,0);
			tabLayout.setLayoutParams(p);
			tabLayout.setPadding(ScreenTools.instance(mContext).dip2px(5), 0,
					0, ScreenTools.instance(mContext).dip2px(5));
			ImageView iv = new ImageView(mContext);
			LinearLayout.LayoutParams ivp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			ivp.gravity = Gravity.CENTER;
			tabLayout.setGravity(Gravity.CENTER);

			iv.setBackgroundResource(R.mipmap.cainixihuan1);

			iv.setLayoutParams(ivp);
			// With exactly one entry in the whole list, both the header strip and this row's
			// item_layout are hidden.
			if(dataList.size()==1){
				tabLayout.setVisibility(View.GONE);
				holder.item_layout.setVisibility(View.GONE);
			}
			tabLayout.addView(iv);
			holder.group.addView(tabLayout);
		} else if (position != 0) {
			holder.group.removeAllViews();
		}
		if (mData.size() > 0) {
			// A recycled row shows again what the previous items hid.
			holder.shopName_1_layout.setVisibility(View.VISIBLE);
			holder.shopName_1.setVisibility(View.VISIBLE);
			holder.shopName_2_layout.setVisibility(View.VISIBLE);
			holder.shopName_2.setVisibility(View.VISIBLE);
			holder.search_result_yjsy.setVisibility(View.VISIBLE);

			// Both thumbnails are sized to the same imgWh square. The Glide override below decodes
			// at the larger cardWidth.
			LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(
					imgWh, imgWh);
			holder.thumb_1.setLayoutParams(p1);
			holder.thumb_2.setLayoutParams(p1);

			if (mData.size() > 1) {
				holder.search_result_yj.setText("￥" +((HashMap)mData.get(0)).get("zk_final_price"));
				holder.search_result_yj_1.setText("￥" +((HashMap)mData.get(1)).get("zk_final_price"));
				// The strike-through flag is set on the TextView's paint, so it stays on a
				// recycled view; both branches set it.
				holder.search_result_yj.getPaint().setStrikeThruText(true);
				holder.search_result_yj_1.getPaint().setStrikeThruText(true);

				RequestOptions options_ = new RequestOptions()
						.transform(new RoundedCorners(ScreenTools.instance(mContext).dip2px( 10)))
						.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
						.skipMemoryCache(false);
				// In Glide, a later transform() replaces the earlier one, so only the top-corner
				// center crop applies to both thumbnails here.
				options_ = options_.transform(new CenterCropRoundCornerTransform_top( ScreenTools.instance(mContext).dip2px( 10)));
				// String.valueOf turns a missing thumb into the text "null" rather than a null
				// model, so the error drawable shows instead of the fallback.
				Glide.with(mContext).load(String.valueOf(((HashMap)mData.get(0)).get("thumb")))
						.override(cardWidth,cardWidth)
						.apply(options_)
						.placeholder(ImageUtils.getDefault_img(mContext,R.mipmap.default_img))
						.fallback(ImageUtils.getDefault_img(mContext,R.mipmap.default_img))
						.error(ImageUtils.getFailure_img(mContext,R.mipmap.default_img))
						.into(holder.thumb_1);
				Glide.with(mContext).load(String.valueOf(((HashMap)mData.get(1)).get("thumb")))
						.override(cardWidth,cardWidth)
						.apply(options_)
						.placeholder(ImageUtils.getDefault_img(mContext,R.mipmap.default_img))
						.fallback(ImageUtils.getDefault_img(mContext,R.mipmap.default_img))
						.error(ImageUtils.getFailure_img(mContext,R.mipmap.default_img))
						.into(holder.thumb_2);



				// A missing coupon_money key shows as "null元券", because concatenation prints null
				// as text.
				holder.search_result_quan.setText(((HashMap)mData.get(0)).get("coupon_money")+"元券");
				holder.search_result_quan_1.setText(((HashMap)mData.get(1)).get("coupon_money")+"元券");
				String commission_money_1 = String.valueOf(((HashMap)mData.get(0)).get("commission_money"));
					// This two-card branch always shows the commission, unlike the single-card
					// branch below, which hides it when the value is empty or "0".
					holder.search_result_yjsy.setText("预估赚￥"+commission_money_1);

				String commission_money_2 = String.valueOf(((HashMap)mData.get(1)).get("commission_money"));
					holder.search_result_yjsy_1.setText("预估赚￥"+commission_money_2);

				try {
					// Parsing through Double accepts both "11" and "11.0" and truncates to 11.
					// Both calls share one try block, so a bad first type leaves the second logo
					// unset as well.
					setShoFormLogo(Double.valueOf(""+((HashMap)mData.get(0)).get("type")).intValue(),holder.shop_from);
					setShoFormLogo(Double.valueOf(""+((HashMap)mData.get(1)).get("type")).intValue(),holder.shop_from_1);
				}catch (Exception e){
					Log.e("=","--------error------");
				}

				String shopTitle1 = "";
				try {
					// A missing shop map throws and is caught, leaving the title empty so the row
					// hides it. A shop map without a title yields the text "null", which is shown.
					shopTitle1 = String.valueOf(((HashMap) ((HashMap) mData.get(0)).get("shop")).get("title"));
				}catch (Exception e){

				}
				if (!TextUtils.isEmpty(shopTitle1) ){
					holder.shopName_1.setText(shopTitle1);
				}else{
					// Both the layout and the text are hidden; the reset near the top of this
					// block makes them visible again on the next bind.
					holder.shopName_1_layout.setVisibility(View.GONE);
					holder.shopName_1.setVisibility(View.GONE);
				}

				String shopTitle2 = "";
				try {
					shopTitle2 = String.valueOf(((HashMap) ((HashMap) mData.get(1)).get("shop")).get("title"));
				}catch (Exception e){

				}

				if (!TextUtils.isEmpty(shopTitle2) ){
					holder.shopName_2.setText(shopTitle2);
				}else{
					holder.shopName_2.setVisibility(View.GONE);
					holder.shopName_2_layout.setVisibility(View.GONE);
				}

				holder.search_result_title.setText(String.valueOf(((HashMap)mData.get(0)).get("title")));
				holder.search_result_title_1.setText(String.valueOf(((HashMap)mData.get(1)).get("title")));

				holder.search_result_miaoshu.setText(String.valueOf(((HashMap)mData.get(0)).get("description")));
				holder.search_result_miaoshu_1.setText(String.valueOf(((HashMap)mData.get(1)).get("description")));

				holder.search_result_qhj.setText(String.valueOf(((HashMap)mData.get(0)).get("coupon_price")));
				holder.search_result_qhj_1.setText(String.valueOf(((HashMap)mData.get(1)).get("coupon_price")));

				holder.search_result_yh.setText("已售:"+ ((HashMap)mData.get(0)).get("volume"));
				holder.search_result_yh_1.setText("已售:"+ ((HashMap)mData.get(1)).get("volume"));

				// Listeners are replaced on every bind so that a recycled card opens its current
				// entry, not the one it showed before.
				holder.search_result_left_layout.setOnClickListener(
						new MyGrideItemClick((HashMap)mData.get(0)));
				holder.search_result_right_layout.setOnClickListener(
						new MyGrideItemClick((HashMap)mData.get(1)));

			} else {
				// With one entry, only the left card is filled. getView has already made the right
				// card INVISIBLE, which keeps its space so the left card stays half width.
				holder.search_result_yj.setText("￥" +((HashMap)mData.get(0)).get("zk_final_price"));
				holder.search_result_yj.getPaint().setStrikeThruText(true);

				RequestOptions options_ = new RequestOptions()
						.transform(new RoundedCorners(ScreenTools.instance(mContext).dip2px( 10)))
						.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
						.skipMemoryCache(false);
				// Unlike the two-card branch, this uses CenterCropRoundCornerTransform, which
				// replaces the RoundedCorners transform set just above.
				options_ = options_.transform(new CenterCropRoundCornerTransform( ScreenTools.instance(mContext).dip2px( 10)));
				Glide.with(mContext).load(String.valueOf(((HashMap)mData.get(0)).get("thumb")))
						.override(cardWidth,cardWidth)
						.apply(options_)
					.placeholder(ImageUtils.getDefault_img(mContext,R.mipmap.default_img))
					.fallback(ImageUtils.getDefault_img(mContext,R.mipmap.default_img))
					.error(ImageUtils.getFailure_img(mContext,R.mipmap.default_img))
						.into(holder.thumb_1);


				holder.search_result_quan.setText(((HashMap)mData.get(0)).get("coupon_money")+"元券");
				String commission_money = String.valueOf(((HashMap)mData.get(0)).get("commission_money"));
				// Example: "12.5" is shown, while "" or "0" hides the label; "0.0" is not equal to
				// "0" and is still shown.
				if(!TextUtils.isEmpty(commission_money) && !"0".equals(commission_money)){
					holder.search_result_yjsy.setText("预估赚￥"+commission_money);
				}else{
					holder.search_result_yjsy.setVisibility(View.GONE);
				}

				String shopTitle = "";
				try {
					shopTitle = String.valueOf(((HashMap) ((HashMap) mData.get(0)).get("shop")).get("title"));
				}catch (Exception e){

				}
				if (!TextUtils.isEmpty(shopTitle) ){

					holder.shopName_1.setText(shopTitle);
				}else{
					// Hidden here and shown again by the reset at the start of the next bind.
					holder.shopName_1.setVisibility(View.GONE);
					holder.shopName_1_layout.setVisibility(View.GONE);
				}
				try {
					setShoFormLogo(Double.valueOf(""+((HashMap)mData.get(0)).get("type")).intValue(),holder.shop_from);
				}catch (Exception e){
					Log.e("=","--------error------");
				}
				holder.search_result_title.setText(String.valueOf(((HashMap)mData.get(0)).get("title")));
				holder.search_result_miaoshu.setText(String.valueOf(((HashMap)mData.get(0)).get("description")));
				holder.search_result_qhj.setText(String.valueOf(((HashMap)mData.get(0)).get("coupon_price")));

				holder.search_result_yh.setText("已售:"+ ((HashMap)mData.get(0)).get("volume"));
				holder.search_result_left_layout.setOnClickListener(
						new MyGrideItemClick((HashMap)mData.get(0)));
			}
		}
	}

	/**
	 * Maps the numeric type codes 11, 12, 21 and 31 to four platform icons; any other code falls
	 * back to the first icon. It sets the view's background, not its image source.
	 */
	public void setShoFormLogo(int shopForm,ImageView imageView){
		switch (shopForm){
			case 11:
				imageView.setBackgroundResource(R.mipmap.taobao_icon);
				break;
			case 12:
				imageView.setBackgroundResource(R.mipmap.tianmao_icon);
				break;
			case 21:
				imageView.setBackgroundResource(R.mipmap.jidong_icon);
				break;
			case 31:
				imageView.setBackgroundResource(R.mipmap.pinduoduo_icon);
				break;
			default:
				imageView.setBackgroundResource(R.mipmap.taobao_icon);
				break;
		}
	}
	/**
	 * Each card gets its own listener that holds that card's entry map. The map is sent as the
	 * "good" extra through the Serializable overload, so its values must be serializable.
	 */
	public class MyGrideItemClick implements View.OnClickListener {
		private HashMap goodInfo;

		public MyGrideItemClick(HashMap goodInfo) {
			this.goodInfo = goodInfo;
		}

		@Override
		public void onClick(View view) {
			Intent itemIntent = new Intent(mContext, ShopTaobaoInfoactivity.class);
			itemIntent.putExtra("good",goodInfo);
			mContext.startActivity(itemIntent);
			// Casting mContext to Activity requires the adapter to have been built with an
			// Activity context; every screen except the main tab activity finishes after starting
			// the detail screen.
			if(!(((Activity) mContext) instanceof MainTabAcitivity)){
				((Activity) mContext).finish();
			}

		}
	}
	/**
	 * For most text views, the name without a suffix belongs to the left card and "_1" to the
	 * right. For thumbnails, shop names and their layouts, "_1" is the left card and "_2" the
	 * right.
	 */
	class ViewHolder {
		public LinearLayout group;
		public ImageView thumb_1;
		public TextView search_result_yj;
		public LinearLayout search_result_left_layout;
		public LinearLayout search_result_right_layout;
		public ImageView thumb_2;
		public TextView search_result_yj_1;
		public TextView search_result_yjsy;
		public TextView search_result_title;
		public TextView search_result_miaoshu;
		public TextView search_result_qhj;
		public TextView search_result_quan;
		public TextView search_result_quan_1;
		public TextView search_result_yh;
		public LinearLayout item_layout;
		public ImageView shop_from;
		public LinearLayout shopName_1_layout,shopName_2_layout ;

		public TextView search_result_yh_1;
		public TextView search_result_qhj_1;
		public TextView search_result_miaoshu_1;
		public TextView search_result_yjsy_1;
		public ImageView shop_from_1;
		public TextView search_result_title_1;
		public TextView shopName_1,shopName_2;


	}

}
