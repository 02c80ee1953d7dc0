/** Stand-in for the Agora RTC library's event handler: the events the RTC stand-in reports, each empty by default. */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onRequestToken() {
    }

    public void onConnectionLost() {
    }

    /** The local server refused the join (e.g. a wrong token): its code. */
    public void onError(int err) {
    }
}
