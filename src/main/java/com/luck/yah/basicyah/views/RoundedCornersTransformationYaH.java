/*
 * A Glide bitmap transformation whose output keeps the source's own size and ignores outWidth and
 * outHeight. Equality, the hash and the disk cache key are all derived from radius and margin, so
 * Glide treats each pair as a distinct transformation.
 */
package com.luck.yah.basicyah.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 圆角变换：图片内缩 margin 后按 radius 画成圆角矩形，圆角外透明。
 */
public class RoundedCornersTransformationYaH extends BitmapTransformationYaH {

    public static final String ID = "com.luck.yah.basicyah.views.RoundedCornersTransformationYaH";

    public int radius;
    public int margin;

    public RoundedCornersTransformationYaH(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        setCanvasBitmapDensity(toTransform, bitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The margin crops rather than scales, because the shader draws source pixels at their own
        // coordinates. For example, a 100×100 image with margin 5 shows only the area from 5 to 95
        // on each axis and leaves a 5 px transparent border.
        new Canvas(bitmap).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The underscore keeps pairs apart: radius 12 with margin 3 adds "12_3", while radius 1
        // with margin 23 adds "1_23".
        messageDigest.update((ID + radius + "_" + margin).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformationYaH
                && ((RoundedCornersTransformationYaH) o).radius == radius
                && ((RoundedCornersTransformationYaH) o).margin == margin;
    }

    @Override
    public int hashCode() {
        // Equal objects get equal hashes. Different pairs can collide, for example radius 1 with
        // margin 0 and radius 0 with margin 100 both add 1000, and equals then tells them apart.
        return ID.hashCode() + radius * 1000 + margin * 10;
    }
}
