/*
 * Binds one call-record item view to a CallRecordsDTO. setRecords stores the object and marks it
 * dirty, and executeBindings later copies its duration, nick name and start time into three text
 * views. Dirty state lives in mDirtyFlags: bit 0x1 means the record changed and bit 0x2 means
 * every expression must be re-read. Bits are set under the instance lock and cleared in one step
 * by executeBindings. Changes from an observable record come back through onFieldChange, which
 * marks the same record bit.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahCallRecordsBindingImpl extends ItemYahCallRecordsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to array slots 4 to 7. Slots 1 to
        // 3 are filled from the bound views, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl, 4);
        sViewsWithIds.put(R.id.q_, 5);
        sViewsWithIds.put(R.id.a7t, 6);
        sViewsWithIds.put(R.id.r2, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemYahCallRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an eight-element array. The other
        // constructor reads that array strictly by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemYahCallRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The bound views are located through their layout tags, and setting each tag to null
        // afterwards frees it.
        this.clCallRecords.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView2.setTag(null);
        this.tvDateCall.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view.
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 alone replaces the all-ones start value and
                // makes the next pass read every expression.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value before the
        // constructor's invalidateAll narrows it.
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
        // Only variable id 43 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of another type fails the cast.
        if (43 == variableId) {
            setRecords((com.luck.yah.entity.vm.CallRecordsYaHBean.CallRecordsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecords(@Nullable com.luck.yah.entity.vm.CallRecordsYaHBean.CallRecordsDTO Records) {
        // Registers the record in local slot 0 before storing it, so changes to an observable
        // record reach onFieldChange. Passing null drops the previous registration.
        updateRegistration(0, Records);
        this.mRecords = Records;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecords((com.luck.yah.entity.vm.CallRecordsYaHBean.CallRecordsDTO) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecords(com.luck.yah.entity.vm.CallRecordsYaHBean.CallRecordsDTO Records, int fieldId) {
        // Only field id 0, a whole-object notification, marks the record dirty. A notification for
        // a single property returns false and sets no bit.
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
            // The snapshot and clear happen under the lock, so bits set by another thread during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordsNickName = null;
        java.lang.String recordsDuration = null;
        java.lang.String recordsStartTime = null;
        com.luck.yah.entity.vm.CallRecordsYaHBean.CallRecordsDTO records = mRecords;

        // Mask 0x3 accepts either a new record or a full invalidation. Example: after setRecords
        // the snapshot is 0x1, and 0x1 & 0x3 is 1, so the getters run. A null record leaves all
        // three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (records != null) {
                    // read records.nickName
                    recordsNickName = records.getNickName();
                    // read records.duration
                    recordsDuration = records.getDuration();
                    // read records.startTime
                    recordsStartTime = records.getStartTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null strings from a missing record leave these views showing empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordsDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, recordsNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateCall, recordsStartTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): records
        flag 1 (0x2L): null
        flag mapping end*/
}
