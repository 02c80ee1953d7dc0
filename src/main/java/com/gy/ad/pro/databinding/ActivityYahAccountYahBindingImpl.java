/*
 * Concrete binding for the account layout. The static id table and mapBindings fill a
 * thirteen-slot array; slot 0 becomes mboundView0, and the rest are cast into the base class's
 * fields. Pending work is a bitmask guarded by synchronizing on this. invalidateAll and account
 * field changes set bits, hasPendingBindings reports any set bit, and executeBindings only clears
 * them.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;
import com.luck.yah.basicyah.views.AutoCompleteYahTextView;
import com.luck.yah.entity.vm.BaseYaHBean;

public class ActivityYahAccountYahBindingImpl extends ActivityYahAccountYahBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 12, since slot 0 is reserved for the root. So R.id.qr at 1 becomes
        // ivBgAccount, and R.id.md at 4 becomes etAccountLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qr, 1);
        sViewsWithIds.put(R.id.a9u, 2);
        sViewsWithIds.put(R.id.ru, 3);
        sViewsWithIds.put(R.id.md, 4);
        sViewsWithIds.put(R.id.a7f, 5);
        sViewsWithIds.put(R.id.mi, 6);
        sViewsWithIds.put(R.id.a8v, 7);
        sViewsWithIds.put(R.id.a87, 8);
        sViewsWithIds.put(R.id.a94, 9);
        sViewsWithIds.put(R.id.r7, 10);
        sViewsWithIds.put(R.id.vp, 11);
        sViewsWithIds.put(R.id.a88, 12);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Every bit is set at first; 0x1 records an account field change, 0x2 a full invalidate, and 0
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityYahAccountYahBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityYahAccountYahBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are reordered into constructor order, for example slot 10 into ivCheckLogin and
        // slot 2 into tvTitleLogin. The count 1 is the single observable field that onFieldChange
        // handles.
        super(bindingComponent, root, 1,
                (AutoCompleteYahTextView) bindings[4],
                (EditText) bindings[6],
                (ImageView) bindings[1],
                (ImageView) bindings[10],
                (ImageView) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then associates this binding with the
        // root view.
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping a pending 0x1; requestRebind then schedules
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            setAccount((BaseYaHBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAccount(@Nullable BaseYaHBean Account) {
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one observed; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeAccount((BaseYaHBean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAccount(BaseYaHBean Account, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
