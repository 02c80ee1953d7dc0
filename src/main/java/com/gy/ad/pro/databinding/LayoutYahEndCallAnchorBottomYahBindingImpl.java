/*
 * Concrete anchor-bottom binding over a two-slot view array: the root LinearLayout at slot 0 and
 * the RecyclerView registered under R.id.a0t at slot 1. The two-argument constructor maps the tree
 * into that array, and the array constructor clears the root's tag, marks the root and calls
 * invalidateAll to schedule the first pass. mDirtyFlags, accessed while synchronized on this, is
 * the only mutable state. Field-change callbacks and invalidateAll set bits in it, and
 * executeBindings just clears them because no view property depends on the anchor.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class LayoutYahEndCallAnchorBottomYahBindingImpl extends LayoutYahEndCallAnchorBottomYahBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the slot cast to RecyclerView in the array constructor.
        sViewsWithIds.put(R.id.a0t, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so bindings are reported pending from construction. 0x1 marks a
     * whole-object anchor change and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public LayoutYahEndCallAnchorBottomYahBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 2: the root plus one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutYahEndCallAnchorBottomYahBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit in favour of the invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 goes to setAnchor; any other id returns false.
        if (3 == variableId) {
            setAnchor((com.luck.yah.entity.vm.CallRecordsYaHBean) variable);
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
                return onChangeAnchor((com.luck.yah.entity.vm.CallRecordsYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAnchor(com.luck.yah.entity.vm.CallRecordsYaHBean Anchor, int fieldId) {
        // Only field id 0, the whole-object change id, marks the binding dirty; any other id
        // returns false without effect.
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
        synchronized(this) {
            // With nothing bound, clearing the flags is all this pass does, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // The layout binds nothing from this variable.
    @Override
    public void setAnchor(@Nullable com.luck.yah.entity.vm.CallRecordsYaHBean Anchor) {
    }
}
