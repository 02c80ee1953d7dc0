/*
 * Binds the settings layout: the inflated tree is mapped into a twelve-slot array, each slot is
 * cast and passed to the superclass in its parameter order, and the binding is marked dirty and a
 * rebind requested. No observable field is tracked, so the dirty flags change only through
 * invalidateAll (0x2) and executeBindings (0).
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ActivityYahSettingBindingImpl extends ActivityYahSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Eleven ids fill slots 1 to 11; slot 0 is the root, which gives the array size of 12 used
        // below.
        sViewsWithIds.put(R.id.qm, 1);
        sViewsWithIds.put(R.id.a4h, 2);
        sViewsWithIds.put(R.id.fj, 3);
        sViewsWithIds.put(R.id.a_3, 4);
        sViewsWithIds.put(R.id.ji, 5);
        sViewsWithIds.put(R.id.a8z, 6);
        sViewsWithIds.put(R.id.jn, 7);
        sViewsWithIds.put(R.id.a5v, 8);
        sViewsWithIds.put(R.id.js, 9);
        sViewsWithIds.put(R.id.iy, 10);
        sViewsWithIds.put(R.id.j9, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityYahSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = eleven mapped ids plus the root; adding an id to the table needs this count raised
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityYahSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: the id in the first table entry lands in slot 1, which is passed
        // as ivBackSetting. Slot 3 goes in as the ShapeableImageView and slots 10 and 11 as the
        // first two rows. Each cast must fit the view type found at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is taken; other ids return false.
        if (48 == variableId) {
            setSetting((com.luck.yah.entity.room.data.UserYaHEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetting(@Nullable com.luck.yah.entity.room.data.UserYaHEntity Setting) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever schedules a rebind for this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
