/*
 * Binds the photo-screen layout: the inflated tree is mapped into a five-slot array, the typed
 * views are passed to the superclass, and the constructor marks everything dirty and requests a
 * rebind. One observable local field is tracked. A change notification with field id 0 sets bit
 * 0x1, invalidateAll sets 0x2, hasPendingBindings reports any set bit and executeBindings resets
 * the flags to zero.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ActivityYahPhotoBindingImpl extends ActivityYahPhotoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so these four ids take slots 1 to 4.
        sViewsWithIds.put(R.id.g0, 1);
        sViewsWithIds.put(R.id.a6w, 2);
        sViewsWithIds.put(R.id.qj, 3);
        sViewsWithIds.put(R.id.t2, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityYahPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the four mapped slots plus the root in slot 0; adding an id to the
        // table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityYahPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count that lets onFieldChange receive localFieldId 0. Slot 1
        // goes in as the Banner, slots 3 and 4 as the ImageViews and slot 2 as the TextView,
        // because arguments follow the superclass parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (com.to.aboomy.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that mapBindings read, before setRootTag
        // stores this binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x2 and schedules the first executeBindings.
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
        // Only variable id 1 is accepted; any other id returns false so callers can tell the
        // layout has no such variable, and a value of the wrong type throws ClassCastException in
        // the cast.
        if (1 == variableId) {
            setA((com.luck.yah.entity.vm.AnchorwomanYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setA(@Nullable com.luck.yah.entity.vm.AnchorwomanYaHBean Anchorwoman) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeA((com.luck.yah.entity.vm.AnchorwomanYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeA(com.luck.yah.entity.vm.AnchorwomanYaHBean Anchorwoman, int fieldId) {
        // Only field id 0 sets the dirty bit and returns true so the base class schedules a
        // rebind, e.g. flags 0 become 0x1 and hasPendingBindings turns true; other field ids leave
        // the flags alone.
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
            // After this, hasPendingBindings returns false until the next invalidateAll or field
            // change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
