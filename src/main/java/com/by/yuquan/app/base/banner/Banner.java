/*
 * Shows a horizontally swipeable set of images loaded by URL, with a "current/total" label in the
 * bottom-right corner. The constructor builds the ViewPager and the label once. setImages replaces
 * the URL list, installs a fresh adapter over it and refreshes the label, and the page listener
 * keeps the label in step as the user swipes.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品图片轮播：左右滑动，右下角显示第几张
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final TextView indicator;
    /**
     * Refilled only by setImages, which installs a new adapter right after. The adapter takes its
     * page count and URLs from this list.
     */
    private final List<String> images = new ArrayList<>();

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
        indicator.setBackgroundColor(0x80000000);
        // Six density-independent pixels: at density 2.0, pad is 12px, which gives 12px sides and
        // 4px top and bottom inside the label.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad / 3, pad, pad / 3);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.BOTTOM);
        lp.setMargins(pad, pad, pad, pad);
        addView(indicator, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    public void setImages(List<String> urls) {
        images.clear();
        images.addAll(urls);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(images.get(position)).placeholder(R.mipmap.default_img).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Sets the label for page 0 directly, so it is correct as soon as the data changes rather
        // than after the first swipe.
        showIndex(0);
    }

    private void showIndex(int position) {
        // Position is zero-based, so position 1 of 5 URLs shows "2/5". With no URLs the label is
        // cleared and set to GONE.
        indicator.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
        indicator.setVisibility(images.isEmpty() ? GONE : VISIBLE);
    }
}
