/*
 * Wires the views of a video or photo grid item into a data binding holder that accepts a
 * MyPhotoYaHBean variable but writes no view itself. invalidateAll and onChangeImg set dirty bits
 * under the instance lock, and executeBindings only clears them, so hasPendingBindings reports
 * false after a pass.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahVideoBindingImpl extends ItemYahVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Three views found by resource id take slots 1 to 3. Slot 0 is the root, which is located
        // by its binding tag.
        sViewsWithIds.put(R.id.hh, 1);
        sViewsWithIds.put(R.id.sd, 2);
        sViewsWithIds.put(R.id.aao, 3);
    }

    public ItemYahVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, one for each view index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemYahVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // clImg is slot 0, the root. Its binding tag is cleared, and setRootTag then tags it with
        // this binding.
        this.clImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, which is pending until the next executeBindings
                // pass.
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
        // Only id 25 is recognised. Any other id returns false.
        if (25 == variableId) {
            setImg((com.luck.yah.entity.vm.MyPhotoYaHBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImg(@Nullable com.luck.yah.entity.vm.MyPhotoYaHBean Img) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImg((com.luck.yah.entity.vm.MyPhotoYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImg(com.luck.yah.entity.vm.MyPhotoYaHBean Img, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1, and the true result makes the base
        // class schedule a rebind.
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
            // Only the flags are copied and cleared, because no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): img
        flag 1 (0x2L): null
    flag mapping end*/
}
