/*
 * Binds the video-list layout and tracks one observable local field. The constructor maps the tree
 * into a four-slot array, passes the views up and calls invalidateAll, which sets flag 0x2 and
 * requests a rebind. A change on local field 0 with field id 0 reaches onChangeVideo, which sets
 * 0x1. hasPendingBindings is true while any bit is set, and executeBindings resets the flags.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ActivityYahVideoListBindingImpl extends ActivityYahVideoListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Three ids in slots 1 to 3, root in slot 0, hence the size 4 below.
        sViewsWithIds.put(R.id.qn, 1);
        sViewsWithIds.put(R.id.a4h, 2);
        sViewsWithIds.put(R.id.a1_, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityYahVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityYahVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count that makes localFieldId 0 valid in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 52 is accepted; any other id returns false.
        if (52 == variableId) {
            setVideo((com.luck.yah.entity.vm.VideoListYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable com.luck.yah.entity.vm.VideoListYaHBean Video) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast to the video bean; local field ids other than 0 fall through
                // to false.
                return onChangeVideo((com.luck.yah.entity.vm.VideoListYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVideo(com.luck.yah.entity.vm.VideoListYaHBean Video, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind, e.g.
        // flags 0 become 0x1; any other field id leaves the flags alone and returns false.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
