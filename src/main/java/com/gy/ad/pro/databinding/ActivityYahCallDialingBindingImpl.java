/*
 * Binds a dialing screen to one observable AnchorwomanYaHBean and shows its nick name and age.
 * Unlike a plain setter, setDialing registers the bean in observable slot 0, so a whole-object
 * change notification from the bean reaches onChangeDialing. That callback sets the same dirty bit
 * 0x1 as the setter. executeBindings takes and clears the flags under the lock, reads the bean
 * once, and rewrites both texts when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityYahCallDialingBindingImpl extends ActivityYahCallDialingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id; slots 0 to 2 are the root, tvNameCall and the age text
        // view, which are found by layout tag.
        sViewsWithIds.put(androidx.recyclerview2.R.id.vn, 3);
        sViewsWithIds.put(androidx.recyclerview2.R.id.tn, 4);
        sViewsWithIds.put(androidx.recyclerview2.R.id.a_7, 5);
        sViewsWithIds.put(androidx.recyclerview2.R.id.a7x, 6);
        sViewsWithIds.put(androidx.recyclerview2.R.id.s2, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityYahCallDialingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityYahCallDialingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which setDialing fills with updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root and slot 2 are kept here because the base class has no fields for them; slot 2
        // shows the age.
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
                // Full-refresh bit; both texts are rewritten on the next bind.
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
        // Only variable id 18 is accepted; other ids return false.
        if (18 == variableId) {
            setDialing((com.luck.yah.entity.vm.AnchorwomanYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialing(@Nullable com.luck.yah.entity.vm.AnchorwomanYaHBean Dialing) {
        // Replaces the listener in slot 0: the previous bean stops reporting changes and the new
        // one starts. Passing null removes the listener.
        updateRegistration(0, Dialing);
        this.mDialing = Dialing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialing((com.luck.yah.entity.vm.AnchorwomanYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDialing(com.luck.yah.entity.vm.AnchorwomanYaHBean Dialing, int fieldId) {
        // Only field id 0 marks the bean dirty and returns true; a change reported under any other
        // field id returns false and leaves the texts as they are.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once after the flags are taken, so a single pass uses one consistent
        // object.
        com.luck.yah.entity.vm.AnchorwomanYaHBean dialing = mDialing;
        java.lang.String dialingNickName = null;
        int dialingAge = 0;
        java.lang.String stringValueOfDialingAge = null;

        // 0x3 covers the bean bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dialing != null) {
                    // read dialing.nickName
                    dialingNickName = dialing.getNickName();
                    // read dialing.age
                    dialingAge = dialing.getAge();
                }


                // read String.valueOf(dialing.age)
                stringValueOfDialingAge = java.lang.String.valueOf(dialingAge);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDialingAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCall, dialingNickName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialing
        flag 1 (0x2L): null
    flag mapping end*/
}
