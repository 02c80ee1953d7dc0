/*
 * Binds a gift hint row whose root LinearLayout sits in slot 0 and whose six image and text views,
 * found by resource id, fill slots 1 to 6. Variable id 24 reaches setGifth, whose body is empty,
 * and executeBindings only clears the dirty flags. The views therefore receive nothing from a
 * GiftsYaHEntity through this binding.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ItemYahGiftHintChatBindingImpl extends ItemYahGiftHintChatBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three images take slots 1 to 3 and the three texts take slots 4 to 6; the root is
        // slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pt, 1);
        sViewsWithIds.put(R.id.pv, 2);
        sViewsWithIds.put(R.id.py, 3);
        sViewsWithIds.put(R.id.a5q, 4);
        sViewsWithIds.put(R.id.a5u, 5);
        sViewsWithIds.put(R.id.a5x, 6);
    }
    /**
     * The root LinearLayout is held here because the base class has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemYahGiftHintChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots: the root plus six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemYahGiftHintChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared once it is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flags 0x2 and requests a rebind, which only clears them.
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
        // Variable id 24 is routed to setGifth; any other id returns false.
        if (24 == variableId) {
            setGifth((com.luck.yah.entity.room.data.GiftsYaHEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGifth(@Nullable com.luck.yah.entity.room.data.GiftsYaHEntity Gifth) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGifth((com.luck.yah.entity.room.data.GiftsYaHEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGifth(com.luck.yah.entity.room.data.GiftsYaHEntity Gifth, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1; other field ids return false.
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
        // Zeroes every pending bit, so the next hasPendingBindings call returns false until a new
        // invalidate or change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gifth
        flag 1 (0x2L): null
    flag mapping end*/
}
