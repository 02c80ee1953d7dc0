/*
 * Binds the diamond-detail screen layout to typed view fields and tracks whether a rebind is
 * pending. The second constructor receives the view array filled by mapBindings, casts each slot
 * to its view type and hands six of them to the base class in positional order. Slot 0 is kept
 * here as the outer LinearLayout. onFieldChange and invalidateAll set bits in mDirtyFlags while
 * holding this object's lock. executeBindings clears those bits, and hasPendingBindings reports
 * whether any are set.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ActivityYahDiamondDetailBindingImpl extends ActivityYahDiamondDetailBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 6 come from here and
        // slot 0 is filled separately. For example, the id put at slot 4 becomes the
        // SmartRefreshLayout argument in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oq, 1);
        sViewsWithIds.put(R.id.qh, 2);
        sViewsWithIds.put(R.id.a4h, 3);
        sViewsWithIds.put(R.id.l7, 4);
        sViewsWithIds.put(R.id.a0x, 5);
        sViewsWithIds.put(R.id.a0q, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityYahDiamondDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 1 to 6 from sViewsWithIds plus slot 0 for the outer LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityYahDiamondDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, index 0, which onFieldChange
        // handles. Arguments are positional, so the cast order must match the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the outer view's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned. It replaces the all-ones initial value of
        // mDirtyFlags with 0x2 and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped and only 0x2 remains.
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
        // Only id 16 is accepted; any other id returns false. Null passes the cast, but a non-null
        // object of another type throws ClassCastException.
        if (16 == variableId) {
            setDetail((com.luck.yah.entity.vm.ProductInfoYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.luck.yah.entity.vm.ProductInfoYaHBean Detail) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((com.luck.yah.entity.vm.ProductInfoYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetail(com.luck.yah.entity.vm.ProductInfoYaHBean Detail, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so the base class knows a rebind is due. Other
        // field ids change nothing and return false.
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
            // Zeroing the flags makes hasPendingBindings return false until the next field-0
            // change or invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Detail
        flag 1 (0x2L): null
    flag mapping end*/
}
