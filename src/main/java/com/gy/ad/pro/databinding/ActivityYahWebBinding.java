/*
 * Exposes the web screen's views to callers: a loading ProgressBar, a back ImageView, two
 * TextViews and the WebView. The subclass resolves all five from the inflated tree and passes them
 * in parameter order. This constructor forwards the root and local field count to ViewDataBinding
 * and then stores each one.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class ActivityYahWebBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ProgressBar barPageLoading;
    @NonNull
    public final android.widget.ImageView ivBackWeb;
    @NonNull
    public final android.widget.TextView textViewWeb;
    @NonNull
    public final android.widget.TextView tvShortTitle;
    @NonNull
    public final android.webkit.WebView webPay;

    public ActivityYahWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar barPageLoading
        , android.widget.ImageView ivBackWeb
        , android.widget.TextView textViewWeb
        , android.widget.TextView tvShortTitle
        , android.webkit.WebView webPay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barPageLoading = barPageLoading;
        this.ivBackWeb = ivBackWeb;
        this.textViewWeb = textViewWeb;
        this.tvShortTitle = tvShortTitle;
        this.webPay = webPay;
    }
}
