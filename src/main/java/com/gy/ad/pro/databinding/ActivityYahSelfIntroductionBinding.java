/*
 * Exposes the self-introduction layout's EditText, back ImageView and save TextView to callers.
 * The subclass passes in the resolved views, and this constructor forwards the root and field
 * count to ViewDataBinding before storing the fields it exposes.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class ActivityYahSelfIntroductionBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText etSelf;
    @NonNull
    public final android.widget.ImageView ivBackSelf;
    @NonNull
    public final android.widget.TextView tvSaveSelf;

    public ActivityYahSelfIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSelf
        , android.widget.ImageView ivBackSelf
        , android.widget.TextView tvTitleSelf
        , android.widget.TextView tvSaveSelf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSelf = etSelf;
        this.ivBackSelf = ivBackSelf;
        this.tvSaveSelf = tvSaveSelf;
    }
}
