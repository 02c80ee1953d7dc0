/*
 * Abstract base for the photo viewer binding. It stores a banner, two image views and a count
 * TextView as public final fields, each assigned once from the constructor arguments.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYahPhotoBinding extends ViewDataBinding {
    @NonNull
    public final com.to.aboomy.banner.Banner bannerPhoto;
    @NonNull
    public final android.widget.ImageView ivBackPhoto;
    @NonNull
    public final android.widget.ImageView ivReportYah;
    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * Arguments are positional, so a subclass must pass its view slots in exactly this order:
     * banner, back image, report image, count text.
     */
    public ActivityYahPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.to.aboomy.banner.Banner bannerPhoto
        , android.widget.ImageView ivBackPhoto
        , android.widget.ImageView ivReportYah
        , android.widget.TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPhoto = bannerPhoto;
        this.ivBackPhoto = ivBackPhoto;
        this.ivReportYah = ivReportYah;
        this.tvCount = tvCount;
    }
}
