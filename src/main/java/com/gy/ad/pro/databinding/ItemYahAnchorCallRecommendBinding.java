/*
 * Abstract binding for one recommendation list item. It holds typed references to the item's
 * views, assigned once in the constructor, plus the bound AnchorsDTO in mRecommend. Setting the
 * item is left to a subclass through setRecommend.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gy.ad.pro.views.CallMinDiamondProView;
import com.luck.yah.entity.vm.RecommendAnchorsYaHBean;

public abstract class ItemYahAnchorCallRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CallMinDiamondProView callMinYah;

  @NonNull
  public final ConstraintLayout clParentRe;

  @NonNull
  public final ImageView ivAnchorState;

  @NonNull
  public final ImageView ivCallRecommend;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNameRecommend;

  /**
   * The currently bound entry, written by the subclass setter and read there when the nickname is
   * bound.
   */
  public RecommendAnchorsYaHBean.AnchorsDTO mRecommend;

  /**
   * Argument order is fixed: the subclass passes entries of its bindings array in exactly this
   * sequence. _localFieldCount is how many observable objects the binding may register, and the
   * implementation passes 1.
   */
  public ItemYahAnchorCallRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CallMinDiamondProView callMinYah, ConstraintLayout clParentRe,
      ImageView ivAnchorState, ImageView ivCallRecommend, ImageView ivCountry, ImageView ivItemIcon,
      ImageView ivExtra, LinearLayout llCountry, TextView tvCountry, TextView tvNameRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callMinYah = callMinYah;
    this.clParentRe = clParentRe;
    this.ivAnchorState = ivAnchorState;
    this.ivCallRecommend = ivCallRecommend;
    this.ivCountry = ivCountry;
    this.ivItemIcon = ivItemIcon;
    this.llCountry = llCountry;
    this.tvCountry = tvCountry;
    this.tvNameRecommend = tvNameRecommend;
  }

  /**
   * Implementations store the entry and schedule a rebind; null is allowed and leaves the nickname
   * text empty.
   */
  public abstract void setRecommend(@Nullable RecommendAnchorsYaHBean.AnchorsDTO recommend);
}
