/*
 * Base binding for a gift chat item that exposes only its root ConstraintLayout, clGift. The
 * constructor passes the binding component, root and local field count up to ViewDataBinding.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemYahGiftChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGift;

  public ItemYahGiftChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGift, ImageView ivGiftChat, ImageView ivNextGiftChat, TextView tvGiftChat,
      TextView tvGiftNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGift = clGift;
  }
}
