/*
 * Binds the my-photo layout through four slots, casting slots 1 to 3 for the base class and
 * keeping slot 0 as the outer LinearLayout. Here the variable setter setP overrides an abstract
 * base method, and setVariable reaches it for id 39. Dirty state lives in mDirtyFlags, which this
 * object's lock guards and executeBindings clears.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ActivityYahMyPhotoBindingImpl extends ActivityYahMyPhotoBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three mapped ids: slot 1 becomes ivBackPhoto, slot 3 becomes rlPhotoMy, and slot 2
        // becomes the TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qj, 1);
        sViewsWithIds.put(R.id.a4h, 2);
        sViewsWithIds.put(R.id.a15, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityYahMyPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = three mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityYahMyPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2 so a rebind is pending right after construction.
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
        // Id 39 passes the value to setP and returns true; other ids return false.
        if (39 == variableId) {
            setP((com.luck.yah.entity.vm.MyPhotoYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setP(@Nullable com.luck.yah.entity.vm.MyPhotoYaHBean p) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeP((com.luck.yah.entity.vm.MyPhotoYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeP(com.luck.yah.entity.vm.MyPhotoYaHBean p, int fieldId) {
        // A field-0 notification ORs 0x1 into the mask and returns true. For example, a mask of 0
        // becomes 0x1.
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
            // Clears every bit, including the 0x2 set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): p
        flag 1 (0x2L): null
    flag mapping end*/
}
