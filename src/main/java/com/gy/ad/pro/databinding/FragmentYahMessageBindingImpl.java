/*
 * Binds the message screen's layout: it builds an id table, gets a slot array from mapBindings,
 * calls the base constructor and then makes a first invalidateAll call. The bean passed through
 * setVariable or reported by onFieldChange only changes mDirtyFlags. executeBindings clears the
 * flags and writes no view, so the binding serves to look up views and to track pending state.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class FragmentYahMessageBindingImpl extends FragmentYahMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are filled from ids and slot 0 is the root LinearLayout, which gives the 6
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aah, 1);
        sViewsWithIds.put(R.id.op, 2);
        sViewsWithIds.put(R.id.q7, 3);
        sViewsWithIds.put(R.id.u2, 4);
        sViewsWithIds.put(R.id.a0z, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentYahMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentYahMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field. Slot 5 is the RecyclerView, and slot 1 is passed last as
        // viewReStatusBar to match the base constructor's order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 37 is accepted and any other id returns false. A non-null object of another type
        // throws on the cast.
        if (37 == variableId) {
            setMsgl((com.luck.yah.entity.vm.MessageListYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsgl(@Nullable com.luck.yah.entity.vm.MessageListYaHBean Msgl) {
        // The bound value is not kept.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsgl((com.luck.yah.entity.vm.MessageListYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMsgl(com.luck.yah.entity.vm.MessageListYaHBean Msgl, int fieldId) {
        // Field id 0 marks 0x1; any other field id returns false and sets nothing.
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
            // Whatever mix of flags was set ends as 0, the only state in which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Msgl
        flag 1 (0x2L): null
    flag mapping end*/
}
