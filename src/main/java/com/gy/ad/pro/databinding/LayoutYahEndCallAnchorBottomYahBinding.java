/*
 * Abstract binding for the anchor list at the bottom of the call-end screen that exposes one
 * RecyclerView, rlEndCallBottom, and declares setAnchor for a CallRecordsYaHBean. The constructor
 * forwards the component, root and field count to ViewDataBinding and stores the list view.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.yah.entity.vm.CallRecordsYaHBean;

public abstract class LayoutYahEndCallAnchorBottomYahBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rlEndCallBottom;

  public LayoutYahEndCallAnchorBottomYahBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlEndCallBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEndCallBottom = rlEndCallBottom;
  }

  public abstract void setAnchor(@Nullable CallRecordsYaHBean anchor);
}
