/*
 * Shows one anchor's profile page. getLocalData seeds the anchor id and header from the launching
 * intent, then two requests fetch the detail record and the video list. Their results replace
 * mAnchorwomanBean and videoListBean and fill the banner, topic chips, gift grid, album and video
 * thumbnails. Until a response arrives, click handlers read the empty default bean or a null video
 * list, so each handler guards for that. Buttons start a call, open a chat, follow or report, and
 * video taps may require VIP depending on the user's region. onResume checks a local block list,
 * and scrolling toggles the title bar text.
 */
package com.gy.ad.pro.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.binaryfork.spanny.Spanny;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.SelfYaHAdapter;
import com.gy.ad.pro.adapter.SingleYaHAdapter;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.ActivityYahAnchorwomanYahBinding;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.BlackListYaHDialog;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.gy.ad.pro.utils.JudeYaHUtils;
import com.gy.ad.pro.utils.NetUpDateYaHUtils;
import com.gy.ad.pro.utils.PageStartInstanceYaH;
import com.gy.ad.pro.utils.QMUIYaHUtils;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.gy.ad.pro.views.FakeBoldYaHSpan;
import com.gy.ad.pro.views.ImageHolderYaHCreator;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.DisplayMetricsYaHUtil;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.basicyah.views.ScrollViewYaH;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.data.LocalBlackListYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.ChatMsgYaHBean;
import com.luck.yah.entity.vm.VideoListYaHBean;
import com.luck.yah.message.VideoCallStatusYaHMessage;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//主播主页
public class AnchorwomanYaHActivity extends BaseYaHActivity implements View.OnClickListener, ScrollViewYaH.OnScrollListener {
    /**
     * Cast from the base class's mViewBinding in onCreate; every other member reads views through
     * it, so nothing may touch it before that assignment.
     */
    public ActivityYahAnchorwomanYahBinding binding;
    public String mAnchorId;
    /**
     * Time of the last accepted follow request, shared by the follow button and the attention
     * event so both use one throttle.
     */
    public long clickTime;
    public String avatar;
    /**
     * Starts as an empty bean rather than null, so getters in click handlers work before the
     * detail response arrives.
     */
    public AnchorwomanYaHBean mAnchorwomanBean = new AnchorwomanYaHBean();
    public VideoListYaHBean videoListBean;
    public QMUIYaHUtils utils;
    /**
     * Measured title height, cached by onScroll; 0 means not measured yet.
     */
    public int titleHeight;
    public int ivAvatarHeight;
    /**
     * True when the user's region is "all" or "in"; such users see VIP badges on the first two
     * videos, and those two videos require VIP membership.
     */
    public boolean isAllOrIn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparencyStatusBar();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.flymeOSStatusBarFontColor(R.color.tx);
        immersionBar.init();
        // setVideoVip runs before initData so isAllOrIn is set before any video response can read
        // it.
        binding = (ActivityYahAnchorwomanYahBinding) mViewBinding;
        setVideoVip();
        initData();
        setListenerYaH();
        LoadWebPYaH.loadWebPImage(this, binding.ivCall, R.mipmap.f9);
        // Started last because the light sweep distance is taken from the call button's layout
        // height.
        setLightAnimatorYah();
    }

    public final void setVideoVip() {
        // Reads the region twice; any other value, including null, leaves the flag false.
        isAllOrIn = TextUtils.equals("all",BaseUserYaHUtil.getUserRegion()) || TextUtils.equals("in",BaseUserYaHUtil.getUserRegion());
    }

    public final void setListenerYaH() {
        //更多媒体
        binding.tvMediaMore.setOnClickListener(this);
        //视频
        binding.iv4Video.setOnClickListener(this);
        binding.iv5Video.setOnClickListener(this);
        binding.iv6Video.setOnClickListener(this);
        // Each album thumbnail opens the image viewer at its own index in the album URL list.
        binding.iv1Album.setOnClickListener(view -> startPhoto(this, 0));
        binding.iv2Album.setOnClickListener(view -> startPhoto(this, 1));
        binding.iv3Album.setOnClickListener(view -> startPhoto(this, 2));
        //滚动监听
        binding.scrollAnchor.setOnScrollListener(this);
        //更多照片
        binding.tvPhotoMore.setOnClickListener(view -> {
            Intent intent = new Intent(this, MyPhotoYaHActivity.class);
            intent.putExtra("id", mAnchorId);
            Bundle bundle = new Bundle();
            // The cast assumes getAlbumResUrls returns an ArrayList; the list may still be the
            // default bean's value if the details have not loaded.
            bundle.putStringArrayList("urlList", (ArrayList<String>) mAnchorwomanBean.getAlbumResUrls());
            intent.putExtras(bundle);
            startActivity(intent);
        });

        //返回
        binding.ivBackAnchor.setOnClickListener(view -> finish());

        //视频通话
        binding.btnCallAnchor.setOnClickListener(view -> {
            // Any online value other than 0 or 1 blocks the call. A hang-up video message with
            // duration "00:00" and a text message are sent to the anchor, then a toast is shown,
            // and the permission flow is skipped.
            if(mAnchorwomanBean.getOnline() != 0 && mAnchorwomanBean.getOnline() != 1){
                RongYunClientYaHUtils.getInstance(this).sendVideoMsg(mAnchorId, VideoCallStatusYaHMessage.Status.MY_HANG_UP.getStatus(),"00:00");
                RongYunClientYaHUtils.getInstance(this).sendTextMsg(mAnchorId,getString(R.string.j7), 0,1,true,null);
                ToastUtils.show(R.string.iq);
                return;
            }
            // Builds a fresh bean from the current fields so the call screen gets the id, name,
            // age, avatar and per-minute charge.
            PageStartInstanceYaH.getInstance().getCallPermissions(this,new AnchorwomanYaHBean(String.valueOf(mAnchorId),mAnchorwomanBean.getNickName(),mAnchorwomanBean.getAge(),avatar,mAnchorwomanBean.getChargePerMin()));
        });
        //说话
        binding.btnSayAnchor.setOnClickListener(view -> {
            PageStartInstanceYaH.getInstance().showChatIntent(this, new ChatMsgYaHBean(mAnchorId,mAnchorwomanBean.getNickName(),avatar,mAnchorwomanBean.getAge()));
        });

        //礼物点击
        binding.tvGiftAnchor.setOnClickListener(view -> {

            // Already on the gift tab, so the tap does nothing.
            if (binding.clGift.getVisibility() == View.VISIBLE) {
                return;
            }
            binding.vLineRight.setVisibility(View.VISIBLE);
            binding.vLineLeft.setVisibility(View.INVISIBLE);
            // Rebuilds the gift label without the FakeBoldYaHSpan that the photo tab applies, and
            // clears the photo tab's background.
            binding.tvGiftAnchor.setText(new Spanny().append(binding.tvGiftAnchor.getText().toString(), 0));
            binding.tvGiftAnchor.setTextColor(Color.parseColor("#15132A"));
            binding.tvPhotoAnchor.setBackground(null);
            binding.tvPhotoAnchor.setTextColor(Color.parseColor("#555568"));
            binding.cl1An.setVisibility(View.GONE);
            binding.cl2An.setVisibility(View.GONE);
            binding.clGift.setVisibility(View.VISIBLE);
        });

        //图片和视频点击
        binding.tvPhotoAnchor.setOnClickListener(view -> {

            // Either media block being visible means the photo tab is already active.
            if (binding.cl1An.getVisibility() == View.VISIBLE || binding.cl2An.getVisibility() == View.VISIBLE) {
                return;
            }

            binding.vLineLeft.setVisibility(View.VISIBLE);
            binding.vLineRight.setVisibility(View.INVISIBLE);
            binding.tvPhotoAnchor.setText(new Spanny().append(binding.tvPhotoAnchor.getText().toString(), new FakeBoldYaHSpan()));
            binding.tvPhotoAnchor.setTextColor(Color.parseColor("#15132A"));
            binding.tvGiftAnchor.setBackground(null);
            binding.tvGiftAnchor.setTextColor(Color.parseColor("#555568"));
            // Each media block reappears only if it has content. For example, an anchor with album
            // images but no videos shows only cl1An.
            if (mAnchorwomanBean.getAlbumResUrls() != null && mAnchorwomanBean.getAlbumResUrls().size() > 0) {
                binding.cl1An.setVisibility(View.VISIBLE);
            }
            if (getVideoListBean()!=null && getVideoListBean().getVideos() != null && getVideoListBean().getVideos().size() > 0) {
                binding.cl2An.setVisibility(View.VISIBLE);
            }
            binding.clGift.setVisibility(View.GONE);

        });

        //关注
        binding.btnFollowAnchor.setOnClickListener(view -> {
            // Already followed, so a second follow request is never sent from here.
            if (mAnchorwomanBean.getFollowed()!=0) {
                return;
            }
            // If JudeYaHUtils.enabledClickYaH rejects the last click time, the tap is dropped.
            // Otherwise the time is stamped before the request goes out.
            if (!JudeYaHUtils.enabledClickYaH(clickTime)) return;
            clickTime = TimeYaHUtils.getCurrentTimeInLong();
            // Passes 0 as the second argument, while the attention event handler passes 1 for the
            // same call.
            new NetUpDateYaHUtils().setAttention(mAnchorId,0,mAnchorwomanBean,binding.btnFollowAnchor,binding.tvFansNumber);
        });

        //举报
        binding.ivMoreAnchor.setOnClickListener(view -> {
            QMUIYaHUtils.showReportAnchorBottomSheet(this,mAnchorwomanBean.getFollowed()!=0,mAnchorId,0);
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the id so a recreated activity can recover it under the same "id" key.
        outState.putString("id", mAnchorId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, so the requests made there have already used the intent's id.
        // The restored value serves onResume and later clicks.
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mAnchorId = savedInstanceState.getString("id");
        }
    }

    public final void startPhoto(Context context, int index) {
        PageStartInstanceYaH.getInstance().startImageYaH(context, mAnchorId, index, (ArrayList<String>) mAnchorwomanBean.getAlbumResUrls());
    }

    @Override
    public int getLayoutId() {
        return R.layout.a5;
    }

    /**
     * The order matters: getLocalData must set mAnchorId first, because both requests send it as
     * viewedId. Both callbacks dismiss the loading dialog on success and on failure, so whichever
     * request finishes first closes it.
     */
    public final void initData() {
        getLocalData();
        showLoading();
        getAnchorDetailsYaH();
        //视频
        getAnchorVideoYaH();
    }

    public final void getAnchorVideoYaH() {
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/strong/detail/video-list"))
                .addParams("viewedId", mAnchorId).build()
                .execute(new YaHDecryptCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onSuccessYaH(String s, int i) {
                        dismissDialog();
                        // The result is bound to the layout even when it is null. The null check
                        // only guards the thumbnail code below.
                        videoListBean = parseData(s, VideoListYaHBean.class,false);
                        binding.setVideos(videoListBean);
                        if (videoListBean == null || videoListBean.getVideos() == null) return;
                        // At most three covers are loaded, and only the first two get a VIP badge.
                        // This matches onClick, where the third video always needs VIP.
                        if (videoListBean.getVideos().size() > 0) {
                            if (isAllOrIn) {
                                binding.ivVipVideo1.setVisibility(View.VISIBLE);
                            }
                            GlideYaHUtils.loadImageYaH(AnchorwomanYaHActivity.this,binding.iv4Video,videoListBean.getVideos().get(0).getCoverUrl());
                        }
                        if (videoListBean.getVideos().size() > 1) {
                            if (isAllOrIn) {
                                binding.ivVipVideo2.setVisibility(View.VISIBLE);
                            }
                            GlideYaHUtils.loadImageYaH(AnchorwomanYaHActivity.this,binding.iv5Video,videoListBean.getVideos().get(1).getCoverUrl());
                        }
                        if (videoListBean.getVideos().size() > 2) {
                            GlideYaHUtils.loadImageYaH(AnchorwomanYaHActivity.this,binding.iv6Video,videoListBean.getVideos().get(2).getCoverUrl());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // The three video cases use list indexes 0, 1 and 2. Each first calls hasVideo, so a tap
        // before the list loads, or on an empty slot, just breaks.
        switch (view.getId()) {
            case R.id.a8_:
                //媒体更多
                if (getUserInfo().isVipMember()) {
                    if (videoListBean == null || videoListBean == null) {
                        return;
                    }
                    Intent intent = new Intent(this, VideoListYaHActivity.class);
                    intent.putExtra("id", mAnchorId);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("video", videoListBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    HintDialogYaHUtils.getInstance(this).quickSub(2);
                }

                break;
            case R.id.q0:
                //播放视频
                if (!hasVideo(0)) break;
                // For users with the "all" or "in" region, the first two videos need VIP. Other
                // users play them directly.
                if (isAllOrIn) {
                    if (getUserInfo().isVipMember()) {
                        setVideo(videoListBean.getVideos().get(0).getVideoUrl(),videoListBean.getVideos().get(0).getVideoViewPlayType());
                    } else {
                        HintDialogYaHUtils.getInstance(this).quickSub(2);
                    }
                } else {
                    setVideo(videoListBean.getVideos().get(0).getVideoUrl(),videoListBean.getVideos().get(0).getVideoViewPlayType());
                }
                break;
            case R.id.q1:
                if (!hasVideo(1)) break;
                if (isAllOrIn) {
                    if (getUserInfo().isVipMember()) {
                        setVideo(videoListBean.getVideos().get(1).getVideoUrl(),videoListBean.getVideos().get(1).getVideoViewPlayType());
                    } else {
                        HintDialogYaHUtils.getInstance(this).quickSub(2);
                    }

                } else {
                    setVideo(videoListBean.getVideos().get(1).getVideoUrl(),videoListBean.getVideos().get(1).getVideoViewPlayType());
                }

                break;
            case R.id.q2:
                if (!hasVideo(2)) break;
                // The third video checks VIP for every region.
                if (getUserInfo().isVipMember()) {
                    setVideo(videoListBean.getVideos().get(2).getVideoUrl(),videoListBean.getVideos().get(2).getVideoViewPlayType());
                } else {
                    HintDialogYaHUtils.getInstance(this).quickSub(2);
                }
                break;
        }
    }

    public final void getAnchorDetailsYaH() {
        // Sends the user's country alongside the anchor id.
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/strong/detail/main")).addParams("viewedId", mAnchorId)
                .addParams("country", BaseUserYaHUtil.getUserCountry()).build().execute(new YaHDecryptCallBack() {
            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
                e.printStackTrace();
                dismissDialog();
            }

            @Override
            public void onSuccessYaH(String s, int i) {
                dismissDialog();
                mAnchorwomanBean = parseData(s, AnchorwomanYaHBean.class,false);
                // A failed parse falls back to an empty bean so the bindings and getters below do
                // not hit null.
                if (mAnchorwomanBean == null) mAnchorwomanBean = new AnchorwomanYaHBean();
                // Copies the avatar taken from the intent. When the page was opened by "anchorId"
                // alone, this is null.
                mAnchorwomanBean.setAvatar(avatar);
                binding.setAnchor(mAnchorwomanBean);
                //banner
                initBanner(binding.bannerTopAnchorwoman, mAnchorwomanBean.getImgUrls());
                //话题
                setSelf(mAnchorwomanBean);
                //礼物
                loadGiftData(binding.rlGiftAnchor, mAnchorwomanBean.getGiftWalls());
                //相册
                setAlbumYaH();

                GlideYaHUtils.setFollowedImgYaH(binding.btnFollowAnchor,mAnchorwomanBean.getFollowed());
                binding.tvState.setText(BaseUserYaHUtil.getUserState(mAnchorwomanBean.getOnline()));
                binding.llState.setBackgroundResource(BaseUserYaHUtil.getUserStateBG(mAnchorwomanBean.getOnline()));
                binding.callMinYah.setDiamondYah(mAnchorwomanBean.getChargePerMin());
                binding.tvFansNumber.setText(String.valueOf(mAnchorwomanBean.getFansNumber()));
            }
        });
    }

    public final void setAlbumYaH() {
        // Fills up to three album slots. For example, two URLs fill iv1Album and iv2Album and
        // leave the third slot untouched.
        List<String> albumResUrls = mAnchorwomanBean.getAlbumResUrls();
        if (albumResUrls == null) return;
        if (albumResUrls.size() > 0) {
            GlideYaHUtils.loadImageYaH(this,binding.iv1Album,albumResUrls.get(0));
        }
        if (albumResUrls.size() > 1) {
            GlideYaHUtils.loadImageYaH(this,binding.iv2Album,albumResUrls.get(1));
        }
        if (albumResUrls.size() > 2) {
            GlideYaHUtils.loadImageYaH(this,binding.iv3Album,albumResUrls.get(2));
        }
    }

    public void loadGiftData(RecyclerView giftListView, List<AnchorwomanYaHBean.GiftWalls> giftList) {
        // Gift wall items are laid out four per row.
        giftListView.setAdapter(new SingleYaHAdapter(giftListView.getContext(), giftList, R.layout.dq));
        giftListView.setLayoutManager(new GridLayoutManager(giftListView.getContext(), 4));
    }

    @SuppressLint("WrongConstant")
    public final void setLightAnimatorYah() {
        // The sweep is skipped entirely when the language constant is "ar".
        if (!TextUtils.equals("ar", BasicConstantYaH.LANG)) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.ivLightYah, "alpha", 1.0f, 0.9f, 0.8f, 0.2f, 0.0f);
            // The sweep distance is the call button height times 8 over 3, minus 50, in integer
            // math. For example, a height of 48 gives 384/3 = 128, then 128 - 50 = 78 px.
            ObjectAnimator translationX = ObjectAnimator.ofFloat(binding.ivLightYah, "translationX", 0.0f, binding.btnCallAnchor.getLayoutParams().height * 8 / 3 - 50);
            translationX.setRepeatCount(ValueAnimator.INFINITE);
            translationX.setRepeatMode(ValueAnimator.INFINITE);
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            alpha.setRepeatMode(ValueAnimator.INFINITE);
            // Both animators share a 1500 ms duration and repeat forever, so the fade and the
            // slide stay in step.
            translationX.setDuration(1500);
            alpha.setDuration(1500);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(translationX, alpha);
            animatorSet.start();
        }
    }


    public final void initBanner(Banner banner, List<String> data) {
        // Places the indicator at the bottom center, lifted 65 dp above the banner's bottom edge.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = DisplayMetricsYaHUtil.dip2px(banner.getContext(), 65);
        IndicatorView indicatorView = new IndicatorView(banner.getContext());
        indicatorView.setIndicatorColor(Color.DKGRAY);
        indicatorView.setParams(layoutParams);
        indicatorView.setIndicatorSelectorColor(Color.WHITE);
        indicatorView.setIndicatorStyle(1);
        banner.setIndicator(indicatorView);
        banner.setHolderCreator(new ImageHolderYaHCreator(2));
        // Pages turn automatically every 3000 ms. The page transformer below does nothing to each
        // page.
        banner.setAutoTurningTime(3000);
        banner.setPages(data);
        banner.setPageMargin(0,0);
        banner.setPageTransformer(true, (page, position) -> {
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a numeric id the check is skipped silently. A parse failure returns instead of
        // querying with 0.
        if (TextUtils.isEmpty(mAnchorId)) return;
        long anchorId = 0;
        try {
            anchorId = Long.parseLong(mAnchorId);
        }catch (Throwable t) {
            return;
        }
        // The query runs on every resume and is keyed by this anchor and the current user. A block
        // entry recorded elsewhere therefore shows the block-list dialog when the user returns to
        // this page.
        LocalBlackListYaHEntity LocalBlackListYaHEntity = RoomDBYaH.getInstance(YaHApplication.contextYaH).LocalBlackListDao().queryLocalBlack(anchorId, BaseUserYaHUtil.getUserIdPro());
        if (LocalBlackListYaHEntity != null) {
            BlackListYaHDialog.getInstance().addBlackListDialog(this,mAnchorId,0,LocalBlackListYaHEntity.getSource());
        }
    }

    public final void setSelf(AnchorwomanYaHBean anchorBean) {
        List<String> list;
        // With no topics, the chips come from a string array resource. Otherwise the topics are
        // copied into a new list.
        if (anchorBean.getTopics() == null || anchorBean.getTopics().size() == 0) {
            list = Arrays.asList(getResources().getStringArray(R.array.a));
        } else {
            list = new ArrayList<>();
            for (int i = 0; i < anchorBean.getTopics().size(); i++) {
                list.add(anchorBean.getTopics().get(i));
            }
        }
        SelfYaHAdapter selfAdapter = new SelfYaHAdapter(list);
        binding.rlSelf.setAdapter(selfAdapter);
        // Flexbox places chips in rows from the start edge and wraps to new lines when a row
        // fills.
        binding.rlSelf.setLayoutManager(buildFlexboxLayoutManager());
    }

    public final void getLocalData() {
        // A serialized bean extra takes priority. It supplies id, avatar and price before the
        // network answers, and the anchor's name, id and avatar are also inserted into the local
        // Room anchor table.
        AnchorwomanYaHBean AnchorwomanBean = (AnchorwomanYaHBean) getIntent().getSerializableExtra("AnchorwomanBean");
        if (AnchorwomanBean != null) {
            mAnchorId = AnchorwomanBean.getUid();
            avatar = AnchorwomanBean.getAvatar();
            binding.setAnchor(AnchorwomanBean);
            binding.callMinYah.setDiamondYah(AnchorwomanBean.getChargePerMin());
            RoomDBYaH.getInstance(this).AnchorDao().insert(new AnchorYaHEntity(AnchorwomanBean.getNickName(),mAnchorId,avatar));
        } else {
            // Fallback: only the "anchorId" string extra is read, so avatar stays null.
            mAnchorId = getIntent().getStringExtra("anchorId");
        }
    }

    /**
     * An EventBus subscriber on the main thread. Any posted AnchorwomanYaHBean triggers a follow
     * request with argument 1, throttled by the same clickTime as the follow button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attention(AnchorwomanYaHBean userState) {
        if (!JudeYaHUtils.enabledClickYaH(clickTime)) return;
        clickTime = TimeYaHUtils.getCurrentTimeInLong();
        new NetUpDateYaHUtils().setAttention(mAnchorId,1,mAnchorwomanBean,binding.btnFollowAnchor,binding.tvFansNumber);
    }

    public final FlexboxLayoutManager buildFlexboxLayoutManager() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return flexboxLayoutManager;
    }

    public VideoListYaHBean getVideoListBean() {
        return videoListBean;
    }

    private boolean hasVideo(int index) {
        // Bounds guard for the video taps. For example, with two videos hasVideo(1) is true and
        // hasVideo(2) is false.
        return videoListBean != null && videoListBean.getVideos() != null && videoListBean.getVideos().size() > index;
    }

    public final void setVideo(String videoUrl, int type) {
        // Created once on first playback and reused for later video dialogs.
        if (utils == null) {
            utils = new QMUIYaHUtils();
        }
        utils.videoDialog(this, videoUrl, mAnchorId, type);
    }

    /**
     * 滚动监听
     */
    @Override
    public void onScroll(int scrollY) {
        int location[] = new int[2];
        // The avatar's on-screen y becomes negative once the page scrolls it above the screen top.
        binding.ivAnchor.getLocationOnScreen(location);
        int y = location[1];

        // Heights are cached only once nonzero. Before layout the measured value is 0, so
        // measuring is retried on the next scroll.
        if (titleHeight == 0) {
            titleHeight = binding.tvTitleAnchor.getMeasuredHeight();
        }
        if (ivAvatarHeight == 0) {
            ivAvatarHeight = binding.ivAnchor.getMeasuredHeight();
        }

        // The title shows once the avatar's bottom edge passes under the title bar. For example,
        // with a title of 120, an avatar of 300 and y = -200, the sum is 100, which is at most
        // 120, so the title appears. The early returns skip setting the same visibility again.
        if (y + ivAvatarHeight <= titleHeight) {
            if (binding.tvTitleAnchor.getVisibility() == View.VISIBLE) {
                return;
            }
            binding.tvTitleAnchor.setVisibility(View.VISIBLE);
        } else {
            if (binding.tvTitleAnchor.getVisibility() == View.INVISIBLE) {
                return;
            }
            binding.tvTitleAnchor.setVisibility(View.INVISIBLE);
        }
    }

}
