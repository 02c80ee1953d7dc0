/** Stand-in for the XTabLayout fork's DividerDrawable: a solid divider of the given size and colour. */
package com.rubbish.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Fills its whole bounds with the paint colour. The dp size only sets the intrinsic width and
 * height, which stay 0 until setDividerSize runs, and getOpacity always reports TRANSLUCENT.
 */
public class DividerDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int width;
    private int height;

    public DividerDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Size in dp. */
    public void setDividerSize(int width, int height) {
        this.width = (int) (width * density);
        this.height = (int) (height * density);
        invalidateSelf();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
