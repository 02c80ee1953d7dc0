/*
 * Declares the view references and the bindable pay-channel variable for a payment channel item,
 * leaving the binding logic to a subclass. The constructor stores the six views it receives and
 * passes the component, root and local field count up to ViewDataBinding.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.vm.PayChannelYaHBean;

public abstract class ItemYahChannelPayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final ImageView ivIconPay;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvGivePay;
    @NonNull
    public final TextView tvNamePay;
    @NonNull
    public final TextView tvPrice;
    /**
     * Holds the channel last passed to setPay, which the subclass reads when binding.
     */
    @Bindable
    public PayChannelYaHBean.ChannelsDTO mPay;

    public ItemYahChannelPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clParent, ImageView ivIconPay, TextView tvCurrency, TextView tvGivePay,
        TextView tvNamePay, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.ivIconPay = ivIconPay;
        this.tvCurrency = tvCurrency;
        this.tvGivePay = tvGivePay;
        this.tvNamePay = tvNamePay;
        this.tvPrice = tvPrice;
    }

    /**
     * Implementations store the channel, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setPay(@Nullable PayChannelYaHBean.ChannelsDTO pay);
}
