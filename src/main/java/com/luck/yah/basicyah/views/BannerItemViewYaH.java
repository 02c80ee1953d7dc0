/*
 * Draws one banner indicator item as a white rounded bar whose corner radius is half the view
 * height, placed centered, flush right or flush left according to location. onDraw rebuilds the
 * shared rectF on every pass from the current size, location and rectWidth. setRectWidth triggers
 * a redraw; setLocation does not, so a new location shows only at the next draw.
 */
package com.luck.yah.basicyah.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图指示器条目
 */
public class BannerItemViewYaH extends View {

    //当前条目位置 0-居中 1-靠右 2-靠左
    public int location = 0;

    /**
     * Extra length added to the base height-by-height square; at 0 the bar is a round dot whose
     * diameter equals the view height.
     */
    public float rectWidth; //矩形额外宽度 动态设置

    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rectF = new RectF();

    public BannerItemViewYaH(Context context) {
        super(context);
        mPaint.setColor(Color.WHITE);
    }

    public BannerItemViewYaH(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }


    public BannerItemViewYaH(Context context, int location) {
        this(context);
        this.location = location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (location) {
            case 0:
                // Centered case uses int halves of width and height. With width 40, height 10 and
                // rectWidth 5: left = 20-5-5 = 10 and right = 5+20+5 = 30, so the bar grows by
                // rectWidth on both sides.
                rectF.left = getWidth() / 2 - getHeight() / 2 - rectWidth;
                rectF.right = getHeight() / 2 + getWidth() / 2 + rectWidth;
                rectF.top = 0;
                rectF.bottom = getHeight();
                break;
            case 1:
                // Right case pins the right edge to the view width and grows leftward by the
                // height plus rectWidth.
                rectF.left = getWidth() - getHeight() - rectWidth;
                rectF.right = getWidth();
                rectF.top = 0;
                rectF.bottom = getHeight();
                break;
            case 2:
                rectF.left = 0;
                rectF.right = getHeight() + rectWidth;
                rectF.top = 0;
                rectF.bottom = getHeight();
                break;
        }
        // A location outside 0 to 2 leaves rectF with its previous bounds, which start as all
        // zero.
        canvas.drawRoundRect(rectF, getHeight() / 2, getHeight() / 2, mPaint);
    }

    public float getRectWidth() {
        return rectWidth;
    }

    public int getLocation() {
        return location;
    }

    public void setRectWidth(float rectWidth) {
        this.rectWidth = rectWidth;
        invalidate();
    }
}
