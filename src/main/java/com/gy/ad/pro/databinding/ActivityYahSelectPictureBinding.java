/*
 * Holds the three views that callers reach by name for the select-picture layout. The generated
 * subclass resolves them from the view tree and passes them in, and this constructor hands the
 * root and local field count to ViewDataBinding before storing them.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class ActivityYahSelectPictureBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout flFinish;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewGalley;
    @NonNull
    public final android.widget.TextView tvTitleRight;

    public ActivityYahSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flFinish
        , androidx.recyclerview.widget.RecyclerView recyclerViewGalley
        , android.widget.TextView tvTitleRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFinish = flFinish;
        this.recyclerViewGalley = recyclerViewGalley;
        this.tvTitleRight = tvTitleRight;
    }
}
