/*
 * Binds an end-of-call screen: it resolves the layout's views and one included sub-layout, then
 * copies the id and name of an AnchorYaHEntity into two text views whenever that entity is set.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits were set. The included
 * binding shares this cycle: invalidateAll and hasPendingBindings also consult it, and every pass
 * ends by executing it.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview2.R;
import com.luck.yah.entity.room.data.AnchorYaHEntity;

public class ActivityYahCallVirtualEndBindingImpl extends ActivityYahCallVirtualEndBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots for the bindings array; the view in slot 3 hosts one included layout, and
        // that layout's binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"layout_yah_end_call_diamond_bottom_yah"},
            new int[] {4},
            new int[] {R.layout.eo});
        // Maps each view id to its slot, filling slots 5 to 13; slots 0 to 4 are not taken from
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ve, 5);
        sViewsWithIds.put(R.id.tj, 6);
        sViewsWithIds.put(R.id.sy, 7);
        sViewsWithIds.put(R.id.j1, 8);
        sViewsWithIds.put(R.id.qc, 9);
        sViewsWithIds.put(R.id.it, 10);
        sViewsWithIds.put(R.id.a9p, 11);
        sViewsWithIds.put(R.id.a7c, 12);
        sViewsWithIds.put(R.id.a6i, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityYahCallVirtualEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 14-slot array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityYahCallVirtualEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which onFieldChange routes to the
        // included binding; each cast must match the view type at its slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.gy.ad.pro.databinding.LayoutYahEndCallDiamondBottomYahBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the included binding as contained in this one, so its rebind requests are
        // handled together with this binding's.
        setContainedBinding(this.inDiamondCallEndBottom);
        this.llDiamond.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdEnd.setTag(null);
        this.tvNameCall.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it reads inDiamondCallEndBottom and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full refresh sets only the 0x4 bit, which
                // both the 0x6 and 0x4 tests in executeBindings accept, so every bound view is
                // rewritten. The field starts as all ones, but this replaces it during
                // construction.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state apart from mDirtyFlags, so it must be invalidated
        // separately.
        inDiamondCallEndBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, even when this binding's own flags are zero.
        if (inDiamondCallEndBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22, the id setEnd also reports, is accepted; any other id returns
        // false, and a value of another type fails the cast with ClassCastException.
        if (22 == variableId) {
            setEnd((AnchorYaHEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entity is stored without registering a listener, so changes inside it only show after
     * setEnd is called again; notifyPropertyChanged(22) informs observers of this binding.
     */
    public void setEnd(@Nullable AnchorYaHEntity End) {
        this.mEnd = End;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInDiamondCallEndBottom((com.gy.ad.pro.databinding.LayoutYahEndCallDiamondBottomYahBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInDiamondCallEndBottom(com.gy.ad.pro.databinding.LayoutYahEndCallDiamondBottomYahBinding InDiamondCallEndBottom, int fieldId) {
        // Only field id 0 marks flag 0x1, and returning true lets the caller schedule a rebind. No
        // mask in executeBindings tests 0x1, so its effect is to leave work pending for a pass,
        // which ends by executing the include.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String endIdJavaLangStringNull = null;
        com.luck.yah.entity.room.data.AnchorYaHEntity end = mEnd;
        java.lang.String endName = null;

        // 0x6 covers a new end (0x2) and a full refresh (0x4). Example: setEnd(e) leaves only 0x2,
        // so the id and name are read and written, while the 0x4-only reset of the include is
        // skipped. With a null end, both texts receive null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (end != null) {
                    // read end.id
                    endIdJavaLangStringNull = end.getId();
                    // read end.name
                    endName = end.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The include's bottom variable is reset to null only on a full refresh.
            this.inDiamondCallEndBottom.setBottom(null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdEnd, endIdJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCall, endName);
        }
        // Runs the include's own pending bindings after this layout's views, on every pass
        // regardless of flags.
        executeBindingsOn(inDiamondCallEndBottom);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inDiamondCallEndBottom
        flag 1 (0x2L): end
        flag 2 (0x4L): null
    flag mapping end*/
}
