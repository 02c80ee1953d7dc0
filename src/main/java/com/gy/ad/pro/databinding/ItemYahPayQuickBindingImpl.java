/*
 * Binds a YaHProductInfo to a quick-pay list item, putting the diamond count into tvDiamond and
 * the subtitle into tvGive. setDiamond and an observed whole-object change of the product set
 * dirty bit 0x1, and invalidateAll sets bit 0x2; each of these leads to a rebind. executeBindings
 * copies and clears the bits and writes both texts when either bit is set. The flags are shared
 * between the setters and the binding pass, and they are only read or written under the instance
 * lock.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahPayQuickBindingImpl extends ItemYahPayQuickBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by resource id go to slots 3 to 8 of the bindings array. Slots 0 to 2 hold
        // the root and the two bound text views, which mapBindings locates by their binding tags
        // instead.
        sViewsWithIds.put(R.id.rm, 3);
        sViewsWithIds.put(R.id.uj, 4);
        sViewsWithIds.put(R.id.pr, 5);
        sViewsWithIds.put(R.id.a70, 6);
        sViewsWithIds.put(R.id.a90, 7);
        sViewsWithIds.put(R.id.t7, 8);
    }

    public ItemYahPayQuickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, one slot for each view index 0 to 8 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemYahPayQuickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the product that setDiamond
        // registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers from the mapped views. setRootTag then
        // tags the root with this binding.
        this.clParentPayQuick.setTag(null);
        this.tvDiamond.setTag(null);
        this.tvGive.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass writes both texts even if no product is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops any pending 0x1 bit, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so everything is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that applies
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted. For any other id nothing is stored, and false tells the
        // caller that this layout has no such variable.
        if (19 == variableId) {
            setDiamond((com.luck.yah.entity.vm.YaHProductInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiamond(@Nullable com.luck.yah.entity.vm.YaHProductInfo Diamond) {
        // Registers the new product as observed local field 0, replacing any earlier registration,
        // so later change notifications reach onFieldChange.
        updateRegistration(0, Diamond);
        this.mDiamond = Diamond;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 19 that setVariable accepts, telling listeners on this binding that the
        // variable changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result makes the base class request a rebind.
                return onChangeDiamond((com.luck.yah.entity.vm.YaHProductInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDiamond(com.luck.yah.entity.vm.YaHProductInfo Diamond, int fieldId) {
        // Only fieldId 0, the data binding id for a change of all properties, marks the product
        // dirty. A notification for a single property returns false and triggers no rebind.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer diamondDiamond = null;
        java.lang.String stringValueOfTvGid = "0";
        com.luck.yah.entity.vm.YaHProductInfo diamond = mDiamond;
        int diamondDiamondInt = 0;
        java.lang.String diamondSubTitle = null;
        java.lang.String stringValueOfDiamondDiamond = "0";

        // Bit 0x1 (product changed) or bit 0x2 (invalidateAll) selects this branch, and the
        // default values above are overwritten whenever it runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product both values stay null. The diamond text then becomes "0",
                // and String.valueOf turns the null subtitle into the text "null".
                if (diamond != null) {
                    // read diamond.subTitle
                    diamondSubTitle = diamond.getSubTitle();
                    // read diamond.diamond
                    diamondDiamond = diamond.getDiamond();
                }


                // read String.valueOf(diamond.subTitle)
                stringValueOfTvGid = java.lang.String.valueOf(diamondSubTitle);


                // Unboxing is guarded, so a null diamond count shows as 0. A product whose count
                // is 120 gives the text "120".
                if (diamondDiamond != null) {
                    // read diamond.diamond.intValue()
                    diamondDiamondInt = diamondDiamond.intValue();
                }


                // read String.valueOf(diamond.diamond.intValue())
                stringValueOfDiamondDiamond = java.lang.String.valueOf(diamondDiamondInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the reads, so the texts are only written in a pass where they
            // were recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, stringValueOfDiamondDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGive, stringValueOfTvGid);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diamond
        flag 1 (0x2L): null
    flag mapping end*/
}
