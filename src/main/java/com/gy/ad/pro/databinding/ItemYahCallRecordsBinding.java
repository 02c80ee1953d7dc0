/*
 * Abstract binding for one call record item. It keeps final references to the row's layout, two
 * state images, avatar and two text views, and holds the bound CallRecordsDTO in mRecords, which a
 * subclass sets through setRecords.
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
import com.luck.yah.entity.vm.CallRecordsYaHBean;

public abstract class ItemYahCallRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallRecords;

  @NonNull
  public final ImageView ivAnchorState;

  @NonNull
  public final ImageView ivCallRecords;

  @NonNull
  public final ShapeableImageView ivUserCallRecords;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDateCall;

  /**
   * The bound call record, assigned through setRecords in a subclass.
   */
  public CallRecordsYaHBean.CallRecordsDTO mRecords;

  /**
   * Calls the ViewDataBinding constructor first, then assigns the six view fields once in the
   * order they are declared.
   */
  public ItemYahCallRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCallRecords, ImageView ivAnchorState, ImageView ivCallRecords,
      ShapeableImageView ivUserCallRecords, TextView textView2, TextView tvDateCall,
      TextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallRecords = clCallRecords;
    this.ivAnchorState = ivAnchorState;
    this.ivCallRecords = ivCallRecords;
    this.ivUserCallRecords = ivUserCallRecords;
    this.textView2 = textView2;
    this.tvDateCall = tvDateCall;
  }

  /**
   * Takes the record to display; null is allowed by the annotation.
   */
  public abstract void setRecords(@Nullable CallRecordsYaHBean.CallRecordsDTO records);
}
