/*
 * Declares the views and the bindable product info for a diamond purchase item, leaving the
 * binding logic to a subclass. The constructor receives seven views and keeps five of them in
 * fields. It forwards the component, root and local field count to ViewDataBinding.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.vm.YaHProductInfo;

public abstract class ItemYahDiamondUserBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clParentDia;
    @NonNull
    public final ImageView ivDiamondUser;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvDiamondUser;
    @NonNull
    public final TextView tvMoneyVip;
    /**
     * Holds the product last passed to setDiamond, for the subclass to bind.
     */
    @Bindable
    public YaHProductInfo mDiamond;

    public ItemYahDiamondUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, ConstraintLayout clParentDia, ImageView ivDiamondUser,
        LinearLayout llDiamondUser, TextView tvCurrency, TextView tvDiamondUser,
        TextView tvMoneyVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParentDia = clParentDia;
        this.ivDiamondUser = ivDiamondUser;
        this.tvCurrency = tvCurrency;
        this.tvDiamondUser = tvDiamondUser;
        this.tvMoneyVip = tvMoneyVip;
    }

    /**
     * Implementations store the product and schedule a rebind; null is accepted.
     */
    public abstract void setDiamond(@Nullable YaHProductInfo diamond);
}
