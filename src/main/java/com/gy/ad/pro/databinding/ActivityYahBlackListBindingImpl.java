/*
 * Binding implementation for the black list layout, which finds six id-marked views plus an
 * untagged root LinearLayout. It accepts a ChatMsgYaHBean under variable id 8, but no view reads
 * from it. Dirty bits are tracked and cleared without any view being updated, so everything this
 * binding exposes comes from the view references.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview2.R;
import com.luck.yah.entity.vm.ChatMsgYaHBean;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityYahBlackListBindingImpl extends ActivityYahBlackListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to bindings slots 1 to 6. Slot 0 is the root, which makes 7 slots in total for
        // mapBindings.
        sViewsWithIds.put(R.id.oq, 1);
        sViewsWithIds.put(R.id.qe, 2);
        sViewsWithIds.put(R.id.a4h, 3);
        sViewsWithIds.put(R.id.fq, 4);
        sViewsWithIds.put(R.id.a0x, 5);
        sViewsWithIds.put(R.id.a0m, 6);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityYahBlackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityYahBlackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field (slot 0) for the blank variable. The views are cast
        // from their slots in the parent's parameter order.
        super(bindingComponent, root, 1
                , (SmartRefreshLayout) bindings[4]
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[6]
                , (MaterialHeader) bindings[5]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, the full-rebind bit in the flag mapping below, replacing any pending
            // bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this layout accepts. Any other id returns false.
        if (8 == variableId) {
            setBlank((ChatMsgYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing to this variable
    public void setBlank(@Nullable ChatMsgYaHBean Blank) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlank((ChatMsgYaHBean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only on a field-id-0 change of the registered bean. This causes a rebind that
     * merely clears the flags.
     */
    public final boolean onChangeBlank(ChatMsgYaHBean Blank, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): blank
        flag 1 (0x2L): null
    flag mapping end*/
}
