/*
 * Binds one AnchorsDTO to a recommendation item. The constructor maps 11 views, passes ten to the
 * base class, keeps the root CardView and schedules a first pass. setRecommend registers the entry
 * as observable slot 0, so both replacing it and a whole-object change notification from it set
 * dirty bit 0x1. executeBindings clears the flags and writes the entry's nickname into
 * tvNameRecommend.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;
import com.luck.yah.entity.vm.RecommendAnchorsYaHBean;

public class ItemYahAnchorCallRecommendBindingImpl extends ItemYahAnchorCallRecommendBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 2 to 10 by view id; slot 0 is the root CardView and slot 1 is
        // tvNameRecommend, which are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.je, 2);
        sViewsWithIds.put(R.id.sd, 3);
        sViewsWithIds.put(R.id.ha, 4);
        sViewsWithIds.put(R.id.tg, 5);
        sViewsWithIds.put(R.id.r1, 6);
        sViewsWithIds.put(R.id.q_, 7);
        sViewsWithIds.put(R.id.uz, 8);
        sViewsWithIds.put(R.id.rg, 9);
        sViewsWithIds.put(R.id.a6z, 10);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * 11 slots is the highest mapped index, 10, plus one.
     */
    public ItemYahAnchorCallRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemYahAnchorCallRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single registration slot, 0, used by setRecommend.
        super(bindingComponent, root, 1
            , (com.gy.ad.pro.views.CallMinDiamondProView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Replaced by 0x2 in invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1;

        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameRecommend.setTag(null);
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
        if (42 == variableId) {
            setRecommend((RecommendAnchorsYaHBean.AnchorsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration stops observing the previous entry and starts observing the new one, or
     * observes nothing when it is null, before the field is replaced.
     */
    public void setRecommend(@Nullable RecommendAnchorsYaHBean.AnchorsDTO Recommend) {
        updateRegistration(0, Recommend);
        this.mRecommend = Recommend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Routes change callbacks from registration slot 0 to onChangeRecommend; the result says
     * whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommend((RecommendAnchorsYaHBean.AnchorsDTO) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the item dirty; a notification carrying any other id returns false and
     * triggers no rebind.
     */
    public final boolean onChangeRecommend(RecommendAnchorsYaHBean.AnchorsDTO Recommend, int fieldId) {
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
        // The flags are copied and reset under the lock, so a change arriving mid-pass sets new
        // bits and is bound in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendNickName = null;
        com.luck.yah.entity.vm.RecommendAnchorsYaHBean.AnchorsDTO recommend = mRecommend;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the nickname null, and setText then clears tvNameRecommend.
                if (recommend != null) {
                    // read recommend.nickName
                    recommendNickName = recommend.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameRecommend, recommendNickName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommend
        flag 1 (0x2L): null
    flag mapping end*/
}
