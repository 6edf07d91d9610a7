/*
 * Lays out up to nine images in a three-column grid of equal square cells with a fixed gap between
 * them. setUrlList rebuilds the child ImageViews and starts their loads. onMeasure and onLayout
 * both get the cell size from the same width through cell(), so measured sizes and placed
 * positions agree.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.List;

/**
 * 九宫格图片：最多九张，每行三张
 */
public class MyNineGridLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private final int spacing;

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four density-independent pixels, for example 8px at density 2.0.
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setUrlList(List<String> urls) {
        removeAllViews();
        // URLs past the ninth are ignored. An empty list leaves no children and a height of zero.
        for (int i = 0; i < urls.size() && i < 9; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image);
            Glide.with(getContext()).load(urls.get(i)).placeholder(R.mipmap.default_img).into(image);
        }
    }

    private int cell(int width) {
        // Width minus the two gaps, split three ways: 300px with 8px spacing gives (300 - 16) / 3
        // = 94px.
        return (width - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cell(width);
        // Ceiling division: 5 images give (5 + 2) / 3 = 2 rows, so the height is 2 * 94 + 8 =
        // 196px.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * spacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cell(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child 4 sits at column 1, row 1, so left and top are both 94 + 8 = 102.
            int left = (i % COLUMNS) * (cell + spacing);
            int top = (i / COLUMNS) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
