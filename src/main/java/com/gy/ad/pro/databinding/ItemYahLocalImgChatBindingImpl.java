/*
 * Concrete binding for the local image chat row. The constructor maps the inflated tree into a
 * five-slot array, passes slots 1 to 4 to the base class, keeps slot 0 as the root RelativeLayout
 * and schedules a first bind. A single dirty-flag word under synchronized(this) tracks pending
 * work. invalidateAll and field changes set it, hasPendingBindings reads it, and executeBindings
 * clears it without writing any view.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahLocalImgChatBindingImpl extends ItemYahLocalImgChatBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot positions matter because the constructor casts by index: slot 4 becomes ivChat, slot 2
     * the avatar, slot 1 the time text and slot 3 the card. Together with the root in slot 0, this
     * gives the array size of 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 records a reported change of the chat object and 0x2 a full invalidation. Starting
     * at -1L, every bit stays set until the constructor's invalidateAll leaves only 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.a9n, 1);
        sViewsWithIds.put(R.id.sn, 2);
        sViewsWithIds.put(R.id.hh, 3);
        sViewsWithIds.put(R.id.r5, 4);
    }
    public final RelativeLayout mboundView0;

    public ItemYahLocalImgChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemYahLocalImgChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted and cast to ChatMsgYaHBean; every other id returns false
        // so the caller knows it was ignored.
        if (32 == variableId) {
            setLocalImgChat((com.luck.yah.entity.vm.ChatMsgYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The variable is declared in the layout but not bound to any view.
    public void setLocalImgChat(com.luck.yah.entity.vm.ChatMsgYaHBean LocalImgChat) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocalImgChat((com.luck.yah.entity.vm.ChatMsgYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLocalImgChat(com.luck.yah.entity.vm.ChatMsgYaHBean LocalImgChat, int fieldId) {
        // A notification for field id 0 sets bit 0x1 and returns true. Any other field id returns
        // false and leaves the flags as they were.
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
            mDirtyFlags = 0;
        }
    }
}
