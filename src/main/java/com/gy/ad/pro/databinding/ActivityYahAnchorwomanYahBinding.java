/*
 * Declares the view fields and the two bindable variables for the anchorwoman activity layout, and
 * leaves the binding logic to a subclass. A subclass passes the views to the constructor in a
 * fixed positional order, and the constructor stores them in final fields that callers use
 * directly. The two bindable variables, an anchor bean and a video list bean, are changed through
 * the abstract setters. The implementations of those setters decide when the bound views refresh.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.ad.pro.views.CallMinDiamondProView;
import com.luck.yah.basicyah.views.ScrollViewYaH;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.VideoListYaHBean;
import com.to.aboomy.banner.Banner;

/**
 * Extends ViewDataBinding, so rebinding, dirty tracking and observable registration come from the
 * superclass and the subclass.
 */
public abstract class ActivityYahAnchorwomanYahBinding extends ViewDataBinding {

    /**
     * May be null because setAnchor accepts null, so any expression that reads it has to cope with
     * a missing anchor.
     */
    @Bindable
    public AnchorwomanYaHBean mAnchor;

    @Bindable
    public VideoListYaHBean mVideos;

    @NonNull
    public final Banner bannerTopAnchorwoman;

    @NonNull
    public final ConstraintLayout btnCallAnchor;

    @NonNull
    public final ImageView btnFollowAnchor;

    @NonNull
    public final LinearLayout btnSayAnchor;

    /**
     * Typed as the app's own CallMinDiamondProView, so callers can use its methods without a cast.
     */
    @NonNull
    public final CallMinDiamondProView callMinYah;

    @NonNull
    public final CardView card2;

    @NonNull
    public final CardView card2Img;

    @NonNull
    public final CardView card3;

    @NonNull
    public final CardView card3Img;

    @NonNull
    public final ConstraintLayout cl1An;

    @NonNull
    public final ConstraintLayout cl2An;

    @NonNull
    public final ConstraintLayout clGift;

    @NonNull
    public final ImageView iv1Album;

    @NonNull
    public final ImageView iv2Album;

    @NonNull
    public final ImageView iv3Album;

    @NonNull
    public final ImageView iv4Video;

    @NonNull
    public final ImageView iv5Video;

    @NonNull
    public final ImageView iv6Video;

    @NonNull
    public final ImageView ivAnchor;

    @NonNull
    public final ImageView ivBackAnchor;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivEmptyGift;

    @NonNull
    public final ImageView ivLightYah;

    @NonNull
    public final ImageView ivMoreAnchor;

    @NonNull
    public final ImageView ivVipVideo1;

    @NonNull
    public final ImageView ivVipVideo2;

    @NonNull
    public final LinearLayout llState;

    /**
     * Both RecyclerViews show nothing until an adapter and a layout manager are attached, and
     * nothing in this class attaches them.
     */
    @NonNull
    public final RecyclerView rlGiftAnchor;

    @NonNull
    public final RecyclerView rlSelf;

    /**
     * Typed as the app's ScrollViewYaH, not the platform ScrollView, so its own methods are
     * reachable directly.
     */
    @NonNull
    public final ScrollViewYaH scrollAnchor;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvFansNumber;

    @NonNull
    public final TextView tvGiftAnchor;

    @NonNull
    public final TextView tvIdAnchorwoman;

    @NonNull
    public final TextView tvMediaMore;

    @NonNull
    public final TextView tvNameAnchorwoman;

    @NonNull
    public final TextView tvPhotoAnchor;

    @NonNull
    public final TextView tvPhotoMore;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTitleAnchor;

    /**
     * These two line views are held as plain View references with no widget type.
     */
    @NonNull
    public final View vLineLeft;

    @NonNull
    public final View vLineRight;

    /**
     * The parameter order is part of the contract because the subclass passes views by position.
     * Swapping two parameters of the same type, such as two of the many ImageViews, would still
     * compile but would put each view into the wrong field.
     */
    public ActivityYahAnchorwomanYahBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerTopAnchorwoman, ConstraintLayout btnCallAnchor, ImageView btnFollowAnchor, LinearLayout btnSayAnchor, CallMinDiamondProView callMinYah, CardView card1, CardView card1Img, CardView card2, CardView card2Img, CardView card3, CardView card3Img, CardView card4, ConstraintLayout cl, ConstraintLayout cl1An, ConstraintLayout cl2An, ConstraintLayout clGift, ImageView iv1Album, ImageView iv2Album, ImageView iv3Album, ImageView iv4Video, ImageView iv5Video, ImageView iv6Video, ImageView ivAnchor, ImageView ivBackAnchor, ImageView ivBf, ImageView ivCall, ImageView ivEmptyGift, ImageView ivLightYah, ImageView ivMoreAnchor, ImageView ivVipVideo1, ImageView ivVipVideo2, LinearLayout llCl1, LinearLayout llCl2, LinearLayout llState, RecyclerView rlGiftAnchor, RecyclerView rlSelf, ScrollViewYaH scrollAnchor, TextView text1, TextView text2, TextView text3, TextView text4, TextView tv2, TextView text5, TextView text6, TextView tvFansNumber, TextView tvGiftAnchor, TextView tvIdAnchorwoman, TextView tvMediaMore, TextView tvNameAnchorwoman, TextView tvPhotoAnchor, TextView tvPhotoMore, TextView tvState, TextView tvTitleAnchor, TextView tvZds, View vLineLeft, View vLineRight) {
        // _localFieldCount sets how many observable slots the superclass tracks. Any
        // updateRegistration index the subclass uses must be below this count.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned only once, and because the fields are final, callers can keep
        // these references for the life of the binding.
        this.bannerTopAnchorwoman = bannerTopAnchorwoman;
        this.btnCallAnchor = btnCallAnchor;
        this.btnFollowAnchor = btnFollowAnchor;
        this.btnSayAnchor = btnSayAnchor;
        this.callMinYah = callMinYah;
        this.card2 = card2;
        this.card2Img = card2Img;
        this.card3 = card3;
        this.card3Img = card3Img;
        this.cl1An = cl1An;
        this.cl2An = cl2An;
        this.clGift = clGift;
        this.iv1Album = iv1Album;
        this.iv2Album = iv2Album;
        this.iv3Album = iv3Album;
        this.iv4Video = iv4Video;
        this.iv5Video = iv5Video;
        this.iv6Video = iv6Video;
        this.ivAnchor = ivAnchor;
        this.ivBackAnchor = ivBackAnchor;
        this.ivCall = ivCall;
        this.ivEmptyGift = ivEmptyGift;
        this.ivLightYah = ivLightYah;
        this.ivMoreAnchor = ivMoreAnchor;
        this.ivVipVideo1 = ivVipVideo1;
        this.ivVipVideo2 = ivVipVideo2;
        this.llState = llState;
        this.rlGiftAnchor = rlGiftAnchor;
        this.rlSelf = rlSelf;
        this.scrollAnchor = scrollAnchor;
        this.tv2 = tv2;
        this.tvFansNumber = tvFansNumber;
        this.tvGiftAnchor = tvGiftAnchor;
        this.tvIdAnchorwoman = tvIdAnchorwoman;
        this.tvMediaMore = tvMediaMore;
        this.tvNameAnchorwoman = tvNameAnchorwoman;
        this.tvPhotoAnchor = tvPhotoAnchor;
        this.tvPhotoMore = tvPhotoMore;
        this.tvState = tvState;
        this.tvTitleAnchor = tvTitleAnchor;
        this.vLineLeft = vLineLeft;
        this.vLineRight = vLineRight;
    }

    /**
     * The call screen's setMock follows this pattern: it registers the bean for change events,
     * stores it, sets a dirty bit, notifies and requests a rebind.
     */
    public abstract void setAnchor(@Nullable AnchorwomanYaHBean anchor);

    /**
     * Accepts null, and how a null video list is shown is up to the subclass.
     */
    public abstract void setVideos(@Nullable VideoListYaHBean videos);

}
