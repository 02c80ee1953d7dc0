/*
 * Declares the views of a gift item on an anchor's profile: an ImageView ivGiftAnchor and the root
 * LinearLayout llGift. It also holds the bound GiftWalls entry, which the concrete subclass sets
 * and renders.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.vm.AnchorwomanYaHBean;

public abstract class ItemYahGiftAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftAnchor;

  @NonNull
  public final LinearLayout llGift;

  /**
   * Current gift entry, assigned by setGift and read by executeBindings; it is null until set.
   */
  public AnchorwomanYaHBean.GiftWalls mGift;

  public ItemYahGiftAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftAnchor, LinearLayout llGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftAnchor = ivGiftAnchor;
    this.llGift = llGift;
  }

  public abstract void setGift(@Nullable AnchorwomanYaHBean.GiftWalls gift);
}
