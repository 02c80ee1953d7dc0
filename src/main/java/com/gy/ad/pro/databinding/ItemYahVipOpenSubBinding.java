/*
 * Declares the binding for the VIP subscription item, which takes a YaHProductInfo. Its
 * constructor passes the component, root and observed-field count up to ViewDataBinding and keeps
 * four views as public fields: clParentVip, tvCurrency, tvMoneyVip and tvTimeVip. mVip is where
 * the subclass's setVip keeps the product that its executeBindings reads.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.vm.YaHProductInfo;

public abstract class ItemYahVipOpenSubBinding extends ViewDataBinding {

    public final ConstraintLayout clParentVip;
    public final android.widget.TextView tvCurrency;
    public final android.widget.TextView tvMoneyVip;
    public final android.widget.TextView tvTimeVip;

    public YaHProductInfo mVip;
    
    // 抽象方法：绑定主数据源
    public abstract void setVip(YaHProductInfo vip);

    public ItemYahVipOpenSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, ConstraintLayout clParentVip,
            android.widget.LinearLayout llVip,
            android.widget.TextView tvCurrency,
            android.widget.TextView tvMoneyVip,
            android.widget.TextView tvTimeVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParentVip = clParentVip;
        this.tvCurrency = tvCurrency;
        this.tvMoneyVip = tvMoneyVip;
        this.tvTimeVip = tvTimeVip;
    }
}
