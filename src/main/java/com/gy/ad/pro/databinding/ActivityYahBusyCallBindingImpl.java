/*
 * Binds a busy-call screen to one CallInvitationYaHInfo and shows its nick name and age in two
 * text views. The constructor locates 19 view slots under the root, passes them to the base class,
 * clears the tags on the three views it binds, and calls invalidateAll so that the first frame
 * gets bound. Setters and the field-change callback set bits in mDirtyFlags under the instance
 * lock and then request a rebind. executeBindings later takes and clears those bits in one locked
 * step, and it writes text only when the invitation bit or the full-refresh bit is set.
 */
package com.gy.ad.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityYahBusyCallBindingImpl extends ActivityYahBusyCallBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to inflate.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the bindings array, here slots 3 to 18. Slots 0
        // to 2 are not in this table; they are the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(androidx.recyclerview2.R.id.n6, 3);
        sViewsWithIds.put(androidx.recyclerview2.R.id.s0, 4);
        sViewsWithIds.put(androidx.recyclerview2.R.id.a7r, 5);
        sViewsWithIds.put(androidx.recyclerview2.R.id.a9m, 6);
        sViewsWithIds.put(androidx.recyclerview2.R.id.tc, 7);
        sViewsWithIds.put(androidx.recyclerview2.R.id.rk, 8);
        sViewsWithIds.put(androidx.recyclerview2.R.id.a9l, 9);
        sViewsWithIds.put(androidx.recyclerview2.R.id.rx, 10);
        sViewsWithIds.put(androidx.recyclerview2.R.id.ii, 11);
        sViewsWithIds.put(androidx.recyclerview2.R.id.tj, 12);
        sViewsWithIds.put(androidx.recyclerview2.R.id.uj, 13);
        sViewsWithIds.put(androidx.recyclerview2.R.id.sx, 14);
        sViewsWithIds.put(androidx.recyclerview2.R.id.j1, 15);
        sViewsWithIds.put(androidx.recyclerview2.R.id.qc, 16);
        sViewsWithIds.put(androidx.recyclerview2.R.id.lf, 17);
        sViewsWithIds.put(androidx.recyclerview2.R.id.n5, 18);
    }

    public ActivityYahBusyCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array and must cover the highest slot, 18; a smaller
        // count would leave later slots unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityYahBusyCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field id 0, which onFieldChange routes to
        // onChangeCall.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.luck.yah.basicyah.views.DragYaHLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // These three views carried layout tags only so mapBindings could find them, so the tags
        // are cleared once the views are mapped.
        this.clParent.setTag(null);
        this.tvAgeMatch.setTag(null);
        this.tvNameCall.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because the full-refresh bit 0x4 already makes
                // executeBindings rewrite every bound text.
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
        // 27 and 10 are variable ids; any other id returns false, so the caller learns that this
        // layout does not declare that variable.
        if (27 == variableId) {
            setInvitationInfo((com.gy.ad.pro.call.CallInvitationYaHInfo) variable);
        }
        else if (10 == variableId) {
            setCall((com.luck.yah.entity.vm.ChatMsgYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCall(@Nullable com.luck.yah.entity.vm.ChatMsgYaHBean Call) {
    }
    @Override
    public void setInvitationInfo(@Nullable com.gy.ad.pro.call.CallInvitationYaHInfo InvitationInfo) {
        // The object is stored without an observable registration, so later changes inside it show
        // only after this setter runs again.
        this.mInvitationInfo = InvitationInfo;
        synchronized(this) {
            // The OR keeps any bits already pending, for example the full-refresh bit from the
            // constructor, until the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        // Only schedules the bind; the text views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCall((com.luck.yah.entity.vm.ChatMsgYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCall(com.luck.yah.entity.vm.ChatMsgYaHBean Call, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other field id returns false and
        // requests nothing. executeBindings tests only the 0x6 bits, so bit 0x1 alone makes
        // hasPendingBindings true but writes no text.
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
            // Copying and clearing the flags under the lock means a setter that runs during the
            // bind sets bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gy.ad.pro.call.CallInvitationYaHInfo invitationInfo = mInvitationInfo;
        java.lang.Integer invitationInfoAge = null;
        java.lang.String invitationInfoNickName = null;
        java.lang.String stringValueOfInvitationInfoAge = null;
        java.lang.String tvAgeMatchAndStringValueOfInvitationInfoAge$1 = null;
        java.lang.String tvNameCallAndInvitationInfoNickName$1 = null;

        // 0x6 is 0x2 | 0x4: the invitation was replaced, or a full refresh was asked for.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read invitationInfo != null
                    boolean invitationInfoJavaLangObjectNull = false;



                    // With a null invitation, the nick name and age stay null.
                    invitationInfoJavaLangObjectNull = (invitationInfo) != (null);
                    if (invitationInfoJavaLangObjectNull) {


                        invitationInfoNickName = invitationInfo.getNickName();
                        invitationInfoAge = invitationInfo.getAge();
                    }


                // safeUnbox turns a null Integer into 0, so a missing invitation or age shows "0",
                // and an age of 23 shows "23".
                stringValueOfInvitationInfoAge = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(invitationInfoAge));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            tvAgeMatchAndStringValueOfInvitationInfoAge$1 = stringValueOfInvitationInfoAge;
            tvNameCallAndInvitationInfoNickName$1 = invitationInfoNickName;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The age text goes to tvAgeMatch and the nick name to tvNameCall; a null nick name is
            // passed to setText as it stands.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeMatch, tvAgeMatchAndStringValueOfInvitationInfoAge$1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCall, tvNameCallAndInvitationInfoNickName$1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): invitationInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
