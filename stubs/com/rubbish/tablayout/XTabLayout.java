/** Stand-in for the XTabLayout fork's XTabLayout: a horizontally scrolling strip whose TabItem children are its tabs. */
package com.rubbish.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * TabItem children join the strip, each with width 0 and weight 1. Any other child makes
 * HorizontalScrollView throw, since the strip is already its one direct child.
 */
public class XTabLayout extends HorizontalScrollView {

    private final LinearLayout tabStrip;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabStrip = new LinearLayout(context);
        super.addView(tabStrip, -1, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    public void addView(View child, int index) {
        addView(child, index, generateDefaultLayoutParams());
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    /** TabItem children (from a layout) become tabs of the strip. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof TabItem) {
            tabStrip.addView(child, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        } else {
            super.addView(child, index, params);
        }
    }

    public int getTabCount() {
        return tabStrip.getChildCount();
    }
}
