/**
 * Stand-in for the Banner library's IndicatorView: one dot per page in the indicator colour, the current page in the
 * selector colour, moving with the scroll. Style 0 draws the current page as a dot, any other style as a wider bar.
 */
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class IndicatorView extends View implements Indicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int indicatorColor = Color.GRAY;
    private int selectorColor = Color.WHITE;
    private int style;
    private int count;
    private float offsetPosition;
    private RelativeLayout.LayoutParams params;

    public IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3.5f * density;
        spacing = 6f * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        requestLayout();
        return this;
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount, int currentPosition) {
        count = pagerCount;
        offsetPosition = currentPosition;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        offsetPosition = position + positionOffset;
        invalidate();
    }

    @Override
    public View getView() {
        return this;
    }

    /** The caller's params, else centred at the bottom. */
    @Override
    public RelativeLayout.LayoutParams getParams() {
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (spacing * 2);
        }
        return params;
    }

    /**
     * Only style 0 is told apart here, so every other style is drawn as the same wide bar, while
     * the library's IndicatorView draws each of its styles, such as its bezier and dash styles, in
     * its own way.
     */
    private float selectorWidth() {
        return style == 0 ? radius * 2 : radius * 5;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count == 0 ? 0 : (count - 1) * (radius * 2 + spacing) + selectorWidth();
        setMeasuredDimension((int) Math.ceil(width), (int) Math.ceil(radius * 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float extra = selectorWidth() - radius * 2;
        paint.setColor(indicatorColor);
        for (int i = 0; i < count; i++) {
            float cx = radius + i * (radius * 2 + spacing) + (i > offsetPosition ? extra : 0);
            canvas.drawCircle(cx, radius, radius, paint);
        }
        float left = offsetPosition * (radius * 2 + spacing);
        paint.setColor(selectorColor);
        canvas.drawRoundRect(left, 0, left + selectorWidth(), radius * 2, radius, radius, paint);
    }
}
