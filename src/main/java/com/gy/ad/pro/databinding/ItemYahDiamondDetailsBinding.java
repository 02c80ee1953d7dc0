/*
 * Declares the diamond-details item's type text view and the bindable flow entry that a subclass
 * displays. The constructor stores only that view and forwards the component, root and local field
 * count to ViewDataBinding.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.vm.DiamondDetailsYaHBean;

public abstract class ItemYahDiamondDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTypeDetails;
    /**
     * Holds the entry last passed to setDetails.
     */
    @Bindable
    public DiamondDetailsYaHBean.FlowsDTO mDetails;

    public ItemYahDiamondDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvTypeDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTypeDetails = tvTypeDetails;
    }

    /**
     * Implementations store the entry and schedule a rebind; null is accepted.
     */
    public abstract void setDetails(@Nullable DiamondDetailsYaHBean.FlowsDTO details);
}
