/*
 * Binds the web layout: the inflated tree is mapped into a six-slot array, the five views are
 * passed to the superclass, and the constructor marks everything dirty and requests a rebind. No
 * observable field is tracked, so after construction invalidateAll (0x2) and executeBindings (0)
 * are the only writers of the dirty flags.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ActivityYahWebBindingImpl extends ActivityYahWebBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Five ids fill slots 1 to 5 with slot 0 for the root; the size 6 below follows from that.
        sViewsWithIds.put(R.id.qo, 1);
        sViewsWithIds.put(R.id.a4m, 2);
        sViewsWithIds.put(R.id.a9d, 3);
        sViewsWithIds.put(R.id.aau, 4);
        sViewsWithIds.put(R.id.g5, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityYahWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityYahWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ProgressBar comes from slot 5 and the WebView from slot 4, since arguments follow
        // the superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other bits; 0x2 alone is enough for
                // hasPendingBindings to report true.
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
        // Only id 56 is accepted; other ids return false and a wrong-typed value fails the cast.
        if (56 == variableId) {
            setWeb((com.luck.yah.entity.vm.OnClickYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeb(@Nullable com.luck.yah.entity.vm.OnClickYaHBean Web) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
