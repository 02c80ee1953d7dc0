/*
 * Holds three of the message screen's views as final fields. The constructor accepts five views;
 * ivBack and flContent are taken but not stored.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentYahMessageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAllMsg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlMsg;
    @NonNull
    public final android.view.View viewReStatusBar;

    public FragmentYahMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivAllMsg
        , android.widget.FrameLayout flContent
        , androidx.recyclerview.widget.RecyclerView rlMsg
        , android.view.View viewReStatusBar
    ) {
        // Parameter order decides the mapping, and ivBack and ivAllMsg are both ImageView, so
        // swapping them still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllMsg = ivAllMsg;
        this.rlMsg = rlMsg;
        this.viewReStatusBar = viewReStatusBar;
    }

}
