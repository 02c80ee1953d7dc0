/**
 * Stand-in for the Agora RTC engine, without media: joining a channel is checked by the local server
 * (POST /stub/rtc/join, localrelay.RelayYaH), and while in the channel a long poll (GET /stub/rtc/poll) reports
 * who joins and leaves and when the server-issued token runs out; the handler gets these events on the main
 * looper. Video views are plain SurfaceViews.
 */
package io.agora.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import localrelay.RelayYaH;

import org.json.JSONArray;
import org.json.JSONObject;

public class RtcEngine {

    /** Error code of joinChannel while already in a channel. */
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static RtcEngine engine;

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private String token;
    private long joinedAt;
    private RelayYaH.Poll poll;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** The one engine; fails like the library only for an empty app id. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("empty app id");
        }
        if (engine == null) {
            engine = new RtcEngine(handler);
        }
        return engine;
    }

    /** Leaves the channel, if any, and drops the engine. */
    public static synchronized void destroy() {
        if (engine != null) {
            engine.leaveChannel();
            engine = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (channel != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        this.uid = uid;
        this.token = token;
        joinedAt = System.currentTimeMillis();
        RelayYaH.async(() -> {
            int code = RelayYaH.code(RelayYaH.post("/stub/rtc/join",
                    RelayYaH.json("token", token, "channel", channelName, "uid", uid)));
            // The handler runs on the main looper here; the library calls its handler on its own
            // thread, not the UI thread.
            RelayYaH.main(() -> joined(channelName, code));
        });
        return 0;
    }

    private synchronized void joined(String channelName, int code) {
        if (!channelName.equals(channel)) {
            return; // left meanwhile
        }
        if (code != 0) {
            channel = null;
            handler.onError(code);
            return;
        }
        handler.onJoinChannelSuccess(channelName, uid, elapsed());
        poll = new RelayYaH.Poll("/stub/rtc/poll?channel=" + RelayYaH.param(channelName) + "&uid=" + uid, answer -> {
            if (RelayYaH.code(answer) != 0) {
                RelayYaH.main(() -> event(channelName, RelayYaH.json("type", "connectionLost")));
                return false;
            }
            JSONArray events = answer.optJSONArray("events");
            for (int i = 0; events != null && i < events.length(); i++) {
                JSONObject e = events.optJSONObject(i);
                RelayYaH.main(() -> event(channelName, e));
            }
            return true;
        });
    }

    private synchronized void event(String channelName, JSONObject e) {
        if (!channelName.equals(channel)) {
            return;
        }
        int peer = e.optInt("uid");
        switch (e.optString("type")) {
            case "userJoined":
                handler.onUserJoined(peer, elapsed());
                // No media: the peer's video is there as soon as the peer is.
                handler.onRemoteVideoStateChanged(peer, Constants.REMOTE_VIDEO_STATE_DECODING, 0, elapsed());
                break;
            case "userOffline":
                handler.onUserOffline(peer, e.optInt("reason"));
                break;
            case "tokenWillExpire":
                handler.onTokenPrivilegeWillExpire(token);
                break;
            case "requestToken":
                handler.onRequestToken();
                break;
            case "connectionLost":
                handler.onConnectionLost();
                break;
            default:
                break;
        }
    }

    private int elapsed() {
        return (int) (System.currentTimeMillis() - joinedAt);
    }

    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        if (poll != null) {
            poll.finish();
            poll = null;
        }
        JSONObject body = RelayYaH.json("channel", channel, "uid", uid);
        channel = null;
        RelayYaH.async(() -> RelayYaH.post("/stub/rtc/leave", body));
        return 0;
    }

    public synchronized int renewToken(String token) {
        if (channel == null) {
            return 0;
        }
        this.token = token;
        JSONObject body = RelayYaH.json("channel", channel, "uid", uid, "token", token);
        RelayYaH.async(() -> RelayYaH.post("/stub/rtc/renew", body));
        return 0;
    }

    // No media: the settings below and the views are accepted and have nothing to drive.

    public int enableVideo() {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }
}
