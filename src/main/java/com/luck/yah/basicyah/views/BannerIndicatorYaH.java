package com.luck.yah.basicyah.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.luck.yah.basicyah.utils.DisplayMetricsYaHUtil;

/**
 * 轮播图指示器：每页一个 BannerItemViewYaH 圆点，当前页的圆点拉长成胶囊并变为不透明。
 */
public class BannerIndicatorYaH extends LinearLayout {

    public int dotSize;
    // extra width on each side of the current page's pill
    public int rectWidth;

    public BannerIndicatorYaH(Context context) {
        this(context, null);
    }

    public BannerIndicatorYaH(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The dot is 6 dp. The current pill adds rectWidth on each side: 6 + 2 × 4 = 14 dp.
        dotSize = DisplayMetricsYaHUtil.dip2px(context, 6);
        rectWidth = DisplayMetricsYaHUtil.dip2px(context, 4);
    }

    // One item per page of the pager's adapter (set before this call); follows page changes.
    public void setUpWidthViewPager(ViewPager viewPager) {
        // Old items are cleared so that calling this again rebuilds one item per page.
        removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            // wide enough for the pill; a plain dot is centred in it, which spaces the dots
            addView(new BannerItemViewYaH(getContext(), 0), new LayoutParams(dotSize + 2 * rectWidth, dotSize));
        }
        // onPageSelected fires only on later changes, so the pager's current page is marked now.
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast needs every child to be an item added above.
            BannerItemViewYaH item = (BannerItemViewYaH) getChildAt(i);
            // 102 of 255 is 40% opacity for the dots that are not current.
            item.mPaint.setAlpha(i == position ? 255 : 102);
            item.setRectWidth(i == position ? rectWidth : 0);
        }
    }
}
