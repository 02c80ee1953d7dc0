/*
 * Abstract binding type for a quick-sub layout; its constructor only forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.to.aboomy.banner.Banner;

public abstract class LayoutYahQuickSubBinding extends ViewDataBinding {

  public LayoutYahQuickSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imageView, ImageView imageView2, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
