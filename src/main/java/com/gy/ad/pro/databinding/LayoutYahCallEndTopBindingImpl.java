/*
 * Implements the call-end top binding over a 28-slot view array and two inputs. setTop and
 * setCallinfo store their value, OR a bit into mDirtyFlags (0x1 for top, 0x2 for callinfo), notify
 * property listeners and request a rebind, while invalidateAll sets 0x4. executeBindings snapshots
 * and clears the flags under the lock, then rewrites only the views whose input bit or the
 * invalidate bit is set. Neither input is observed field by field, so a change made inside a bound
 * object shows only after its setter or invalidateAll is called again.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.recyclerview2.R;
import com.gy.ad.pro.call.CallInvitationYaHInfo;
import com.luck.yah.entity.vm.CallEndInfoYaHBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutYahCallEndTopBindingImpl extends LayoutYahCallEndTopBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 12 to 27 are the views found by id through this map. Slots 0 to 11 are the root and
    // the views whose lookup tags the constructor clears.
    sViewsWithIds.put(R.id.ve, 12);
    sViewsWithIds.put(R.id.tj, 13);
    sViewsWithIds.put(R.id.v_, 14);
    sViewsWithIds.put(R.id.sy, 15);
    sViewsWithIds.put(R.id.j1, 16);
    sViewsWithIds.put(R.id.qc, 17);
    sViewsWithIds.put(R.id.v2, 18);
    sViewsWithIds.put(R.id.a9p, 19);
    sViewsWithIds.put(R.id.a7c, 20);
    sViewsWithIds.put(R.id.a_q, 21);
    sViewsWithIds.put(R.id.us, 22);
    sViewsWithIds.put(R.id.is, 23);
    sViewsWithIds.put(R.id.uk, 24);
    sViewsWithIds.put(R.id.uj, 25);
    sViewsWithIds.put(R.id.jq, 26);
    sViewsWithIds.put(R.id.um, 27);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final LinearLayout mboundView11;

  @NonNull
  public final LinearLayout mboundView9;

  /**
   * invalidateAll in the constructor replaces this -1 with 0x4 before any binding pass.
   */
  public long mDirtyFlags = -1L;

  public LayoutYahCallEndTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 slots: index 0 is the root, 1 to 11 are tagged views and 12 to 27 are the id-mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  public LayoutYahCallEndTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable local fields, consistent with onFieldChange always returning false. The casts
    // are positional: for example, slot 3 becomes clConParent and slot 1 becomes tvNameCall.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[26], (ImageView) bindings[17], (ImageView) bindings[15], (CircleImageView) bindings[13], (LinearLayout) bindings[25], (LinearLayout) bindings[24], (LinearLayout) bindings[27], (LinearLayout) bindings[22], (LinearLayout) bindings[18], (LinearLayout) bindings[14], (LinearLayout) bindings[12], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[20], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[19], (View) bindings[21]);
    // Clears the lookup tags that mapBindings used to locate slots 1 to 11.
    this.clConParent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView9 = (LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.tvBusyYah.setTag(null);
    this.tvCallMore.setTag(null);
    this.tvCallMoreBusy.setTag(null);
    this.tvConsumeEndTop.setTag(null);
    this.tvGifEndTop.setTag(null);
    this.tvIdEnd.setTag(null);
    this.tvNameCall.setTag(null);
    this.tvSurplusEndTop.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 falls inside both the 0x5 and 0x6 masks, so the next executeBindings refreshes every
      // bound view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 49 and 12 are the same ids notified by setTop and setCallinfo. Any other id returns
    // false.
    if (49 == variableId) {
      setTop((CallEndInfoYaHBean.DataDTO) variable);
    }
    else if (12 == variableId) {
      setCallinfo((CallInvitationYaHInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so change callbacks never dirty this binding.
    return false;
  }

  @Override
  public void setTop(@Nullable CallEndInfoYaHBean.DataDTO Top) {
    this.mTop = Top;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners on this binding hear of the change before the rebind is scheduled.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setCallinfo(@Nullable CallInvitationYaHInfo callinfo) {
    this.mCallinfo = callinfo;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setter called during the view updates below
      // sets fresh bits for another pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String callinfoNickName = null;
    java.lang.String callinfoCallId = null;
    // GONE once the top info is set
    int topSetVisibility = 0;
    // GONE while the top info is missing
    int topMissingVisibility = 0;
    java.lang.String topBalanceString = null;
    CallEndInfoYaHBean.DataDTO top = mTop;
    CallInvitationYaHInfo callinfo = mCallinfo;
    java.lang.String topCallDiamond = null;
    java.lang.String topGiftDiamond = null;
    // Stays 0 when top is null, so the balance text then reads "0" rather than empty.
    int Topbalance = 0;

    // 0x5 is the top bit 0x1 plus the invalidate bit 0x4. For example, after only setCallinfo the
    // flags are 0x2, this test fails, and the top views keep their old values.
    if ((dirtyFlags & 0x5L) != 0) {
        if (top != null) {
            topCallDiamond = top.getCallDiamond();
            topGiftDiamond = top.getGiftDiamond();
            Topbalance = top.getBalance();
        }
        // The two visibilities are always opposite: with top null, topSetVisibility is VISIBLE and
        // topMissingVisibility is GONE.
        topSetVisibility = (top != null) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        topMissingVisibility = (top == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        topBalanceString = java.lang.String.valueOf(Topbalance);
    }

    // 0x6 is the callinfo bit 0x2 plus the invalidate bit 0x4. A null callinfo leaves both strings
    // null, so the id and name views end up with no text.
    if ((dirtyFlags & 0x6L) != 0) {
        if (callinfo != null) {
            callinfoNickName = callinfo.getNickName();
            callinfoCallId = callinfo.getCallId();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // clConParent, mboundView11 and tvCallMore show only while top is present; mboundView9,
        // tvBusyYah and tvCallMoreBusy show only while it is null.
        this.clConParent.setVisibility(topMissingVisibility);
        this.mboundView11.setVisibility(topMissingVisibility);
        this.mboundView9.setVisibility(topSetVisibility);
        this.tvBusyYah.setVisibility(topSetVisibility);
        this.tvCallMore.setVisibility(topMissingVisibility);
        this.tvCallMoreBusy.setVisibility(topSetVisibility);
        // The diamond strings are passed through unchanged; with top null they are null and the
        // views are left without text.
        TextViewBindingAdapter.setText(this.tvConsumeEndTop, topCallDiamond);
        TextViewBindingAdapter.setText(this.tvGifEndTop, topGiftDiamond);
        TextViewBindingAdapter.setText(this.tvSurplusEndTop, topBalanceString);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tvIdEnd, callinfoCallId);
        TextViewBindingAdapter.setText(this.tvNameCall, callinfoNickName);
    }
  }
}
