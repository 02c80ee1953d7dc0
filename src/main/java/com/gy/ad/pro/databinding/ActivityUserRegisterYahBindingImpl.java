/*
 * Concrete binding for the register layout. A static table maps view ids to slots, mapBindings
 * fills a ten-slot array, and the constructor casts those slots into the base class's view fields.
 * Pending work is a bitmask guarded by synchronizing on this. invalidateAll and account field
 * changes set bits, hasPendingBindings reports any set bit, and executeBindings only clears them
 * without touching a view.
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
import com.luck.yah.entity.vm.BaseYaHBean;

public class ActivityUserRegisterYahBindingImpl extends ActivityUserRegisterYahBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        // Each id maps to its slot in the bindings array, and slot 0 is the root. So R.id.md at 3
        // ends up as etAccountLogin, and R.id.a9w at 1 is passed as the last constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a9w, 1);
        sViewsWithIds.put(R.id.ru, 2);
        sViewsWithIds.put(R.id.md, 3);
        sViewsWithIds.put(R.id.mi, 4);
        sViewsWithIds.put(R.id.a8v, 5);
        sViewsWithIds.put(R.id.a87, 6);
        sViewsWithIds.put(R.id.r7, 7);
        sViewsWithIds.put(R.id.vp, 8);
        sViewsWithIds.put(R.id.a88, 9);
    }

    /**
     * Starts with every bit set, so a fresh binding reports pending work; 0x1 marks an account
     * field change and 0x2 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public ActivityUserRegisterYahBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }

    public ActivityUserRegisterYahBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, and slots are reordered here; for example, slot 7
        // becomes ivCheckLogin and slot 2 becomes ivFinishAccountLogin.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.EditText) bindings[3],
                (android.widget.EditText) bindings[4],
                (ImageView) bindings[7],
                (ImageView) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[1]);
        this.clBgAccountLogin.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; requestRebind then schedules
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
        // Only variable id 2 is accepted; any other id returns false, so the caller knows it was
        // not set here.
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
        switch (localFieldId) {
            case 0:
                return onChangeAccount((BaseYaHBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the binding dirty and returns true; other field ids are ignored.
     */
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
