/*
 * Concrete diamond-bottom binding over a four-slot view array: the root LinearLayout at slot 0 and
 * three id-mapped views at slots 1 to 3. The two-argument constructor builds that array and passes
 * it on; the array constructor casts the slots into the base fields, clears the root's tag, marks
 * the root and calls invalidateAll. mDirtyFlags, guarded by synchronizing on this, carries all
 * pending state. Change callbacks and invalidateAll set its bits, and executeBindings only resets
 * them because no view property is bound to the bottom variable.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview2.R;

public class LayoutYahEndCallDiamondBottomYahBindingImpl extends LayoutYahEndCallDiamondBottomYahBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here decide the casts: slot 1 becomes rlEndCallBottom, slot 2 llBuyEnd and
    // slot 3 llCloseEnd.
    sViewsWithIds.put(R.id.a0t, 1);
    sViewsWithIds.put(R.id.ut, 2);
    sViewsWithIds.put(R.id.uw, 3);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so bindings are pending at construction. 0x1 marks a whole-object change
   * and 0x2 a full invalidation.
   */
  public long mDirtyFlags = -1L;

  public LayoutYahEndCallDiamondBottomYahBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array length 4: the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutYahEndCallDiamondBottomYahBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 observable local field, matching case 0 in onFieldChange.
    super(bindingComponent, root, 1, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, leaving just the invalidate bit pending.
      mDirtyFlags = 0x2L;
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
    // Variable id 9 is handed to setBottom; any other id returns false.
    if (9 == variableId) {
      setBottom((com.luck.yah.entity.vm.CallRecordsYaHBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottom((com.luck.yah.entity.vm.CallRecordsYaHBean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBottom(com.luck.yah.entity.vm.CallRecordsYaHBean Bottom, int fieldId) {
    // Only field id 0, the whole-object change id, sets the dirty bit and returns true.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Resetting the flags is the whole pass, because no view reads the variable.
      mDirtyFlags = 0;
    }
  }

  // The layout binds nothing from this variable.
  @Override
  public void setBottom(@Nullable com.luck.yah.entity.vm.CallRecordsYaHBean Bottom) {
  }
}
