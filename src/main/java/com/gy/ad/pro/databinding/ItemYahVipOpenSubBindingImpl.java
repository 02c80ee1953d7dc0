/*
 * Fills the VIP subscription item from a YaHProductInfo, writing its title into tvTimeVip and its
 * subtitle into mboundView2. Calling setVip registers the product as observed field 0, stores it,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then swaps
 * the flags to zero under the lock and updates both texts if either bit was set. Property changes
 * on the product with field id 0 take the same path through onFieldChange.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.recyclerview2.R;
import com.luck.yah.entity.vm.YaHProductInfo;

public class ItemYahVipOpenSubBindingImpl extends ItemYahVipOpenSubBinding  {

    // XML 根布局无 Include
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 to 6 are located by id; the array holds 7 slots because slots 0 to 2 come from
     * the views' binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uj, 3);
        sViewsWithIds.put(R.id.gv, 4);
        sViewsWithIds.put(R.id.a70, 5);
        sViewsWithIds.put(R.id.a8e, 6);
    }
     
    public final android.widget.TextView mboundView2;
    /**
     * The constructor's invalidateAll call overwrites -1 with 0x2, so the first rebind always
     * updates the texts.
     */
    public long mDirtyFlags = -1L;
    
    public ItemYahVipOpenSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    public ItemYahVipOpenSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], // clParentVip
                (android.widget.LinearLayout) bindings[3],
                (android.widget.TextView) bindings[5], // tvCurrency
                (android.widget.TextView) bindings[6], // tvMoneyVip
                (android.widget.TextView) bindings[1]  // tvTimeVip
        );
        this.clParentVip.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // After mapping, the three tag-located views have their tags reset to null.
        this.tvTimeVip.setTag(null);
        
        setRootTag(root);
        // 初始化所有绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 绑定方法映射
        if (54 == variableId) {
            setVip((YaHProductInfo) variable);
        } else { variableSet = false; }
        return variableSet;
    }

    // 核心 Setter 实现
    @Override
    public void setVip(YaHProductInfo vip) {
        // Moves the listener from the previous product to the new one under local field 0, the id
        // that onFieldChange switches on.
        updateRegistration(0, vip);
        this.mVip = vip;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : return onChangeVip((YaHProductInfo) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVip(YaHProductInfo object, int fieldId) {
        // Only field id 0 counts: bit 0x1 is set and true is returned; any other id leaves the
        // flags untouched.
        if (fieldId == 0) { synchronized(this) { mDirtyFlags |= 0x1L; } return true; }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        // Reading and resetting the flags in one locked step lets updates made during binding set
        // new bits for a later pass.
        synchronized(this) { mDirtyFlags = this.mDirtyFlags; this.mDirtyFlags = 0L; }

        // UI 更新逻辑
        com.luck.yah.entity.vm.YaHProductInfo vip = this.mVip;
        String tvTitleVip = null; // -> vip.getTitle()
        String tvSubTitleVip = null; // -> vip.getSubTitle()

        // For example, after setVip the flags are 0x1 and 0x1 & 0x3 is non-zero, so title and
        // subtitle are read; with a null vip both stay null.
        if ((mDirtyFlags & 0x3L) != 0) {
            if (vip != null) {
                tvTitleVip = vip.getTitle();
                tvSubTitleVip = vip.getSubTitle();
            }
        }

        // Both views are written whenever a bit is set, including when vip is null, in which case
        // they receive null text.
        if ((mDirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, tvSubTitleVip);
            TextViewBindingAdapter.setText(this.tvTimeVip, tvTitleVip);
        }
    }
}
