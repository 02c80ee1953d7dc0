/*
 * Renders TextView text with a blue, black, red and yellow linear gradient that slides sideways
 * about every 100 ms. onSizeChanged puts the shader on the text paint and creates the matrix.
 * onDraw then shifts the gradient and schedules the next frame, so the animation starts only after
 * a size change with a positive width.
 */
package com.luck.yah.basicyah.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 渐变颜色滚动的文字
 */

@SuppressLint("AppCompatCustomView")
public class ColorTextViewYaH extends TextView {

    //渐变属性
    public Paint mPaint;
    public Matrix mMatrix;
    public LinearGradient mLinearGradient;
    public int mViewWidth;
    public int mTranslate;

    public ColorTextViewYaH(Context context) {
        super(context);
    }

    public ColorTextViewYaH(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorTextViewYaH(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The width is captured once; later size changes rebuild the gradient with the first
        // width.
        if (mViewWidth == 0) {
            mViewWidth = getMeasuredWidth();
        }
        if (mViewWidth > 0) {
            mPaint = getPaint();
            int[] colorList = new int[]{Color.BLUE, Color.BLACK, Color.RED, Color.YELLOW};
            // MIRROR tiling repeats the gradient reflected outside 0 to mViewWidth, so shifted
            // positions still show color.
            mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0, colorList, null, Shader.TileMode.MIRROR);
            mPaint.setShader(mLinearGradient);
            mMatrix = new Matrix();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMatrix != null) {
            // Each frame moves the gradient by a fifth of the width. With width 500 the offset
            // steps 100, 200 and onward, and after passing 1000 it jumps to -500.
            mTranslate += mViewWidth / 5;
            if (mTranslate > 2 * mViewWidth) {
                mTranslate = -mViewWidth;
            }
            mMatrix.setTranslate(mTranslate, 0);
            mLinearGradient.setLocalMatrix(mMatrix);
            // Each draw schedules the next one, which keeps the loop running while the view is
            // drawn.
            postInvalidateDelayed(100);
        }
    }
}
