/*
 * Abstract binding for one attention list item. It keeps final references to six of the item's
 * views and the bound UserShowsDTO in mAt. Setting the item is left to a subclass through setAt.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.vm.RecommendYaHBean;

public abstract class ItemYahAttentionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAtt;

  @NonNull
  public final ImageView ivAtt;

  @NonNull
  public final ImageView ivStateAtt;

  @NonNull
  public final ImageView ivUserAtt;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvStateAtt;

  /**
   * The bound user entry, set through the subclass's setAt.
   */
  public RecommendYaHBean.UserShowsDTO mAt;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding, then assigns
   * each stored view once; because the fields are final, the views cannot be swapped afterwards.
   */
  public ItemYahAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAtt, ConstraintLayout clAtt, ImageView ivAtt, ImageView ivStateAtt,
      ImageView ivUserAtt, LinearLayout llAtt, TextView textView2, TextView tvStateAtt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAtt = clAtt;
    this.ivAtt = ivAtt;
    this.ivStateAtt = ivStateAtt;
    this.ivUserAtt = ivUserAtt;
    this.textView2 = textView2;
    this.tvStateAtt = tvStateAtt;
  }

  /**
   * Takes the entry to display; null is permitted by the annotation.
   */
  public abstract void setAt(@Nullable RecommendYaHBean.UserShowsDTO at);
}
