/*
 * Declares the views of an end-of-call product item: two ConstraintLayouts, two ImageViews and
 * four TextViews, plus the bound YaHProductInfo in mItem. The concrete subclass supplies the views
 * from its lookup array and implements setItem to store mItem and schedule a rebind.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.vm.YaHProductInfo;

public abstract class ItemYahEndCallBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivDiamondCall;

  @NonNull
  public final ImageView ivSelectCallend;

  @NonNull
  public final TextView tvCurrencyEnd;

  @NonNull
  public final TextView tvDiamondEnd;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvMoneyEnd;

  /**
   * Last item passed to setItem, which executeBindings reads; it is null until the first set.
   */
  public YaHProductInfo mItem;

  public ItemYahEndCallBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBuy, ConstraintLayout clParent,
      ImageView ivDiamondCall, ImageView ivSelectCallend, TextView tvCurrencyEnd,
      TextView tvDiamondEnd, TextView tvGive, TextView tvMoneyEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuy = clBuy;
    this.clParent = clParent;
    this.ivDiamondCall = ivDiamondCall;
    this.ivSelectCallend = ivSelectCallend;
    this.tvCurrencyEnd = tvCurrencyEnd;
    this.tvDiamondEnd = tvDiamondEnd;
    this.tvGive = tvGive;
    this.tvMoneyEnd = tvMoneyEnd;
  }

  /**
   * The implementation registers the item for change notification before storing it, then marks it
   * dirty.
   */
  public abstract void setItem(@Nullable YaHProductInfo item);
}
