/*
 * Abstract data-binding base for the account login layout. It keeps the root's child views as
 * final fields: an autocomplete account field, a password field, three images and six text views.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.basicyah.views.AutoCompleteYahTextView;

public abstract class ActivityYahAccountYahBinding extends ViewDataBinding {

    /**
     * Typed as the custom AutoCompleteYahTextView rather than as a plain EditText, unlike the
     * register binding.
     */
    @NonNull
    public final AutoCompleteYahTextView etAccountLogin;
    @NonNull
    public final EditText etPasswordLogin;
    @NonNull
    public final ImageView ivBgAccount;
    @NonNull
    public final ImageView ivCheckLogin;
    @NonNull
    public final ImageView ivFinishAccountLogin;

    @NonNull
    public final TextView loginTvAgreement;
    @NonNull
    public final TextView tvEnterPassword;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvPasswordHint;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvTitleLogin;


    /**
     * Constructor arguments follow the order in which the subclass casts its bindings slots, so
     * adding or moving a view means changing both places together. The root layout is held by the
     * subclass instead of here.
     */
    public ActivityYahAccountYahBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AutoCompleteYahTextView etAccountLogin, EditText etPasswordLogin, ImageView ivBgAccount,
            ImageView ivCheckLogin, ImageView ivFinishAccountLogin, TextView loginTvAgreement,
            TextView tvEnterPassword, TextView tvLogin, TextView textView, TextView tvPasswordHint,
            TextView tvRegister, TextView tvTitleLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccountLogin = etAccountLogin;
        this.etPasswordLogin = etPasswordLogin;
        this.ivBgAccount = ivBgAccount;
        this.ivCheckLogin = ivCheckLogin;
        this.ivFinishAccountLogin = ivFinishAccountLogin;
        this.loginTvAgreement = loginTvAgreement;
        this.tvEnterPassword = tvEnterPassword;
        this.tvLogin = tvLogin;
        this.tvPasswordHint = tvPasswordHint;
        this.tvRegister = tvRegister;
        this.tvTitleLogin = tvTitleLogin;
    }


}
