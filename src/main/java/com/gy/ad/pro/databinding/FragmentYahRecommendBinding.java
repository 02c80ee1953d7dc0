/*
 * Holds the recommend screen's TabLayout, ViewPager and viewReStatusBar view as final fields. The
 * constructor stores every view it takes.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentYahRecommendBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout reTabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager reViewPager;
    @NonNull
    public final android.view.View viewReStatusBar;

    public FragmentYahRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout reTabs
        , androidx.viewpager.widget.ViewPager reViewPager
        , android.view.View viewReStatusBar
    ) {
        // The base class receives the observed-field count first, and the views are assigned
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.reTabs = reTabs;
        this.reViewPager = reViewPager;
        this.viewReStatusBar = viewReStatusBar;
    }

}
