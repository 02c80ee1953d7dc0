/*
 * Abstract base for the login screen binding that stores four of the views passed to it as public
 * final fields for screen code to read.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYahLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flUser;
    @NonNull
    public final android.widget.ImageView imageViewG;
    @NonNull
    public final android.widget.ImageView ivCheckLogin;
    @NonNull
    public final android.widget.TextView loginTvAgreement;

    /**
     * Eight view arguments arrive in a fixed order that the subclass's super call matches. For
     * example, flUser is first and loginTvAgreement sixth, so the two lists must change together.
     */
    public ActivityYahLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flUser
        , android.widget.FrameLayout flVisitorLogin
        , android.widget.ImageView imageViewG
        , android.widget.ImageView imageViewF
        , android.widget.ImageView ivCheckLogin
        , android.widget.TextView loginTvAgreement
        , android.widget.TextView textViewZ
        , com.google.android.material.imageview.ShapeableImageView qivImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flUser = flUser;
        this.imageViewG = imageViewG;
        this.ivCheckLogin = ivCheckLogin;
        this.loginTvAgreement = loginTvAgreement;
    }
}
