/*
 * Holds the views of a video or photo grid item: the image container, the icon and the VIP marker.
 * A subclass constructor passes the views in.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemYahVideoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clImg;
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final ImageView vipVideo;

    public ItemYahVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvVideo, ConstraintLayout clImg, ImageView ivItemIcon, ImageView vipVideo) {
        // The observable field count goes to the base class before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clImg = clImg;
        this.ivItemIcon = ivItemIcon;
        this.vipVideo = vipVideo;
    }
}
