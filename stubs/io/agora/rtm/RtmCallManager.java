/**
 * Stand-in for the Agora RTM call manager: invitations and their answers go to the local server
 * (POST /stub/rtm/invite|cancel|accept|refuse, in the order they are made); the events the server reports back
 * (through RtmClient's poll) reach the listener on the main looper.
 */
package io.agora.rtm;

import localrelay.RelayYaH;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import org.json.JSONObject;

public class RtmCallManager {

    private final RtmClient client;
    private final Map<String, LocalInvitation> locals = new ConcurrentHashMap<>();
    private final Map<String, RemoteInvitation> remotes = new ConcurrentHashMap<>();
    private RtmCallEventListener listener;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        String token = client.token;
        RelayYaH.async(() -> {
            JSONObject answer = RelayYaH.post("/stub/rtm/invite", RelayYaH.json("token", token,
                    "calleeId", invitation.getCalleeId(), "channelId", invitation.getChannelId(),
                    "content", invitation.getContent()));
            int code = RelayYaH.code(answer);
            if (code == 0) {
                invitation.invitationId = answer.optString("invitationId");
                locals.put(invitation.invitationId, invitation);
            }
            RelayYaH.main(() -> {
                // Here onLocalInvitationFailure fires only when the invite request itself fails,
                // while Agora RTM also calls it when the invitation fails later, such as on expiry
                // or an offline callee.
                if (code != 0 && listener != null) {
                    listener.onLocalInvitationFailure(invitation, code);
                }
                result(callback, code);
            });
        });
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        answer("/stub/rtm/cancel", () -> invitation.invitationId, callback);
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer("/stub/rtm/accept", () -> invitation.invitationId, callback);
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer("/stub/rtm/refuse", () -> invitation.invitationId, callback);
    }

    /** The invitation id is read when the request runs, after a send made before it has completed. */
    private void answer(String path, Supplier<String> invitationId, ResultCallback<Void> callback) {
        String token = client.token;
        RelayYaH.async(() -> {
            // The response is always sent empty here, and there is no way to set it, while Agora
            // RTM sends the text the callee set with RemoteInvitation.setResponse.
            int code = RelayYaH.code(RelayYaH.post(path, RelayYaH.json("token", token,
                    "invitationId", invitationId.get(), "response", "")));
            RelayYaH.main(() -> result(callback, code));
        });
    }

    private static void result(ResultCallback<Void> callback, int code) {
        if (callback == null) {
            return;
        }
        if (code == 0) {
            callback.onSuccess(null);
        } else {
            callback.onFailure(new ErrorInfo(code));
        }
    }

    /** An event from the server's poll answer; runs on the main looper. */
    void dispatch(JSONObject event) {
        if (listener == null) {
            return;
        }
        String id = event.optString("invitationId");
        String type = event.optString("type");
        if (type.startsWith("local")) {
            LocalInvitation local = locals.get(id);
            if (local == null) {
                // The event came before the send's answer was read: the same invitation, rebuilt from the event.
                local = new LocalInvitation(event.optString("calleeId"));
                local.setChannelId(event.optString("channelId"));
                local.setContent(event.optString("content"));
                local.invitationId = id;
                locals.put(id, local);
            }
            switch (type) {
                case "localReceivedByPeer":
                    listener.onLocalInvitationReceivedByPeer(local);
                    break;
                case "localAccepted":
                    listener.onLocalInvitationAccepted(local, event.optString("response"));
                    break;
                case "localRefused":
                    listener.onLocalInvitationRefused(local, event.optString("response"));
                    break;
                case "localCanceled":
                    listener.onLocalInvitationCanceled(local);
                    break;
                default:
                    break;
            }
            return;
        }
        RemoteInvitation remote = remotes.computeIfAbsent(id, k -> new RemoteInvitation(k,
                event.optString("callerId"), event.optString("channelId"), event.optString("content")));
        // No event type reaches onRemoteInvitationFailure in this stub, while Agora RTM calls it
        // when an incoming invitation fails, for instance on expiry.
        switch (type) {
            case "remoteReceived":
                listener.onRemoteInvitationReceived(remote);
                break;
            case "remoteAccepted":
                listener.onRemoteInvitationAccepted(remote);
                break;
            case "remoteRefused":
                listener.onRemoteInvitationRefused(remote);
                break;
            case "remoteCanceled":
                listener.onRemoteInvitationCanceled(remote);
                break;
            default:
                break;
        }
    }
}
