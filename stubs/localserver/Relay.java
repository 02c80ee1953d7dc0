/**
 * Stand-in for the IM (RongCloud), signalling (Agora RTM) and media (Agora RTC) services: the relays under /stub/im,
 * /stub/rtm and /stub/rtc that the client stand-ins talk to, with the anchors' side played from their stored status
 * (0 accepts after ~1 s and joins the RTC channel, 1 busy refuses, 2 offline never answers), and the test hooks
 * under /stub/sim.
 */
package localserver;

import localserver.LocalServer.Req;
import localserver.Model.Call;
import localserver.Model.Invitation;
import localserver.Model.Order;
import localserver.Model.User;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static localserver.Model.m;
import static localserver.Model.now;

/**
 * Routes each relay request by path. The IM, RTM and RTC poll paths wait outside the model lock,
 * and every other path runs while holding that lock. IM and RTM requests find their user in a
 * token map and return a failure code when the token is unknown. RTC join and renew succeed only
 * if the token belongs to that channel and uid and the call is still active. An invitation to a
 * user with role 1 whose status is not 2 is answered by a timer task one second later, and that
 * task rechecks the invitation under the same lock. Other invitations reach the callee only once
 * it has logged in over RTM. Paths under /stub/sim set an anchor's status or a user's review flag,
 * complete non-google orders, or push invitations, messages and hang-ups from the anchor's side.
 * Any unknown path returns null.
 */
final class Relay {
    private static final Map<String, Object> OK = m("code", 0);

    private final Model model;
    private final ScheduledExecutorService timer;

    Relay(Model model, ScheduledExecutorService timer) {
        this.model = model;
        this.timer = timer;
    }

    Map<String, Object> handle(Req r) throws InterruptedException {
        String channel = r.s("channel");
        long uid = r.l("uid");
        switch (r.path) {
            // long polls wait outside the model lock
            case "/stub/im/poll": {
                User u = locked(model.byIm, r.s("token"));
                return u == null ? fail(31004) : m("code", 0, "messages", model.poll("im:" + u.uid, r.l("timeoutMs"), null));
            }
            case "/stub/rtm/poll": {
                User u = locked(model.byRtm, r.s("token"));
                return u == null ? fail(101) : m("code", 0, "events", model.poll("rtm:" + u.uid, r.l("timeoutMs"), null));
            }
            case "/stub/rtc/poll":
                return m("code", 0, "events", model.poll("rtc:" + channel + ":" + uid, r.l("timeoutMs"),
                        () -> model.tokenEvents(channel, uid)));
            default:
                synchronized (model) {
                    return handleLocked(r, channel, uid);
                }
        }
    }

    private User locked(Map<String, User> tokens, String token) {
        synchronized (model) {
            return tokens.get(token);
        }
    }

    private static Map<String, Object> fail(int code) {
        return m("code", code);
    }

    private Map<String, Object> handleLocked(Req r, String channel, long uid) {
        User im = model.byIm.get(r.s("token")), rtm = model.byRtm.get(r.s("token"));
        switch (r.path) {
            case "/stub/im/connect":
                if (im == null) {
                    return fail(31004);
                }
                // a client that connects again has dropped its earlier poll: that one must not take its messages
                model.retirePolls("im:" + im.uid);
                return m("code", 0, "userId", Model.CHAT_HEAD + im.uid);
            case "/stub/im/send":
                return im == null ? fail(31004) : sendIm(im, r);
            case "/stub/rtm/login":
                if (rtm == null || !r.s("uid").equals(String.valueOf(rtm.uid))) {
                    return fail(101);
                }
                model.rtmOnline.add(rtm.uid);
                model.clearQueue("rtm:" + rtm.uid);
                model.retirePolls("rtm:" + rtm.uid);
                return OK;
            case "/stub/rtm/invite":
                return rtm == null ? fail(101) : invite(rtm, r);
            case "/stub/rtm/cancel":
            case "/stub/rtm/accept":
            case "/stub/rtm/refuse":
                return rtm == null ? fail(101) : answer(rtm, r);
            case "/stub/rtc/join":
            case "/stub/rtc/renew": {
                String[] owner = model.rtcTokens.get(r.s("token"));
                Call c = model.call(channel);
                if (owner == null || !owner[0].equals(channel) || !owner[1].equals(String.valueOf(uid))
                        || c == null || !c.active(now())) {
                    return fail(110);
                }
                if (r.path.endsWith("join")) {
                    model.join(channel, uid);
                }
                return OK;
            }
            case "/stub/rtc/leave": {
                model.leave(channel, uid, 0);
                Call c = model.call(channel);
                if (c != null && c.party(uid) && model.isAnchor(c.caller == uid ? c.callee : c.caller)) {
                    model.leave(channel, c.caller == uid ? c.callee : c.caller, 0);
                }
                return OK;
            }
            default:
                return sim(r);
        }
    }

    /** Relays a user's message; the first one to an anchor starts that anchor's robot script. */
    private Map<String, Object> sendIm(User from, Req r) {
        long to;
        try {
            to = Long.parseLong(r.s("targetId").replace(Model.CHAT_HEAD, ""));
        } catch (NumberFormatException e) {
            return fail(30001);
        }
        Map<String, Object> message = model.deliver(Model.CHAT_HEAD + from.uid, to, r.s("objectName"), r.s("content"));
        if (model.isAnchor(to)) {
            model.messageToAnchor(from, model.user(to));
        }
        return m("code", 0, "uid", message.get("uid"), "sentTime", message.get("sentTime"));
    }

    private Map<String, Object> invite(User caller, Req r) {
        long callee = r.l("calleeId");
        Invitation inv = model.invite(caller.uid, callee, r.s("channelId"), r.s("content"));
        User anchor = model.user(callee);
        if (anchor != null && anchor.role == 1) {
            if (anchor.online != 2) {
                model.rtmEvent(caller.uid, "localReceivedByPeer", inv, "");
                timer.schedule(() -> answerAsAnchor(inv, anchor), 1, TimeUnit.SECONDS);
            }
        } else if (model.rtmOnline.contains(callee)) {
            model.rtmEvent(caller.uid, "localReceivedByPeer", inv, "");
            model.rtmEvent(callee, "remoteReceived", inv, "");
        }
        return m("code", 0, "invitationId", inv.id);
    }

    /** The anchor's answer to a user's invitation, from its status at that moment. */
    private void answerAsAnchor(Invitation inv, User anchor) {
        synchronized (model) {
            Call c = model.call(inv.channelId);
            if (!inv.state.equals("PENDING")) {
                return;
            }
            if (anchor.online == 0 && c != null && c.state.equals("RINGING")) {
                inv.state = "ACCEPTED";
                model.accept(c);
                model.join(c.channel(), anchor.uid);
                model.rtmEvent(inv.caller, "localAccepted", inv, "");
            } else {
                inv.state = "REFUSED";
                if (c != null && c.state.equals("RINGING")) {
                    c.state = "REJECTED";
                }
                model.rtmEvent(inv.caller, "localRefused", inv, "");
            }
        }
    }

    /** cancel (by the caller), accept or refuse (by the callee): the event pair to both sides. */
    private Map<String, Object> answer(User u, Req r) {
        Invitation inv = model.invitations.get(r.s("invitationId"));
        boolean cancel = r.path.endsWith("cancel");
        if (inv == null || !inv.state.equals("PENDING") || (cancel ? inv.caller : inv.callee) != u.uid) {
            return fail(1);
        }
        String kind = cancel ? "Canceled" : r.path.endsWith("accept") ? "Accepted" : "Refused";
        inv.state = kind.toUpperCase();
        model.rtmEvent(inv.caller, "local" + kind, inv, r.s("response"));
        model.rtmEvent(inv.callee, "remote" + kind, inv, r.s("response"));
        Call c = model.call(inv.channelId);
        if (kind.equals("Accepted") && c != null && model.isAnchor(inv.caller)) {
            model.join(c.channel(), inv.caller);
        }
        return OK;
    }

    // ---- test hooks

    private Map<String, Object> sim(Req r) {
        User anchor = model.user(r.l(r.p.has("anchorId") ? "anchorId" : "uid"));
        switch (r.path) {
            case "/stub/sim/anchor":
                if (anchor == null || anchor.role != 1) {
                    return fail(1);
                }
                anchor.online = r.i("online");
                return OK;
            case "/stub/sim/invite-user":
                return inviteUser(anchor, model.user(r.l("uid")));
            case "/stub/sim/anchor-hangup":
                return anchorHangup(model.call(r.s("channelId")));
            case "/stub/sim/review": {
                // the app store's review mode for this user (read by basic-data)
                User u = model.user(r.l("uid"));
                if (u == null) {
                    return fail(1);
                }
                u.review = r.p.get("on").getAsBoolean();
                return OK;
            }
            case "/stub/sim/system-message":
                if (model.user(r.l("uid")) == null) {
                    return fail(1);
                }
                model.systemMessage(r.l("uid"), r.o("message"));
                return OK;
            case "/stub/sim/virtual-call":
                // type 2239: a recorded call of the anchor, content = MessageVideoYaHBean from its seed data
                if (anchor == null || anchor.role != 1 || anchor.videos.isEmpty() || model.user(r.l("uid")) == null) {
                    return fail(1);
                }
                model.systemMessage(r.l("uid"), m("type", 2239, "content", Model.GSON.toJson(m("uid", anchor.uid,
                        "sid", model.nextSeq(), "nickName", anchor.nickName, "avatar", anchor.avatar,
                        "age", String.valueOf(anchor.age), "gender", String.valueOf(anchor.gender),
                        "chargePerMin", anchor.chargePerMin, "playVoice", 1,
                        "resUrl", anchor.videos.get(0).get("videoUrl"), "duration", "10"))));
                return OK;
            case "/stub/sim/robot-message":
                if (anchor == null || anchor.role != 1 || model.user(r.l("uid")) == null) {
                    return fail(1);
                }
                model.anchorMessage(r.l("uid"), anchor, r.p.has("objectName") ? r.s("objectName") : "RC:TextMsg",
                        r.s("text"), Model.GSON.toJson(r.o("extra")));
                return OK;
            case "/stub/sim/web-order-paid": {
                Order o = model.orders.get(r.s("orderId"));
                if (o == null || o.channelId.equals("google")) {
                    return fail(1);
                }
                model.completeOrder(o);
                return OK;
            }
            default:
                return null;
        }
    }

    /** The anchor calls the user: a new call (the user pays), tokens, and the invitation content of a caller app. */
    private Map<String, Object> inviteUser(User anchor, User user) {
        if (anchor == null || anchor.role != 1 || user == null || user.role != 0) {
            return fail(1);
        }
        Call c = model.newCall(anchor.uid, user.uid, anchor, user.uid);
        String content = Model.GSON.toJson(m("avatar", anchor.avatar, "nickName", anchor.nickName, "age", anchor.age,
                "gender", anchor.gender, "callType", 0, "calleeToken", c.calleeToken, "callerToken", c.callerToken,
                "chargePerMin", anchor.chargePerMin));
        Invitation inv = model.invite(anchor.uid, user.uid, c.channel(), content);
        model.rtmEvent(user.uid, "remoteReceived", inv, "");
        return m("code", 0, "channelId", c.id, "invitationId", inv.id);
    }

    /** The anchor hangs up: while ringing it cancels its invitation (or refuses the user's); later it leaves RTC. */
    private Map<String, Object> anchorHangup(Call c) {
        if (c == null) {
            return fail(1);
        }
        long anchor = model.isAnchor(c.caller) ? c.caller : c.callee;
        if (c.state.equals("RINGING")) {
            c.state = "CANCELLED";
            for (Invitation inv : model.invitations.values()) {
                if (inv.state.equals("PENDING") && c.equals(model.call(inv.channelId))) {
                    boolean own = inv.caller == anchor;
                    inv.state = own ? "CANCELED" : "REFUSED";
                    model.rtmEvent(own ? inv.callee : inv.caller, own ? "remoteCanceled" : "localRefused", inv, "");
                }
            }
        } else {
            model.leave(c.channel(), anchor, 0);
        }
        return OK;
    }
}
