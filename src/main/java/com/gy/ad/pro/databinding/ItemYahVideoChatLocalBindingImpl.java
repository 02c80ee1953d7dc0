/*
 * Binds the local side of the video-chat item layout. The short constructor walks the root view
 * into a seven-slot array, and the long one casts slots 1 to 6 into the views the superclass keeps
 * and slot 0 into the root RelativeLayout. The binding accepts one variable but binds nothing from
 * it, so executeBindings only clears the dirty flags. invalidateAll, setVariable and field changes
 * all meet in mDirtyFlags, which is guarded by this object's lock.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.recyclerview2.R;

public class ItemYahVideoChatLocalBindingImpl extends ItemYahVideoChatLocalBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * ids fill slots 1 to 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a9n, 1); 
        sViewsWithIds.put(R.id.sn, 2);  
        sViewsWithIds.put(R.id.a8u, 3);
        sViewsWithIds.put(R.id.a0o, 4);
        sViewsWithIds.put(R.id.a8f, 5);
        sViewsWithIds.put(R.id.t3, 6);
    }
     
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks the variable as changed and bit 0x2 marks a full invalidation; the constructor
     * replaces the starting -1 with 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    
    public ItemYahVideoChatLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 has to cover the highest slot in sViewsWithIds, 6, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    public ItemYahVideoChatLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (de.hdodenhof.circleimageview.CircleImageView) bindings[2],
                (android.widget.ImageView) bindings[6],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        
        setRootTag(root);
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
            // This is true from construction until executeBindings runs, because invalidateAll
            // leaves 0x2 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the binding id of localChatCall
        if (31 == variableId) {
            setLocalChatCall((com.luck.yah.entity.vm.ChatMsgYaHBean) variable);
        } else {
            variableSet = false;
        }
        // Any id other than 31 returns false, so the caller learns that this layout has no such
        // variable.
        return variableSet;
    }

    public void setLocalChatCall(com.luck.yah.entity.vm.ChatMsgYaHBean localChatCall) {
        // the layout binds nothing from this variable
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocalChatCall((com.luck.yah.entity.vm.ChatMsgYaHBean) object, fieldId);
        }
        return false;
    }
    
    public final boolean onChangeLocalChatCall(com.luck.yah.entity.vm.ChatMsgYaHBean object, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; any other field id is ignored
        // and returns false.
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
            // Nothing in the layout reads the variable, so a rebind only resets the flags, which
            // makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
