/*
 * Maps the call-records layout into seven view slots and hands them to the abstract base. The
 * layout has no binding expressions, so executeBindings only clears the dirty flags, and
 * hasPendingBindings turns false after each pass. The one variable, records, is reachable through
 * setVariable by id 43, and a whole-object change reported on local field 0 sets bit 0x1.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityYahCallRecordsBindingImpl extends ActivityYahCallRecordsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1–6, and slot 0 is the root LinearLayout. For example, slot 4 is cast
        // to the refresh layout and slot 6 to the RecyclerView.
        sViewsWithIds.put(androidx.recyclerview2.R.id.oq, 1);
        sViewsWithIds.put(androidx.recyclerview2.R.id.qk, 2);
        sViewsWithIds.put(androidx.recyclerview2.R.id.a4h, 3);
        sViewsWithIds.put(androidx.recyclerview2.R.id.fq, 4);
        sViewsWithIds.put(androidx.recyclerview2.R.id.a0x, 5);
        sViewsWithIds.put(androidx.recyclerview2.R.id.a17, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityYahCallRecordsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityYahCallRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. hasPendingBindings stays true until
                // executeBindings clears it.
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
        // Only id 43 is known here. Any other id returns false.
        if (43 == variableId) {
            setRecords((com.luck.yah.entity.vm.ChatMsgYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecords(@Nullable com.luck.yah.entity.vm.ChatMsgYaHBean Records) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecords((com.luck.yah.entity.vm.ChatMsgYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecords(com.luck.yah.entity.vm.ChatMsgYaHBean Records, int fieldId) {
        // fieldId 0 is the whole-object change id. Other field ids return false and request
        // nothing.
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
            // With no expressions to evaluate, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): records
        flag 1 (0x2L): null
    flag mapping end*/
}
