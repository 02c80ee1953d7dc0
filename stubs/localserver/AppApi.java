/**
 * Stand-in for the app's backend API: the paths the app calls (/autumn/yah/..., /smth/peryu/common/...), each computed
 * from the request and the state in Model; the user comes from X-Access-Token (code 5001 when unknown).
 * Answers are {code, msg, data}; LocalServer encrypts data of the paths encrypted() names.
 */
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import localserver.LocalServer.Fail;
import localserver.LocalServer.Req;
import localserver.Model.Call;
import localserver.Model.Order;
import localserver.Model.Robot;
import localserver.Model.User;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import static localserver.Model.m;
import static localserver.Model.now;

final class AppApi {
    private final Model model;
    private final Map<String, BiFunction<Req, User, Object>> routes = new HashMap<>();

    AppApi(Model model) {
        this.model = model;
        routes.put("/autumn/yah/login", this::login);
        routes.put("/autumn/yah/strong/basic-data", this::basicData);
        routes.put("/autumn/yah/strong/user-basic", (r, u) -> userInfo(u));
        routes.put("/autumn/yah/user-info/edit", this::edit);
        routes.put("/autumn/yah/strong/user-extra", (r, u) -> m("birthday", u.birthday, "intro", u.intro, "topics", u.topics));
        routes.put("/autumn/yah/pref/save", this::prefSave);
        routes.put("/autumn/yah/logout", this::deactivate);
        routes.put("/autumn/yah/report/heartbeat", this::heartbeat);
        routes.put("/autumn/yah/strong/user-anchor", this::userAnchor);
        routes.put("/autumn/yah/strong/discover-anchors", (r, u) -> m("userShows",
                page(anchors(u), 0, size(r, 50)).stream().map(a -> show(a, u, a.uid)).collect(Collectors.toList())));
        routes.put("/autumn/yah/strong/user-follow", this::userFollow);
        routes.put("/autumn/yah/user-show/detail/follow", this::follow);
        routes.put("/autumn/yah/user-info/check-follow", (r, u) -> u.follows.containsKey(r.l("followUid")) ? 1 : 0);
        routes.put("/autumn/yah/strong/detail/main", this::detail);
        routes.put("/autumn/yah/strong/detail/video-list", (r, u) -> m("videos", target(r, "viewedId").videos));
        routes.put("/autumn/yah/strong/detail/album", this::album);
        routes.put("/autumn/yah/strong/detail/video", this::previewVideo);
        routes.put("/autumn/yah/strong/search-anchor", this::searchAnchor);
        routes.put("/autumn/yah/strong/recommend/video", this::matchVideo);
        routes.put("/autumn/yah/strong/recommend-anchors", this::recommendAnchors);
        routes.put("/autumn/yah/strong/call-records", this::callRecords);
        routes.put("/autumn/yah/strong/user-flow", (r, u) -> m("flows", cursorPage(u.flows, r.l("pageId"), size(r, 30))));
        routes.put("/autumn/yah/call/create", this::createCall);
        routes.put("/autumn/yah/call/accept", this::acceptCall);
        routes.put("/autumn/yah/call/reject", (r, u) -> endRinging(r, u, "REJECTED"));
        routes.put("/autumn/yah/call/cancel", (r, u) -> endRinging(r, u, "CANCELLED"));
        routes.put("/autumn/yah/call/renew-token", this::renewToken);
        routes.put("/autumn/yah/call/complete", this::completeCall);
        routes.put("/autumn/yah/gift/send", this::sendGift);
        routes.put("/autumn/yah/app/update-black-list", this::blackList);
        routes.put("/autumn/yah/robot/chat-msg/answered", this::robotAnswered);
        routes.put("/autumn/yah/robot/chat-msg/pause", this::robotPause);
        routes.put("/autumn/yah/strong/diamond-first-buying", this::firstBuying);
        routes.put("/autumn/yah/strong/payment-channel", this::paymentChannels);
        routes.put("/autumn/yah/create/order", this::createOrder);
        routes.put("/autumn/yah/report/google-order", (r, u) -> {
            model.googleOrderReports.add(r.p);
            return null;
        });
        routes.put("/autumn/yah/submit/google-receipt", this::googleReceipt);
        routes.put("/autumn/yah/report/trade", (r, u) -> {
            order(r.s("tradeId"), u);
            return null;
        });
        routes.put("/smth/peryu/common/load-ad-bonus", (r, u) -> adBonus(u, r.s("timeKey"), false));
        routes.put("/smth/peryu/common/report-ad-bonus", (r, u) -> adBonus(u, r.s("timeKey"), true));
        routes.put("/autumn/yah/common/aliyun-oss/token", this::ossToken);
    }

    static boolean encrypted(String path) {
        return path.startsWith("/autumn/yah/strong/") || path.equals("/smth/peryu/common/load-ad-bonus");
    }

    /** The envelope of an API path, or null for an unknown path. */
    Map<String, Object> handle(Req r) {
        BiFunction<Req, User, Object> route = routes.get(r.path);
        if (route == null) {
            return null;
        }
        synchronized (model) {
            User u = model.byAccess.get(r.header("X-Access-Token"));
            if (u == null && !r.path.equals("/autumn/yah/login")) {
                return m("code", 5001, "msg", "Please log in again");
            }
            try {
                return m("code", 0, "msg", "success", "data", route.apply(r, u));
            } catch (Fail f) {
                return m("code", f.code, "msg", f.getMessage());
            }
        }
    }

    // ---- account

    private Object login(Req r, User ignored) {
        String identity;
        int source = r.i("source");
        if (source == 1) {
            // the sign-in stand-in's id token is the Google identity
            if (r.s("token").isEmpty()) {
                return null;
            }
            identity = "google:" + r.s("token");
        } else if (source == 5) {
            String email = r.s("openId").trim().toLowerCase(Locale.ROOT);
            if (!email.matches("[^@\\s]+@[^@\\s]+")) {
                return m("errorCode", 5201);
            }
            if (!r.s("password").matches("[0-9a-fA-F]{32}")) {
                return m("errorCode", 5203);
            }
            identity = "email:" + email;
        } else {
            return m("errorCode", 5404);
        }
        User u = model.users.values().stream().filter(x -> identity.equals(x.identity)).findFirst().orElse(null);
        if (u != null && source == 5 && !u.password.equalsIgnoreCase(r.s("password"))) {
            return m("errorCode", 5202);
        }
        if (u == null) {
            u = model.newUser(identity, r.s("password"), r.header("X-Country"));
        }
        String token = Model.newToken("at");
        model.byAccess.put(token, u);
        return m("accessToken", token, "errorCode", 0, "uid", u.uid);
    }

    private Object basicData(Req r, User u) {
        JsonObject c = model.config;
        Map<String, Object> basic = m("versionName", c.get("versionName").getAsString(),
                "ossEndpoint", model.host + "/oss", "ossBucketName", "yah", "imageDomain", model.host + "/oss/yah",
                "agoraAppId", c.get("agoraAppId").getAsString(), "agoraRtmToken", u.rtmToken,
                "rongAppKey", c.get("rongAppKey").getAsString(), "rongCloudToken", u.imToken,
                "adjustAppId", c.get("adjustAppId").getAsString(), "dontDisturbMode", c.get("dontDisturbMode").getAsString(),
                "aiHelpInfo", c.get("aiHelpInfo").getAsString(), "appReviewMode", u.review);
        List<JsonObject> diamonds = new ArrayList<>(), vips = new ArrayList<>();
        model.products.values().forEach(p -> (p.has("diamond") ? diamonds : vips).add(p));
        List<Map<String, Object>> countries = model.countries.values().stream().map(x -> m("name", x.get("name").getAsString(),
                "nameX", x.get("name").getAsString(), "iconUrl", x.get("iconUrl").getAsString())).collect(Collectors.toList());
        return m("basicData", basic, "userInfo", userInfo(u), "gifts", new ArrayList<>(model.gifts.values()),
                "productInfo", m("recmdProductId", c.get("recmdProductId").getAsString(), "diamonds", diamonds, "vipMembers", vips),
                "countryInfo", m("country", u.country, "region", u.region, "countries", countries),
                "banners", model.seed.getAsJsonArray("banners"));
    }

    private Map<String, Object> userInfo(User u) {
        return m("uid", u.uid, "nickName", u.nickName, "avatar", u.avatar, "gender", u.gender, "age", u.age, "role", u.role,
                "online", u.online, "balance", u.balance, "totalCost", u.totalCost, "vipMember", u.vip(),
                "vipExpiredDate", u.vipExpiredDate, "country", u.country, "region", u.region, "intro", u.intro,
                "platform", "android");
    }

    private Object edit(Req r, User u) {
        if (r.p.has("avatar")) {
            u.avatar = r.s("avatar");
        }
        if (r.p.has("nickName")) {
            u.nickName = r.s("nickName");
        }
        if (r.p.has("intro")) {
            u.intro = r.s("intro");
        }
        if (r.p.has("birthday")) {
            u.birthday = r.l("birthday");
            LocalDate born = Instant.ofEpochMilli(u.birthday).atZone(ZoneOffset.UTC).toLocalDate();
            u.age = Math.max(0, Period.between(born, LocalDate.now(ZoneOffset.UTC)).getYears());
        }
        return userInfo(u);
    }

    private Object prefSave(Req r, User u) {
        if (!r.s("name").equals("chat_topic")) {
            throw new Fail(5100, "Unknown preference");
        }
        u.topics = Arrays.stream(r.s("value").split("#")).filter(t -> !t.isEmpty()).collect(Collectors.toList());
        return null;
    }

    /** Deactivates the account: every token is revoked and the identity released (a new login makes a new account). */
    private Object deactivate(Req r, User u) {
        u.identity = null;
        model.byAccess.values().removeIf(x -> x == u);
        model.byOss.values().removeIf(x -> x == u);
        model.byIm.remove(u.imToken);
        model.byRtm.remove(u.rtmToken);
        model.rtmOnline.remove(u.uid);
        return true;
    }

    private Object heartbeat(Req r, User u) {
        u.online = r.i("online");
        return null;
    }

    // ---- anchors

    /** Anchors the user has not blocked, online ones first. */
    private List<User> anchors(User viewer) {
        return model.users.values().stream().filter(a -> a.role == 1 && !viewer.blocks.contains(a.uid))
                .sorted(Comparator.comparingInt(a -> a.online)).collect(Collectors.toList());
    }

    private Map<String, Object> show(User a, User viewer, Object pageId) {
        JsonObject country = model.countries.get(a.country);
        return m("uid", String.valueOf(a.uid), "nickName", a.nickName, "age", a.age, "avatar", a.avatar,
                "balance", "0", "chargePerMin", a.chargePerMin, "countryCode", a.country,
                "countryIcon", country == null ? "" : country.get("iconUrl").getAsString(),
                "followed", viewer.follows.containsKey(a.uid) ? 1 : 0, "gender", String.valueOf(a.gender), "online", a.online,
                "pageId", String.valueOf(pageId), "region", a.region, "role", String.valueOf(a.role), "intro", a.intro,
                "topUrls", a.photos, "tops", a.topics);
    }

    private static int size(Req r, int fallback) {
        return r.i("pageSize") > 0 ? r.i("pageSize") : fallback;
    }

    private static <T> List<T> page(List<T> list, int from, int size) {
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }

    /** Cursor paging over entries with a numeric pageId: newest first, those before the cursor (0 = first page). */
    private static List<Map<String, Object>> cursorPage(List<Map<String, Object>> items, long cursor, int size) {
        List<Map<String, Object>> list = new ArrayList<>(items);
        Collections.reverse(list);
        return list.stream().filter(x -> cursor <= 0 || ((Number) x.get("pageId")).longValue() < cursor)
                .limit(size).collect(Collectors.toList());
    }

    private User target(Req r, String key) {
        User t = model.user(r.l(key));
        if (t == null) {
            throw new Fail(5105, "User not found");
        }
        return t;
    }

    private Object userAnchor(Req r, User u) {
        String region = r.s("region");
        List<User> list = anchors(u).stream().filter(a -> region.isEmpty() || region.equals("all") || region.equals(a.region))
                .collect(Collectors.toList());
        int size = size(r, 15);
        return m("userShows", page(list, Math.max(0, r.i("pageNo") - 1) * size, size).stream()
                .map(a -> show(a, u, a.uid)).collect(Collectors.toList()));
    }

    private Object userFollow(Req r, User u) {
        long cursor = r.l("pageId");
        return m("userShows", u.follows.entrySet().stream()
                .filter(e -> (cursor <= 0 || e.getValue() < cursor) && !u.blocks.contains(e.getKey()))
                .sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).limit(size(r, 20))
                .map(e -> show(model.user(e.getKey()), u, e.getValue())).collect(Collectors.toList()));
    }

    private Object follow(Req r, User u) {
        User t = target(r, "followUid");
        if (r.i("type") == 0 && u.follows.putIfAbsent(t.uid, model.nextSeq()) == null) {
            t.fans++;
        } else if (r.i("type") == 1 && u.follows.remove(t.uid) != null) {
            t.fans--;
        }
        return m("followed", u.follows.containsKey(t.uid) ? 1 : 0, "fansNumber", t.fans);
    }

    private Object detail(Req r, User u) {
        User a = target(r, "viewedId");
        return m("uid", String.valueOf(a.uid), "nickName", a.nickName, "age", a.age, "avatar", a.avatar, "online", a.online,
                "followed", u.follows.containsKey(a.uid) ? 1 : 0, "fansNumber", a.fans, "chargePerMin", a.chargePerMin,
                "intro", a.intro, "imgUrls", a.photos.isEmpty() ? List.of(a.avatar) : a.photos, "albumResUrls", a.album,
                "topics", a.topics, "giftWalls", a.giftWall.entrySet().stream()
                        .map(e -> m("giftId", e.getKey(), "count", e.getValue())).collect(Collectors.toList()));
    }

    /** Album from index pageId, pageSize items (0 = all). */
    private Object album(Req r, User u) {
        List<String> album = target(r, "viewedId").album;
        List<String> part = r.i("pageSize") > 0 ? page(album, Math.max(0, r.i("pageId")), r.i("pageSize")) : album;
        return m("media", part.stream().map(url -> m("resUrl", url)).collect(Collectors.toList()));
    }

    private Object previewVideo(Req r, User u) {
        User a = target(r, "viewedId");
        return a.videos.isEmpty() ? null : m("videoUrl", a.videos.get(0).get("videoUrl"));
    }

    private Object searchAnchor(Req r, User u) {
        User a = target(r, "targetUid");
        return m("nickName", a.nickName, "avatar", a.avatar, "age", a.age, "chargePerMin", a.chargePerMin);
    }

    /** Match: a random anchor with a clip (an online one when needOnline). */
    private Object matchVideo(Req r, User u) {
        boolean needOnline = Boolean.parseBoolean(r.s("needOnline"));
        List<User> list = anchors(u).stream().filter(a -> !a.videos.isEmpty() && (!needOnline || a.online == 0))
                .collect(Collectors.toList());
        if (list.isEmpty()) {
            throw new Fail(5105, "No anchor available");
        }
        User a = list.get(ThreadLocalRandom.current().nextInt(list.size()));
        return m("uid", String.valueOf(a.uid), "nickName", a.nickName, "age", a.age, "avatar", a.avatar,
                "videoUrl", a.videos.get(ThreadLocalRandom.current().nextInt(a.videos.size())).get("videoUrl"),
                "duration", 8, "chargePerMin", a.chargePerMin);
    }

    private Object recommendAnchors(Req r, User u) {
        return m("anchors", anchors(u).stream().filter(a -> a.online < 2).limit(6)
                .map(a -> m("uid", a.uid, "nickName", a.nickName, "age", a.age, "avatar", a.avatar, "chargePerMin", a.chargePerMin,
                        "countryCode", a.country, "gender", a.gender, "online", a.online, "role", a.role, "region", a.region,
                        "vipMember", a.vip())).collect(Collectors.toList()));
    }

    private Object callRecords(Req r, User u) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        List<Map<String, Object>> records = new ArrayList<>();
        for (long[] record : u.records) {
            Call c = model.calls.get(record[1]);
            User peer = model.user(c.caller == u.uid ? c.callee : c.caller);
            long seconds = c.acceptedAt == 0 ? 0 : (c.endedAt - c.acceptedAt) / 1000;
            records.add(m("pageId", record[0], "callerId", c.caller, "calleeId", c.callee, "online", peer.online,
                    "avatar", peer.avatar, "nickName", peer.nickName, "age", peer.age, "chargePerMin", peer.chargePerMin,
                    "duration", String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60),
                    "startTime", format.format(new Date(c.createdAt))));
        }
        return m("callRecords", cursorPage(records, r.l("pageId"), size(r, 30)));
    }

    // ---- calls

    private Object createCall(Req r, User u) {
        User a = model.user(r.l("calleeId"));
        if (a == null || a.role != 1 || u.blocks.contains(a.uid)) {
            return m("errorCode", 5105);
        }
        if (a.online == 2) {
            return m("errorCode", 5107);
        }
        if (model.inCall(a.uid)) {
            return m("errorCode", 5104);
        }
        if (u.balance < a.chargePerMin) {
            return m("errorCode", 5102);
        }
        Call c = model.newCall(u.uid, a.uid, a, u.uid);
        return m("errorCode", 0, "channelId", c.id, "callerToken", c.callerToken, "calleeToken", c.calleeToken,
                "chargePerMin", c.rate);
    }

    private Call call(Req r, User u) {
        Call c = model.call(r.s("channelId"));
        if (c == null || !c.party(u.uid)) {
            throw new Fail(5105, "Call not found");
        }
        return c;
    }

    private Object acceptCall(Req r, User u) {
        Call c = call(r, u);
        model.accept(c);
        if (!c.state.equals("ACCEPTED")) {
            throw new Fail(5108, "The call has ended");
        }
        return null;
    }

    private Object endRinging(Req r, User u, String state) {
        Call c = call(r, u);
        if (c.state.equals("RINGING")) {
            c.state = state;
        }
        return null;
    }

    /** Charges the started minutes and hands out a new token; expireTs = seconds the payer can still pay. */
    private Object renewToken(Req r, User u) {
        Call c = call(r, u);
        if (!c.state.equals("ACCEPTED")) {
            throw new Fail(5108, "The call is not connected");
        }
        long now = now();
        model.charge(c, now);
        long expireTs = Math.max(0, (c.paidUntil() - now) / 1000) + model.user(c.payer).balance / c.rate * 60;
        return m("token", model.rtcToken(c.channel(), u.uid), "expireTs", expireTs);
    }

    private Object completeCall(Req r, User u) {
        Call c = call(r, u);
        model.complete(c);
        long duration = c.acceptedAt == 0 ? 0 : (c.endedAt - c.acceptedAt) / 1000;
        return m("duration", duration, "balance", u.balance, "callDiamond", String.valueOf(c.callDiamond),
                "giftDiamond", String.valueOf(c.giftDiamond));
    }

    private Object sendGift(Req r, User u) {
        JsonObject gift = model.gifts.get(r.s("giftId"));
        if (gift == null) {
            throw new Fail(5302, "Unknown gift");
        }
        User to = target(r, "recvId");
        if (!digest("MD5", r.s("recvId") + "yahgiftsign" + r.s("giftId")).equalsIgnoreCase(r.s("sign"))) {
            throw new Fail(5301, "Invalid sign");
        }
        int price = gift.get("diamond").getAsInt();
        if (u.balance < price) {
            throw new Fail(5102, "Insufficient balance");
        }
        u.balance -= price;
        model.flow(u, "300", "Gift " + gift.get("name").getAsString(), price, 1);
        to.giftWall.merge(r.s("giftId"), 1, Integer::sum);
        Call c = r.s("channelId").isEmpty() ? null : model.call(r.s("channelId"));
        if (c != null && c.party(u.uid)) {
            c.giftDiamond += price;
        }
        return m("balance", u.balance);
    }

    private Object blackList(Req r, User u) {
        User t = target(r, "targetUid");
        if (r.i("type") == 1) {
            u.blocks.remove(t.uid);
        } else {
            u.blocks.add(t.uid);
        }
        return null;
    }

    // ---- robot scripts

    private Object robotAnswered(Req r, User u) {
        Robot robot = model.robots.get(r.l("sid"));
        if (robot != null && robot.user == u.uid && r.s("msgId").equals(robot.sid + "-" + robot.step)) {
            robot.step++;
            model.robotStep(robot);
        }
        return null;
    }

    private Object robotPause(Req r, User u) {
        Robot robot = model.robots.get(r.l("sid"));
        if (robot != null && robot.user == u.uid) {
            robot.paused = true;
        }
        return null;
    }

    // ---- purchases

    private JsonObject product(String productId) {
        JsonObject p = model.products.get(productId);
        if (p == null) {
            throw new Fail(5303, "Unknown product");
        }
        return p;
    }

    /** The new-user offer while the user has bought no diamonds yet. */
    private Object firstBuying(Req r, User u) {
        if (u.boughtDiamonds) {
            return null;
        }
        JsonObject offer = model.config.getAsJsonObject("firstBuy");
        JsonObject p = product(offer.get("productId").getAsString());
        return m("title", offer.get("title").getAsString(), "currentPrice", p.get("currentPrice").getAsLong(),
                "productId", p.get("productId").getAsString(), "diamond", p.get("diamond").getAsString(),
                "promotion", offer.get("promotion").getAsString(), "bonus", offer.get("bonus").getAsString(),
                "currency", p.get("currency").getAsString());
    }

    private Object paymentChannels(Req r, User u) {
        JsonObject p = product(r.s("productId"));
        return m("channels", model.channels.values().stream().map(ch -> m("channelId", ch.get("channelId").getAsString(),
                "name", ch.get("name").getAsString(), "iconUrl", ch.get("iconUrl").getAsString(),
                "bonus", model.channelBonus(ch, p), "promotion", ch.get("promotion").getAsString(),
                "currentPrice", p.get("currentPrice").getAsInt(), "currency", p.get("currency").getAsString(),
                "methodCode", ch.get("methodCode").getAsString(), "productId", r.s("productId"), "productInfo", p))
                .collect(Collectors.toList()));
    }

    private Object createOrder(Req r, User u) {
        product(r.s("productId"));
        if (!model.channels.containsKey(r.s("channelId"))) {
            throw new Fail(5303, "Unknown payment channel");
        }
        Order o = model.newOrder(u, r.s("productId"), r.s("channelId"));
        boolean google = o.channelId.equals("google");
        return m("orderId", o.id, "pageUrl", google ? "" : model.host + "/pay/" + o.id, "channelName", o.channelId, "linkType", 0);
    }

    private Order order(String orderId, User u) {
        Order o = model.orders.get(orderId);
        if (o == null || o.uid != u.uid) {
            throw new Fail(5403, "Order not found");
        }
        return o;
    }

    /** Credits a Google order once, only for a receipt signed as the billing stand-in signs its purchases. */
    private Object googleReceipt(Req r, User u) {
        String receipt = r.s("receipt");
        // Google Play signs a purchase's JSON with RSA, and the app's public key checks that
        // signature; here the sign must instead be the hex SHA-256 of the receipt text with a
        // fixed suffix appended, compared case-insensitively.
        if (!digest("SHA-256", receipt + "yah-billing-standin").equalsIgnoreCase(r.s("sign"))) {
            throw new Fail(5402, "Invalid receipt");
        }
        JsonObject json;
        try {
            json = JsonParser.parseString(receipt).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(5402, "Invalid receipt");
        }
        Order o = order(json.has("obfuscatedProfileId") ? json.get("obfuscatedProfileId").getAsString() : "", u);
        if (!o.channelId.equals("google")) {
            throw new Fail(5403, "Order not found");
        }
        model.completeOrder(o);
        return m("orderId", o.id, "state", o.state);
    }

    /** Rewarded-ad bonus of the day (timeKey MMdd): load shows it, report takes one (bonus 0 when none is left). */
    private Object adBonus(User u, String timeKey, boolean take) {
        int bonus = model.config.get("adBonus").getAsInt();
        int left = u.adLeft.getOrDefault(timeKey, model.config.get("adDailyCount").getAsInt());
        if (take) {
            bonus = left > 0 ? bonus : 0;
            left = Math.max(0, left - 1);
            u.adLeft.put(timeKey, left);
        }
        return m("bonus", bonus, "leftOverCount", left);
    }

    private Object ossToken(Req r, User u) {
        String securityToken = Model.newToken("oss");
        model.byOss.put(securityToken, u);
        return m("accessKeyId", "local-oss", "accessKeySecret", Model.newToken(""), "securityToken", securityToken,
                "expiration", Instant.ofEpochMilli(now() + 3_600_000).toString());
    }

    static String digest(String algorithm, String text) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%0" + hash.length * 2 + "x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- web pages

    /** Terms, privacy policy and the web payment page of an order; null when unknown. */
    String page(String path) {
        String title, body;
        if (path.equals("/chat/terms-conditions")) {
            title = "Terms and Conditions";
            body = "<p>By using this app you agree to treat other users with respect, to be at least 18 years old and "
                    + "to pay for the diamonds and memberships you buy. Diamonds have no cash value.</p>";
        } else if (path.equals("/chat/privacy-policy")) {
            title = "Privacy Policy";
            body = "<p>We store your account, profile, messages and purchases to run the service. "
                    + "You can disable your account at any time in Settings.</p>";
        } else if (path.startsWith("/pay/")) {
            synchronized (model) {
                Order o = model.orders.get(path.substring("/pay/".length()));
                if (o == null) {
                    return null;
                }
                JsonObject p = model.products.get(o.productId);
                title = "Payment";
                body = "<p>Order " + o.id + ": " + p.get("title").getAsString() + ", "
                        + String.format(Locale.US, "%.2f", p.get("currentPrice").getAsInt() / 100.0) + " "
                        + p.get("currency").getAsString() + " (" + o.channelId + ").</p><p>Status: " + o.state + "</p>";
            }
        } else {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }
}
