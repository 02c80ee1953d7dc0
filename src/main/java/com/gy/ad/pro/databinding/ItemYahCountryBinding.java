/*
 * Holds no view references: the constructor receives two views but passes only the component, root
 * and local field count to ViewDataBinding.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemYahCountryBinding extends ViewDataBinding {

    public ItemYahCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCountry, TextView tvCountry) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
