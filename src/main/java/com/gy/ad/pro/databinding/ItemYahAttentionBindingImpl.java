/*
 * Keeps the attention item's nickname text in step with a UserShowsDTO held in mAt. Two dirty bits
 * record what changed: bit 0 when the item is set or reports a whole-object change, and bit 1 when
 * everything is invalidated. Each change asks for a rebind. executeBindings later takes the bits
 * under the lock and clears them, and rewrites textView2 when either bit was set. The views
 * themselves are found once, in the constructors, from nine binding slots.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

/**
 * Binds a UserShowsDTO to the attention item. Only its nickname is written, into textView2.
 */
public class ItemYahAttentionBindingImpl extends ItemYahAttentionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id fill slots 2 to 8. Slot 0 is the root and slot 1 is the nickname text.
        sViewsWithIds.put(R.id.hh, 2);
        sViewsWithIds.put(R.id.je, 3);
        sViewsWithIds.put(R.id.sd, 4);
        sViewsWithIds.put(R.id.vd, 5);
        sViewsWithIds.put(R.id.q_, 6);
        sViewsWithIds.put(R.id.a9h, 7);
        sViewsWithIds.put(R.id.r1, 8);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemYahAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, 0 to 8: the tagged root and nickname view, plus the ids
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemYahAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the item. The casts must match
        // each slot's view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags keeps the binding-slot tags from staying on the views once they are
        // mapped.
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the text even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bit is replaced by 0x2, which still passes
                // the 0x3 test in executeBindings.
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
        // Id 4 is the only variable here. Any other id returns false, so the caller knows it was
        // not taken.
        if (4 == variableId) {
            setAt((com.luck.yah.entity.vm.RecommendYaHBean.UserShowsDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAt(@Nullable com.luck.yah.entity.vm.RecommendYaHBean.UserShowsDTO At) {
        // Watches the new item as local field 0 and drops the watch on the previous one. Its
        // change events then arrive in onFieldChange.
        updateRegistration(0, At);
        this.mAt = At;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAt((com.luck.yah.entity.vm.RecommendYaHBean.UserShowsDTO) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAt(com.luck.yah.entity.vm.RecommendYaHBean.UserShowsDTO At, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the item dirty. Changes to a single
        // property return false and cause no rebind.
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
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.luck.yah.entity.vm.RecommendYaHBean.UserShowsDTO at = mAt;
        java.lang.String atNickName = null;

        // 0x3 covers both bits. After setAt the flags are 0x1, and 0x1 & 0x3 = 1, so the text is
        // rewritten. After invalidateAll, 0x2 & 0x3 = 2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves atNickName null, which clears the text.
                if (at != null) {
                    // read at.nickName
                    atNickName = at.getNickName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, atNickName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): at
        flag 1 (0x2L): null
    flag mapping end*/
}
