/*
 * A ScrollView that passes each new vertical scroll position to one optional listener.
 */
package com.luck.yah.basicyah.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * explain:可监听滑动的ScrollView
 */
public class ScrollViewYaH extends ScrollView {
    public OnScrollListener onScrollListener;

    public ScrollViewYaH(Context context) {
        this(context, null);
    }

    public ScrollViewYaH(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollViewYaH(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // If no listener is set, or it was set to null, scrolling still works and nothing is
        // reported.
        if (onScrollListener != null) {
            // Only the new vertical offset is forwarded; the horizontal and previous offsets are
            // dropped.
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
