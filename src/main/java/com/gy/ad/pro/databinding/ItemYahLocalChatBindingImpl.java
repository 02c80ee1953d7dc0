/*
 * Concrete binding for the local chat row. The constructor maps the inflated tree into a six-slot
 * array, passes slots 1 to 5 to the base class as typed views, keeps slot 0 as the root
 * RelativeLayout and schedules a first bind. One dirty-flag word guarded by synchronized(this)
 * holds pending work. invalidateAll and field changes set bits in it, hasPendingBindings tests it,
 * and executeBindings only resets it to zero.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahLocalChatBindingImpl extends ItemYahLocalChatBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Child view ids go to slots 1 to 5, and the constructor casts each slot by position: slot 2
     * becomes the circular avatar, slot 5 the retry icon, slot 4 the message text and slot 1 the
     * time text. Changing a slot number here means changing the matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.a9n, 1);
        sViewsWithIds.put(R.id.sn, 2);
        sViewsWithIds.put(R.id.a0o, 3);
        sViewsWithIds.put(R.id.a8f, 4);
        sViewsWithIds.put(R.id.t3, 5);
    }
    public final RelativeLayout mboundView0;

    public ItemYahLocalChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemYahLocalChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 overwrites any earlier bits, so after this call only the
                // full-invalidation bit is pending until executeBindings runs.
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
        // Only variable id 30 is accepted, and the object is cast to ChatMsgYaHBean, so a value of
        // another type under that id throws ClassCastException. Other ids return false.
        if (30 == variableId) {
            setLocalChat((com.luck.yah.entity.vm.ChatMsgYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The variable is declared in the layout but not bound to any view.
    public void setLocalChat(com.luck.yah.entity.vm.ChatMsgYaHBean LocalChat) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocalChat((com.luck.yah.entity.vm.ChatMsgYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLocalChat(com.luck.yah.entity.vm.ChatMsgYaHBean LocalChat, int fieldId) {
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
