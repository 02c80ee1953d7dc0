/*
 * Declares the view references and the bound AnchorwomanYaHBean for an outgoing-call dialing
 * screen. A subclass fills the views from its bindings array and implements setDialing.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.vm.AnchorwomanYaHBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityYahCallDialingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHangUpDialing;

  @NonNull
  public final CircleImageView ivUserDialing;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final TextView tvHintWait;

  @NonNull
  public final TextView tvNameCall;

  /**
   * The dialing bean whose nick name and age the subclass's executeBindings shows; it stays null
   * until setDialing runs.
   */
  public AnchorwomanYaHBean mDialing;

  public ActivityYahCallDialingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHangUpDialing, CircleImageView ivUserDialing,
      FrameLayout localVideoViewContainer, TextView tvHintWait, TextView tvNameCall,
      TextView tvTitleDialing) {
    // The base class keeps the component, the root and the observable slot count, which is 1 in
    // this binding's subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHangUpDialing = ivHangUpDialing;
    this.ivUserDialing = ivUserDialing;
    this.localVideoViewContainer = localVideoViewContainer;
    this.tvHintWait = tvHintWait;
    this.tvNameCall = tvNameCall;
  }

  /**
   * Implementations register the bean as observable, store it and schedule a rebind; null clears
   * the shown texts.
   */
  public abstract void setDialing(@Nullable AnchorwomanYaHBean Dialing);
}
