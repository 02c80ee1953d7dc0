/*
 * Abstract binding for one blacklist item. It keeps final references to the row's layout, delete
 * icon, avatar and two text views, plus the bound entry in mBlack. A subclass supplies setBlack to
 * change the entry and refresh the row.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.luck.yah.entity.vm.BlackListYaHBean;

public abstract class ItemYahBlackListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallBlack;

  @NonNull
  public final ImageView ivDeleteBlack;

  @NonNull
  public final ShapeableImageView ivUserCallBlack;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBlackTime;

  /**
   * The bound blacklist entry; the implementation reads only its nickname.
   */
  public BlackListYaHBean.DataDTO.BlacklistsDTO mBlack;

  /**
   * The implementation passes its bindings array entries in this parameter order, with a local
   * field count of 1 for the single observed entry.
   */
  public ItemYahBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCallBlack, ImageView ivDeleteBlack, ShapeableImageView ivUserCallBlack,
      TextView textView2, TextView tvBlackTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallBlack = clCallBlack;
    this.ivDeleteBlack = ivDeleteBlack;
    this.ivUserCallBlack = ivUserCallBlack;
    this.textView2 = textView2;
    this.tvBlackTime = tvBlackTime;
  }

  /**
   * Implementations register the entry for change callbacks and schedule a rebind.
   */
  public abstract void setBlack(@Nullable BlackListYaHBean.DataDTO.BlacklistsDTO black);
}
