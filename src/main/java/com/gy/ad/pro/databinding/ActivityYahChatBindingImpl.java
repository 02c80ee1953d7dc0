/*
 * Binds the chat screen: it resolves the layout's views into the typed fields of
 * ActivityYahChatBinding and keeps one text view showing the name of the current ChatMsgYaHBean.
 * The bean is observed, so both replacing it through setChat and a change it reports for field 38
 * set dirty bits and lead to a rebind. executeBindings consumes those bits and reads getName()
 * into the text view when the chat bit, the field-38 bit or the full-refresh bit is set.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ActivityYahChatBindingImpl extends ActivityYahChatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here.
        sIncludes = null;
        // Maps view ids to slots 3 through 21; slots 0 to 2 are the root and the two views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oy, 3);
        sViewsWithIds.put(R.id.ie, 4);
        sViewsWithIds.put(R.id.qf, 5);
        sViewsWithIds.put(R.id.t0, 6);
        sViewsWithIds.put(R.id.a07, 7);
        sViewsWithIds.put(R.id.a0o, 8);
        sViewsWithIds.put(R.id.ry, 9);
        sViewsWithIds.put(R.id.ik, 10);
        sViewsWithIds.put(R.id.uj, 11);
        sViewsWithIds.put(R.id.pb, 12);
        sViewsWithIds.put(R.id.me, 13);
        sViewsWithIds.put(R.id.h7, 14);
        sViewsWithIds.put(R.id.us, 15);
        sViewsWithIds.put(R.id.pa, 16);
        sViewsWithIds.put(R.id.p_, 17);
        sViewsWithIds.put(R.id.m3, 18);
        sViewsWithIds.put(R.id.a_n, 19);
        sViewsWithIds.put(R.id.a0s, 20);
        sViewsWithIds.put(R.id.rj, 21);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityYahChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityYahChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the observed chat bean. Each cast must match the view type at
        // its slot; for example, bindings[1] is the text view that shows the chat name.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.EditText) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[19]
            );
        this.flEssay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Called last, after mboundView0 and the tags are set, to schedule the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which falls inside the 0xd mask, so the first pass
                // writes the name even when no chat has been set, in which case the name is null.
                mDirtyFlags = 0x8L;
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
        // Id 13 routes to setChat and id 50 to setUser; any other id returns false, and a value of
        // the wrong type throws ClassCastException from the cast.
        if (13 == variableId) {
            setChat((com.luck.yah.entity.vm.ChatMsgYaHBean) variable);
        }
        else if (50 == variableId) {
            setUser((com.luck.yah.entity.room.data.UserYaHEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChat(@Nullable com.luck.yah.entity.vm.ChatMsgYaHBean Chat) {
        // Registration comes first, so the listener moves from the previous bean to this one
        // before it is stored; with null, the old listener is only removed.
        updateRegistration(0, Chat);
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the same id that setVariable accepts for this bean.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setUser(@Nullable com.luck.yah.entity.room.data.UserYaHEntity User) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChat((com.luck.yah.entity.vm.ChatMsgYaHBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the whole bean changed (0x1) and field 38 marks 0x4; both return true so a
     * rebind follows, while any other field id returns false and is ignored. Example: a bean
     * reporting field 38 sets 0x4, and 0x4 & 0xd is nonzero, so the next pass rereads the name.
     */
    public final boolean onChangeChat(com.luck.yah.entity.vm.ChatMsgYaHBean Chat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing under the lock keeps any bits set while this pass runs for the following
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String chatName = null;
        com.luck.yah.entity.vm.ChatMsgYaHBean chat = mChat;

        // 0xd is 0x1 | 0x4 | 0x8: a new chat, a change reported for field 38, or a full refresh;
        // the 0x2 bit is not in it. With a null chat, the name stays null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (chat != null) {
                    // read chat.name
                    chatName = chat.getName();
                }
        }
        // Tests the same mask again and writes the name read above, so the read and the write
        // happen together.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, chatName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): user
        flag 2 (0x4L): chat.name
        flag 3 (0x8L): null
    flag mapping end*/
}
