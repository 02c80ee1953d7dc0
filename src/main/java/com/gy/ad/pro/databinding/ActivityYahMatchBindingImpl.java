/*
 * Turns the inflated match screen into a typed binding. mapBindings fills sixteen slots from the
 * view ids in sViewsWithIds plus slot 0, and the constructor casts each slot and passes fifteen of
 * them to the base class by position. Slot 0, the outer ConstraintLayout, is kept here as
 * mboundView0. After construction the binding is marked invalid. Later, a field-0 change on the
 * observed bean sets a dirty bit, and executeBindings clears all bits.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ActivityYahMatchBindingImpl extends ActivityYahMatchBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids mapped to slots 1 to 15, and each slot index must match a cast in the
        // constructor. For example, slot 14 is cast to the match result view and slot 2 to the
        // animated waiting text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jm, 1);
        sViewsWithIds.put(R.id.a_8, 2);
        sViewsWithIds.put(R.id.vc, 3);
        sViewsWithIds.put(R.id.a0e, 4);
        sViewsWithIds.put(R.id.a0f, 5);
        sViewsWithIds.put(R.id.a_w, 6);
        sViewsWithIds.put(R.id.t5, 7);
        sViewsWithIds.put(R.id.r4, 8);
        sViewsWithIds.put(R.id.a1j, 9);
        sViewsWithIds.put(R.id.h0, 10);
        sViewsWithIds.put(R.id.qx, 11);
        sViewsWithIds.put(R.id.a6d, 12);
        sViewsWithIds.put(R.id.qp, 13);
        sViewsWithIds.put(R.id.jk, 14);
        sViewsWithIds.put(R.id.a7v, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityYahMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 plus slots 1 to 15 filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityYahMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order: btnMatch comes from slot 10,
        // clSearchMatch from slot 1 and the two lists from slots 4 and 5.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.gy.ad.pro.match.MatchResultYaHView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.luck.yah.basicyah.utils.ObjectAnimatorYaHTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Its tag is cleared before setRootTag attaches the binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, discarding a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and true again after any field-0
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is recognised. The object must be null or a BaseYaHBean, otherwise the cast
        // throws.
        if (34 == variableId) {
            setMatch((com.luck.yah.entity.vm.BaseYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMatch(@Nullable com.luck.yah.entity.vm.BaseYaHBean Match) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the sole local field; other indices fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMatch((com.luck.yah.entity.vm.BaseYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMatch(com.luck.yah.entity.vm.BaseYaHBean Match, int fieldId) {
        // Other field ids return false and leave the mask alone, so they never schedule a rebind
        // through this binding.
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
            // After this the mask is 0 and hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Match
        flag 1 (0x2L): null
    flag mapping end*/
}
