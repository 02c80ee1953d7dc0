/*
 * Abstract data-binding base that exposes one layout's root ConstraintLayout, two text fields, two
 * images and three text views as final fields, filled by the generated subclass's constructor.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserRegisterYahBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBgAccountLogin;
    @NonNull
    public final EditText etAccountLogin;
    @NonNull
    public final EditText etPasswordLogin;

    @NonNull
    public final ImageView ivCheckLogin;
    @NonNull
    public final ImageView ivFinishAccountLogin;

    @NonNull
    public final TextView loginTvAgreement;

    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvPasswordHint;

    /**
     * Forwards the component, the root and the count of observed fields to ViewDataBinding, then
     * stores the views. The argument order must match the order in which the subclass casts its
     * bindings slots.
     */
    public ActivityUserRegisterYahBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBgAccountLogin, EditText etAccountLogin, EditText etPasswordLogin,
            ImageView ivCheckLogin, ImageView ivFinishAccountLogin, TextView loginTvAgreement, TextView tvLogin,
            TextView tvCountry, TextView tvPasswordHint, TextView tvRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBgAccountLogin = clBgAccountLogin;
        this.etAccountLogin = etAccountLogin;
        this.etPasswordLogin = etPasswordLogin;
        this.ivCheckLogin = ivCheckLogin;
        this.ivFinishAccountLogin = ivFinishAccountLogin;
        this.loginTvAgreement = loginTvAgreement;
        this.tvLogin = tvLogin;
        this.tvPasswordHint = tvPasswordHint;
    }
}
