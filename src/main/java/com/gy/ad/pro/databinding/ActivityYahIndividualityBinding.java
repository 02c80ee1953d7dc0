/*
 * Abstract binding base that holds three view references for the individuality screen, each final
 * and set once in the constructor.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYahIndividualityBinding extends ViewDataBinding {
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIFloatLayout flParentIndivi;
    @NonNull
    public final android.widget.ImageView ivBackIndivi;
    @NonNull
    public final android.widget.TextView tvSaveIndivi;

    /**
     * A subclass passes the views in this parameter order. If the order changes here, the
     * subclass's super call must change with it.
     */
    public ActivityYahIndividualityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.QMUIFloatLayout flParentIndivi
        , android.widget.ImageView ivBackIndivi
        , android.widget.TextView textView5
        , android.widget.TextView tvSaveIndivi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flParentIndivi = flParentIndivi;
        this.ivBackIndivi = ivBackIndivi;
        this.tvSaveIndivi = tvSaveIndivi;
    }
}
