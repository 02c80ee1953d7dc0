/*
 * Pushes a MessageListYaHBean into the name, unread-count and send-time views of a message row.
 * setMsg registers the object as observable field 0, stores it in mMsg, sets dirty bit 0x1 and
 * requests a rebind, and onFieldChange sets the same bit when the object reports field 0.
 * executeBindings takes and clears the flags under synchronized(this), then reads the message and
 * writes the three views if either bit 0x1 or 0x2 was set.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahMessageBindingArImpl extends ItemYahMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only slots 4 to 7 are found by id. Slots 1 to 3 are the name, count and send-time views, and
     * slot 0 is the root; mapBindings finds these four by their binding tags, which is why the
     * array holds 8 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.s7, 4);
        sViewsWithIds.put(R.id.tb, 5);
        sViewsWithIds.put(R.id.uy, 6);
        sViewsWithIds.put(R.id.a6v, 7);
    }

    public ItemYahMessageBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemYahMessageBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.clParentMessage.setTag(null);
        this.tvCountMsg.setTag(null);
        this.tvNameMsg.setTag(null);
        this.tvSendTime.setTag(null);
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
        if (36 == variableId) {
            setMsg((com.luck.yah.entity.vm.MessageListYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(com.luck.yah.entity.vm.MessageListYaHBean Msg) {
        // updateRegistration moves the change listener from the previous message to this one, so
        // the object's later change reports arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Msg);
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 36 is the same id that setVariable accepts, so listeners on this binding
        // learn that the msg variable changed before the rebind is scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsg((com.luck.yah.entity.vm.MessageListYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMsg(com.luck.yah.entity.vm.MessageListYaHBean Msg, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgSenderUserName = null;
        java.lang.String msgUnreadMessageCountStr = null;
        int msgSendVisibility = 0;
        com.luck.yah.entity.vm.MessageListYaHBean msg = mMsg;

        // Mask 0x3 covers both a new message (0x1) and a full invalidation (0x2). For example,
        // right after setMsg the flags are 0x1, and 0x1 & 0x3 = 1, so the message is read. With
        // msg null, the locals keep null and 0, so both texts are cleared and tvSendTime gets
        // visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (msg != null) {
                    // read msg.senderUserName
                    msgSenderUserName = msg.getSenderUserName();
                    // read msg.isV
                    msgSendVisibility = msg.isV();
                    // read msg.unreadMessageCountStr
                    msgUnreadMessageCountStr = msg.getUnreadMessageCountStr();
                }
        }
        // The same mask guards the writes, so a pass with no pending bits leaves all three views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountMsg, msgUnreadMessageCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameMsg, msgSenderUserName);
            // The int from isV goes straight to setVisibility, so it is read as a View visibility
            // value such as VISIBLE or GONE.
            this.tvSendTime.setVisibility(msgSendVisibility);
        }
    }
}
