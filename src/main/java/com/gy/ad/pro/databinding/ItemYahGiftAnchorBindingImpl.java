/*
 * Shows a GiftWalls entry's strCount in the untyped TextView at slot 1. The root llGift is slot 0,
 * and ivGiftAnchor, found by resource id, is slot 2. setVariable with id 23 or setGift observes
 * the entry and marks bit 0x1. invalidateAll marks bit 0x2. executeBindings consumes either bit
 * and writes the count text.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ItemYahGiftAnchorBindingImpl extends ItemYahGiftAnchorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The single id-based view takes slot 2, after the root and the tagged count text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rw, 2);
    }
    /**
     * Count text view; the base class exposes no field for it, so it is kept here.
     */
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemYahGiftAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: root, tagged count text and the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemYahGiftAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llGift.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, which writes a null count text while no gift is set.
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
        // Variable id 23 maps to setGift; anything else returns false.
        if (23 == variableId) {
            setGift((com.luck.yah.entity.vm.AnchorwomanYaHBean.GiftWalls) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable com.luck.yah.entity.vm.AnchorwomanYaHBean.GiftWalls Gift) {
        // Registers the new gift as local field 0 and drops the registration on the previous one.
        updateRegistration(0, Gift);
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGift((com.luck.yah.entity.vm.AnchorwomanYaHBean.GiftWalls) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGift(com.luck.yah.entity.vm.AnchorwomanYaHBean.GiftWalls Gift, int fieldId) {
        // Only field id 0 marks the gift dirty; other property ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and zeroed together under the lock, so concurrent setters
            // schedule a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.luck.yah.entity.vm.AnchorwomanYaHBean.GiftWalls gift = mGift;
        java.lang.String strCount = null;

        // Example: after setGift the flags are 0x1, and 0x1 & 0x3 = 1, so the count is read. A
        // null gift leaves strCount null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gift != null) {
                    // read gift.strCount
                    strCount = gift.getStrCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // strCount is passed as is, with no String.valueOf, so a null count stays null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, strCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
