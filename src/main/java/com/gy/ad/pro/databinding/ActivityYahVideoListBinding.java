/*
 * Exposes the video-list layout's back ImageView and RecyclerView. The subclass passes in three
 * resolved views, and this constructor forwards the root and local field count to ViewDataBinding
 * before storing the two fields.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class ActivityYahVideoListBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivBackVideo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlVideoList;

    public ActivityYahVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackVideo
        , androidx.recyclerview.widget.RecyclerView rlVideoList
        , android.widget.TextView tvTitleVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackVideo = ivBackVideo;
        this.rlVideoList = rlVideoList;
    }
}
