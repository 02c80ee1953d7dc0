/*
 * Binds a YaHProductInfo into an item view. tvDiamondUser shows the item's diamond count as text,
 * and the untyped TextView in slot 2 shows its subtitle. Setting the item through setVariable or
 * setDiamond sets bit 0x1 in mDirtyFlags and schedules a rebind, and so does a whole-object change
 * that the item reports. executeBindings later snapshots and clears those bits, then writes both
 * texts. invalidateAll, called from the constructor, forces a first pass even while no item is
 * set.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahDiamondUserBindingImpl extends ItemYahDiamondUserBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id fill binding slots 3 to 7. Slots 0 to 2 hold the root and the
        // two views located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rn, 3);
        sViewsWithIds.put(R.id.uj, 4);
        sViewsWithIds.put(R.id.gv, 5);
        sViewsWithIds.put(R.id.a70, 6);
        sViewsWithIds.put(R.id.a8e, 7);
    }
    /**
     * Subtitle view; the base class has no field for it, so this class keeps its own reference.
     */
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemYahDiamondUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 8 view slots, which the
        // three-argument constructor casts into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemYahDiamondUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: only the item is observed, as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to find the bound views are cleared once the views are captured.
        this.clParentDia.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDiamondUser.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts are written even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. Bit 0x2 alone still passes the
                // 0x3 mask in executeBindings, so every bound text is rewritten.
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
        // Only variable id 19 belongs to this layout. Any other id returns false and leaves the
        // state untouched.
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
        // Moves the change observer from the previous item to this one, so notifications from an
        // old item stop marking this binding dirty.
        updateRegistration(0, Diamond);
        this.mDiamond = Diamond;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable itself was replaced.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiamond((com.luck.yah.entity.vm.YaHProductInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDiamond(com.luck.yah.entity.vm.YaHProductInfo Diamond, int fieldId) {
        // Only field id 0 marks the item dirty. A change reported for any other property id
        // returns false and schedules nothing here.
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
            // The flags are snapshotted and cleared under the lock. A setter that runs during
            // binding then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.luck.yah.entity.vm.YaHProductInfo diamond = mDiamond;
        java.lang.Integer diamondDiamond = null;
        java.lang.String diamondSubTitle = null;
        java.lang.String javaLangStringValueOfDiamondDiamond = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs.
        // With no item, safeUnbox of a null Integer gives 0, so the diamond text becomes "0" and
        // the subtitle stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (diamond != null) {
                    // read diamond.subTitle
                    diamondSubTitle = diamond.getSubTitle();
                    // read diamond.diamond
                    diamondDiamond = diamond.getDiamond();
                }


                // read String.valueOf(diamond.diamond)
                javaLangStringValueOfDiamondDiamond = java.lang.String.valueOf(ViewDataBinding.safeUnbox(diamondDiamond));
        }
        // The mask is the same as above, so the texts are written exactly when the values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, diamondSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondUser, javaLangStringValueOfDiamondDiamond);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diamond
        flag 1 (0x2L): null
    flag mapping end*/
}
