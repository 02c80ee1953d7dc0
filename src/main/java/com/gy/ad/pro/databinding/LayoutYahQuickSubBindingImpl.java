/*
 * Concrete quick-sub binding over a five-slot view array: the root ConstraintLayout at slot 0 and
 * four id-mapped views at slots 1 to 4. The two-argument constructor maps the inflated tree into
 * that array, and the array constructor casts the slots, clears the root's tag, marks the root and
 * calls invalidateAll to schedule a first pass. mDirtyFlags, read and written while synchronized
 * on this, is the only changing state. Variable and field-change callbacks set its bits, and
 * executeBindings simply clears them because the ChatMsgYaHBean variable drives no view property.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class LayoutYahQuickSubBindingImpl extends LayoutYahQuickSubBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to ImageView, slot 2 to Banner, slot 3 to RecyclerView and slot 4 to
        // ImageView.
        sViewsWithIds.put(R.id.gc, 1);
        sViewsWithIds.put(R.id.g4, 2);
        sViewsWithIds.put(R.id.a16, 3);
        sViewsWithIds.put(R.id.rc, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 means pending from the start. 0x1 marks a whole-object change of the variable and 0x2 a
     * full invalidation.
     */
    public long mDirtyFlags = -1L;

    public LayoutYahQuickSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutYahQuickSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field, handled as case 0 in onFieldChange. The slot order passed here
        // differs from the map order (slot 2 before slot 1), so each cast follows the slot number,
        // not its position in the map.
        super(bindingComponent, root, 1
            , (com.to.aboomy.banner.Banner) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only the invalidate bit pending.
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
        // Variable id 51 is routed to setV; any other id returns false.
        if (51 == variableId) {
            setV((com.luck.yah.entity.vm.ChatMsgYaHBean) variable);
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
                return onChangeV((com.luck.yah.entity.vm.ChatMsgYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeV(com.luck.yah.entity.vm.ChatMsgYaHBean V, int fieldId) {
        // Only field id 0, the whole-object change id, dirties the binding; other property ids
        // return false.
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
            // No view reads the variable, so this pass only resets the flags and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    // The layout binds nothing from this variable.
    public void setV(@Nullable com.luck.yah.entity.vm.ChatMsgYaHBean V) {
    }
}
