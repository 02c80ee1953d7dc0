/**
 * Stand-in for the Agora RTM client (call signalling) over the local server (localrelay.RelayYaH): login checks the
 * token with POST /stub/rtm/login, then a long poll (GET /stub/rtm/poll) brings the invitation events to the call
 * manager until logout or release. Callbacks run on the main looper.
 */
package io.agora.rtm;

import android.content.Context;
import android.text.TextUtils;

import localrelay.RelayYaH;

import org.json.JSONArray;
import org.json.JSONObject;

public class RtmClient {

    private final RtmCallManager callManager = new RtmCallManager(this);
    /** The token of the logged-in user, null when logged out. */
    volatile String token;
    private RelayYaH.Poll poll;

    private RtmClient() {
    }

    /** Fails like the library only for an empty app id. */
    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("empty app id");
        }
        // The listener is dropped in this stub; the library reports connection state and peer
        // messages to it.
        return new RtmClient();
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        RelayYaH.async(() -> {
            int code = RelayYaH.code(RelayYaH.post("/stub/rtm/login", RelayYaH.json("token", token, "uid", userId)));
            RelayYaH.main(() -> {
                if (code != 0) {
                    callback.onFailure(new ErrorInfo(code));
                    return;
                }
                stopPoll();
                this.token = token;
                poll = new RelayYaH.Poll("/stub/rtm/poll?token=" + RelayYaH.param(token), answer -> {
                    JSONArray events = answer.optJSONArray("events");
                    for (int i = 0; events != null && i < events.length(); i++) {
                        JSONObject event = events.optJSONObject(i);
                        RelayYaH.main(() -> callManager.dispatch(event));
                    }
                    return true;
                });
                callback.onSuccess(null);
            });
        });
    }

    public void logout(ResultCallback<Void> callback) {
        stopPoll();
        token = null;
        if (callback != null) {
            RelayYaH.main(() -> callback.onSuccess(null));
        }
    }

    public void release() {
        stopPoll();
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    private synchronized void stopPoll() {
        if (poll != null) {
            poll.finish();
            poll = null;
        }
    }
}
