/*
 * Holds the discover screen's views that other code reaches through the binding, as final fields
 * set once by the constructor.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentYahDiscoverYahBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGuiDiscoverYah;
    @NonNull
    public final android.widget.ImageView ivClickGuiDiscoverYah;
    @NonNull
    public final android.widget.ImageView ivLeftGuiDiscoverYah;
    @NonNull
    public final android.widget.ImageView ivRightGuiDiscoverYah;
    @NonNull
    public final android.widget.FrameLayout parent;
    @NonNull
    public final android.widget.RelativeLayout rlCardNoDataYah;
    @NonNull
    public final com.gy.ad.pro.views.CardStackYaHLayout tinderStackLayout;
    @NonNull
    public final android.view.View tvBgTab;
    @NonNull
    public final android.widget.TextView tvClick;
    @NonNull
    public final android.widget.TextView tvSlide;
    @NonNull
    public final android.view.View viewReStatusBar;

    /**
     * Takes 14 views after the field count and keeps 11: ivChat, ivFilter and tvTitle are accepted
     * but not stored. Parameter order, not name, decides which view lands in each field. Several
     * parameters share the ImageView, TextView or View type, so a reorder at the call site still
     * compiles.
     */
    public FragmentYahDiscoverYahBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clGuiDiscoverYah
        , android.widget.ImageView ivChat
        , android.widget.ImageView ivFilter
        , android.widget.ImageView ivClickGuiDiscoverYah
        , android.widget.ImageView ivLeftGuiDiscoverYah
        , android.widget.ImageView ivRightGuiDiscoverYah
        , android.widget.FrameLayout parent
        , android.widget.RelativeLayout rlCardNoDataYah
        , com.gy.ad.pro.views.CardStackYaHLayout tinderStackLayout
        , android.widget.TextView tvTitle
        , android.view.View tvBgTab
        , android.widget.TextView tvClick
        , android.widget.TextView tvSlide
        , android.view.View viewReStatusBar
    ) {
        // The base class gets the binding component, root and observed-field count before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clGuiDiscoverYah = clGuiDiscoverYah;
        this.ivClickGuiDiscoverYah = ivClickGuiDiscoverYah;
        this.ivLeftGuiDiscoverYah = ivLeftGuiDiscoverYah;
        this.ivRightGuiDiscoverYah = ivRightGuiDiscoverYah;
        this.parent = parent;
        this.rlCardNoDataYah = rlCardNoDataYah;
        this.tinderStackLayout = tinderStackLayout;
        this.tvBgTab = tvBgTab;
        this.tvClick = tvClick;
        this.tvSlide = tvSlide;
        this.viewReStatusBar = viewReStatusBar;
    }

}
