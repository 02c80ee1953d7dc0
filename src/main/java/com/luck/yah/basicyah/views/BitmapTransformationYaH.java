/*
 * Adapts Glide's Resource-based Transformation to a simpler hook that takes a Bitmap and returns
 * one, which subclasses implement. The final transform checks the requested size and resolves
 * Target.SIZE_ORIGINAL to the source bitmap's own dimensions. It passes the app-wide bitmap pool
 * to the hook, then wraps the output in a pooled BitmapResource unless the hook returned the input
 * unchanged.
 */
package com.luck.yah.basicyah.views;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransformationYaH implements Transformation<Bitmap> {

    // 子类实现具体的位图变换
    public abstract Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform,
                                     int outWidth, int outHeight);

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth,
                                            int outHeight) {
        // Valid sizes are positive values or Target.SIZE_ORIGINAL; anything else, such as 0,
        // throws before the bitmap is read.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        final int targetWidth = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        final int targetHeight = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transform(context.getApplicationContext(), bitmapPool, toTransform,
                targetWidth, targetHeight);

        final Resource<Bitmap> result;
        // When the hook returns the same bitmap, the incoming resource is reused so no second
        // resource wraps the same bitmap.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }
        return result;
    }

    //设置位图密度
    public void setCanvasBitmapDensity(Bitmap toTransform, Bitmap bitmap) {
        bitmap.setDensity(toTransform.getDensity());
    }

}
