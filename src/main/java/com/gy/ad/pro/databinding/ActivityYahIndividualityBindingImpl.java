/*
 * Maps the individuality layout into five view slots, passes four of them to the base constructor
 * by position and keeps slot 0 as the outer LinearLayout. Change tracking is a two-bit mask. A
 * field-0 change on the observed bean sets 0x1, invalidateAll resets the mask to 0x2, and
 * executeBindings clears it. hasPendingBindings is true whenever the mask is nonzero.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ActivityYahIndividualityBindingImpl extends ActivityYahIndividualityBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indices the constructor below casts: slot 1 becomes the
        // ImageView, slots 2 and 3 the two TextViews, and slot 4 the float layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qi, 1);
        sViewsWithIds.put(R.id.a4h, 2);
        sViewsWithIds.put(R.id.a97, 3);
        sViewsWithIds.put(R.id.nd, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityYahIndividualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityYahIndividualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding invalid once the view fields are set, so a rebind is requested
        // straight after construction.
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
        // Id 26 is the only variable this binding accepts. The value goes to setIndivi and true is
        // returned, even for null.
        if (26 == variableId) {
            setIndivi((com.luck.yah.entity.vm.BaseYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndivi(@Nullable com.luck.yah.entity.vm.BaseYaHBean Indivi) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observable slot set up by the count of 1 in the constructor.
        // Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIndivi((com.luck.yah.entity.vm.BaseYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIndivi(com.luck.yah.entity.vm.BaseYaHBean Indivi, int fieldId) {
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
            // Clearing the mask under the lock ends the pending state begun by invalidateAll or
            // onChangeIndivi.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Indivi
        flag 1 (0x2L): null
    flag mapping end*/
}
