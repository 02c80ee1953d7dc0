/*
 * Binds an anchor profile screen to two observable beans: an AnchorwomanYaHBean supplying name,
 * id, age, fan count, intro, album images and gift wall, and a VideoListYaHBean supplying a video
 * list. setAnchor and setVideos, or a whole-object change reported through onFieldChange, OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * recomputes only the affected views: bit 0x1 drives the anchor-dependent views, bit 0x2 the
 * video-dependent ones, and bit 0x4 (set by invalidateAll) forces both. All reads and writes of
 * mDirtyFlags happen under the instance lock, so setters can run on any thread while binding runs
 * on the UI thread.
 */
package com.gy.ad.pro.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.views.CallMinDiamondProView;
import com.luck.yah.basicyah.views.ScrollViewYaH;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.VideoListYaHBean;
import com.to.aboomy.banner.Banner;

import java.util.List;

/**
 * Concrete binding for the anchor layout; the abstract parent holds the typed view fields and the
 * mAnchor and mVideos variables read here.
 */
public class ActivityYahAnchorwomanYahBindingImpl extends ActivityYahAnchorwomanYahBinding {

    /**
     * No included layouts are merged into this binding, so the include table is null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. Slots 18 to 61 are found by id, while
     * slots 0 to 17 are the views the layout marks for expression binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id below takes a unique slot, and the slots run without gaps up to 61. That matches
        // the 62-element array requested by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a1u, 18);
        sViewsWithIds.put(R.id.g1, 19);
        sViewsWithIds.put(R.id.qu, 20);
        sViewsWithIds.put(R.id.q8, 21);
        sViewsWithIds.put(R.id.id, 22);
        sViewsWithIds.put(R.id.uj, 23);
        sViewsWithIds.put(R.id.vd, 24);
        sViewsWithIds.put(R.id.a9h, 25);
        sViewsWithIds.put(R.id.gz, 26);
        sViewsWithIds.put(R.id.a7h, 27);
        sViewsWithIds.put(R.id.a5o, 28);
        sViewsWithIds.put(R.id.a5w, 29);
        sViewsWithIds.put(R.id.a19, 30);
        sViewsWithIds.put(R.id.ug, 31);
        sViewsWithIds.put(R.id.a8x, 32);
        sViewsWithIds.put(R.id.a7o, 33);
        sViewsWithIds.put(R.id.a_u, 34);
        sViewsWithIds.put(R.id.a_v, 35);
        sViewsWithIds.put(R.id.a4k, 36);
        sViewsWithIds.put(R.id.a8y, 37);
        sViewsWithIds.put(R.id.hj, 38);
        sViewsWithIds.put(R.id.ps, 39);
        sViewsWithIds.put(R.id.pu, 40);
        sViewsWithIds.put(R.id.px, 41);
        sViewsWithIds.put(R.id.a4j, 42);
        sViewsWithIds.put(R.id.a8_, 43);
        sViewsWithIds.put(R.id.hi, 44);
        sViewsWithIds.put(R.id.q0, 45);
        sViewsWithIds.put(R.id.q1, 46);
        sViewsWithIds.put(R.id.tt, 47);
        sViewsWithIds.put(R.id.tu, 48);
        sViewsWithIds.put(R.id.q2, 49);
        sViewsWithIds.put(R.id.j3, 50);
        sViewsWithIds.put(R.id.a4l, 51);
        sViewsWithIds.put(R.id.a0w, 52);
        sViewsWithIds.put(R.id.qd, 53);
        sViewsWithIds.put(R.id.sq, 54);
        sViewsWithIds.put(R.id.h5, 55);
        sViewsWithIds.put(R.id.hp, 56);
        sViewsWithIds.put(R.id.gw, 57);
        sViewsWithIds.put(R.id.qz, 58);
        sViewsWithIds.put(R.id.a_4, 59);
        sViewsWithIds.put(R.id.ha, 60);
        sViewsWithIds.put(R.id.sh, 61);
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * These mboundView fields hold views that carry binding expressions but have no id, so the
     * parent class has no named field for them.
     */
    @NonNull
    public final ImageView mboundView12;
    @NonNull
    public final ImageView mboundView14;
    @NonNull
    public final ImageView mboundView15;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ImageView mboundView6;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 62-slot array, using the tags for slots
     * 0 to 17 and sViewsWithIds for the rest.
     */
    public ActivityYahAnchorwomanYahBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the parent's declared view type in parameter order, so the slot numbers
     * must stay in step with sViewsWithIds and the layout tags.
     */
    public ActivityYahAnchorwomanYahBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 holds the anchor and slot 1 holds
        // the videos, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (Banner) bindings[19]
                , (ConstraintLayout) bindings[57]
                , (ImageView) bindings[26]
                , (LinearLayout) bindings[55]
                , (CallMinDiamondProView) bindings[60]
                , (CardView) bindings[44]
                , (CardView) bindings[38]
                , (CardView) bindings[11]
                , (CardView) bindings[8]
                , (CardView) bindings[13]
                , (CardView) bindings[9]
                , (CardView) bindings[56]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[50]
                , (ImageView) bindings[39]
                , (ImageView) bindings[40]
                , (ImageView) bindings[41]
                , (ImageView) bindings[45]
                , (ImageView) bindings[46]
                , (ImageView) bindings[49]
                , (ImageView) bindings[21]
                , (ImageView) bindings[53]
                , (ImageView) bindings[20]
                , (ImageView) bindings[58]
                , (ImageView) bindings[16]
                , (ImageView) bindings[61]
                , (ImageView) bindings[54]
                , (ImageView) bindings[47]
                , (ImageView) bindings[48]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[24]
                , (RecyclerView) bindings[52]
                , (RecyclerView) bindings[30]
                , (ScrollViewYaH) bindings[18]
                , (TextView) bindings[42]
                , (TextView) bindings[36]
                , (TextView) bindings[51]
                , (TextView) bindings[28]
                , (TextView) bindings[5]
                , (TextView) bindings[29]
                , (TextView) bindings[27]
                , (TextView) bindings[4]
                , (TextView) bindings[33]
                , (TextView) bindings[2]
                , (TextView) bindings[43]
                , (TextView) bindings[1]
                , (TextView) bindings[32]
                , (TextView) bindings[37]
                , (TextView) bindings[25]
                , (TextView) bindings[17]
                , (TextView) bindings[59]
                , (View) bindings[34]
                , (View) bindings[35]
        );
        // Clears the binding tags on the expression-bound views once they are captured, so later
        // lookups of their tags do not see binding markers.
        this.card2.setTag(null);
        this.card2Img.setTag(null);
        this.card3.setTag(null);
        this.card3Img.setTag(null);
        this.cl1An.setTag(null);
        this.cl2An.setTag(null);
        this.ivEmptyGift.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tv2.setTag(null);
        this.tvFansNumber.setTag(null);
        this.tvIdAnchorwoman.setTag(null);
        this.tvNameAnchorwoman.setTag(null);
        this.tvTitleAnchor.setTag(null);
        // Tags the root with this binding so the binding can be fetched from the view later.
        setRootTag(root);
        // Sets the full-rebind bit right away, so the first executeBindings fills every view even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAnchor((AnchorwomanYaHBean) variable);
        }
        else if (53 == variableId) {
            setVideos((VideoListYaHBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchor(@Nullable AnchorwomanYaHBean Anchor) {
        updateRegistration(0, Anchor);
        this.mAnchor = Anchor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under id 3, the same id setVariable accepts for the
        // anchor.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVideos(@Nullable VideoListYaHBean Videos) {
        updateRegistration(1, Videos);
        this.mVideos = Videos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnchor((AnchorwomanYaHBean) object, fieldId);
            case 1 :
                return onChangeVideos((VideoListYaHBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the anchor dirty, so a change reported for one named property of the
     * bean returns false and triggers no rebind.
     */
    public final boolean onChangeAnchor(AnchorwomanYaHBean Anchor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeAnchor for the videos bean, setting bit 0x2 on a field-id-0 change.
     */
    public final boolean onChangeVideos(VideoListYaHBean Videos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnchorwomanYaHBean anchor = mAnchor;
        VideoListYaHBean videos = mVideos;
        List<String> anchorAlbumResUrls = null;
        List<VideoListYaHBean.VideosDTO> videosVideos = null;
        String anchorStrUid = null;
        String anchorNickName = null;
        String anchorIntro = null;
        String anchorAgeText = null;
        String anchorFansNumberText = null;
        String tv2Text = null;
        boolean anchorHasIntro = false;
        int card2Visibility = 0;
        int card3Visibility = 0;
        int card2ImgVisibility = 0;
        int card3ImgVisibility = 0;
        int cl1AnVisibility = 0;
        int cl2AnVisibility = 0;
        int ivEmptyGiftVisibility = 0;
        int mboundView12Visibility = 0;
        int mboundView14Visibility = 0;
        int noDataVisible = 0;

        // 0x7 is any pending bit. The list reads are shared here because noDataVisible needs both
        // lists.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (anchor != null) {
                        // read anchor.albumResUrls
                        anchorAlbumResUrls = anchor.getAlbumResUrls();
                    }
                    if (videos != null) {
                        // read videos.videos
                        videosVideos = videos.getVideos();
                    }

            // 0x5 means the anchor changed or a full rebind is pending. The album views depend
            // only on the anchor.
            if ((dirtyFlags & 0x5L) != 0) {
                int anchorAlbumResUrlsSize = 0;

                        if (anchorAlbumResUrls != null) {
                            // read anchor.albumResUrls.size()
                            anchorAlbumResUrlsSize = anchorAlbumResUrls.size();
                        }

                // read CommonYaHUtil.isEmpty(anchor.albumResUrls)
                boolean anchorAlbumResUrlsEmpty = CommonYaHUtil.isEmpty(anchorAlbumResUrls);
            if((dirtyFlags & 0x5L) != 0) {
                if(anchorAlbumResUrlsEmpty) {
                        // These extra high bits are ORed into the local copy only, recording which
                        // side of each condition was taken. They are never written back to
                        // mDirtyFlags.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                        // read anchor.albumResUrls.size() > 2
                        boolean anchorAlbumResUrlsMoreThan2 = anchorAlbumResUrlsSize > 2;
                        // read anchor.albumResUrls.size() > 1
                        boolean anchorAlbumResUrlsMoreThan1 = anchorAlbumResUrlsSize > 1;
                // read CommonYaHUtil.isEmpty(anchor.albumResUrls) ? View.GONE : View.VISIBLE
                cl1AnVisibility = ((anchorAlbumResUrlsEmpty) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x5L) != 0) {
                if(anchorAlbumResUrlsMoreThan2) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(anchorAlbumResUrlsMoreThan1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                        // read anchor.albumResUrls.size() > 2 ? View.VISIBLE : View.INVISIBLE
                        card3ImgVisibility = ((anchorAlbumResUrlsMoreThan2) ? (View.VISIBLE) : (View.INVISIBLE));
                        // read anchor.albumResUrls.size() > 1 ? View.VISIBLE : View.INVISIBLE
                        card2ImgVisibility = ((anchorAlbumResUrlsMoreThan1) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            // 0x6 means the videos changed or a full rebind is pending.
            if ((dirtyFlags & 0x6L) != 0) {
                int videosVideosSize = 0;

                // read CommonYaHUtil.isEmpty(videos.videos)
                boolean videosVideosEmpty = CommonYaHUtil.isEmpty(videosVideos);
            if((dirtyFlags & 0x6L) != 0) {
                if(videosVideosEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                if (videosVideos != null) {
                    // read videos.videos.size()
                    videosVideosSize = videosVideos.size();
                }

                // read CommonYaHUtil.isEmpty(videos.videos) ? View.GONE : View.VISIBLE
                cl2AnVisibility = ((videosVideosEmpty) ? (View.GONE) : (View.VISIBLE));

                        // read videos.videos.size() > 2
                        boolean videosVideosMoreThan2 = videosVideosSize > 2;
                        // read videos.videos.size() > 1
                        boolean videosVideosMoreThan1 = videosVideosSize > 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(videosVideosMoreThan2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(videosVideosMoreThan1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // read videos.videos.size() > 2 ? View.VISIBLE : View.INVISIBLE
                card3Visibility = ((videosVideosMoreThan2) ? (View.VISIBLE) : (View.INVISIBLE));
                // read videos.videos.size() > 2 ? View.VISIBLE : View.GONE
                mboundView14Visibility = ((videosVideosMoreThan2) ? (View.VISIBLE) : (View.GONE));
                // read videos.videos.size() > 1 ? View.VISIBLE : View.GONE
                mboundView12Visibility = ((videosVideosMoreThan1) ? (View.VISIBLE) : (View.GONE));
                // read videos.videos.size() > 1 ? View.VISIBLE : View.INVISIBLE
                card2Visibility = ((videosVideosMoreThan1) ? (View.VISIBLE) : (View.INVISIBLE));
            }

                // read CommonYaHUtil.getNoDataVisible(anchor.albumResUrls, videos.videos)
                noDataVisible = CommonYaHUtil.getNoDataVisible(anchorAlbumResUrls, videosVideos);

            // Anchor text fields. With a null anchor the age and fan count stay 0 and show as "0",
            // and the string fields stay null.
            if ((dirtyFlags & 0x5L) != 0) {
                int anchorAge = 0;
                int anchorFansNumber = 0;
                List<AnchorwomanYaHBean.GiftWalls> anchorGiftWalls = null;

                if (anchor != null) {
                    anchorStrUid = anchor.getStrUid();
                    anchorAge = anchor.getAge();
                    anchorGiftWalls = anchor.getGiftWalls();
                    anchorNickName = anchor.getNickName();
                    anchorFansNumber = anchor.getFansNumber();
                    anchorIntro = anchor.getIntro();
                }

                // read String.valueOf(anchor.age)
                anchorAgeText = String.valueOf(anchorAge);
                // read CommonYaHUtil.isEmpty(anchor.giftWalls)
                boolean anchorGiftWallsEmpty = CommonYaHUtil.isEmpty(anchorGiftWalls);
                // read String.valueOf(anchor.fansNumber)
                anchorFansNumberText = String.valueOf(anchorFansNumber);
                // read !TextUtils.isEmpty(anchor.intro)
                anchorHasIntro = !TextUtils.isEmpty(anchorIntro);
            if((dirtyFlags & 0x5L) != 0) {
                if(anchorGiftWallsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read CommonYaHUtil.isEmpty(anchor.giftWalls) ? View.VISIBLE : View.GONE
                ivEmptyGiftVisibility = ((anchorGiftWallsEmpty) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(anchorHasIntro) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // an empty intro falls back to the default description text
            tv2Text = ((anchorHasIntro) ? (anchorIntro) : (tv2.getResources().getString(R.string.l_)));
        }
        // Each view group is written only when its own bits are set, so an anchor-only change
        // leaves the video cards untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.card2.setVisibility(card2Visibility);
            this.card3.setVisibility(card3Visibility);
            this.cl2An.setVisibility(cl2AnVisibility);
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
            // mboundView15 reuses mboundView14's value, so both follow the videos size > 2 rule.
            this.mboundView15.setVisibility(mboundView14Visibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.card2Img.setVisibility(card2ImgVisibility);
            this.card3Img.setVisibility(card3ImgVisibility);
            this.cl1An.setVisibility(cl1AnVisibility);
            this.ivEmptyGift.setVisibility(ivEmptyGiftVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, anchorAgeText);
            TextViewBindingAdapter.setText(this.tv2, tv2Text);
            TextViewBindingAdapter.setText(this.tvFansNumber, anchorFansNumberText);
            TextViewBindingAdapter.setText(this.tvIdAnchorwoman, anchorStrUid);
            TextViewBindingAdapter.setText(this.tvNameAnchorwoman, anchorNickName);
            // The nickname fills two views, the name field and the title.
            TextViewBindingAdapter.setText(this.tvTitleAnchor, anchorNickName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any pending bit, because the no-data indicator depends on both beans.
            this.mboundView6.setVisibility(noDataVisible);
        }
    }
}
