/*
 * Concrete binding for the image item. The first constructor maps the inflated tree into a
 * four-slot array, and the second passes the typed views to the base class and schedules a first
 * bind. Pending work is kept in one dirty-flag word guarded by synchronized(this). invalidateAll
 * and field changes set bits in it, hasPendingBindings tests it, and executeBindings only clears
 * it, since no view is driven by data here.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahImgBindingImpl extends ItemYahImgBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps child view ids to slots 1 to 3 of the bindings array. Slot 0 is left for the root,
     * which the constructor casts to clImg, so the array size passed to mapBindings is 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 records a reported change of the img field and bit 0x2 a full invalidation. The
     * initial -1L has every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.hh, 1);
        sViewsWithIds.put(R.id.sd, 2);
        sViewsWithIds.put(R.id.aao, 3);
    }

    public ItemYahImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemYahImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.clImg.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only layout variable id 25 is accepted, and the object is cast to MediaDTO. Any other id
        // returns false, so the caller can tell that the variable was not taken.
        if (25 == variableId) {
            setImg((com.luck.yah.entity.vm.MyPhotoYaHBean.MediaDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The variable is declared in the layout but not bound to any view.
    @Override
    public void setImg(com.luck.yah.entity.vm.MyPhotoYaHBean.MediaDTO Img) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImg((com.luck.yah.entity.vm.MyPhotoYaHBean.MediaDTO) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImg(com.luck.yah.entity.vm.MyPhotoYaHBean.MediaDTO Img, int fieldId) {
        // Only field id 0 sets the dirty bit and returns true; any other field id leaves the flags
        // unchanged and returns false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
