/*
 * Abstract binding type for a banner layout; its constructor only forwards the binding component,
 * root view and local field count to ViewDataBinding.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.to.aboomy.banner.Banner;

public abstract class LayoutYahBannerTopRecommendYahBinding extends ViewDataBinding {

  public LayoutYahBannerTopRecommendYahBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
