/*
 * Abstract binding for the diamond section at the bottom of the call-end screen that exposes two
 * LinearLayouts, llBuyEnd and llCloseEnd, and a RecyclerView, rlEndCallBottom. It declares
 * setBottom for a CallRecordsYaHBean input. The constructor forwards the component, root and field
 * count to ViewDataBinding and stores all three views.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.yah.entity.vm.CallRecordsYaHBean;

public abstract class LayoutYahEndCallDiamondBottomYahBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llBuyEnd;

  @NonNull
  public final LinearLayout llCloseEnd;

  @NonNull
  public final RecyclerView rlEndCallBottom;

  /**
   * The three views are positional and must line up with the casts in the implementation's super
   * call.
   */
  public LayoutYahEndCallDiamondBottomYahBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBuyEnd, LinearLayout llCloseEnd,
      RecyclerView rlEndCallBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBuyEnd = llBuyEnd;
    this.llCloseEnd = llCloseEnd;
    this.rlEndCallBottom = rlEndCallBottom;
  }

  /**
   * The implementation decides what, if anything, this value drives in the views.
   */
  public abstract void setBottom(@Nullable CallRecordsYaHBean Bottom);
}
