/*
 * Abstract binding for the call-end top panel that exposes the views the layout gives ids to and
 * two bindable inputs, mTop and mCallinfo. The constructor receives every id'd view positionally
 * and stores a subset of them as public final fields. Subclasses implement the two setters to
 * store the input and schedule a rebind, and the views change later on the binding pass.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gy.ad.pro.call.CallInvitationYaHInfo;
import com.luck.yah.entity.vm.CallEndInfoYaHBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutYahCallEndTopBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clConParent;

  @NonNull
  public final ConstraintLayout clFollowYah;

  @NonNull
  public final ImageView ivReportCall;

  @NonNull
  public final CircleImageView ivUserCall;

  @NonNull
  public final TextView tvBusyYah;

  @NonNull
  public final TextView tvCallMore;

  @NonNull
  public final TextView tvCallMoreBusy;

  @NonNull
  public final TextView tvConsumeEndTop;

  @NonNull
  public final TextView tvGifEndTop;

  @NonNull
  public final TextView tvIdEnd;

  @NonNull
  public final TextView tvNameCall;

  @NonNull
  public final TextView tvSurplusEndTop;

  @NonNull
  public final TextView tvTimeEndTop;

  @NonNull
  public final View vH;

  /**
   * End-of-call figures (call diamonds, gift diamonds, balance). Whether it is null also decides
   * which of two view groups the implementation shows.
   */
  @Bindable
  public CallEndInfoYaHBean.DataDTO mTop;

  /**
   * Source of the nickname and call id text shown in the panel.
   */
  @Bindable
  public CallInvitationYaHInfo mCallinfo;

  /**
   * Views arrive in a fixed parameter order that must match the casts in the implementation's
   * super call. A view passed in the wrong position would be stored under the wrong field name.
   */
  public LayoutYahCallEndTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout Top, ConstraintLayout clConParent, ConstraintLayout clFollowYah,
      ConstraintLayout clInfOne, ImageView ivSetting, ImageView ivReportCall, CircleImageView ivUserCall,
      LinearLayout llCallReward, LinearLayout llDiamond, LinearLayout llFollow, LinearLayout llSafe,
      LinearLayout llTimeCall, LinearLayout llTitle, LinearLayout llWater, TextView tvBusyYah,
      TextView tvCallMore, TextView tvCallMoreBusy, TextView tvConsumeEndTop, TextView tvEndTop,
      TextView tvGifEndTop, TextView tvIdEnd, TextView tvNameCall, TextView tvSurplusEndTop,
      TextView tvTimeEndTop, View vH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConParent = clConParent;
    this.clFollowYah = clFollowYah;
    this.ivReportCall = ivReportCall;
    this.ivUserCall = ivUserCall;
    this.tvBusyYah = tvBusyYah;
    this.tvCallMore = tvCallMore;
    this.tvCallMoreBusy = tvCallMoreBusy;
    this.tvConsumeEndTop = tvConsumeEndTop;
    this.tvGifEndTop = tvGifEndTop;
    this.tvIdEnd = tvIdEnd;
    this.tvNameCall = tvNameCall;
    this.tvSurplusEndTop = tvSurplusEndTop;
    this.tvTimeEndTop = tvTimeEndTop;
    this.vH = vH;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so the views update on
   * the next executeBindings and not during this call.
   */
  public abstract void setTop(@Nullable CallEndInfoYaHBean.DataDTO Top);

  public abstract void setCallinfo(@Nullable CallInvitationYaHInfo callinfo);
}
