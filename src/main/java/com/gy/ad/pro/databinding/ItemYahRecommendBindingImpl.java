/*
 * Binds a UserShowsDTO to a recommendation card, putting its nick name into tvNameRecommend.
 * setRecommend and an observed whole-object change of the item set dirty bit 0x1, and
 * invalidateAll sets bit 0x2; each of these schedules a rebind. executeBindings copies and clears
 * the bits under the instance lock and writes the name when either bit is set. The other views are
 * only exposed for code elsewhere to fill.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahRecommendBindingImpl extends ItemYahRecommendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by resource id fill slots 2 to 10. Slot 0 is the card root and slot 1 is the
        // name view, both located by binding tags.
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
    /**
     * The CardView root, kept here because the base class has no field for it.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemYahRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, one for each view index 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemYahRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the binding markers from the root and the name view after mapping. setRootTag
        // then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.tvNameRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than or-ing in the bit. 0x2 alone still passes the
                // 0x3 test in executeBindings.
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
        // Only id 42 is handled. Any other id returns false and changes nothing.
        if (42 == variableId) {
            setRecommend((com.luck.yah.entity.vm.RecommendYaHBean.UserShowsDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommend(@Nullable com.luck.yah.entity.vm.RecommendYaHBean.UserShowsDTO Recommend) {
        // Observes the item as local field 0, dropping the registration of any previous item.
        updateRegistration(0, Recommend);
        this.mRecommend = Recommend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommend((com.luck.yah.entity.vm.RecommendYaHBean.UserShowsDTO) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecommend(com.luck.yah.entity.vm.RecommendYaHBean.UserShowsDTO Recommend, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the item dirty. Other property ids return
        // false, so no rebind follows them.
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
            // Copying and clearing under the lock keeps the bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.luck.yah.entity.vm.RecommendYaHBean.UserShowsDTO recommend = mRecommend;
        java.lang.String recommendNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, and the text view is then set with null
                // instead of being skipped.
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
