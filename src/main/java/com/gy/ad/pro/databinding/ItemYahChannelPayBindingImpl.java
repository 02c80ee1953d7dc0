/*
 * Binds a payment channel item to a ChannelsDTO, showing the channel name and hiding the whole
 * item when that name is empty. setPay and observable-field notifications set bits in mDirtyFlags
 * under the instance lock. executeBindings snapshots and clears those bits, computes the name and
 * the visibility, then applies both to the views. Bit 0x1 marks a new channel and bit 0x2 a full
 * invalidation.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;

public class ItemYahChannelPayBindingImpl extends ItemYahChannelPayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views with no binding expression to slots 2 to 5. Slot 1 is the bound name
        // view and slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sc, 2);
        sViewsWithIds.put(R.id.a7q, 3);
        sViewsWithIds.put(R.id.a70, 4);
        sViewsWithIds.put(R.id.a90, 5);
    }

    public ItemYahChannelPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root's view tree, which the other
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemYahChannelPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the pay object. The casts follow the slot
        // numbers above, so ivIconPay comes from slot 2 and tvPrice from slot 5.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the name view carried binding tags, so only those two tags are
        // cleared.
        this.clParent.setTag(null);
        this.tvNamePay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2 so the next pass recomputes every
                // expression.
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
        // Variable id 40 is the only one handled; any other id returns false.
        if (40 == variableId) {
            setPay((com.luck.yah.entity.vm.PayChannelYaHBean.ChannelsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPay(@Nullable com.luck.yah.entity.vm.PayChannelYaHBean.ChannelsDTO Pay) {
        // Observes the channel through local slot 0 before storing it. Passing null unregisters
        // the previous channel.
        updateRegistration(0, Pay);
        this.mPay = Pay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePay((com.luck.yah.entity.vm.PayChannelYaHBean.ChannelsDTO) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePay(com.luck.yah.entity.vm.PayChannelYaHBean.ChannelsDTO Pay, int fieldId) {
        // Only a whole-object notification, field id 0, marks the channel dirty.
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
            // Copying and clearing under the lock keeps any bits another thread sets during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payName = null;
        boolean payNameEmpty = false;
        int payNameVisibility = 0;
        com.luck.yah.entity.vm.PayChannelYaHBean.ChannelsDTO pay = mPay;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null channel leaves payName null, and TextUtils.isEmpty treats null and ""
                // alike, so either case hides clParent. Example: a name of "" gives GONE, while
                // any non-empty name gives VISIBLE.
                if (pay != null) {
                    // read pay.name
                    payName = pay.getName();
                }


                // read TextUtils.isEmpty(pay.name)
                payNameEmpty = android.text.TextUtils.isEmpty(payName);
            // Sets 0x8 for an empty name and 0x4 otherwise, but only in the local copy;
            // mDirtyFlags keeps its cleared value.
            if((dirtyFlags & 0x3L) != 0) {
                if(payNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // hide the whole item when the channel has no name
                payNameVisibility = ((payNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied to the root layout before the name text, and only when bit 0x1
            // or 0x2 was set.
            this.clParent.setVisibility(payNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamePay, payName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pay
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(pay.name) ? View.GONE : View.VISIBLE == false
        flag 3 (0x8L): TextUtils.isEmpty(pay.name) ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
