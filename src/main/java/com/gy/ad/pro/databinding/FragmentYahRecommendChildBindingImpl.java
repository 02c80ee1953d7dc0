/*
 * Binds the recommend child layout with no observed fields and no view updates. The constructor
 * lets mapBindings fill 11 slots from the id table, passes ten of them to the base class, holds
 * the root ConstraintLayout and calls invalidateAll. After that, mDirtyFlags moves between 0x2,
 * set by invalidateAll, and 0, set by executeBindings. hasPendingBindings reports whether it is
 * non-zero.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class FragmentYahRecommendChildBindingImpl extends FragmentYahRecommendChildBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 come from ids, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a01, 1);
        sViewsWithIds.put(R.id.a0x, 2);
        sViewsWithIds.put(R.id.a02, 3);
        sViewsWithIds.put(R.id.iw, 4);
        sViewsWithIds.put(R.id.rk, 5);
        sViewsWithIds.put(R.id.a9o, 6);
        sViewsWithIds.put(R.id.j6, 7);
        sViewsWithIds.put(R.id.sp, 8);
        sViewsWithIds.put(R.id.s8, 9);
        sViewsWithIds.put(R.id.a6d, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentYahRecommendChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentYahRecommendChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor out of numeric order; for example, slot 8 goes to
        // ivMatchBtn and slot 5 to ivDiamond. Changing a slot number binds a different view, or
        // throws if the view's type does not fit the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 over the all-ones value left by the field initializer and schedules a rebind.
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
            // Only id 1 returns true. A non-null object that is not a UserYaHEntity throws on the
            // cast before setA runs.
            if (1 == variableId) {
                setA((com.luck.yah.entity.room.data.UserYaHEntity) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    public void setA(@Nullable com.luck.yah.entity.room.data.UserYaHEntity A) {
        // The bound value is not kept.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed to the base class is 0, so there is no local field to route and every
        // call returns false.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is all a pass does; a later invalidateAll sets 0x2 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): A
        flag 1 (0x2L): null
    flag mapping end*/
}
