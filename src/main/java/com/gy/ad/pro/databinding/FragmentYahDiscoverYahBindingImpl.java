/*
 * Binds the discover screen's layout and drives one view from code: the visibility of the guide
 * panel clGuiDiscoverYah, taken from the static BasicConstantYaH.DISCOVER_GUI_YAH. The constructor
 * maps views into slots, hands them to the base class and calls invalidateAll, which sets flag 0x2
 * and schedules executeBindings. executeBindings snapshots and clears mDirtyFlags under the lock,
 * and updates visibility only when 0x2 is in the snapshot. A change to the discover bean sets only
 * 0x1, so it leaves the guide as it is.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;
import com.luck.yah.basicyah.BasicConstantYaH;

public class FragmentYahDiscoverYahBindingImpl extends FragmentYahDiscoverYahBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 14 come from ids. Slots 0 (the root) and 1 (the guide panel) have no entry,
        // and mapBindings fills 15 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aah, 2);
        sViewsWithIds.put(R.id.oo, 3);
        sViewsWithIds.put(R.id.a5n, 4);
        sViewsWithIds.put(R.id.a6a, 5);
        sViewsWithIds.put(R.id.yd, 6);
        sViewsWithIds.put(R.id.a0n, 7);
        sViewsWithIds.put(R.id.pr, 8);
        sViewsWithIds.put(R.id.a52, 9);
        sViewsWithIds.put(R.id.sf, 10);
        sViewsWithIds.put(R.id.a9f, 11);
        sViewsWithIds.put(R.id.t4, 12);
        sViewsWithIds.put(R.id.r9, 13);
        sViewsWithIds.put(R.id.a6n, 14);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentYahDiscoverYahBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentYahDiscoverYahBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order; for example ivChat is slot 3 and tvTitle is
        // slot 4. A slot whose view does not fit its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.gy.ad.pro.views.CardStackYaHLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            );
        // Slots 0 and 1, which have no id entry, are found by mapBindings through their view tags,
        // and those tags are cleared once the references are held.
        this.clGuiDiscoverYah.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only id 20 is accepted and any other id returns false. A non-null value that is not a
        // BaseYaHBean throws on the cast.
        if (20 == variableId) {
            setDiscover((com.luck.yah.entity.vm.BaseYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscover(@Nullable com.luck.yah.entity.vm.BaseYaHBean discover) {
        // The bound value is not kept.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscover((com.luck.yah.entity.vm.BaseYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDiscover(com.luck.yah.entity.vm.BaseYaHBean discover, int fieldId) {
        // Field id 0 sets 0x1. Because executeBindings tests only 0x2, this makes
        // hasPendingBindings true but changes no view.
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
            // Copying and clearing under the lock means a flag set while the views are updated
            // waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int discoverGuiVisibility = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // The constant is read on every full rebind, so a new value shows only after
            // invalidateAll.
            boolean discoverGuiYah = BasicConstantYaH.DISCOVER_GUI_YAH;
            if((dirtyFlags & 0x2L) != 0) {
                // 0x8 and 0x4 record the chosen branch in the local copy only; mDirtyFlags is not
                // touched.
                if(discoverGuiYah) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the guide is hidden (GONE) unless enabled
                discoverGuiVisibility = discoverGuiYah ? 0 : 8;
        }
        // Example: after invalidateAll the snapshot is 0x2, so with the constant true the panel
        // gets 0 (visible). A snapshot of 0x1 skips this step, and the panel keeps its last
        // visibility.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clGuiDiscoverYah.setVisibility(discoverGuiVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discover
        flag 1 (0x2L): null
        flag 2 (0x4L): BasicConstantYaH.DISCOVER_GUI_YAH is false
        flag 3 (0x8L): BasicConstantYaH.DISCOVER_GUI_YAH is true
    flag mapping end*/
}
