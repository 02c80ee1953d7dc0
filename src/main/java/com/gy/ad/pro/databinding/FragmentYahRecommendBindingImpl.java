/*
 * Binds the recommend screen's layout with no observed fields: the constructor passes 0 as the
 * count, and onFieldChange returns false for every call. setRecommend receives a user entity
 * through setVariable. invalidateAll and executeBindings only set and clear mDirtyFlags, and no
 * view is written.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class FragmentYahRecommendBindingImpl extends FragmentYahRecommendBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three id slots plus the root at slot 0 make the 4 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aah, 1);
        sViewsWithIds.put(R.id.a03, 2);
        sViewsWithIds.put(R.id.a04, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentYahRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentYahRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes last, to viewReStatusBar; slots 2 and 3 are the tabs and the pager.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is accepted and another id returns false. A non-null object that is not a
        // UserYaHEntity throws on the cast.
        if (42 == variableId) {
            setRecommend((com.luck.yah.entity.room.data.UserYaHEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommend(@Nullable com.luck.yah.entity.room.data.UserYaHEntity recommend) {
        // The bound value is not kept.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields are declared, so every call returns false and no flag is set.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clears the 0x2 left by invalidateAll. After construction, invalidateAll is the only code
        // in this class that sets a flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommend
        flag 1 (0x2L): null
    flag mapping end*/
}
