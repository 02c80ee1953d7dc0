/*
 * Concrete binding for the banner layout, built from a two-slot view array: slot 0 is the root
 * ConstraintLayout and slot 1 is the view registered under R.id.g3. The two-argument constructor
 * maps the inflated tree into that array and hands it to the array constructor, which clears the
 * root's tag, marks the root and calls invalidateAll so a first rebind is scheduled. All mutable
 * state is mDirtyFlags, read and written while synchronized on this. Variable and field-change
 * callbacks set bits in it, and executeBindings only clears them because no view property is
 * driven from the variable.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class LayoutYahBannerTopRecommendYahBindingImpl extends LayoutYahBannerTopRecommendYahBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the array slot that the array constructor casts to Banner.
        sViewsWithIds.put(R.id.g3, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true even before invalidateAll runs.
     * Bit 0x1 marks a whole-object change of the variable and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public LayoutYahBannerTopRecommendYahBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array length: the root at slot 0 plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutYahBannerTopRecommendYahBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, matching the single case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.to.aboomy.banner.Banner) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by the invalidate
                // bit.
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
        // Variable id 6 is routed to setBanner. Any other id returns false, telling the caller
        // this binding has no such variable.
        if (6 == variableId) {
            setBanner((com.luck.yah.entity.vm.BasicYaHBean) variable);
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
                return onChangeBanner((com.luck.yah.entity.vm.BasicYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBanner(com.luck.yah.entity.vm.BasicYaHBean Banner, int fieldId) {
        // Only field id 0, the whole-object change id, dirties the binding. Any other property id
        // is ignored and returns false.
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
            // Nothing is bound, so clearing the flags is all that is needed for hasPendingBindings
            // to turn false.
            mDirtyFlags = 0;
        }
    }

    // The layout binds nothing from this variable.
    public void setBanner(@Nullable com.luck.yah.entity.vm.BasicYaHBean Banner) {
    }
}
