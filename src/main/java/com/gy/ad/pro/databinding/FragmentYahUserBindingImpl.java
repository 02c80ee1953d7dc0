/*
 * Binds one user entity to a scrolling profile screen. The constructor collects 33 views from the
 * inflated root into an array, hands most of them to the superclass constructor, keeps the root
 * and two text views itself, and then schedules a first pass. setUser, or setVariable with id 50,
 * stores the entity, sets dirty bit 0x1 and asks for a rebind. executeBindings then copies and
 * clears mDirtyFlags and writes age, balance, shown uid and nickname into four text views. The
 * setters and the binding pass touch the dirty flags only inside synchronized(this).
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class FragmentYahUserBindingImpl extends FragmentYahUserBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings gets no include
     * information.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, covering slots 5 to 32; slots 0 to 4 are not
     * in this table and hold the root and the text views that this class binds or clears tags on.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aah, 5);
        sViewsWithIds.put(R.id.nf, 6);
        sViewsWithIds.put(R.id.a0r, 7);
        sViewsWithIds.put(R.id.a0l, 8);
        sViewsWithIds.put(R.id.se, 9);
        sViewsWithIds.put(R.id.ti, 10);
        sViewsWithIds.put(R.id.un, 11);
        sViewsWithIds.put(R.id.rr, 12);
        sViewsWithIds.put(R.id.a_k, 13);
        sViewsWithIds.put(R.id.hh, 14);
        sViewsWithIds.put(R.id.ix, 15);
        sViewsWithIds.put(R.id.a69, 16);
        sViewsWithIds.put(R.id.a65, 17);
        sViewsWithIds.put(R.id.a6f, 18);
        sViewsWithIds.put(R.id.hk, 19);
        sViewsWithIds.put(R.id.ju, 20);
        sViewsWithIds.put(R.id.ts, 21);
        sViewsWithIds.put(R.id.a6_, 22);
        sViewsWithIds.put(R.id.a_5, 23);
        sViewsWithIds.put(R.id.a6g, 24);
        sViewsWithIds.put(R.id.j7, 25);
        sViewsWithIds.put(R.id.a3q, 26);
        sViewsWithIds.put(R.id.a5b, 27);
        sViewsWithIds.put(R.id.va, 28);
        sViewsWithIds.put(R.id.v1, 29);
        sViewsWithIds.put(R.id.uu, 30);
        sViewsWithIds.put(R.id.ur, 31);
        sViewsWithIds.put(R.id.vb, 32);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Text view from slot 2 that shows the user's age as a string.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Text view from slot 4 that shows the user's balance as a string.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * Inflation entry point: mapBindings walks the root and fills an array of 33 slots, which is
     * the highest mapped index, 32, plus one.
     */
    public FragmentYahUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable objects are registered, which matches
     * onFieldChange always returning false.
     */
    public FragmentYahUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            );
        // invalidateAll overwrites this at once with 0x2; either value is nonzero, so
        // hasPendingBindings reports work from construction on.
        this.mDirtyFlags = -1;

        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that inflation left on the view now that mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvIdUser.setTag(null);
        this.tvNameUser.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first pass runs even before any user is set, so the age and balance views start out
        // showing "0".
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it, which drops a pending 0x1; executeBindings still rebinds
     * everything, because 0x2 alone passes its 0x3 mask and mUser is read either way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; only executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point by variable id. Id 50 routes to setUser; any other id returns false and
     * changes nothing. A non-null value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setUser((com.luck.yah.entity.room.data.UserYaHEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No updateRegistration is made here, so changes inside the entity after it is set do not
     * trigger a rebind; only calling setUser again does.
     */
    public void setUser(@Nullable com.luck.yah.entity.room.data.UserYaHEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that variable 50 changed, before the rebind
        // is requested.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending binding pass. All four text values are recomputed together whenever any
     * relevant bit is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setUser that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long userBalance = null;
        java.lang.Integer userAge = null;
        java.lang.String userShowUid = null;
        com.luck.yah.entity.room.data.UserYaHEntity user = mUser;
        java.lang.String userNickName = null;
        java.lang.String viewModelBalanceJavaLangString = null;
        java.lang.String viewModelAgeJavaLangStringInt = null;

        // Mask 0x3 covers both the user bit (0x1) and the invalidate-all bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, all four reads stay null. safeUnbox then turns the null
                // balance and age into 0, so both views show "0". An age of 25 becomes "25". Uid
                // and nickname stay null.
                if (user != null) {
                    // read user.balance
                    userBalance = user.getBalance();
                    // read user.age
                    userAge = user.getAge();
                    // read user.showUid()
                    userShowUid = user.showUid();
                    // read user.nickName
                    userNickName = user.getNickName();
                }


                // read String.valueOf(user.balance)
                viewModelBalanceJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(userBalance));
                // read String.valueOf(user.age)
                viewModelAgeJavaLangStringInt = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(userAge));
        }
        // TextViewBindingAdapter.setText skips the call when the text is unchanged, so rebinding
        // the same user does not reset the views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAgeJavaLangStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBalanceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdUser, userShowUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameUser, userNickName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
