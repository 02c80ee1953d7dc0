/*
 * Concrete binding for the remote voice-chat item. mapBindings turns the root into a six-slot
 * array; slots 1 to 5 become the superclass's views, and slot 0 stays as the root RelativeLayout.
 * setVariable accepts id 29 for setLeftVoice, whose body binds nothing. The only state is
 * therefore mDirtyFlags, which invalidateAll and field changes set and executeBindings clears.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.recyclerview2.R;

public class ItemYahVoiceChatRemoteBindingImpl extends ItemYahVoiceChatRemoteBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 1 to 5, so 6 slots are needed with the root at slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a9n, 1);
        sViewsWithIds.put(R.id.sw, 2);
        sViewsWithIds.put(R.id.uv, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.a_6, 5);
    }
     
    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;
    
    public ItemYahVoiceChatRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    public ItemYahVoiceChatRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: ivRemoteChat is slot 2, ivVoice slot 4, llChat
        // slot 3, tvTimeChat slot 1 and tvVoiceRemoteChat slot 5.
        super(bindingComponent, root, 1,
                (de.hdodenhof.circleimageview.CircleImageView) bindings[2],
                (com.airbnb.lottie.LottieAnimationView) bindings[4],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // This stays true after construction until the first executeBindings, because
        // invalidateAll leaves bit 0x2 set.
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setLeftVoice((com.luck.yah.entity.vm.ChatMsgYaHBean) variable);
        } else { variableSet = false; }
        // Returns false for any id but 29, so callers can tell the variable is not part of this
        // layout.
        return variableSet;
    }

    public void setLeftVoice(com.luck.yah.entity.vm.ChatMsgYaHBean leftVoice) {
        // the layout binds nothing from this variable
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : return onChangeLeftVoice((com.luck.yah.entity.vm.ChatMsgYaHBean) object, fieldId);
        }
        return false;
    }
    
    public final boolean onChangeLeftVoice(com.luck.yah.entity.vm.ChatMsgYaHBean object, int fieldId) {
        if (fieldId == 0) { synchronized(this) { mDirtyFlags |= 0x1L; } return true; }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, since no view here is driven by leftVoice.
        synchronized(this) { mDirtyFlags = 0; }
    }
}
