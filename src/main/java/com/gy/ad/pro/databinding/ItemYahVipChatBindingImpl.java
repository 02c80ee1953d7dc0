/*
 * Concrete binding for the VIP chat item. A four-slot view array is built from the root; slots 2,
 * 1 and 3 go to the superclass in that order, and slot 0 is kept as the root ConstraintLayout.
 * Variable id 54 routes to setVip, which binds nothing, so mDirtyFlags only tracks pending
 * rebinds.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.recyclerview2.R;

public class ItemYahVipChatBindingImpl extends ItemYahVipChatBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids fill slots 1 to 3 after the root at slot 0, which matches the count of 4 passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qq, 1);
        sViewsWithIds.put(R.id.gs, 2);
        sViewsWithIds.put(R.id.re, 3);
    }
     
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;
    
    public ItemYahVipChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    public ItemYahVipChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The middle argument is slot 1 and lines up with the superclass parameter named content,
        // while btnBuy gets slot 2 and ivCloseVip gets slot 3.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setVip((com.luck.yah.entity.vm.ChatMsgYaHBean) variable);
        } else { variableSet = false; }
        return variableSet;
    }

    @Override
    public void setVip(com.luck.yah.entity.vm.ChatMsgYaHBean vip) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : return onChangeVip((com.luck.yah.entity.vm.ChatMsgYaHBean) object, fieldId);
        }
        return false;
    }
    
    public final boolean onChangeVip(com.luck.yah.entity.vm.ChatMsgYaHBean object, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change as handled; other field ids return false.
        if (fieldId == 0) { synchronized(this) { mDirtyFlags |= 0x1L; } return true; }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since no view in this layout takes its value from vip.
        synchronized(this) { mDirtyFlags = 0; }
    }
}
