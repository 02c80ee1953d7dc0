/*
 * Binds a user details screen from two sources: a UserYaHEntity gives the nick name, and an
 * observed UserExtraYaHBean gives the birthday and intro, with tvIntro hidden when the intro is
 * empty. Each setter ORs its own bit into mDirtyFlags and requests a rebind; the user bean is also
 * registered, so a whole-object change it reports marks it dirty again. executeBindings takes and
 * clears the bits, then updates the name for the datum bit and the birthday and intro for the user
 * bit, and does both on a full refresh.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;

public class ActivityYahDatumBindingImpl extends ActivityYahDatumBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here.
        sIncludes = null;
        // Maps view ids to slots 4 to 14; slots 0 to 3 are the root and the three text views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qg, 4);
        sViewsWithIds.put(R.id.a4h, 5);
        sViewsWithIds.put(R.id.ti, 6);
        sViewsWithIds.put(R.id.j8, 7);
        sViewsWithIds.put(R.id.j2, 8);
        sViewsWithIds.put(R.id.a7l, 9);
        sViewsWithIds.put(R.id.iv, 10);
        sViewsWithIds.put(R.id.uq, 11);
        sViewsWithIds.put(R.id.a9a, 12);
        sViewsWithIds.put(R.id.j0, 13);
        sViewsWithIds.put(R.id.nc, 14);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityYahDatumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityYahDatumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the observed user bean; each cast must match the view type at
        // its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateDatum.setTag(null);
        this.tvIntro.setTag(null);
        this.tvNameDatum.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is scheduled only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which lies in both the 0x6 and 0x5 masks, so a full refresh
                // rewrites every bound view.
                mDirtyFlags = 0x4L;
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
        // Id 15 goes to setDatum and id 50 to setUser; other ids return false.
        if (15 == variableId) {
            setDatum((com.luck.yah.entity.room.data.UserYaHEntity) variable);
        }
        else if (50 == variableId) {
            setUser((com.luck.yah.entity.vm.UserExtraYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The datum is not registered as an observable, so changes inside the entity only show after
     * setDatum is called again.
     */
    public void setDatum(@Nullable com.luck.yah.entity.room.data.UserYaHEntity Datum) {
        this.mDatum = Datum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setUser(@Nullable com.luck.yah.entity.vm.UserExtraYaHBean User) {
        // Registers the bean as local field 0 before storing it, moving the listener off any
        // previous bean; null only removes the old listener.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.luck.yah.entity.vm.UserExtraYaHBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, marks 0x1; other field ids return false and leave
     * the views as they are.
     */
    public final boolean onChangeUser(com.luck.yah.entity.vm.UserExtraYaHBean User, int fieldId) {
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
            // Clearing under the lock keeps any bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickNameDatumJavaLangObjectNullDatumNickNameJavaLangStringNull = null;
        java.lang.String userBirthday = null;
        java.lang.String userIntro = null;
        boolean userIntroIsEmpty = false;
        com.luck.yah.entity.room.data.UserYaHEntity nickNameDatum = mDatum;
        com.luck.yah.entity.vm.UserExtraYaHBean user = mUser;

        // 0x6 is the datum bit (0x2) or a full refresh (0x4); with a null datum, the name stays
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (nickNameDatum != null) {
                    // read nickNameDatum.nickName
                    nickNameDatumJavaLangObjectNullDatumNickNameJavaLangStringNull = nickNameDatum.getNickName();
                }
        }
        // 0x5 is the user bit (0x1) or a full refresh (0x4). Example: a user whose intro is null
        // or "" gives userIntroIsEmpty true, and so does a null user, because both strings stay
        // null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (user != null) {
                    // read user.birthday
                    userBirthday = user.getBirthday();
                    // read user.intro
                    userIntro = user.getIntro();
                }


                // read TextUtils.isEmpty(user.intro)
                userIntroIsEmpty = android.text.TextUtils.isEmpty(userIntro);
            // These bits go only into the local copy, and no later test in this method reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(userIntroIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        int userIntroEmpty8 = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateDatum, userBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, userIntro);

            // read TextUtils.isEmpty(user.intro) ? View.GONE : View.VISIBLE
            userIntroEmpty8 = ((userIntroIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            this.tvIntro.setVisibility(userIntroEmpty8);
        }
        // The name is written apart from the user bits, so setDatum alone touches only
        // tvNameDatum.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameDatum, nickNameDatumJavaLangObjectNullDatumNickNameJavaLangStringNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): datum
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(user.intro) ? View.GONE : View.VISIBLE, not empty
        flag 4 (0x10L): TextUtils.isEmpty(user.intro) ? View.GONE : View.VISIBLE, empty
    flag mapping end*/
}
