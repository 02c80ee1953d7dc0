/*
 * Declares the end-of-call screen binding. It holds bindings for three included sub-layouts (a top
 * part and an anchor bottom and a diamond bottom), four linear layouts, and three bound data
 * objects. A subclass fills these from its mapped views and implements the two abstract setters.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gy.ad.pro.call.CallInvitationYaHInfo;
import com.luck.yah.entity.vm.CallEndInfoYaHBean;
import com.luck.yah.entity.vm.CallRecordsYaHBean;

public abstract class ActivityYahCallEndBinding extends ViewDataBinding {
  @NonNull
  public final LayoutYahEndCallAnchorBottomYahBinding inAnchorCallEndBottom;

  @NonNull
  public final LayoutYahEndCallDiamondBottomYahBinding inDiamondCallEndBottom;

  @NonNull
  public final LayoutYahCallEndTopBinding inTop;

  @NonNull
  public final LinearLayout llAnchor;

  @NonNull
  public final LinearLayout llConfirmEnd;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llTop;

  /**
   * This object feeds the top section and is set through setTop.
   */
  public CallEndInfoYaHBean.DataDTO mTop;

  public CallRecordsYaHBean mEnd;

  /**
   * The call invitation info set through setCallinfo.
   */
  public CallInvitationYaHInfo mCallinfo;

  public ActivityYahCallEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutYahEndCallAnchorBottomYahBinding inAnchorCallEndBottom,
      LayoutYahEndCallDiamondBottomYahBinding inDiamondCallEndBottom, LayoutYahCallEndTopBinding _inTop,
      LinearLayout llAnchor, LinearLayout llConfirmEnd, LinearLayout llDiamond,
      LinearLayout llTop) {
    // The base class stores the component, the root and the count of observable slots used by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.inAnchorCallEndBottom = inAnchorCallEndBottom;
    this.inDiamondCallEndBottom = inDiamondCallEndBottom;
    this.inTop = _inTop;
    this.llAnchor = llAnchor;
    this.llConfirmEnd = llConfirmEnd;
    this.llDiamond = llDiamond;
    this.llTop = llTop;
  }

  /**
   * Implementations store the top-section data; null is allowed.
   */
  public abstract void setTop(@Nullable CallEndInfoYaHBean.DataDTO Top);

  public abstract void setCallinfo(@Nullable CallInvitationYaHInfo Callinfo);
}
