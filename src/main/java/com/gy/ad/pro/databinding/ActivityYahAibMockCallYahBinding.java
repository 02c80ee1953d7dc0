/*
 * Abstract data-binding base that keeps seven views from its layout as fields. It also declares an
 * AnchorwomanYaHBean variable, mMock, whose setter subclasses must supply.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gy.ad.pro.views.CallMinDiamondProView;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityYahAibMockCallYahBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgAnchor;
    @NonNull
    public final CallMinDiamondProView callMinYah;
    @NonNull
    public final ImageView ivAnswerCalled;
    @NonNull
    public final ImageView ivHangUpCalled;
    @NonNull
    public final CircleImageView ivUserCalled;
    @NonNull
    public final TextView tvHintWait;
    @Nullable
    public final TextView tvNameCall;
    /**
     * Holds the bound bean. This class never assigns it and leaves that to a setMock
     * implementation.
     */
    @Nullable
    public AnchorwomanYaHBean mMock;

    /**
     * Takes fourteen views after the three ViewDataBinding arguments, and their order must match
     * how a subclass casts its bindings slots.
     */
    public ActivityYahAibMockCallYahBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bgAnchor, CallMinDiamondProView callMinYah, ConstraintLayout layoutCall,
            ImageView ivAnswerCalled, ImageView ivHangUpCalled, CircleImageView ivUserCalled,
            ImageView layoutDeltaSetting2,
            LinearLayout layoutTop, LinearLayout layoutDeltaSetting,
            FrameLayout layoutDelta, RelativeLayout layoutDelta2, TextView tvDelta2,
            TextView tvHintWait, TextView tvNameCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgAnchor = bgAnchor;
        this.callMinYah = callMinYah;
        this.ivAnswerCalled = ivAnswerCalled;
        this.ivHangUpCalled = ivHangUpCalled;
        this.ivUserCalled = ivUserCalled;
        this.tvHintWait = tvHintWait;
        this.tvNameCall = tvNameCall;
    }

    /**
     * Abstract, so each concrete binding decides how a new bean is stored and whether setting it
     * triggers a rebind.
     */
    public abstract void setMock(@Nullable AnchorwomanYaHBean Mock);
}
