/*
 * Binds one blacklist entry to its row. The constructor maps five views, reuses the root
 * ConstraintLayout as clCallBlack and schedules a first pass. setBlack, or setVariable with id 7,
 * observes the entry in slot 0 and marks bit 0x1 dirty; a whole-object change notification from
 * the entry does the same. executeBindings clears the flags and writes the nickname into
 * textView2.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ItemYahBlackListBindingImpl extends ItemYahBlackListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 2 to 4 by id; slot 0 is the root and slot 1 is textView2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tk, 2);
        sViewsWithIds.put(R.id.a6b, 3);
        sViewsWithIds.put(R.id.ri, 4);
    }

    /**
     * Five slots: the highest mapped index, 4, plus one.
     */
    public ItemYahBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemYahBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes straight to the base class as clCallBlack, so this class keeps
        // no separate root field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1;

        // Clears the inflation tags on the root and the name view now that they are found.
        this.clCallBlack.setTag(null);
        this.textView2.setTag(null);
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
        // Only id 7 is accepted; other ids return false and leave state unchanged.
        if (7 == variableId) {
            setBlack((com.luck.yah.entity.vm.BlackListYaHBean.DataDTO.BlacklistsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlack(@Nullable com.luck.yah.entity.vm.BlackListYaHBean.DataDTO.BlacklistsDTO Black) {
        // Moves observation from the previous entry to this one before storing it.
        updateRegistration(0, Black);
        this.mBlack = Black;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlack((com.luck.yah.entity.vm.BlackListYaHBean.DataDTO.BlacklistsDTO) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the row dirty and returns true to request a rebind; any other id is
     * ignored.
     */
    public final boolean onChangeBlack(com.luck.yah.entity.vm.BlackListYaHBean.DataDTO.BlacklistsDTO Black, int fieldId) {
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
        // Copy and reset under the lock so concurrent setters are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blackNickName = null;
        com.luck.yah.entity.vm.BlackListYaHBean.DataDTO.BlacklistsDTO black = mBlack;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves blackNickName null, so textView2 is cleared.
                if (black != null) {
                    // read black.nickName
                    blackNickName = black.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, blackNickName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): black
        flag 1 (0x2L): null
    flag mapping end*/
}
