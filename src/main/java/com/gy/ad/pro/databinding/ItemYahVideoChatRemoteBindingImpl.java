/*
 * Concrete binding for the remote video-chat item. The short constructor maps the root into a
 * five-slot array, and the long one hands slots 1 to 4 to the superclass and keeps slot 0 as the
 * root RelativeLayout. Variable id 45 is the only one accepted. Since nothing is bound from it,
 * every change of state just sets or clears mDirtyFlags under the instance lock.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.recyclerview2.R;

public class ItemYahVideoChatRemoteBindingImpl extends ItemYahVideoChatRemoteBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 1 to 4 and slot 0 is the root, which is why mapBindings is asked for 5
     * slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a9n, 1);
        sViewsWithIds.put(R.id.sw, 2);
        sViewsWithIds.put(R.id.a0o, 3);
        sViewsWithIds.put(R.id.a8b, 4);
    }
     
    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;
    
    public ItemYahVideoChatRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    public ItemYahVideoChatRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters: slot 2 becomes ivRemoteChat, slot 3 rlChat, slot 4
        // tvMessageRemoteChat and slot 1 tvTimeChat, which is not their slot order.
        super(bindingComponent, root, 1,
                (de.hdodenhof.circleimageview.CircleImageView) bindings[2],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in, so a full invalidation replaces whatever bits were
        // pending; requestRebind then schedules executeBindings.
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
        if (45 == variableId) {
            setRemoteChatCall((com.luck.yah.entity.vm.ChatMsgYaHBean) variable);
        } else { variableSet = false; }
        return variableSet;
    }

    public void setRemoteChatCall(com.luck.yah.entity.vm.ChatMsgYaHBean remoteChatCall) {
        // the layout binds nothing from this variable
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : return onChangeRemoteChatCall((com.luck.yah.entity.vm.ChatMsgYaHBean) object, fieldId);
        }
        return false;
    }
    
    public final boolean onChangeRemoteChatCall(com.luck.yah.entity.vm.ChatMsgYaHBean object, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other field ids leave the flags alone and
        // return false.
        if (fieldId == 0) { synchronized(this) { mDirtyFlags |= 0x1L; } return true; }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, a rebind only zeroes the flags, so hasPendingBindings turns
        // false.
        synchronized(this) { mDirtyFlags = 0; }
    }
    /* flag mapping
        flag 0 (0x1L): remoteChatCall
    flag mapping end*/
}
