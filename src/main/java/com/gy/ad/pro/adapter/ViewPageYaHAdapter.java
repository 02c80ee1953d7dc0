/*
 * Pages through a fixed list of pre-built views in a ViewPager. The view at a position is added to
 * the container when the pager requests it and removed when the page is destroyed. Each view is
 * its own page key, so isViewFromObject is an identity check.
 */
package com.gy.ad.pro.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPageYaHAdapter extends PagerAdapter {

    public List<View> views;

    public ViewPageYaHAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,@NonNull  Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }


}
