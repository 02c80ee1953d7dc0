/*
 * Draws its text over a rounded rectangle filled with bgColor, with the text in textColor. The
 * reported width is exactly the measured text width, so any padding must come from the text
 * itself, such as surrounding spaces. fm is left untouched, so line height does not change.
 */
package com.gy.ad.pro.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundBgColorSpanYaH extends ReplacementSpan {

    public int bgColor;//背景颜色
    public int textColor;//文字颜色

    public RoundBgColorSpanYaH(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The paint is shared with the rest of the line, so its color is saved here and restored
        // after drawing.
        int color = paint.getColor();
        paint.setColor(bgColor);
        RectF rectF = new RectF(x, top, x + (int) paint.measureText(text, start, end), bottom);
        canvas.drawRoundRect(rectF, 8, 8, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(color);
    }
}
