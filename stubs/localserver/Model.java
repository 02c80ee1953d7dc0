/**
 * Stand-in for the app's backend: the in-memory state of the local server (users and anchors, tokens, follows, blocks,
 * calls, orders, the diamond ledger, robot scripts, relay queues) loaded from seed.json, and the operations several
 * paths share. Every caller holds the lock of this object, except the long polls waiting on a queue.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

final class Model {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String CHAT_HEAD = "yah", CHANNEL_HEAD = "yahch", SYSTEM_ID = "100000000";
    static final long MINUTE = 60_000, TOKEN_GRACE = 15_000, RING_TIMEOUT = 60_000;

    static final class User {
        long uid, birthday, balance, totalCost, vipExpiredDate;
        int role, gender, age, online, chargePerMin, fans;
        String nickName, avatar, intro = "", country, region, identity, password, imToken, rtmToken;
        boolean boughtDiamonds, review;
        List<String> topics = new ArrayList<>(), photos = new ArrayList<>(), album = new ArrayList<>();
        List<Map<String, Object>> videos = new ArrayList<>(), flows = new ArrayList<>();
        List<long[]> records = new ArrayList<>();               // {pageId, callId}
        final Map<Long, Long> follows = new HashMap<>();         // followed uid -> follow sequence
        final Set<Long> blocks = new HashSet<>(), messaged = new HashSet<>();
        final Map<String, Integer> giftWall = new LinkedHashMap<>(), adLeft = new HashMap<>();

        boolean vip() {
            return vipExpiredDate == -1 || vipExpiredDate > System.currentTimeMillis();
        }
    }

    static final class Call {
        long id, caller, callee, payer, rate, createdAt, acceptedAt, endedAt, minutes, callDiamond, giftDiamond;
        String state = "RINGING", callerToken, calleeToken;

        String channel() {
            return CHANNEL_HEAD + id;
        }

        long paidUntil() {
            return acceptedAt + Math.max(1, minutes) * MINUTE;
        }

        /** The RTC tokens of an accepted call lapse a little after the paid minutes end. */
        long tokenExpiry() {
            return paidUntil() + TOKEN_GRACE;
        }

        boolean active(long now) {
            return state.equals("RINGING") ? now - createdAt < RING_TIMEOUT
                    : state.equals("ACCEPTED") && now < tokenExpiry();
        }

        boolean party(long uid) {
            return caller == uid || callee == uid;
        }
    }

    static final class Order {
        String id, productId, channelId, state = "PENDING";
        long uid;
    }

    static final class Invitation {
        String id, channelId, content, state = "PENDING";
        long caller, callee;
    }

    static final class Robot {
        long sid, user, anchor;
        int step;
        boolean paused;
    }

    final String host;
    final JsonObject seed, config;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> byAccess = new HashMap<>(), byIm = new HashMap<>(), byRtm = new HashMap<>(), byOss = new HashMap<>();
    final Map<String, JsonObject> gifts = new LinkedHashMap<>(), products = new LinkedHashMap<>(), channels = new LinkedHashMap<>();
    final Map<String, JsonObject> countries = new LinkedHashMap<>();
    final Map<Long, Call> calls = new HashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    final List<JsonObject> googleOrderReports = new ArrayList<>();
    final Map<String, Invitation> invitations = new HashMap<>();
    final Map<Long, Robot> robots = new HashMap<>();
    final Map<String, String[]> rtcTokens = new HashMap<>();     // token -> {channel, uid}
    final Map<String, Set<Long>> members = new HashMap<>();      // RTC channel -> uids in it
    final Map<String, Long> expiryNotified = new HashMap<>();    // "warn|req:channel:uid" -> expiry already announced
    final Set<Long> rtmOnline = new HashSet<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, BlockingDeque<Map<String, Object>>> queues = new ConcurrentHashMap<>();
    // the newest long poll of each queue; an older one (its client has moved on) leaves the events to it
    private final Map<String, AtomicLong> pollers = new ConcurrentHashMap<>();
    private long seq = 1, nextUid = 3000001, nextChannel = 800001, nextOrder = 900001, nextSid = 600001;

    Model(JsonObject seed, String host) {
        this.seed = seed;
        this.host = host;
        this.config = seed.getAsJsonObject("config");
        for (JsonElement e : seed.getAsJsonArray("countries")) {
            countries.put(e.getAsJsonObject().get("name").getAsString(), absolute(e.getAsJsonObject()));
        }
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            gifts.put(e.getAsJsonObject().get("giftId").getAsString(), absolute(e.getAsJsonObject()));
        }
        for (String list : new String[]{"diamonds", "vipMembers"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("currency", seed.get("currency").getAsString());
                products.put(p.get("productId").getAsString(), p);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("channels")) {
            channels.put(e.getAsJsonObject().get("channelId").getAsString(), absolute(e.getAsJsonObject()));
        }
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            absolute(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("anchors")) {
            JsonObject a = absolute(e.getAsJsonObject());
            User u = new User();
            u.uid = a.get("uid").getAsLong();
            u.role = 1;
            u.nickName = a.get("nickName").getAsString();
            u.age = a.get("age").getAsInt();
            u.country = a.get("country").getAsString();
            u.region = a.get("region").getAsString();
            u.online = a.get("online").getAsInt();
            u.chargePerMin = a.get("chargePerMin").getAsInt();
            u.fans = a.get("fans").getAsInt();
            u.intro = a.get("intro").getAsString();
            u.avatar = a.get("avatar").getAsString();
            u.topics = strings(a.getAsJsonArray("tags"));
            u.photos = strings(a.getAsJsonArray("photos"));
            u.album = strings(a.getAsJsonArray("album"));
            for (JsonElement v : a.getAsJsonArray("videos")) {
                u.videos.add(m("coverUrl", v.getAsJsonObject().get("coverUrl").getAsString(),
                        "videoUrl", v.getAsJsonObject().get("videoUrl").getAsString(), "videoViewPlayType", 0));
            }
            users.put(u.uid, u);
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsString()));
        return list;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String newToken(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "");
    }

    /** Seed paths starting with "/" are files of this server: make them absolute URLs (in place). */
    JsonObject absolute(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith("/")) {
                o.addProperty(e.getKey(), host + e.getValue().getAsString());
            } else if (e.getValue().isJsonArray()) {
                JsonArray a = e.getValue().getAsJsonArray();
                for (int i = 0; i < a.size(); i++) {
                    if (a.get(i).isJsonObject()) {
                        absolute(a.get(i).getAsJsonObject());
                    } else if (a.get(i).getAsString().startsWith("/")) {
                        a.set(i, new JsonPrimitive(host + a.get(i).getAsString()));
                    }
                }
            }
        }
        return o;
    }

    long nextSeq() {
        return seq++;
    }

    User user(long uid) {
        return users.get(uid);
    }

    boolean isAnchor(long uid) {
        User u = users.get(uid);
        return u != null && u.role == 1;
    }

    User newUser(String identity, String password, String country) {
        User u = new User();
        u.uid = nextUid++;
        u.identity = identity;
        u.password = password;
        u.nickName = "User" + u.uid;
        u.gender = 1;
        u.age = 18;
        u.online = 2; // offline until the app's first heartbeat
        u.avatar = host + "/files/user_default.png";
        u.country = countries.containsKey(country) ? country : config.get("defaultCountry").getAsString();
        u.region = countries.get(u.country).get("region").getAsString();
        u.balance = config.get("newUserDiamonds").getAsLong();
        u.imToken = newToken("im");
        u.rtmToken = newToken("rtm");
        byIm.put(u.imToken, u);
        byRtm.put(u.rtmToken, u);
        users.put(u.uid, u);
        flow(u, "500", "New user bonus", u.balance, 0);
        return u;
    }

    /** Ledger entry; direction 0 = income, 1 = spending. */
    void flow(User u, String categoryId, String title, long diamond, int direction) {
        u.flows.add(m("categoryId", categoryId, "diamond", diamond, "title", title, "direction", direction,
                "pageId", nextSeq(), "finishedTime", now()));
    }

    // ---- calls

    Call newCall(long caller, long callee, User anchor, long payer) {
        Call c = new Call();
        c.id = nextChannel++;
        c.caller = caller;
        c.callee = callee;
        c.payer = payer;
        c.rate = anchor.chargePerMin;
        c.createdAt = now();
        c.callerToken = rtcToken(c.channel(), caller);
        c.calleeToken = rtcToken(c.channel(), callee);
        calls.put(c.id, c);
        return c;
    }

    String rtcToken(String channel, long uid) {
        String token = newToken("rtc");
        rtcTokens.put(token, new String[]{channel, String.valueOf(uid)});
        return token;
    }

    /** A call by channel id, with or without the channel prefix. */
    Call call(String channelId) {
        try {
            return calls.get(Long.parseLong(channelId.replace(CHANNEL_HEAD, "").trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    boolean inCall(long uid) {
        long now = now();
        return calls.values().stream().anyMatch(c -> c.party(uid) && c.active(now));
    }

    void accept(Call c) {
        if (c.state.equals("RINGING")) {
            c.state = "ACCEPTED";
            c.acceptedAt = now();
        }
    }

    /** Charges the payer for every started minute up to {@code end}, as far as the balance goes; idempotent. */
    void charge(Call c, long end) {
        if (c.acceptedAt == 0) {
            return;
        }
        long due = (end - c.acceptedAt) / MINUTE + 1;
        User payer = users.get(c.payer);
        long charged = 0;
        while (c.minutes < due && payer.balance >= c.rate) {
            payer.balance -= c.rate;
            c.minutes++;
            charged += c.rate;
        }
        if (charged > 0) {
            c.callDiamond += charged;
            flow(payer, "200", "Video call", charged, 1);
        }
    }

    /** First call ends the call (final charge, records of both parties); later calls change nothing. */
    void complete(Call c) {
        if (c.state.equals("COMPLETED")) {
            return;
        }
        c.endedAt = now();
        charge(c, c.endedAt);
        c.state = "COMPLETED";
        for (long uid : new long[]{c.caller, c.callee}) {
            users.get(uid).records.add(new long[]{nextSeq(), c.id});
            if (isAnchor(uid)) {
                leave(c.channel(), uid, 0);
            }
        }
    }

    // ---- relay queues

    BlockingDeque<Map<String, Object>> queue(String key) {
        return queues.computeIfAbsent(key, k -> new LinkedBlockingDeque<>());
    }

    void clearQueue(String key) {
        queue(key).clear();
    }

    /** Ends the waiting polls of this queue (they leave their events in it). */
    void retirePolls(String key) {
        pollers.computeIfAbsent(key, k -> new AtomicLong()).incrementAndGet();
    }

    /** Waits (without the model lock) until the queue has events or the timeout ends; {@code due} adds timed events. */
    List<Map<String, Object>> poll(String key, long timeoutMs, Runnable due) throws InterruptedException {
        BlockingDeque<Map<String, Object>> q = queue(key);
        AtomicLong newest = pollers.computeIfAbsent(key, k -> new AtomicLong());
        long ticket = newest.incrementAndGet();
        List<Map<String, Object>> out = new ArrayList<>();
        long end = now() + Math.min(Math.max(timeoutMs, 0), 30_000);
        while (true) {
            if (due != null) {
                synchronized (this) {
                    due.run();
                }
            }
            q.drainTo(out);
            if (newest.get() != ticket) {
                for (int i = out.size() - 1; i >= 0; i--) {
                    q.addFirst(out.get(i));
                }
                return new ArrayList<>();
            }
            long left = end - now();
            if (!out.isEmpty() || left <= 0) {
                return out;
            }
            Map<String, Object> first = q.poll(Math.min(left, 250), TimeUnit.MILLISECONDS);
            if (first != null) {
                out.add(first);
            }
        }
    }

    /** An IM message record; queued for the target when it is a real user (anchors are played by this server). */
    Map<String, Object> deliver(String senderId, long to, String objectName, String content) {
        Map<String, Object> message = m("uid", "msg" + nextSeq(), "objectName", objectName, "content", content,
                "senderUserId", senderId, "targetId", CHAT_HEAD + to, "sentTime", now());
        User target = users.get(to);
        if (target != null && target.role == 0) {
            queue("im:" + to).add(message);
        }
        return message;
    }

    void im(String senderId, long to, String objectName, Map<String, Object> content) {
        deliver(senderId, to, objectName, GSON.toJson(content));
    }

    Map<String, Object> imUser(User u) {
        return m("id", CHAT_HEAD + u.uid, "name", u.nickName, "portrait", u.avatar);
    }

    /** SystemYaHMessage JSON as the text of a TextMessage from the system account. */
    void systemMessage(long to, Object message) {
        im(CHAT_HEAD + SYSTEM_ID, to, "RC:TextMsg", m("content", GSON.toJson(message), "extra", "",
                "user", m("id", CHAT_HEAD + SYSTEM_ID, "name", "System", "portrait", host + "/files/system.png")));
    }

    void anchorMessage(long to, User anchor, String objectName, String text, String extra) {
        im(CHAT_HEAD + anchor.uid, to, objectName, m("content", text, "extra", extra, "user", imUser(anchor)));
    }

    /** Sends the current step of a robot script (seed robotScript) from its anchor, with the MsgExtraYaHBean extra. */
    void robotStep(Robot r) {
        JsonArray script = seed.getAsJsonArray("robotScript");
        if (r.paused || r.step >= script.size()) {
            return;
        }
        JsonObject s = script.get(r.step).getAsJsonObject();
        User a = users.get(r.anchor);
        int type = s.get("msgType").getAsInt();
        Map<String, Object> extra = m("uId", a.uid, "age", a.age, "sid", r.sid, "msgId", r.sid + "-" + r.step,
                "msgType", type, "timeLimit", type == 2 ? 30 : 0, "timeRange", "",
                "resUrl", type == 2 && !a.videos.isEmpty() ? a.videos.get(0).get("videoUrl") : "",
                "chargePerMin", a.chargePerMin, "playVoice", type == 2 ? 1 : 0, "queryNeeded", 0, "answerNeeded", 1);
        for (String k : new String[]{"answerItem1", "answerItem2", "replyItem1", "replyItem2"}) {
            extra.put(k, s.get(k).getAsString());
        }
        anchorMessage(r.user, a, type == 2 ? "FD:RobotCallVideoMsg" : "RC:TextMsg", s.get("text").getAsString(), GSON.toJson(extra));
    }

    /** Rule: a user's first message to an anchor starts that anchor's robot script. */
    void messageToAnchor(User from, User anchor) {
        if (from.messaged.add(anchor.uid)) {
            Robot r = new Robot();
            r.sid = nextSid++;
            r.user = from.uid;
            r.anchor = anchor.uid;
            robots.put(r.sid, r);
            robotStep(r);
        }
    }

    // ---- RTC channel membership

    void join(String channel, long uid) {
        Set<Long> in = members.computeIfAbsent(channel, k -> new HashSet<>());
        if (!in.add(uid)) {
            return;
        }
        for (long other : in) {
            if (other != uid) {
                rtcEvent(channel, uid, m("type", "userJoined", "uid", other, "reason", 0));
                rtcEvent(channel, other, m("type", "userJoined", "uid", uid, "reason", 0));
            }
        }
    }

    void leave(String channel, long uid, int reason) {
        Set<Long> in = members.getOrDefault(channel, new HashSet<>());
        if (in.remove(uid)) {
            for (long other : in) {
                rtcEvent(channel, other, m("type", "userOffline", "uid", uid, "reason", reason));
            }
        }
    }

    void rtcEvent(String channel, long uid, Map<String, Object> event) {
        if (!isAnchor(uid)) {
            queue("rtc:" + channel + ":" + uid).add(event);
        }
    }

    /** Token warnings for one member: tokenWillExpire ~30 s before the call's token expiry, requestToken at it. */
    void tokenEvents(String channel, long uid) {
        Call c = call(channel);
        if (c == null || !c.state.equals("ACCEPTED") || !members.getOrDefault(channel, Set.of()).contains(uid)) {
            return;
        }
        long expiry = c.tokenExpiry(), now = now();
        String key = channel + ":" + uid;
        if (now >= expiry - 30_000 && !Long.valueOf(expiry).equals(expiryNotified.put("warn:" + key, expiry))) {
            rtcEvent(channel, uid, m("type", "tokenWillExpire", "uid", uid, "reason", 0));
        }
        if (now >= expiry && !Long.valueOf(expiry).equals(expiryNotified.put("req:" + key, expiry))) {
            rtcEvent(channel, uid, m("type", "requestToken", "uid", uid, "reason", 0));
        }
    }

    // ---- RTM

    void rtmEvent(long uid, String type, Invitation inv, String response) {
        if (rtmOnline.contains(uid)) {
            queue("rtm:" + uid).add(m("type", type, "invitationId", inv.id, "callerId", String.valueOf(inv.caller),
                    "calleeId", String.valueOf(inv.callee), "channelId", inv.channelId, "content", inv.content,
                    "response", response == null ? "" : response));
        }
    }

    Invitation invite(long caller, long callee, String channelId, String content) {
        Invitation inv = new Invitation();
        inv.id = "inv" + nextSeq();
        inv.caller = caller;
        inv.callee = callee;
        inv.channelId = channelId;
        inv.content = content;
        invitations.put(inv.id, inv);
        return inv;
    }

    // ---- purchases

    int channelBonus(JsonObject channel, JsonObject product) {
        if (!product.has("diamond")) {
            return 0;
        }
        return product.get("bonus").getAsInt()
                + product.get("diamond").getAsInt() * channel.get("bonusPercent").getAsInt() / 100;
    }

    Order newOrder(User u, String productId, String channelId) {
        Order o = new Order();
        o.id = String.valueOf(nextOrder++);
        o.uid = u.uid;
        o.productId = productId;
        o.channelId = channelId;
        orders.put(o.id, o);
        return o;
    }

    /** Credits a paid order once: diamonds (+ bonuses) or VIP days, ledger, totalCost, then the system message. */
    void completeOrder(Order o) {
        if (!o.state.equals("PENDING")) {
            return;
        }
        o.state = "PAID";
        User u = users.get(o.uid);
        JsonObject p = products.get(o.productId);
        long price = p.get("currentPrice").getAsLong();
        u.totalCost += price;
        int bonus = 0;
        boolean diamonds = p.has("diamond");
        if (diamonds) {
            bonus = channelBonus(channels.get(o.channelId), p);
            JsonObject firstBuy = config.getAsJsonObject("firstBuy");
            if (!u.boughtDiamonds && o.productId.equals(firstBuy.get("productId").getAsString())) {
                bonus += firstBuy.get("bonus").getAsInt();
            }
            u.boughtDiamonds = true;
            long amount = p.get("diamond").getAsLong() + bonus;
            u.balance += amount;
            flow(u, "100", "Top up", amount, 0);
        } else {
            int days = p.get("vipDays").getAsInt();
            long base = Math.max(now(), u.vipExpiredDate);
            u.vipExpiredDate = days >= 36500 || u.vipExpiredDate == -1 ? -1 : base + days * 86_400_000L;
        }
        systemMessage(u.uid, m("type", diamonds ? 0 : 1, "productId", o.productId, "bonus", bonus,
                "tradeId", Long.parseLong(o.id), "amount", price, "currency", p.get("currency").getAsString(),
                "channelName", o.channelId, "fbAmount", price));
    }
}
