/*
 * Sets up GSY video players for several screens: a muted match-result clip, a virtual video whose
 * mute is chosen by the caller, a muted discover-page clip and a looping, muted background clip
 * read from a local file. Each setter builds a GSYVideoOptionBuilder with touch and auto-rotation
 * off. It attaches a GSYSampleCallBack that sets the mute flag again during preparation, then
 * starts playback with a dismiss-control time of 0. State is reported through the one shared
 * videoStatueCallBack with codes 0, 1 and 2. On the match path, isNext decides whether the end of
 * a clip calls the match result callback.
 */
package com.gy.ad.pro.utils;

import android.content.Context;
import android.view.View;

import com.gy.ad.pro.match.MatchResultYaHView;
import com.luck.yah.basicyah.views.VideoPlayerYaH;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

/**
 * GSY视频播放监听
 */
public class GSYYaHVideoUtils {

    /**
     * Defaults to true and is changed only through stopNext; it is read when a match clip
     * finishes.
     */
    public boolean isNext = true;
    /**
     * Set only by setMatchVideo and returned by getGYVideoPlayer, so it stays null until a match
     * video has been set up.
     */
    public VideoPlayerYaH videoPlayer;
    /**
     * Holds the object made by the first getInstance call.
     */
    public static GSYYaHVideoUtils utils;
    /**
     * The anonymous callbacks read this field when an event fires, not when they are built.
     * Replacing it therefore redirects the status events of every player this instance has set up.
     */
    public VideoStatueCallBack videoStatueCallBack;

    public GSYYaHVideoUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void setMatchVideo(MatchResultYaHView.GYVideoMatchResultCallBack matchResultCallBack, VideoPlayerYaH detailPlayer, String videoFilePath) {
        // Stops the player's earlier playback before it is rebuilt with new options.
        detailPlayer.release();
        videoPlayer = detailPlayer;
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The mute flag lives on the shared GSYVideoManager instance, so it is set here and again
        // at each preparation stage. The value in force when this clip prepares is then muted.
        GSYVideoManager.instance().setNeedMute(true);
        // Sets the global display type on GSYVideoType; all four setters use the same value, 4.
        GSYVideoType.setShowType(4);
        gsyVideoOption.setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setUrl(videoFilePath)
                .setCacheWithPlay(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(true);
                        if (videoStatueCallBack!=null){
                            // Code 0 means a match or discover clip is ready.
                            videoStatueCallBack.onVideoStatue(0);
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // 自动播放结束
                        if (isNext) {
                            // Runs only while isNext is true; after stopNext(false) the clip ends
                            // without notifying the match screen.
                            matchResultCallBack.clickSkipOrTimeGone();
                        }
                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        detailPlayer.getTitleTextView().setVisibility(View.GONE);
                        detailPlayer.getBackButton().setVisibility(View.GONE);
                        GSYVideoManager.instance().setNeedMute(true);
                    }
                }).build(detailPlayer);


        // Playback starts only after build has applied the options to this player.
        detailPlayer.startPlayLogic();
        detailPlayer.setDismissControlTime(0);
    }

    public Context mContext;

    /**
     * @return 获取国家默认的视频地址
     */
    public final String getCountryVideoUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append("file://").append(FileCopyYaHHelper.getFilePath(mContext, "bg_user_default.mp4"));
        return builder.toString();
    }


    /**
     * 虚拟视频播放监听
     *
     * @param detailPlayer 播放器 加载url 和是否静音
     * @param videoUrl     视频文件路径
     * @param isMute       sta == 0 是没有声音 0:mute 1:unMute
     */
    public void setVirtualVideo(VideoPlayerYaH detailPlayer, String videoUrl, int isMute) {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // 0 mutes; any other value, such as 1, plays with sound.
        GSYVideoManager.instance().setNeedMute(isMute == 0);
        GSYVideoType.setShowType(4);
        gsyVideoOption.setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setUrl(videoUrl)
                .setCacheWithPlay(true).setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(isMute == 0);
                        if (videoStatueCallBack!=null){
                            // Code 2 separates a ready virtual video from the code 0 of the other
                            // setters.
                            videoStatueCallBack.onVideoStatue(2);
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        if (videoStatueCallBack!=null){
                            videoStatueCallBack.onVideoStatue(1);
                        }
                        // Code 1 is reported before every GSY video is released and the player's
                        // child views are removed.
                        GSYVideoManager.releaseAllVideos();
                        detailPlayer.removeAllViews();
                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        detailPlayer.getTitleTextView().setVisibility(View.GONE);
                        detailPlayer.getBackButton().setVisibility(View.GONE);
                    }
                }).build(detailPlayer);


        detailPlayer.startPlayLogic();
        detailPlayer.setDismissControlTime(0);
    }

    /**
     * Creates the shared instance on the first call with that context. Later calls return it and
     * ignore their own context argument.
     */
    public static GSYYaHVideoUtils getInstance(Context context) {
        if (utils == null) {
            utils = new GSYYaHVideoUtils(context);
        }
        return utils;
    }

    /**
     * 发现页中的播放 播放器 加载url
     *
     * @param detailPlayer 播放器
     * @param videoFilePath 视频文件路径
     */
    public void setDiscoverVideo(VideoPlayerYaH detailPlayer, String videoFilePath) {
        // Unlike setMatchVideo, this does not store the player in videoPlayer, so getGYVideoPlayer
        // keeps returning the match player.
        detailPlayer.release();
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        GSYVideoManager.instance().setNeedMute(true);
        GSYVideoType.setShowType(4);
        gsyVideoOption.setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setUrl(videoFilePath)
                .setCacheWithPlay(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(true);
                        if (videoStatueCallBack!=null){
                            videoStatueCallBack.onVideoStatue(0);
                        }

                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // 自动播放结束
                        if (videoStatueCallBack!=null){
                            // Reports code 1 but, unlike the virtual path, leaves the players
                            // running and the views in place.
                            videoStatueCallBack.onVideoStatue(1);
                        }

                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        detailPlayer.getTitleTextView().setVisibility(View.GONE);
                        detailPlayer.getBackButton().setVisibility(View.GONE);
                        GSYVideoManager.instance().setNeedMute(true);
                    }
                }).build(detailPlayer);


        detailPlayer.startPlayLogic();
        detailPlayer.setDismissControlTime(0);
    }

    /**
     * 背景视频播放（循环、静音）
     * @param detailPlayer 播放器
     * @param isMute 未使用
     */
    public void setBGVideo(VideoPlayerYaH detailPlayer, boolean isMute) {
        // Loops the local default clip with caching off. No status codes are sent from this
        // player.
        GSYVideoType.setShowType(4);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        GSYVideoManager.instance().setNeedMute(true);
        gsyVideoOption.setLooping(true)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setUrl(getCountryVideoUrl())
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(true);

                    }

                }).build(detailPlayer);
        detailPlayer.startPlayLogic();
        detailPlayer.setDismissControlTime(0);
    }

    /**
     * Replaces the listener for every player this instance sets up, including those already
     * playing.
     */
    public void setVideoStatueCallBack(VideoStatueCallBack videoStatueCallBack1) {
        this.videoStatueCallBack = videoStatueCallBack1;
    }

    public interface VideoStatueCallBack {
        /**
         * 根据 videoStatue 判断视频状态
         * @param videoStatue 0: 准备完成 1:播放结束 2:虚拟视频准备完成
         */
        void onVideoStatue(int videoStatue);
    }

    /**
     * 获取视频播放器
     */
    public VideoPlayerYaH getGYVideoPlayer() {
        return videoPlayer;
    }


    /**
     * For example, stopNext(false) before a match clip ends stops clickSkipOrTimeGone from being
     * called.
     */
    public void stopNext(boolean isNextV) {
        this.isNext = isNextV;
    }

}
