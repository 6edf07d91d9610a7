/*
 * Glide bitmap transformation that centre-crops to the target size, then rounds all four corners
 * by a fixed pixel radius. equals, hashCode and the disk cache key all combine the runtime class
 * with the radius. Glide therefore treats instances of the same class and radius as one
 * transformation, and subclasses get keys of their own.
 */
package com.by.yuquan.app.base;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 居中裁剪后四角圆角（半径为像素）
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {
    protected final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(CHARSET));
        // The radius is written as four big-endian bytes; for example, a radius of 3 adds 00 00 00
        // 03 to the digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
