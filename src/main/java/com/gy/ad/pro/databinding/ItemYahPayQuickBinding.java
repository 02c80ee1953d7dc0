/*
 * Abstract binding for a quick-pay product row. The constructor keeps the parent layout, the
 * diamond and selection icons, and the currency, diamond, tvGive and price text views that a
 * subclass takes from the mapped layout. A YaHProductInfo is held in mDiamond. setDiamond is
 * abstract, so each subclass decides how a new product reaches these views.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.vm.YaHProductInfo;

public abstract class ItemYahPayQuickBinding extends ViewDataBinding {
  public final ConstraintLayout clParentPayQuick;

  public final ImageView ivDiamondQuick;

  public final ImageView ivSelectQuick;

  public final TextView tvCurrency;

  public final TextView tvDiamond;

  public final TextView tvGive;

  public final TextView tvPrice;

  public YaHProductInfo mDiamond;

  public ItemYahPayQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentPayQuick, ImageView ivBgQuick, ImageView ivDiamondQuick,
      ImageView ivSelectQuick, LinearLayout llPayQuick, TextView tvCurrency, TextView tvDiamond,
      TextView tvGive, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentPayQuick = clParentPayQuick;
    this.ivDiamondQuick = ivDiamondQuick;
    this.ivSelectQuick = ivSelectQuick;
    this.tvCurrency = tvCurrency;
    this.tvDiamond = tvDiamond;
    this.tvGive = tvGive;
    this.tvPrice = tvPrice;
  }

  public abstract void setDiamond(YaHProductInfo diamond);
}
