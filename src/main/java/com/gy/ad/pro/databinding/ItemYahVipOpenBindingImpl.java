/*
 * Binds a YaHProductInfo to the VIP plan item: the product's title goes into tvTimeVip and its
 * subtitle into the text view kept as mboundView2. setVip registers the product as local field 0,
 * stores it in mVip, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, and it rewrites both texts when either a variable change or a
 * full invalidation is pending.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.recyclerview2.R;
import com.luck.yah.entity.vm.YaHProductInfo;

public class ItemYahVipOpenBindingImpl extends ItemYahVipOpenBinding  {

    // XML 根布局无 Include
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 3 to 6. Slots 0 to 2 are views found through their binding tags instead:
     * the root clParentVip, tvTimeVip and mboundView2.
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
    public long mDirtyFlags = -1L;
    
    public ItemYahVipOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    public ItemYahVipOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as clParentVip, and slot 4 is passed as the constructor's
        // clRoot argument.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], 
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], 
                (android.widget.LinearLayout) bindings[3], 
                (android.widget.TextView) bindings[5], 
                (android.widget.TextView) bindings[6], 
                (android.widget.TextView) bindings[1]
        );
        this.clParentVip.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The three tag-mapped views have their tags cleared once the array is built.
        this.tvTimeVip.setTag(null);
        
        setRootTag(root);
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
        // 54 是 vip 变量的绑定 id
        if (54 == variableId) {
            setVip((YaHProductInfo) variable);
        } else { variableSet = false; }
        return variableSet;
    }

    // 核心 Setter 实现
    @Override
    public void setVip(YaHProductInfo vip) {
        // Moves the change listener from any previous product to this one, so later changes to it
        // arrive at onFieldChange as local field 0.
        updateRegistration(0, vip);
        this.mVip = vip;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        // Tells listeners on this binding that property 54 changed, before the rebind is
        // scheduled.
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
        // Field id 0 sets bit 0x1, which makes the next executeBindings reread both texts; other
        // field ids are ignored.
        if (fieldId == 0) { synchronized(this) { mDirtyFlags |= 0x1L; } return true; }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while the
        // views are being set adds fresh bits and gets its own pass instead of being lost.
        long mDirtyFlags = 0L;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        
        // UI 更新逻辑：处理 TextView 文本
        YaHProductInfo vip = this.mVip;
        String title = null; 
        String subTitle = null; 
        
        // 只有当 dirtyFlags 不为 0 且 vip 数据源不为 null 时才读取数据
        if ((mDirtyFlags & 0x3L) != 0) {
            if (vip != null) {
                title = vip.getTitle(); 
                subTitle = vip.getSubTitle();
            }
        }
        
        // This runs even when vip is null, in which case both text views are passed null.
        if ((mDirtyFlags & 0x3L) != 0) {
            // mboundView2 (text from vip.getSubTitle())
            TextViewBindingAdapter.setText(this.mboundView2, subTitle);

            // TextView tvTimeVip (text from vip.getTitle())
            TextViewBindingAdapter.setText(this.tvTimeVip, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vip
    flag mapping end*/
}
