/*
 * A second looping-sound singleton with the same mechanics as YaHSoundPlayer but its own
 * SoundPool, so this sound can be loaded, played and released separately from the other.
 * getInstance builds it on first use through its holder class. loadSound, playSound, stopSound and
 * destroy all work on that one pool and one sound id.
 */
package com.luck.yah.basicyah.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

/** 各类音效 */
public final class YaHSoundPlayerMatch {

    /**
     * Holds only the id of the latest loaded sound; each load replaces it.
     */
    public int mSoundId = 0;

    public SoundPool mSoundPool;

    public static class SingletonHolder {
        public static final YaHSoundPlayerMatch INSTANCE = new YaHSoundPlayerMatch();
    }

    private YaHSoundPlayerMatch() {
        initSound();
    }

    public void initSound(){
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        // At most five concurrent streams; initSound can rebuild the pool after destroy.
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(5)//设置允许同时播放的流的最大值
                .build();
    }

    public static YaHSoundPlayerMatch getInstance() {
        return YaHSoundPlayerMatch.SingletonHolder.INSTANCE;
    }

    public void loadSound(Context context , int resId){
        // Requires the pool to exist. Loading is asynchronous, so playing right away may produce
        // no sound.
        mSoundId = mSoundPool.load(context, resId, 1);
    }

    public boolean soundInitSuccess(){
        return mSoundPool != null;
    }

    public void stopSound(){
        if(mSoundPool == null) return;
        // Pauses all streams in this pool at once.
        mSoundPool.autoPause();
    }

    public void destroy(){
        if(mSoundPool == null) return;
        mSoundPool.autoPause();     //暂停
        mSoundPool.unload(mSoundId);//卸载
        mSoundPool.release();          //释放资源
        // Null marks the released state, which soundInitSuccess reports and the guarded methods
        // check.
        mSoundPool = null;
    }

    public void playSound(Context context){
        if(mSoundPool == null) return;
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float audioMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volumeCurrent = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Scales playback to the music stream level: level 3 of 15 gives 0.2.
        float volumeRatio = volumeCurrent / audioMaxVolume;
        // Priority 1, loop -1 for endless repeat, and normal rate 1f.
        mSoundPool.play(mSoundId, volumeRatio, volumeRatio, 1, -1, 1f);
    }

}
