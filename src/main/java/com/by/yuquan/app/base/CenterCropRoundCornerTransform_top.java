/*
 * Variant of the rounded-corner transform that rounds only the top corners. It centre-crops, then
 * paints the cropped bitmap through a shader onto a pooled ARGB_8888 bitmap. It inherits equals,
 * hashCode and the cache key, which use getClass, so its results are cached apart from the
 * all-corner version.
 */
package com.by.yuquan.app.base;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * 居中裁剪后只圆上面两个角（半径为像素），下面两个角保持直角
 */
public class CenterCropRoundCornerTransform_top extends CenterCropRoundCornerTransform {

    public CenterCropRoundCornerTransform_top(int radius) {
        super(radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // 下半部分用直角盖住底部的圆角
        canvas.drawRect(0, Math.min(radius, height), width, height, paint);
        // Detaches the canvas from the result bitmap before the bitmap is returned.
        canvas.setBitmap(null);
        return result;
    }
}
