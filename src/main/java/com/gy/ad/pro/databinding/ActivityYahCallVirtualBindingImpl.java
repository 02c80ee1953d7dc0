/*
 * Maps the virtual-call layout into 24 slots and binds one variable, an AnchorYaHEntity, whose
 * name and age fill tvNameCall and tvAgeMatch. setVirtual stores the entity, sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock, and if either bit is set it reads name and age and writes both texts. With a local
 * field count of 0 nothing inside the entity is observed, so onFieldChange never marks anything
 * dirty.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityYahCallVirtualBindingImpl extends ActivityYahCallVirtualBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 4–23. Slots 0–3 are found by tag: the root clParent, flWindowVirtual,
        // tvNameCall and tvAgeMatch, which are the four views whose tags the constructor clears.
        sViewsWithIds.put(androidx.recyclerview2.R.id.pi, 4);
        sViewsWithIds.put(androidx.recyclerview2.R.id.ii, 5);
        sViewsWithIds.put(androidx.recyclerview2.R.id.tj, 6);
        sViewsWithIds.put(androidx.recyclerview2.R.id.uj, 7);
        sViewsWithIds.put(androidx.recyclerview2.R.id.sx, 8);
        sViewsWithIds.put(androidx.recyclerview2.R.id.j1, 9);
        sViewsWithIds.put(androidx.recyclerview2.R.id.qc, 10);
        sViewsWithIds.put(androidx.recyclerview2.R.id.tc, 11);
        sViewsWithIds.put(androidx.recyclerview2.R.id.a9r, 12);
        sViewsWithIds.put(androidx.recyclerview2.R.id.s3, 13);
        sViewsWithIds.put(androidx.recyclerview2.R.id.a6k, 14);
        sViewsWithIds.put(androidx.recyclerview2.R.id.rx, 15);
        sViewsWithIds.put(androidx.recyclerview2.R.id.rk, 16);
        sViewsWithIds.put(androidx.recyclerview2.R.id.lh, 17);
        sViewsWithIds.put(androidx.recyclerview2.R.id.nb, 18);
        sViewsWithIds.put(androidx.recyclerview2.R.id.tq, 19);
        sViewsWithIds.put(androidx.recyclerview2.R.id.aaa, 20);
        sViewsWithIds.put(androidx.recyclerview2.R.id.v7, 21);
        sViewsWithIds.put(androidx.recyclerview2.R.id.a6t, 22);
        sViewsWithIds.put(androidx.recyclerview2.R.id.sg, 23);
    }

    public ActivityYahCallVirtualBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the four tagged views plus the 20 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityYahCallVirtualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so updateRegistration is never needed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.luck.yah.basicyah.views.DragYaHLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[20]
            );
        this.clParent.setTag(null);
        this.flWindowVirtual.setTag(null);
        this.tvAgeMatch.setTag(null);
        this.tvNameCall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and it meets the mask 0x3 in executeBindings.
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
        // Only id 55 is known here. Any other id returns false.
        if (55 == variableId) {
            setVirtual((com.luck.yah.entity.room.data.AnchorYaHEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVirtual(@Nullable com.luck.yah.entity.room.data.AnchorYaHEntity Virtual) {
        this.mVirtual = Virtual;
        synchronized(this) {
            // Bit 0x1 meets the mask 0x3, so the next pass rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.luck.yah.entity.room.data.AnchorYaHEntity virtual = mVirtual;
        int virtualAge = 0;
        java.lang.String virtualNvAge = null;
        java.lang.String virtualName = null;

        // Example: after only setVirtual, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so both values
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null entity the defaults stay: age 0 and name null.
                if (virtual != null) {
                    // read virtual.age
                    virtualAge = virtual.getAge();
                    // read virtual.name
                    virtualName = virtual.getName();
                }


                // read String.valueOf(virtual.age)
                virtualNvAge = java.lang.String.valueOf(virtualAge);
        }
        // Values are read above and written here under the same mask, so a pass writes both texts
        // or neither.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeMatch, virtualNvAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCall, virtualName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): virtual
        flag 1 (0x2L): null
    flag mapping end*/
}
