/*
 * Binds a call-end screen made of three included sub-layouts (top, diamond bottom, anchor bottom),
 * and forwards three variables (top data, call info, end record) into those included bindings.
 * Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the flags under the lock, pushes only the variables whose bits are set, then runs each included
 * binding's own pending work. Change notices from the included bindings and from the observed end
 * record arrive through onFieldChange as local field ids 0–3 and set bits 0x1–0x8.
 * hasPendingBindings is true if this binding or any included one still has work.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityYahCallEndBindingImpl extends ActivityYahCallEndBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the 8-slot array given to mapBindings. Each setIncludes call says
        // that the include inside container slot 1, 2 or 3 fills slot 4, 5 or 6 with the binding
        // for the named layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_yah_call_end_top"},
            new int[] {4},
            new int[] {androidx.recyclerview2.R.layout.eg});
        sIncludes.setIncludes(2, 
            new String[] {"layout_yah_end_call_diamond_bottom_yah"},
            new int[] {5},
            new int[] {androidx.recyclerview2.R.layout.eo});
        sIncludes.setIncludes(3, 
            new String[] {"layout_yah_end_call_anchor_bottom_yah"},
            new int[] {6},
            new int[] {androidx.recyclerview2.R.layout.en});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one view is found by id rather than by tag. It lands in slot 7 and becomes the
        // second LinearLayout passed to the superclass.
        sViewsWithIds.put(androidx.recyclerview2.R.id.ux, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityYahCallEndBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 8 slots: slot 0 is the root ConstraintLayout, slots 1–3
        // are the LinearLayout containers, slots 4–6 are the included bindings, and slot 7 is the
        // view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityYahCallEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: ids 0–2 for the included bindings and 3 for the end
        // record, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.gy.ad.pro.databinding.LayoutYahEndCallAnchorBottomYahBinding) bindings[6]
            , (com.gy.ad.pro.databinding.LayoutYahEndCallDiamondBottomYahBinding) bindings[5]
            , (com.gy.ad.pro.databinding.LayoutYahCallEndTopBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Links each included binding to this one as its container before invalidateAll below
        // calls into them.
        setContainedBinding(this.inAnchorCallEndBottom);
        setContainedBinding(this.inDiamondCallEndBottom);
        setContainedBinding(this.inTop);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.llAnchor.setTag(null);
        this.llDiamond.setTag(null);
        this.llTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind so the included bindings receive the initial, still null,
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 (the invalidate-all bit) instead of OR-ing it in. The masks 0x48,
                // 0x60 and 0x50 in executeBindings all contain 0x40, so every variable is pushed
                // on the next pass.
                mDirtyFlags = 0x40L;
        }
        inTop.invalidateAll();
        inDiamondCallEndBottom.invalidateAll();
        inAnchorCallEndBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are asked outside the lock, since each one takes its own.
        if (inTop.hasPendingBindings()) {
            return true;
        }
        if (inDiamondCallEndBottom.hasPendingBindings()) {
            return true;
        }
        if (inAnchorCallEndBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49, 12 and 22 are binding variable ids. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (49 == variableId) {
            setTop((com.luck.yah.entity.vm.CallEndInfoYaHBean.DataDTO) variable);
        }
        else if (12 == variableId) {
            setCallinfo((com.gy.ad.pro.call.CallInvitationYaHInfo) variable);
        }
        else if (22 == variableId) {
            setEnd((com.luck.yah.entity.vm.CallRecordsYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTop(@Nullable com.luck.yah.entity.vm.CallEndInfoYaHBean.DataDTO Top) {
        this.mTop = Top;
        synchronized(this) {
            // Bit 0x10 only meets the mask 0x50, so this change re-runs inTop.setTop alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setCallinfo(@Nullable com.gy.ad.pro.call.CallInvitationYaHInfo Callinfo) {
        this.mCallinfo = Callinfo;
        synchronized(this) {
            // Bit 0x20 only meets the mask 0x60, so only inTop.setCallinfo runs again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setEnd(@Nullable com.luck.yah.entity.vm.CallRecordsYaHBean End) {
        // Starts observing End under local field id 3 in place of whatever was registered there.
        // Later changes inside it come back through onFieldChange case 3. setTop and setCallinfo
        // register nothing.
        updateRegistration(3, End);
        this.mEnd = End;
        synchronized(this) {
            // Bit 0x8 meets the mask 0x48, so both bottom bindings receive the new end record.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local field id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInTop((com.gy.ad.pro.databinding.LayoutYahCallEndTopBinding) object, fieldId);
            case 1 :
                return onChangeInDiamondCallEndBottom((com.gy.ad.pro.databinding.LayoutYahEndCallDiamondBottomYahBinding) object, fieldId);
            case 2 :
                return onChangeInAnchorCallEndBottom((com.gy.ad.pro.databinding.LayoutYahEndCallAnchorBottomYahBinding) object, fieldId);
            case 3 :
                return onChangeEnd((com.luck.yah.entity.vm.CallRecordsYaHBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInTop(com.gy.ad.pro.databinding.LayoutYahCallEndTopBinding InTop, int fieldId) {
        // Only fieldId 0, which data binding uses for a whole-object change, marks this dirty. Any
        // other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit makes hasPendingBindings and the rebind see work. The child itself
                    // is handled by executeBindingsOn(inTop) at the end of each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInDiamondCallEndBottom(com.gy.ad.pro.databinding.LayoutYahEndCallDiamondBottomYahBinding InDiamondCallEndBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInAnchorCallEndBottom(com.gy.ad.pro.databinding.LayoutYahEndCallAnchorBottomYahBinding InAnchorCallEndBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnd(com.luck.yah.entity.vm.CallRecordsYaHBean End, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Shares bit 0x8 with setEnd, so a change reported by the end record re-pushes
                    // it to both bottom bindings.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running on another thread leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so one pass uses a single set of values.
        com.luck.yah.entity.vm.CallEndInfoYaHBean.DataDTO top = mTop;
        com.gy.ad.pro.call.CallInvitationYaHInfo callinfo = mCallinfo;
        com.luck.yah.entity.vm.CallRecordsYaHBean end = mEnd;
        // Example: after only setEnd, dirtyFlags is 0x8. Then 0x8 & 0x48 is nonzero, while 0x8 &
        // 0x60 and 0x8 & 0x50 are 0, so inTop is left untouched.
        if ((dirtyFlags & 0x48L) != 0) {
            this.inAnchorCallEndBottom.setAnchor(end);
            this.inDiamondCallEndBottom.setBottom(end);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.inTop.setCallinfo(callinfo);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.inTop.setTop(top);
        }
        // Each included binding runs its own pending work after receiving the new variables, so it
        // renders them in the same pass.
        executeBindingsOn(inTop);
        executeBindingsOn(inDiamondCallEndBottom);
        executeBindingsOn(inAnchorCallEndBottom);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTop
        flag 1 (0x2L): inDiamondCallEndBottom
        flag 2 (0x4L): inAnchorCallEndBottom
        flag 3 (0x8L): end
        flag 4 (0x10L): top
        flag 5 (0x20L): callinfo
        flag 6 (0x40L): null
    flag mapping end*/
}
