/*
 * Exposes the settings screen's controls to callers: five ConstraintLayout rows, a back ImageView
 * and three TextViews. The subclass resolves eleven views from the inflated tree and passes them
 * in the constructor's parameter order. This constructor forwards the root and local field count
 * to ViewDataBinding first, then assigns the final fields, so they are set before any caller can
 * read them.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class ActivityYahSettingBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDisableSetting;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOutSetting;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPolicySetting;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clServiceSetting;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUpdatesSetting;
    @NonNull
    public final android.widget.ImageView ivBackSetting;
    @NonNull
    public final android.widget.TextView tv2Service;
    @NonNull
    public final android.widget.TextView tvPolicy;
    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * Parameters arrive in a fixed order that the subclass must match; swapping two
     * ConstraintLayout arguments would still compile but put each row under the wrong field name.
     */
    public ActivityYahSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView sivSetting
        , androidx.constraintlayout.widget.ConstraintLayout clDisableSetting
        , androidx.constraintlayout.widget.ConstraintLayout clOutSetting
        , androidx.constraintlayout.widget.ConstraintLayout clPolicySetting
        , androidx.constraintlayout.widget.ConstraintLayout clServiceSetting
        , androidx.constraintlayout.widget.ConstraintLayout clUpdatesSetting
        , android.widget.ImageView ivBackSetting
        , android.widget.TextView tvTitleSetting
        , android.widget.TextView tv2Service
        , android.widget.TextView tvPolicy
        , android.widget.TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDisableSetting = clDisableSetting;
        this.clOutSetting = clOutSetting;
        this.clPolicySetting = clPolicySetting;
        this.clServiceSetting = clServiceSetting;
        this.clUpdatesSetting = clUpdatesSetting;
        this.ivBackSetting = ivBackSetting;
        this.tv2Service = tv2Service;
        this.tvPolicy = tvPolicy;
        this.tvVersion = tvVersion;
    }
}
