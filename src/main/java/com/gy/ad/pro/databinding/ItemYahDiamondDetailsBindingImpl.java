/*
 * Binds a diamond-details row to a FlowsDTO. setDetails stores the entry and sets bit 0x1, and
 * executeBindings later writes its finished time into one text view and its diamond value and
 * color into another. The entry is not registered for observation, so edits to its fields show
 * only after setDetails is called again or the binding is invalidated.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahDiamondDetailsBindingImpl extends ItemYahDiamondDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the type view, slot 3, is found by id. Slots 1 and 2 are the bound text views and
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a_2, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemYahDiamondDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemYahDiamondDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local field slots nothing is registered for observation, and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root after the bound views' layout tags are cleared, then
        // queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full read on the next pass, replacing the all-ones start value.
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
        // Id 17 is the only accepted variable; any other id returns false.
        if (17 == variableId) {
            setDetails((com.luck.yah.entity.vm.DiamondDetailsYaHBean.FlowsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetails(@Nullable com.luck.yah.entity.vm.DiamondDetailsYaHBean.FlowsDTO Details) {
        // There is no updateRegistration call here, so only this setter and invalidateAll mark the
        // entry dirty.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set concurrently are kept for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailsColor = 0;
        java.lang.String detailsFinishedTime = null;
        com.luck.yah.entity.vm.DiamondDetailsYaHBean.FlowsDTO details = mDetails;
        java.lang.String detailsDiamond = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the color at 0 and both strings null. Example: after
                // setDetails(null) the snapshot is 0x1, so the views get empty text and color 0,
                // which is fully transparent.
                if (details != null) {
                    // read details.color
                    detailsColor = details.getColor();
                    // read details.diamond
                    detailsDiamond = details.getDiamond();
                    // read details.finishedTime
                    detailsFinishedTime = details.getFinishedTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailsFinishedTime);
            // The color is set before the text on the same view, and both come from the same
            // entry.
            this.mboundView2.setTextColor(detailsColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsDiamond);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
