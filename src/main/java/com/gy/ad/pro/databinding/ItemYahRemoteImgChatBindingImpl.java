/*
 * Wires the views of a received image message row into a data binding holder that accepts a
 * ChatMsgYaHBean variable but writes no view itself. invalidateAll and onChangeRemoteImgChat set
 * dirty bits under the instance lock, and executeBindings only clears them. hasPendingBindings
 * therefore reports false after each pass.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahRemoteImgChatBindingImpl extends ItemYahRemoteImgChatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four views found by resource id take slots 1 to 4. Slot 0 is the root, which is located
        // by its binding tag.
        sViewsWithIds.put(R.id.a9n, 1);
        sViewsWithIds.put(R.id.sw, 2);
        sViewsWithIds.put(R.id.hh, 3);
        sViewsWithIds.put(R.id.r5, 4);
    }
    /**
     * The RelativeLayout root, kept here because the base class has no field for it.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemYahRemoteImgChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, one for each view index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemYahRemoteImgChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag after mapping, so that setRootTag can then tag the root
        // with this binding.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is recognised. Any other id returns false and stores nothing.
        if (46 == variableId) {
            setRemoteImgChat((com.luck.yah.entity.vm.ChatMsgYaHBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRemoteImgChat(@Nullable com.luck.yah.entity.vm.ChatMsgYaHBean RemoteImgChat) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemoteImgChat((com.luck.yah.entity.vm.ChatMsgYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRemoteImgChat(com.luck.yah.entity.vm.ChatMsgYaHBean RemoteImgChat, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1 and returns true, which makes the
        // base class request a rebind.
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
            // Nothing is bound from the variable, so the pass just takes and resets the flags
            // under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remoteImgChat
        flag 1 (0x2L): null
    flag mapping end*/
}
