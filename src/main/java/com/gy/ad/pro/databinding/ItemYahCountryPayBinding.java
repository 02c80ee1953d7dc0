/*
 * Declares the country item's image, container and text views for subclass bindings. The
 * constructor stores the three views and passes the component, root and local field count up to
 * ViewDataBinding.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemYahCountryPayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final LinearLayout llCountry;
    @NonNull
    public final TextView tvCountry;

    public ItemYahCountryPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCountry, LinearLayout llCountry, TextView tvCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountry = ivCountry;
        this.llCountry = llCountry;
        this.tvCountry = tvCountry;
    }
}
