/*
 * Binds the attention fragment's layout and tracks whether a rebind is pending. A static table
 * maps view ids to slots of the array that mapBindings fills, and the constructor passes those
 * slots to the base binding, keeps the root RelativeLayout and starts a full rebind. All state
 * lives in mDirtyFlags: setVariable, onChangeAtt and invalidateAll set it under the object's lock,
 * and executeBindings clears it. No view is written during a rebind.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class FragmentYahAttentionBindingImpl extends FragmentYahAttentionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 come from ids and slot 0 is the root, so mapBindings is asked for 5
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oq, 1);
        sViewsWithIds.put(R.id.fq, 2);
        sViewsWithIds.put(R.id.a0x, 3);
        sViewsWithIds.put(R.id.fr, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentYahAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentYahAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case in
        // onFieldChange. Each cast fixes which slot feeds which view.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, replacing that value with 0x2 and
        // asking for a rebind.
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
        // Only id 5 is accepted; any other id returns false. Null passes the cast, but an object
        // of another type throws ClassCastException.
        if (5 == variableId) {
            setAtt((com.luck.yah.entity.vm.AttentionYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAtt(@Nullable com.luck.yah.entity.vm.AttentionYaHBean Att) {
        // The bound value is not kept.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAtt((com.luck.yah.entity.vm.AttentionYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAtt(com.luck.yah.entity.vm.AttentionYaHBean Att, int fieldId) {
        // Field id 0 sets flag 0x1 and returns true; other field ids leave the flags alone and
        // return false.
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
            // Clearing the flags is the whole bind, so hasPendingBindings reports false until a
            // flag is set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Att
        flag 1 (0x2L): null
    flag mapping end*/
}
