/*
 * Builds the login screen binding from nine view slots: eight ids mapped in sViewsWithIds plus
 * slot 0, the outer ConstraintLayout. The constructor casts each slot to its view type, forwards
 * them in the base constructor's order, then tags the root and calls invalidateAll. Dirty tracking
 * uses mDirtyFlags under this object's monitor. invalidateAll and onChangeLogin set it, and
 * executeBindings clears it.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ActivityYahLoginBindingImpl extends ActivityYahLoginBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot indices here drive the casts below. For example, the id put at slot 4 becomes
        // flUser and the one at slot 7 becomes loginTvAgreement.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ab_, 1);
        sViewsWithIds.put(R.id.nv, 2);
        sViewsWithIds.put(R.id.p0, 3);
        sViewsWithIds.put(R.id.ng, 4);
        sViewsWithIds.put(R.id.p1, 5);
        sViewsWithIds.put(R.id.r7, 6);
        sViewsWithIds.put(R.id.vp, 7);
        sViewsWithIds.put(R.id.a88, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityYahLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityYahLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument after root is the local field count, 1, so only local field 0 can be
        // observed.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the rebind it requests works on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole mask with bit 1, the flag the mapping below lists as null.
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
        // Id 33 goes to setLogin and yields true. Every other id yields false without touching the
        // flags.
        if (33 == variableId) {
            setLogin((com.luck.yah.entity.vm.BaseYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogin(@Nullable com.luck.yah.entity.vm.BaseYaHBean Login) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogin((com.luck.yah.entity.vm.BaseYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLogin(com.luck.yah.entity.vm.BaseYaHBean Login, int fieldId) {
        // Only field id 0 counts. It ORs in 0x1, so a mask of 0x2 becomes 0x3, and true is
        // returned.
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
            // Resets the mask so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Login
        flag 1 (0x2L): null
    flag mapping end*/
}
