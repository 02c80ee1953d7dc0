/*
 * Horizontal linear layout manager whose smooth scrolls run at a fixed slow pace and which never
 * scrolls vertically. smoothScrollToPosition replaces the default scroller with one that takes its
 * direction from this manager and its speed from MILLISECONDS_PER_INCH.
 */
package com.gy.ad.pro.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 自定义 layout
 */
public class SlidingLayoutMangerYaH extends LinearLayoutManager {
    /**
     * Density times 12; calculateSpeedPerPixel divides it by density again, so each pixel takes
     * about 12 ms on any screen.
     */
    public final float MILLISECONDS_PER_INCH ;
    public SlidingLayoutMangerYaH(Context context) {
        super(context);
        MILLISECONDS_PER_INCH = context.getResources().getDisplayMetrics().density * 12.0F;
        setOrientation(HORIZONTAL);
    }
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        //设置平滑滚动的速率
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates the direction to LinearLayoutManager so the scroll goes toward the
                // target on either side.
                return SlidingLayoutMangerYaH.this.computeScrollVectorForPosition(targetPosition);
            }
            // 返回：滑过 1px 时，经历的时间(ms)
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel: at density 2 this is 24 / 2 = 12, so a 300 px
                // move lasts about 3.6 s.
                return MILLISECONDS_PER_INCH/displayMetrics.density;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Because the constructor sets HORIZONTAL, the parent class reports true here.
        return super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling is always turned off, whatever the orientation.
        return false;
    }

}
