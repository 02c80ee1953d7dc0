/*
 * Wires the views of a received chat message row into a data binding holder that accepts a
 * ChatMsgYaHBean variable but writes no view itself. invalidateAll and onChangeRemoteChat set
 * dirty bits under the instance lock, and executeBindings clears them. As a result
 * hasPendingBindings turns false after each pass, and the views are filled by code elsewhere.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahRemoteChatBindingImpl extends ItemYahRemoteChatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Five views found by resource id take slots 1 to 5. Slot 0 is the root, which is located
        // by its binding tag.
        sViewsWithIds.put(R.id.a9n, 1);
        sViewsWithIds.put(R.id.sw, 2);
        sViewsWithIds.put(R.id.a8s, 3);
        sViewsWithIds.put(R.id.a0o, 4);
        sViewsWithIds.put(R.id.a8b, 5);
    }

    public ItemYahRemoteChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, one for each view index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemYahRemoteChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // rlMsg comes from slot 0, the root. Its binding tag is cleared first, and setRootTag then
        // tags the root with this binding.
        this.rlMsg.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is recognised. Any other id returns false.
        if (44 == variableId) {
            setRemoteChat((com.luck.yah.entity.vm.ChatMsgYaHBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRemoteChat(@Nullable com.luck.yah.entity.vm.ChatMsgYaHBean RemoteChat) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemoteChat((com.luck.yah.entity.vm.ChatMsgYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRemoteChat(com.luck.yah.entity.vm.ChatMsgYaHBean RemoteChat, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1 and returns true, so the base class
        // schedules a rebind.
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
            // No view reads the flags, so this pass only copies and clears them. That is what
            // makes hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remoteChat
        flag 1 (0x2L): null
    flag mapping end*/
}
