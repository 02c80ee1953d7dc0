/*
 * A CardView with its own radius for each of the four corners, read from XML attributes. The
 * constructor zeroes CardView's built-in radius and swaps in a blank ColorDrawable background, so
 * the corners are shaped only by clipping. Each onDraw builds a rounded rectangle over the current
 * drawing rect and clips the canvas to it before CardView draws.
 */
package com.luck.yah.basicyah.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.luck.yah.basicyah.R;

/**
 * explain:自定义带圆角的CardView
 */
public class RadiusCardYaHView extends CardView {
    /**
     * Radii are in pixels because getDimension converts the attribute's dimension value; the
     * default of 0 leaves that corner square.
     */
    public float tlRadius;//左上角
    public float trRadius;//右上角
    public float blRadius;//左下角
    public float brRadius;//右下角

    public RadiusCardYaHView(Context context) {
        this(context, null);
    }

    public RadiusCardYaHView(Context context, AttributeSet attrs) {
        // When no style attribute is given, the Material card style attribute is used as the
        // default.
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public RadiusCardYaHView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //圆角由onDraw裁剪处理，这里置0
        super.setRadius(0f);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);
        this.trRadius = a.getDimension(R.styleable.RadiusCardView_rcv_topRightRadiu, 0f);
        this.tlRadius = a.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadiu, 0f);
        this.blRadius = a.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadiu, 0f);
        this.brRadius = a.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadiu, 0f);
        a.recycle();
        //去掉默认背景
        super.setBackground(new ColorDrawable());
    }

    @Override
    public void onDraw(Canvas canvas) {
        Path mPath = new Path();
        RectF rect = getRectF();
        // Path expects an x,y radius pair for each corner, clockwise from top-left: top-left,
        // top-right, bottom-right, bottom-left. For example, tlRadius 8 gives an 8 by 8 circular
        // arc at the top-left corner.
        float[] mCornerRadius = new float[]{
                tlRadius, tlRadius,
                trRadius, trRadius,
                brRadius, brRadius,
                blRadius, blRadius
        };
        mPath.addRoundRect(rect, mCornerRadius, Path.Direction.CW);
        // The clip is applied before super.onDraw, so what CardView paints here is cut to the
        // rounded outline.
        canvas.clipPath(mPath, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    private RectF getRectF() {
        //获取绘制区域
        Rect rect = new Rect();
        // The drawing rect is offset by the view's scroll position, so the outline follows the
        // visible area.
        getDrawingRect(rect);
        RectF rectF = new RectF(rect);
        return rectF;
    }
}
