/*
 * Callbacks for audio playback of a Uri: start, progress, stop, error and completion, plus a
 * playing-state query.
 */
package com.luck.yah.basicyah.voice;

import android.net.Uri;

public interface YaHAudioPlayerListener {

    public boolean isPlay();

    public void onStart(Uri uri);

    public void onProgress(Uri uri, int progress, int total);

    public void onStop(Uri uri);

    public void onError();

    public void onComplete(Uri uri);
}
