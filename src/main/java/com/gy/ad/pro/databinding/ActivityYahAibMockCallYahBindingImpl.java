/*
 * Binds one AnchorwomanYaHBean, the mock variable, to two text views: its age, turned into a
 * string, and its nickname. Setting the variable, or a whole-object change event from it, sets bit
 * 0 of mDirtyFlags and asks for a rebind, while invalidateAll sets bit 1. executeBindings later
 * takes and clears those bits under the lock and writes both texts if either bit was set. The
 * other views found in the layout are handed to the superclass as fields without being bound here.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.recyclerview2.R;

public class ActivityYahAibMockCallYahBindingImpl extends ActivityYahAibMockCallYahBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 through 15 come from this
        // table, and slots 0 to 2 hold the root and the two tagged views, which gives the array
        // size of 16 used by the first constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ga, 3);
        sViewsWithIds.put(R.id.vn, 4);
        sViewsWithIds.put(R.id.jr, 5);
        sViewsWithIds.put(R.id.a0k, 6);
        sViewsWithIds.put(R.id.tm, 7);
        sViewsWithIds.put(R.id.uo, 8);
        sViewsWithIds.put(R.id.ha, 9);
        sViewsWithIds.put(R.id.s1, 10);
        sViewsWithIds.put(R.id.a6k, 11);
        sViewsWithIds.put(R.id.qa, 12);
        sViewsWithIds.put(R.id.v6, 13);
        sViewsWithIds.put(R.id.a7x, 14);
        sViewsWithIds.put(R.id.tw, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityYahAibMockCallYahBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-slot array by tag or by the id table; the
        // second constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityYahAibMockCallYahBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single mock slot 0 used by
        // updateRegistration. Each cast relies on the layout having that view type at that index.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.gy.ad.pro.views.CallMinDiamondProView) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNameCall.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings writes both texts even
        // before setMock is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value so that only bit 1
                // remains.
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
        // 35 is the id for mock. Any other id returns false, so the caller learns the variable
        // does not belong to this binding.
        if (35 == variableId) {
            setMock((com.luck.yah.entity.vm.AnchorwomanYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMock(@Nullable com.luck.yah.entity.vm.AnchorwomanYaHBean Mock) {
        // Moves the change listener from the previous bean to this one on local slot 0, so its
        // events reach onFieldChange.
        updateRegistration(0, Mock);
        this.mMock = Mock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only slot registered, which matches the 1 passed to the superclass.
            return onChangeMock((com.luck.yah.entity.vm.AnchorwomanYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMock(com.luck.yah.entity.vm.AnchorwomanYaHBean Mock, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property returns false and sets no flag, so no rebind follows from
        // it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setMock arriving during binding
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfMockAge = null;
        int mockAge = 0;
        java.lang.String mockNickName = null;
        com.luck.yah.entity.vm.AnchorwomanYaHBean Mock = mMock;

        // 0x3 covers both the mock bit and the invalidate bit. For example, after setMock with age
        // 27 the flags are 0x1, 0x1 & 0x3 is nonzero, and the age view gets "27".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null mock the defaults stay, so the age view shows "0" and the name view
                // is given null.
                if (Mock != null) {
                    // read Mock.age
                    mockAge = Mock.getAge();
                    // read Mock.nickName
                    mockNickName = Mock.getNickName();
                }


                // read String.valueOf(Mock.age)
                javaLangStringValueOfMockAge = java.lang.String.valueOf(mockAge);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringValueOfMockAge);
            TextViewBindingAdapter.setText(this.tvNameCall, mockNickName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mock
        flag 1 (0x2L): null
    flag mapping end*/
}
