/*
 * Wraps the AnyThink ad SDK as a single shared instance that loads two rewarded video units and
 * one native unit, and renders the native ad into a caller's container. init sets up the SDK and
 * creates the ads, and each ad starts loading right away. A rewarded play goes through
 * showRewardAdYaPro: onReward sets a static success flag, and onRewardedVideoAdClosed reads that
 * flag before it posts the unit id on a LiveEventBus channel named from rewardResultKey. A native
 * ad is shown through showNativeAd, which reuses one ATNativeAdView, destroys the NativeAd it held
 * before and fills a layout through bindLocalRenderNativeView. onResume and onPause pass lifecycle
 * events to the current native ad.
 */
package com.gy.ad.pro.ad;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.NetTrafficeCallback;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.gy.ad.pro.R;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdHelperYaPro {

    /**
     * There is one success flag per rewarded unit. Each is reset to false just before show and set
     * true in onReward, so the close callback posts only when a reward was granted during that
     * play. They are volatile so that writes made in SDK callbacks are visible to any thread that
     * reads them.
     */
    public volatile static boolean isSucRewardChatListYaPro;
    public volatile static boolean isSucRewardPersonalYaPro;

    public String mADAppID = "YOUR_TOPON_APP_ID";
    public ATRewardVideoAd mRewardChatListYaPro;
    public ATRewardVideoAd mRewardPersonalYaPro;

    /**
     * This suffix is added to the event-bus channel name and is overwritten on each
     * showRewardAdYaPro call, so the close callback posts to the channel of the latest show. For
     * example, rewardKey "Chat" gives the channel "AD_REWARD_BILL_YAHChat".
     */
    public String rewardResultKey = "key";

    /**
     * Builds a VideoView for a raw video URL and starts playback at once; it is used for
     * self-rendered native ads that have a video URL but no media view from the SDK.
     */
    public final View initializePlayer(Context context, String url) {
        VideoView videoView = new VideoView(context);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        return videoView;
    }

    /**
     * The holder class is initialised on the first getInstance call, so the JVM's
     * class-initialisation rules make creation of the single instance lazy and thread-safe.
     */
    public static class SingletonHolder {
        public static final AdHelperYaPro INSTANCE = new AdHelperYaPro();
    }

    public static AdHelperYaPro getInstance() {
        return AdHelperYaPro.SingletonHolder.INSTANCE;
    }

    /**
     * Does nothing in debug mode or when appId is empty. Otherwise it checks the integration, asks
     * the SDK whether the traffic is EU and shows the GDPR dialog when the data level equals 2. It
     * then calls ATSDK.init with mADAppID as the app id and appId as the key, creates both
     * rewarded ads with the user's uid and nickname as local extras, and starts the native ad.
     */
    public void init(Context context, String appId, boolean isDebugModel) {
        if (!isDebugModel) {
            if (!TextUtils.isEmpty(appId)) {
                ATSDK.integrationChecking(context);
                ATSDK.checkIsEuTraffic(context, new NetTrafficeCallback() {
                    @Override
                    public void onResultCallback(boolean b) {
                        if (b) {
                            if (ATSDK.getGDPRDataLevel(context) == 2) {
                                ATSDK.showGdprAuth(context);
                            }
                        }
                    }

                    @Override
                    public void onErrorCallback(String s) {

                    }
                });
                ATSDK.init(context, mADAppID, appId);


                // getUserInfo() must return a user here, because its result is dereferenced
                // directly.
                String userId = String.valueOf(BaseUserYaHUtil.getInstance().getUserInfo().getUid());
                String userCustomData = BaseUserYaHUtil.getInstance().getUserInfo().getNickName();

                HashMap<String, Object> map = new HashMap<>();
                map.put("user_id", userId);
                map.put("user_custom_data", userCustomData);
                // Both rewarded ads receive the same map instance.
                mRewardChatListYaPro = initRewardAd(context, "b6369f8c8277f4", map);
                mRewardPersonalYaPro = initRewardAd(context, "b6369f8dde6a32", map);

                initNativeAdsYaPro(context);
            }
        }
    }

    /**
     * Creates a rewarded ad for one unit, attaches the local extras and a listener, and starts the
     * first load before returning. The listener switches on mUnitId, so only the two known unit
     * ids set flags or post results; an ad for any other id loads and plays but never reports a
     * reward.
     */
    public final ATRewardVideoAd initRewardAd(Context context, String mUnitId, Map<String, Object> localMap) {
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(context, mUnitId);

        rewardVideoAd.setLocalExtra(localMap);
        rewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // Preloads the next ad as soon as the current one starts playing, so adIsReady can
                // return true again for the following show.
                rewardVideoAd.load();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                // Posts the unit id only if onReward fired during this play; if the ad is closed
                // early, the flag stays false and nothing is posted.
                switch (mUnitId) {
                    case "b6369f8c8277f4": {
                        if (isSucRewardChatListYaPro) {
                            LiveEventBus.get("AD_REWARD_BILL_YAH" + rewardResultKey).post("b6369f8c8277f4");
                        }
                        break;
                    }
                    case "b6369f8dde6a32": {
                        if (isSucRewardPersonalYaPro) {
                            LiveEventBus.get("AD_REWARD_BILL_YAH" + rewardResultKey).post("b6369f8dde6a32");
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                // Only records success here; the post waits for the close callback, so subscribers
                // hear about the reward after the ad is gone.
                switch (mUnitId) {
                    case "b6369f8c8277f4": {
                        isSucRewardChatListYaPro = true;
                        break;
                    }
                    case "b6369f8dde6a32": {
                        isSucRewardPersonalYaPro = true;
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

        });
        rewardVideoAd.load();

        return rewardVideoAd;
    }

    /**
     * Native loader created by initNativeAdsYaPro; it stays null unless init ran outside debug
     * mode with a non-empty appId.
     */
    public ATNative aNative;
    /**
     * The ad currently bound to the view; it is destroyed and replaced on each show that gets past
     * the readiness checks, and it receives onResume and onPause.
     */
    public NativeAd nativeAd;

    /**
     * A single ad view reused across shows; clearAds sets it to null so that the next show builds
     * a new one.
     */
    public ATNativeAdView atNativeAdView;

    public final void loadNativeAd() {
        if (aNative != null) {
            aNative.makeAdRequest();
        }
    }

    /**
     * Returns false when the loader is missing or the SDK reports no ad ready.
     */
    public final boolean checkAdStatus() {
        return aNative != null && aNative.checkAdStatus().isReady();
    }

    /**
     * Checks whether an ad should be shown, then binds a new one. It hides the container and
     * returns when isGone is set or adSlot is non-zero. It hides the container and requests a load
     * when nothing is ready. It is synchronized so that two calls cannot swap nativeAd at the same
     * time.
     */
    public synchronized void showNativeAd(final Activity context, ViewGroup container, boolean isGone, long adSlot) {
        if (isGone || adSlot != 0L) {
            container.setVisibility(View.GONE);
            return;
        }

        // A visible container counts as already showing an ad, so callers must hide it to force a
        // refresh.
        if (container.getVisibility() == View.VISIBLE) {
            return;
        }

        if (aNative == null || !checkAdStatus()) {
            container.setVisibility(View.GONE);
            loadNativeAd();
            return;
        }

        // A null result triggers another request instead of rendering.
        NativeAd ad = aNative.getNativeAd();
        if (ad == null) {
            loadNativeAd();
            return;
        }

        if (atNativeAdView == null) {
            atNativeAdView = new ATNativeAdView(context);
        }
        container.setVisibility(View.VISIBLE);
        if (atNativeAdView != null) {
            atNativeAdView.removeAllViews();
            // The reused view is added only when it has no parent; if it is still attached to an
            // earlier container, it stays there.
            if (atNativeAdView.getParent() == null) {
                container.addView(atNativeAdView, new FrameLayout.LayoutParams(-1, -1));
            }
        }
        // Releases the previous ad before holding the new one.
        if (nativeAd != null) {
            nativeAd.destory();
        }
        nativeAd = ad;
        nativeAd.setNativeEventListener(new ATNativeEventListener() {

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                // Requests the next ad once this one is impressed, so a later show has one ready.
                loadNativeAd();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {

            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }
        });

        // Only self-rendered ads with a title are drawn. Express ads and ads with an empty title
        // hide the container, though the new ad is still held in nativeAd.
        if (nativeAd.isNativeExpress() || TextUtils.isEmpty(ad.getAdMaterial().getTitle())) {
            container.setVisibility(View.GONE);
            return;
        }

        //开发者自渲染
        ATNativePrepareInfo nativePrepareInfo = new ATNativePrepareInfo();
        // Inflated without a parent; renderAdContainer places it inside atNativeAdView.
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_ad_container, null);
        bindLocalRenderNativeView(context, customView, nativeAd.getAdMaterial(), nativePrepareInfo);
        nativeAd.renderAdContainer(atNativeAdView, customView);

        // 把原生广告的视图信息注册到nativeAd中
        nativeAd.prepare(atNativeAdView, nativePrepareInfo);
    }


    /**
     * Fills the inflated layout from the material and records each view in nativePrepareInfo. It
     * collects the title, description, CTA, icon and main media into the click list that prepare
     * registers. The media slot gets, in order of preference, the SDK media view, a local
     * VideoView for a video URL, or an image loaded from the main image URL.
     */
    public final void bindLocalRenderNativeView(Context context, View customView, ATNativeMaterial nativeAd, ATNativePrepareInfo nativePrepareInfo) {
        TextView titleView = (TextView) customView.findViewById(R.id.ad_title);
        TextView textView = (TextView) customView.findViewById(R.id.ad_text);
        TextView ctaView = (TextView) customView.findViewById(R.id.ad_cta);
        TextView adFrom = (TextView) customView.findViewById(R.id.ad_from);
        FrameLayout iconView = (FrameLayout) customView.findViewById(R.id.ad_icon_layout);
        FrameLayout mediaView = (FrameLayout) customView.findViewById(R.id.ad_media);
        mediaView.setVisibility(View.GONE);
        ATNativeImageView logoView = (ATNativeImageView) customView.findViewById(R.id.ad_logo);
        List<View> clickView = new ArrayList<>();

        String title = nativeAd.getTitle();
        String desc = nativeAd.getDescriptionText();
        View iconViewFromUnitSetting = nativeAd.getAdIconView();
        String iconImageUrl = nativeAd.getIconImageUrl();
        String callToActionText = nativeAd.getCallToActionText();
        View mediaViewFromUnitSetting = nativeAd.getAdMediaView(mediaView);
        String logoViewUrl = nativeAd.getAdChoiceIconUrl();
        String adFromString = nativeAd.getAdFrom();
        View adLogoView = nativeAd.getAdLogoView();

        titleView.setText(title);
        nativePrepareInfo.setTitleView(titleView);
        clickView.add(titleView);

        textView.setText(desc);
        nativePrepareInfo.setDescView(textView);
        clickView.add(textView);

        // The CTA view is registered and clickable even when it is hidden because its text is
        // empty.
        if (!TextUtils.isEmpty(callToActionText)) {
            ctaView.setText(callToActionText);
        } else {
            ctaView.setVisibility(View.GONE);
        }
        nativePrepareInfo.setCtaView(ctaView);
        clickView.add(ctaView);

        // Created up front but attached only when the network supplies no icon view of its own.
        ATNativeImageView ivIcon = new ATNativeImageView(context);
        if (iconViewFromUnitSetting == null) {
            iconView.addView(ivIcon);
            ivIcon.setImage(iconImageUrl);
            nativePrepareInfo.setIconView(ivIcon);
            clickView.add(ivIcon);
        } else {
            iconView.addView(iconViewFromUnitSetting);
            nativePrepareInfo.setIconView(iconViewFromUnitSetting);
            clickView.add(iconViewFromUnitSetting);
        }

        // 主视图
        if (mediaViewFromUnitSetting != null) {
            // 视频视图
            if (mediaViewFromUnitSetting.getParent() != null) {
                ((ViewGroup) mediaViewFromUnitSetting.getParent()).removeView(mediaViewFromUnitSetting);
            }
            // The SDK media view has already been detached from any earlier parent, because a view
            // can have only one parent.
            FrameLayout.LayoutParams adMediaParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            adMediaParams.gravity = Gravity.CENTER;
            mediaViewFromUnitSetting.setLayoutParams(adMediaParams);
            mediaView.addView(mediaViewFromUnitSetting, adMediaParams);
            clickView.add(mediaViewFromUnitSetting);
        } else if (!TextUtils.isEmpty(nativeAd.getVideoUrl())) {
            // 没有视频视图则检测媒体链接是否是视频广告链接
            // 自渲染 需要开发者自己处理视频播放 并添加到视图中
            View videoView = initializePlayer(context, nativeAd.getVideoUrl());
            FrameLayout.LayoutParams adMediaParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            adMediaParams.gravity = Gravity.CENTER;
            videoView.setLayoutParams(adMediaParams);
            mediaView.addView(videoView, adMediaParams);

            clickView.add(videoView);
        } else {
            //开发者自己处理主图的渲染
            ATNativeImageView mainImageView = new ATNativeImageView(context);
            mainImageView.setImage(nativeAd.getMainImageUrl());

            FrameLayout.LayoutParams mainImageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mainImageView.setLayoutParams(mainImageParams);
            mediaView.addView(mainImageView, mainImageParams);
            nativePrepareInfo.setMainImageView(mainImageView);
            clickView.add(mainImageView);
        }

        if (!TextUtils.isEmpty(adFromString)) {
            adFrom.setText(adFromString);
        } else {
            adFrom.setVisibility(View.GONE);
        }
        nativePrepareInfo.setAdFromView(adFrom);

        FrameLayout adchoiceContainer = (FrameLayout) customView.findViewById(R.id.native_ad_logo_container);

        // Ad-choice logo: a URL is loaded into the layout's logo view. Without a URL, a logo view
        // from the network is added to the container and the logo area is hidden. With neither,
        // the logo area is left visible.
        if (!TextUtils.isEmpty(logoViewUrl)) {
            logoView.setImage(logoViewUrl);
            nativePrepareInfo.setAdLogoView(logoView);
            adchoiceContainer.findViewById(R.id.logo_area).setVisibility(View.VISIBLE);
        } else if (adLogoView != null) {
            if (adchoiceContainer != null) {
                adchoiceContainer.findViewById(R.id.logo_area).setVisibility(View.GONE);
                adchoiceContainer.addView(adLogoView);
                nativePrepareInfo.setAdLogoView(adLogoView);
            }
        } else {
            adchoiceContainer.findViewById(R.id.logo_area).setVisibility(View.VISIBLE);
        }

        // Places the choice icon at the bottom end corner of the ad view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        nativePrepareInfo.setChoiceViewLayoutParams(layoutParams);
        nativePrepareInfo.setClickViewList(clickView);

        if (nativePrepareInfo instanceof ATNativePrepareExInfo) {
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(ctaView); // CTA按钮
            ((ATNativePrepareExInfo) nativePrepareInfo).setCreativeClickViewList(clickViewList);
        }
    }

    //是否有广告资源
    public boolean adIsReady(String adID) {
        // An unknown id reports not ready; each known id checks its own ad.
        switch (adID) {
            case "b6369f8c8277f4": {
                return mRewardChatListYaPro != null && mRewardChatListYaPro.checkAdStatus().isReady();
            }
            case "b6369f8dde6a32": {
                return mRewardPersonalYaPro != null && mRewardPersonalYaPro.checkAdStatus().isReady();
            }
            default:
                return false;
        }
    }

    public void onResume() {
        if (nativeAd != null) {
            nativeAd.onResume();
        }
    }

    public void onPause() {
        if (nativeAd != null) {
            nativeAd.onPause();
        }
    }

    //刷新广告显示按钮的状态
    public void showView(View v, String adID, boolean isVip) {
        // VIP users never see the button; other users see it only while the matching ad is ready.
        if (isVip) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(adIsReady(adID) ? View.VISIBLE : View.GONE);
        }
    }

    //显示激励视频
    public void showRewardAdYaPro(Activity context, String adID, String rewardKey) {
        // Ignores calls with a null, finishing or destroyed activity. The result key is stored and
        // the matching flag is reset before show, so a reward from an earlier play cannot cause a
        // post.
        if (context != null && !context.isDestroyed() && !context.isFinishing()) {
            rewardResultKey = rewardKey;
            switch (adID) {
                case "b6369f8c8277f4": {
                    isSucRewardChatListYaPro = false;
                    mRewardChatListYaPro.show(context);
                    break;
                }
                case "b6369f8dde6a32": {
                    isSucRewardPersonalYaPro = false;
                    mRewardPersonalYaPro.show(context);
                    break;
                }
                default:
                    break;
            }
        }
    }

    public final void initNativeAdsYaPro(Context context) {
        // The listener callbacks are empty; readiness is checked later through checkAdStatus.
        aNative = new ATNative(context, "b6369f8ed5d946", new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {

            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {

            }
        });
        // Starts the first native load straight after creation.
        loadNativeAd();
    }


    /**
     * Drops the shared view so that the next showNativeAd creates one; nativeAd itself is not
     * destroyed here.
     */
    public void clearAds() {
        if (atNativeAdView != null) {
            atNativeAdView.removeAllViews();
            atNativeAdView = null;
        }
    }
}
