/*
 * Declares typed references to the views of a user details screen, plus the user entity and
 * extra-info bean last set, which the subclass binding and screen code share. The subclass passes
 * in each view already cast and implements both setters.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.vm.UserExtraYaHBean;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityYahDatumBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clDateDatum;

    @NonNull
    public final LinearLayout clFavoriteDatum;

    @NonNull
    public final LinearLayout clNameDatum;

    @NonNull
    public final QMUIFloatLayout flParentDatum;

    @NonNull
    public final ImageView ivBackDatum;

    @NonNull
    public final CircleImageView ivUserAvatar;

    @NonNull
    public final ConstraintLayout llBioDatum;

    @NonNull
    public final TextView tvDateDatum;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvNameDatum;

    /**
     * Set by setDatum; the subclass reads its nick name into tvNameDatum.
     */
    public UserYaHEntity mDatum;

    /**
     * Set by setUser; it supplies the birthday and intro texts and decides whether tvIntro is
     * shown.
     */
    public UserExtraYaHBean mUser;

    /**
     * Subclasses must pass their cast views in this argument order; the superclass needs
     * _localFieldCount to size its table of observed objects.
     */
    public ActivityYahDatumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clDateDatum,
        LinearLayout clFavoriteDatum, ConstraintLayout clHeader,
        LinearLayout clNameDatum, QMUIFloatLayout flParentDatum, ImageView ivBackDatum,
        CircleImageView ivUserAvatar, ConstraintLayout llBioDatum, TextView tvDatumTitle,
        TextView tvDateDatum, TextView tvDatumExtra, TextView tvIntro, TextView tvNameDatum,
        TextView tvDatumSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDateDatum = clDateDatum;
        this.clFavoriteDatum = clFavoriteDatum;
        this.clNameDatum = clNameDatum;
        this.flParentDatum = flParentDatum;
        this.ivBackDatum = ivBackDatum;
        this.ivUserAvatar = ivUserAvatar;
        this.llBioDatum = llBioDatum;
        this.tvDateDatum = tvDateDatum;
        this.tvIntro = tvIntro;
        this.tvNameDatum = tvNameDatum;
    }

    /**
     * Null is allowed; the subclass then writes a null name to tvNameDatum.
     */
    public abstract void setDatum(@Nullable UserYaHEntity Datum);

    /**
     * Null is allowed; the subclass then writes null to both texts and hides tvIntro.
     */
    public abstract void setUser(@Nullable UserExtraYaHBean User);
}
