/*
 * Binds a YaHProductInfo into an end-of-call item. tvDiamondEnd shows the diamond count and tvGive
 * shows the subtitle, both converted with String.valueOf. setVariable with id 28, or setItem
 * directly, stores the item, watches it as local field 0 and schedules a rebind. executeBindings
 * reads the pending bits once, clears them, and rewrites both texts whenever either bit is set.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahEndCallBottomBindingImpl extends ItemYahEndCallBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views found by resource id take slots 3 to 7. Slots 0 to 2 are the root,
        // tvDiamondEnd and tvGive, which are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.t6, 3);
        sViewsWithIds.put(R.id.rl, 4);
        sViewsWithIds.put(R.id.il, 5);
        sViewsWithIds.put(R.id.a71, 6);
        sViewsWithIds.put(R.id.a8d, 7);
    }

    public ItemYahEndCallBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, which the three-argument constructor casts in the order the
        // base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemYahEndCallBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The tags on the three bound views are cleared after lookup.
        this.clParent.setTag(null);
        this.tvDiamondEnd.setTag(null);
        this.tvGive.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so both texts are set once even with no
        // item.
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
        // Variable id 28 is the only one this layout accepts; other ids return false.
        if (28 == variableId) {
            setItem((com.luck.yah.entity.vm.YaHProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.luck.yah.entity.vm.YaHProductInfo Item) {
        // Detaches the observer from any earlier item and attaches it to this one, so only the
        // current item's notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.luck.yah.entity.vm.YaHProductInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.luck.yah.entity.vm.YaHProductInfo Item, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1; any other field id returns false.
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
            // Snapshot and reset under the lock, so an update that arrives while binding sets a
            // new bit rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.luck.yah.entity.vm.YaHProductInfo item = mItem;
        java.lang.Integer itemDiamond = null;
        java.lang.String itemSubTitle = null;
        java.lang.String javaLangStringValueOfItemDiamond = null;
        java.lang.String javaLangStringValueOfItemSubTitle = null;

        // Bit 0x1 (item changed) or bit 0x2 (invalidateAll) takes this branch; for example, flags
        // 0x1 give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.diamond
                    itemDiamond = item.getDiamond();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }


                // read String.valueOf(item.diamond)
                javaLangStringValueOfItemDiamond = java.lang.String.valueOf(ViewDataBinding.safeUnbox(itemDiamond));
                // read String.valueOf(item.subTitle)
                javaLangStringValueOfItemSubTitle = java.lang.String.valueOf(itemSubTitle);
        }
        // Same mask as the read branch, so views are only touched when their values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondEnd, javaLangStringValueOfItemDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGive, javaLangStringValueOfItemSubTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
