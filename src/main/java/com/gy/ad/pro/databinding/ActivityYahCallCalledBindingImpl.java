/*
 * Binds a called-party call screen to one AnchorYaHEntity and shows its name and age. The
 * constructor maps 14 view slots, hands twelve of them to the base class and keeps the root and
 * the age text view as its own fields. It clears the tags on the bound views and marks everything
 * dirty. setCalled sets bit 0x1 and requests a rebind, and executeBindings then takes and clears
 * the flags under the lock and rewrites both texts when bit 0x1 or the full-refresh bit 0x2 is
 * set.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityYahCallCalledBindingImpl extends ActivityYahCallCalledBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Table slots 4 to 13 are found by id; slots 0 to 3 are the root, tvNameCall, the age text
        // view and llHintCalled, matched by layout tag.
        sViewsWithIds.put(androidx.recyclerview2.R.id.v5, 4);
        sViewsWithIds.put(androidx.recyclerview2.R.id.vn, 5);
        sViewsWithIds.put(androidx.recyclerview2.R.id.ve, 6);
        sViewsWithIds.put(androidx.recyclerview2.R.id.tm, 7);
        sViewsWithIds.put(androidx.recyclerview2.R.id.uo, 8);
        sViewsWithIds.put(androidx.recyclerview2.R.id.ha, 9);
        sViewsWithIds.put(androidx.recyclerview2.R.id.s1, 10);
        sViewsWithIds.put(androidx.recyclerview2.R.id.a6k, 11);
        sViewsWithIds.put(androidx.recyclerview2.R.id.qa, 12);
        sViewsWithIds.put(androidx.recyclerview2.R.id.a7k, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityYahCallCalledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must exceed the highest slot index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityYahCallCalledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.gy.ad.pro.views.CallMinDiamondProView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.llHintCalled.setTag(null);
        // The root and slot 2 get their own fields because the base class has none for them; slot
        // 2 receives the age text.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNameCall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning it discards the starting all-ones value.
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
        // Only variable id 11 is accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            setCalled((com.luck.yah.entity.room.data.AnchorYaHEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalled(@Nullable com.luck.yah.entity.room.data.AnchorYaHEntity Called) {
        // The entity is stored without an observer, so edits inside it show only after setCalled
        // is called again.
        this.mCalled = Called;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calledNameString = null;
        // calledAge keeps 0 when the entity is null, so the age view shows "0"; an age of 31 shows
        // "31".
        int calledAge = 0;
        com.luck.yah.entity.room.data.AnchorYaHEntity called = mCalled;
        java.lang.String stringValueOfCalledAge = null;

        // 0x3 covers the entity bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (called != null) {
                    // read called.age
                    calledAge = called.getAge();
                    // read called.name
                    calledNameString = called.getName();
                }


                // read String.valueOf(called.age)
                stringValueOfCalledAge = java.lang.String.valueOf(calledAge);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfCalledAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCall, calledNameString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, nothing can report a change here, so false is
        // returned every time.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): called
        flag 1 (0x2L): null
    flag mapping end*/
}
