/*
 * Declares the view references and the bound AnchorYaHEntity for a called-party call screen. A
 * subclass supplies the views from its mapped bindings array and implements setCalled to store the
 * entity and schedule a rebind.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gy.ad.pro.views.CallMinDiamondProView;
import com.luck.yah.entity.room.data.AnchorYaHEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityYahCallCalledBinding extends ViewDataBinding {
  @NonNull
  public final CallMinDiamondProView callMinYah;

  @NonNull
  public final ImageView ivAnswerCalled;

  @NonNull
  public final ImageView ivHangUpCalled;

  @NonNull
  public final CircleImageView ivUserCalled;

  @NonNull
  public final View llHint;

  @NonNull
  public final LinearLayout llHintCalled;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final TextView tvFreeYah;

  @NonNull
  public final TextView tvNameCall;

  /**
   * This is the entity the subclass's executeBindings reads name and age from; it is null until
   * setCalled runs.
   */
  public AnchorYaHEntity mCalled;

  public ActivityYahCallCalledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallMinDiamondProView callMinYah, ImageView ivAnswerCalled, ImageView ivHangUpCalled,
      CircleImageView ivUserCalled, LinearLayout llAnswerCalled, View llHint,
      LinearLayout llHintCalled, LinearLayout llHintBottom, FrameLayout localVideoViewContainer,
      TextView tvTitleCalled, TextView tvFreeYah, TextView tvNameCall) {
    // The base class keeps the binding component, the root and the number of observable field
    // slots that the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.callMinYah = callMinYah;
    this.ivAnswerCalled = ivAnswerCalled;
    this.ivHangUpCalled = ivHangUpCalled;
    this.ivUserCalled = ivUserCalled;
    this.llHint = llHint;
    this.llHintCalled = llHintCalled;
    this.localVideoViewContainer = localVideoViewContainer;
    this.tvFreeYah = tvFreeYah;
    this.tvNameCall = tvNameCall;
  }

  /**
   * Implementations store the entity, mark it dirty and request a rebind; null is allowed and
   * clears the shown name and age.
   */
  public abstract void setCalled(@Nullable AnchorYaHEntity Called);
}
