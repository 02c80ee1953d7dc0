/*
 * Binds a gift chat item laid out in a root ConstraintLayout, slot 0, with four views found by
 * resource id in slots 1 to 4. Variable id 23 reaches setGift, whose body is empty, and
 * executeBindings only clears the dirty flags. As a result, no view is written from a
 * GiftsYaHEntity, although whole-object change callbacks still set bit 0x1.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ItemYahGiftChatBindingImpl extends ItemYahGiftChatBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 come from resource ids; the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ry, 1);
        sViewsWithIds.put(R.id.a86, 2);
        sViewsWithIds.put(R.id.rz, 3);
        sViewsWithIds.put(R.id.a79, 4);
    }

    public ItemYahGiftChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, which the three-argument constructor casts for the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemYahGiftChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image and text slots go to the base constructor in the order it declares: 1, 3, 4
        // and then 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.clGift.setTag(null);
        setRootTag(root);
        // The flags become 0x2 and a rebind is requested; that pass just clears them.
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
        // Accepts variable id 23 and returns true; other ids return false.
        if (23 == variableId) {
            setGift((com.luck.yah.entity.room.data.GiftsYaHEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable com.luck.yah.entity.room.data.GiftsYaHEntity Gift) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGift((com.luck.yah.entity.room.data.GiftsYaHEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGift(com.luck.yah.entity.room.data.GiftsYaHEntity Gift, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; other ids return false.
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
        // Resets all pending bits in one step, so hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
