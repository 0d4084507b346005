/*
 * Stand-in for the app's server: the REST API under DataClient's apiBaseUrl (ApiService) and the
 * WebSocket of SocketManager, served on this machine (127.0.0.1) by okhttp's MockWebServer.
 * It keeps users, tokens, follows, rooms, gifts, coins, chat messages and groups in memory and
 * answers from that state and from what each request sends, in the JSON shapes of the app's
 * response classes: REST answers are {"code":200,"msg":...,"data":...}, socket frames carry
 * "t" (MessageType content) and "code" (ResponseCode, 0 = OK).
 * Start it with KratosServer.start(0) and point the app at the returned URL with the system
 * property "kratos.server".
 */
package com.lorrarex.kratos.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class KratosServer extends Dispatcher {

    // REST codes (DataClient.Code) and socket codes (socket.response.ResponseCode) it answers with.
    static final int SUCCESS = 200, USER_DOES_NOT_EXIST = 302, USER_LACK_TOKEN = 306,
            SMS_CODE_FAIL = 315, BLUE_DIM_SHOAT = 351, PARAMS_ERROR = 400, NO_PERMISSION = 608,
            USER_IN_GROUP = 610;
    static final int WS_OK = 0, WS_LIVE_END = 8, WS_DIM_SHOAT = 12, WS_PROP_ERROR = 13,
            WS_NO_PERMISSION = 41, WS_PRIVATE_PASSWORD_ERROR = 49;

    private static KratosServer running;

    private final MockWebServer web = new MockWebServer();
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private String baseUrl;

    // ---- state ----
    private final Map<Integer, Account> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    private final List<Chat> chats = new ArrayList<>();
    private final List<int[]> reports = new ArrayList<>(); // {reporter, reported}
    private final List<int[]> giftLedger = new ArrayList<>(); // {from, to, room, diamonds}
    private final Map<Integer, Group> groups = new LinkedHashMap<>();
    private final Map<Integer, WebSocket> sockets = new HashMap<>();
    private int nextUserId = 100001, nextRoomId = 1, nextGroupId = 1, nextChatId = 1,
            nextPhotoId = 1;

    private KratosServer() {
        // The server's gift catalogue: id, name, price in diamonds (paid by the sender and
        // credited to the receiver as blue diamonds).
        addGift(1, "flower", 1);
        addGift(2, "heart", 10);
        addGift(3, "car", 100);
    }

    // ---- lifecycle ----

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) and returns its base URL. */
    public static synchronized String start(int port) {
        if (running == null) {
            KratosServer server = new KratosServer();
            Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
            server.web.setDispatcher(server);
            try {
                server.web.start(InetAddress.getByName("127.0.0.1"), port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.baseUrl = "http://127.0.0.1:" + server.web.getPort() + "/";
            running = server;
        }
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            KratosServer server = running;
            running = null;
            synchronized (server) {
                for (WebSocket socket : server.sockets.values()) {
                    socket.close(1001, "server stopped");
                }
                server.sockets.clear();
            }
            try {
                server.web.shutdown();
            } catch (IOException ignored) {
            }
        }
    }

    /** The running server, for a test that reads what reached it. */
    public static synchronized KratosServer get() {
        return running;
    }

    /** The code the last smscode request sent to this phone, as the phone would receive it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The user a token belongs to, or 0. */
    public synchronized int userIdOf(String token) {
        Integer id = tokens.get(token);
        return id == null ? 0 : id;
    }

    /** Adds diamonds to a user's account, as a paid recharge would (payment itself is not served). */
    public synchronized void credit(int userId, int diamonds) {
        Account a = users.get(userId);
        if (a != null) {
            a.diamonds += diamonds;
        }
    }

    /** Number of rooms currently live. */
    public synchronized int liveRoomCount() {
        int n = 0;
        for (Room r : rooms.values()) {
            if (r.status == 1) n++;
        }
        return n;
    }

    /** Chat contents sent from one user to another, oldest first. */
    public synchronized List<String> chatContents(int fromId, int toId) {
        List<String> list = new ArrayList<>();
        for (Chat c : chats) {
            if (c.gid == 0 && c.from == fromId && c.to == toId) list.add(c.content);
        }
        return list;
    }

    private void addGift(int id, String name, int price) {
        Gift g = new Gift();
        g.id = id;
        g.name = name;
        g.price = price;
        gifts.put(id, g);
    }

    // ---- records ----

    static final class Account {
        int id;
        String phone = "", nickName = "", avatar = "", description = "", address = "",
                starSign = "", realName = "";
        int gender, age, grade = 1, vip, logStatus;
        final Map<Integer, String> openIds = new HashMap<>();
        int diamonds, blueDiamonds, score;
        long gameCoins, createTime;
        final Set<Integer> follows = new LinkedHashSet<>();
        final Set<Integer> specialFollows = new LinkedHashSet<>();
        final Set<Integer> blacks = new LinkedHashSet<>();
        final List<String[]> photos = new ArrayList<>();
        final Map<Integer, Integer> pushSettings = new HashMap<>();
        String deviceToken = "";
        int pubmsgGrade;
        final Set<Long> signDays = new LinkedHashSet<>();
        final Map<Integer, String> aliases = new HashMap<>();
    }

    static final class Room {
        String roomId, description = "", cover = "", vid = "", password = "", ownerVideoUrl = "";
        int ownerId, isVoice, likeCount, roomType, blueDiamondsEarned;
        int status = -1; // -1 precreated, 1 live, 0 ended
        long createTime, startTime, endTime;
        final Set<Integer> viewers = new LinkedHashSet<>();
        final Set<Integer> allViewers = new LinkedHashSet<>();
        final List<JsonObject> comments = new ArrayList<>();
        int propsCount;
    }

    static final class Gift {
        int id, price;
        String name;
    }

    static final class Chat {
        int id, from, to, gid, type, width, height, seconds;
        String content = "", localId = "";
        long time;
        boolean read, delivered;
    }

    static final class Group {
        int id, ownerId, open;
        String name = "", avatar = "", info = "";
        long createTime;
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> admins = new LinkedHashSet<>();
        final Map<Integer, String> memberNicks = new HashMap<>();
        final Map<Integer, Integer> remind = new HashMap<>();
        final Map<Integer, Integer> readChatId = new HashMap<>();
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- HTTP ----

    /** One REST request: its path, its query and form fields, and the user its token names. */
    final class Req {
        final String method, path;
        final Map<String, String> params = new HashMap<>();
        final String token;
        final Account user;

        Req(RecordedRequest request) {
            method = request.getMethod();
            HttpUrl url = HttpUrl.parse("http://127.0.0.1" + request.getPath());
            String p = url.encodedPath().replaceAll("/+", "/");
            path = p.replaceAll("^/|/$", "");
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
            String body = request.getBody().readUtf8();
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded") && !body.isEmpty()) {
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    params.put(decode(k), decode(v));
                }
            }
            token = request.getHeader("token");
            Integer id = token == null ? null : tokens.get(token);
            user = id == null ? null : users.get(id);
        }

        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        int num(String name, int def) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        Account me() {
            if (user == null) throw new Fail(USER_LACK_TOKEN, "login required");
            return user;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath() == null ? "" : request.getPath();
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new SocketSession());
        }
        JsonObject envelope = new JsonObject();
        synchronized (this) {
            Req req = new Req(request);
            try {
                Object data = route(req);
                if (data == NOT_FOUND) {
                    return new MockResponse().setResponseCode(404).setBody("not found: " + path);
                }
                envelope.addProperty("code", SUCCESS);
                envelope.addProperty("msg", "ok");
                envelope.add("data", toJson(data));
            } catch (Fail f) {
                envelope.addProperty("code", f.code);
                envelope.addProperty("msg", f.getMessage());
            }
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(envelope.toString());
    }

    private static final Object NOT_FOUND = new Object();

    private JsonElement toJson(Object data) {
        if (data == null) return JsonNull.INSTANCE;
        if (data instanceof JsonElement) return (JsonElement) data;
        return gson.toJsonTree(data);
    }

    private Object route(Req r) {
        String p = r.path;
        boolean post = "POST".equals(r.method);
        switch (p) {
            // ---- login and account ----
            case "smscode": return smsCode(r);
            case "phone": return loginByPhone(r);
            case "third/login": return thirdLogin(r);
            case "third/bind": return thirdBind(r);
            case "bind/phone": return bindPhone(r);
            case "logout":
            case "logoff": return logout(r);
            case "device/upload":
            case "android/userDevice": r.me(); return null;
            case "push/android": r.me().deviceToken = r.str("deviceToken"); return null;
            case "push/receive/ack": r.me(); return null;
            case "user": return post ? updateProfile(r) : userDetail(r);
            case "user/account": return accountJson(r.me());
            case "user/recommend": return recommendUsers(r);
            case "user/search": return searchUsers(r);
            case "user/update/nick": return obj("open", true, "diamond", 0);
            case "aliasName": user(r.num("userToId", 0)); r.me().aliases.put(r.num("userToId", 0), r.str("aliasName")); return null;
            case "user/photo": return post ? uploadPhoto(r) : userPhotos(r);
            case "user/photo/invalid": return removePhoto(r);
            case "user/photo/token": r.me(); return "upload-" + r.me().id + "-" + Long.toHexString(random.nextLong());
            case "user/hot/v1": return popularUsers(r);
            case "user/handsel/data": return handselCount(r);
            case "user/handsel/list": return handselList(r);
            case "user/can/sign": return obj("signDay", r.me().signDays.size(), "canSign", !r.me().signDays.contains(today()));
            case "user/sign": return signIn(r);
            case "theme/recommend": return null;
            case "system/time": return obj("system_time", System.currentTimeMillis());
            case "address": return post ? saveAddress(r) : obj("address", r.me().address);

            // ---- start-up configuration (the server's own config, empty unless set) ----
            case "guide/pages":
            case "param/dict":
            case "picture/dict":
            case "menu/dict":
            case "system/icon":
            case "android/markets":
            case "room/top/getClientMenu":
            case "propsBanner/getList":
            case "shortcutWords/list":
            case "themes/list":
            case "myThemes/list":
            case "user/func/list":
            case "live/story/attitude/icon/config":
            case "discover/all/tag":
            case "discover/user/tag":
            case "props/continuous/config":
            case "miscellaneous/grade/list":
            case "miscellaneous/vip/list":
            case "user/grade/privilege":
            case "sign/award/list":
            case "param/pay/config":
            case "virtual/currency":
            case "virtual/currency/v2":
            case "facePackage/allList":
            case "miscellaneous/assist/material/group":
                return new JsonArray();
            case "room/top/banner": return obj("banners", new JsonArray(), "funcs", new JsonArray());
            case "android/upgrade": return obj("versionCode", r.num("versionCode", 0), "type", 0);
            case "param/zego": return obj("appId", 0, "signKey", new JsonArray());
            case "cert/status": return certStatus(r);
            case "cert/config": return obj("showAlipay", false, "showSkip", true);
            case "param/common/permit/config": return obj();
            case "games/v2": return obj("list", new JsonArray());
            case "privacy": return obj();
            case "push/setting/list": return pushSettings(r);
            case "push/setting": return pushSetting(r);
            case "user/grade/setPubmsgGrade": return r.me().pubmsgGrade;
            case "sensitive/filter": return obj("word", r.str("word"));

            // ---- rooms ----
            case "room/precreate": return precreateRoom(r);
            case "room/create": return createRoom(r, false);
            case "room/private/create": return createRoom(r, true);
            case "room/update": return updateRoom(r);
            case "room/hot": return obj("banners", new JsonArray(), "rooms", roomList(r, "hot"));
            case "room/latest/v2":
                return r.params.containsKey("needBanner")
                        ? obj("banners", new JsonArray(), "rooms", roomList(r, "latest"))
                        : roomList(r, "latest");
            case "room/following": return roomList(r, "following");
            case "room/gaming/list/v1":
            case "discover/game/list": return new JsonArray();
            case "room": return roomDetail(r);
            case "room/stop": return stopRoom(r.me(), r.str("roomId"));
            case "room/user/like": return likeRoom(r);
            case "room/user/props": return sendProps(r);
            case "room/comments": return roomComments(r);
            case "room/save": ownRoom(r); return null;
            case "update/private/room": return updatePrivateRoom(r);
            case "room/owner/video": ownRoom(r).ownerVideoUrl = r.str("ownerVideoUrl"); return null;
            case "user/props": return giveUserGift(r);
            case "miscellaneous/report": user(r.num("userId2", 0)); reports.add(new int[]{r.me().id, r.num("userId2", 0)}); return null;
            case "room/delete": return deleteRooms(r, r.str("roomId"));
            case "room/delete/batch": return deleteRooms(r, r.str("roomIds"));
            case "user/rooms": return userRooms(r);
            case "get/private/room/info": return privateRoomInfo(r);
            case "all/props": return giftCatalogue();
            case "share/live": return obj("roomId", r.str("roomId"), "shareFlag", r.num("shareFlag", 0));

            // ---- follows ----
            case "follow": return follow(r);
            case "batch/follow": return batchFollow(r);
            case "follows/v2":
            case "follows/v2.1":
            case "group/bothFollowList": return followsByLetter(r.me(), r.me().follows);
            case "blacks": return followsByLetter(r.me(), r.me().blacks);
            case "fans": return fans(r);
            case "user/follows": return followList(r);
            case "user/follows/search": return searchFollows(r);

            // ---- chat ----
            case "chat": return sendChatRest(r);
            case "chat/content": return chatContent(r);
            case "chat/list": return chatSessions(r);

            // ---- groups ----
            case "group/create/check": return obj("content", "", "title", "");
            case "group/create": return createGroup(r);
            case "group/list":
            case "group/active/list": return groupsOf(r.me());
            case "group/all/list": return allGroups();
            case "group/idList": return groupIds(r.me());
            case "group/info": return obj("group", groupJson(group(r), r.me()));
            case "group/join": return joinGroup(r);
            case "group/quit": return quitGroup(r);
            case "group/invite": return inviteGroup(r);
            case "group/kick": return kickGroup(r);
            case "group/update": return updateGroup(r);
            case "group/info/edit": return editGroupInfo(r);
            case "group/open/setting": return setGroupOpen(r);
            case "group/admin/setting": return setGroupAdmins(r);
            case "group/ownerChange/v2": return changeGroupOwner(r);
            case "group/member/setting": return setGroupMember(r);
            case "group/member/list": return groupMembersByLetter(r);
            case "group/member/orderedList": return obj("list", groupMembers(group(r)));
            case "group/search": return searchGroups(r);
            case "group/chat/unread": return obj();
            default:
                return NOT_FOUND;
        }
    }

    // ---- login ----

    private Object smsCode(Req r) {
        String phone = r.str("phone");
        if (!phone.matches("\\+?[0-9]{5,20}")) throw new Fail(PARAMS_ERROR, "bad phone number");
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        return null;
    }

    private JsonObject loginByPhone(Req r) {
        String phone = r.str("phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(r.str("code"))) throw new Fail(SMS_CODE_FAIL, "wrong code");
        smsCodes.remove(phone);
        Account a = null;
        for (Account u : users.values()) {
            if (phone.equals(u.phone)) a = u;
        }
        boolean isNew = a == null;
        if (isNew) {
            a = newAccount();
            a.phone = phone;
            a.nickName = "user" + a.id;
        }
        a.logStatus = r.num("logStatus", 0);
        return loginJson(a, isNew);
    }

    private JsonObject thirdLogin(Req r) {
        String openId = r.str("openId");
        int type = r.num("type", -1);
        if (openId.isEmpty() || type < 0) throw new Fail(PARAMS_ERROR, "openId and type are needed");
        Account a = null;
        for (Account u : users.values()) {
            if (openId.equals(u.openIds.get(type))) a = u;
        }
        boolean isNew = a == null;
        if (isNew) {
            a = newAccount();
            a.openIds.put(type, openId);
            a.nickName = r.str("name").isEmpty() ? "user" + a.id : r.str("name");
            a.avatar = r.str("avatar");
            a.gender = r.num("gender", 0);
        }
        return loginJson(a, isNew);
    }

    private Object thirdBind(Req r) {
        Account me = r.me();
        me.openIds.put(r.num("type", 0), r.str("openId"));
        return null;
    }

    private Object bindPhone(Req r) {
        Account me = r.me();
        String phone = r.str("phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(r.str("code"))) throw new Fail(SMS_CODE_FAIL, "wrong code");
        smsCodes.remove(phone);
        me.phone = phone;
        return phone;
    }

    private Object logout(Req r) {
        if (r.token != null) tokens.remove(r.token);
        return null;
    }

    private Account newAccount() {
        Account a = new Account();
        a.id = nextUserId++;
        a.createTime = System.currentTimeMillis();
        users.put(a.id, a);
        return a;
    }

    private JsonObject loginJson(Account a, boolean isNew) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, a.id);
        return obj("token", token, "user", userJson(a, a), "tsig", "", "newUser", isNew,
                "canBindPhone", a.phone.isEmpty(), "forceBindPhone", false);
    }

    // ---- users ----

    private Account user(int id) {
        Account a = users.get(id);
        if (a == null) throw new Fail(USER_DOES_NOT_EXIST, "no such user");
        return a;
    }

    /** The relation code (RelationType) from viewer to other. */
    private static int relation(Account viewer, Account other) {
        if (viewer == null || other == null) return 0;
        if (viewer.blacks.contains(other.id)) return 2;
        if (viewer.specialFollows.contains(other.id)) return 3;
        return viewer.follows.contains(other.id) ? 1 : 0;
    }

    private JsonObject userJson(Account a, Account viewer) {
        return obj("userId", a.id, "userName", viewer == a ? a.phone : "", "nickName", a.nickName,
                "realName", a.realName, "avatar", a.avatar, "phoneNum", viewer == a ? a.phone : "",
                "description", a.description, "age", a.age, "gender", a.gender, "address", a.address,
                "grade", a.grade, "vip", a.vip, "starSign", a.starSign, "mine", viewer == a,
                "relationId", relation(viewer, a), "logStatus", a.logStatus,
                "aliasName", viewer == null ? "" : nz(viewer.aliases.get(a.id)),
                "weixinOpenid", nz(a.openIds.get(0)), "qqOpenid", nz(a.openIds.get(1)),
                "weiboOpenid", nz(a.openIds.get(2)),
                "bindWeixin", a.openIds.containsKey(0) ? 1 : 0, "bindWeibo", a.openIds.containsKey(2) ? 1 : 0);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private JsonObject accountJson(Account a) {
        return obj("userId", a.id, "diamondCurrNum", a.diamonds, "blueDiamondCurrNum", a.blueDiamonds,
                "gameCoinCurrNum", a.gameCoins, "score", a.score, "grade", a.grade,
                "createTime", a.createTime, "updateTime", System.currentTimeMillis());
    }

    private JsonObject userDetail(Req r) {
        Account me = r.me();
        Account other = r.params.containsKey("otherUserId") && r.num("otherUserId", 0) > 0
                ? user(r.num("otherUserId", 0)) : me;
        int fans = 0;
        for (Account u : users.values()) {
            if (u.follows.contains(other.id)) fans++;
        }
        int liveCount = 0;
        String liveRoom = "";
        for (Room room : rooms.values()) {
            if (room.ownerId == other.id && room.status >= 0) liveCount++;
            if (room.ownerId == other.id && room.status == 1) liveRoom = room.roomId;
        }
        JsonArray albums = new JsonArray();
        for (String[] photo : other.photos) {
            albums.add(obj("albumId", Integer.parseInt(photo[0]), "userId", other.id, "url", photo[1]));
        }
        JsonObject detail = obj("userBasicInfo", userJson(other, me), "liveCount", liveCount,
                "liveVisibleCount", liveCount, "followCount", other.follows.size(), "fans", fans,
                "relation", relation(me, other), "otherToMineRelation", relation(other, me),
                "roomId", liveRoom, "userAlbum", albums, "status", liveRoom.isEmpty() ? 0 : 1);
        if (other == me) detail.add("userAccount", accountJson(me));
        return detail;
    }

    private Object updateProfile(Req r) {
        Account me = r.me();
        if (r.params.containsKey("nickName") && !r.str("nickName").isEmpty()) me.nickName = r.str("nickName");
        if (r.params.containsKey("avatar") && !r.str("avatar").isEmpty()) me.avatar = r.str("avatar");
        if (r.params.containsKey("description")) me.description = r.str("description");
        if (r.params.containsKey("address")) me.address = r.str("address");
        if (r.params.containsKey("starSign")) me.starSign = r.str("starSign");
        if (r.params.containsKey("realName")) me.realName = r.str("realName");
        if (r.params.containsKey("gender") && r.num("gender", 0) > 0) me.gender = r.num("gender", 0);
        if (r.params.containsKey("age") && r.num("age", 0) > 0) me.age = r.num("age", 0);
        return null;
    }

    private JsonArray usersJson(Iterable<Integer> ids, Account viewer) {
        JsonArray list = new JsonArray();
        for (int id : ids) {
            Account a = users.get(id);
            if (a != null) list.add(userJson(a, viewer));
        }
        return list;
    }

    private JsonArray page(JsonArray all, Req r) {
        int page = r.num("page", 1), size = r.num("pageSize", 0);
        if (size <= 0) return all;
        JsonArray out = new JsonArray();
        int from = Math.max(page, 0) * size; // pages count from 0
        for (int i = from; i < all.size() && i < from + size; i++) out.add(all.get(i));
        return out;
    }

    private JsonArray recommendUsers(Req r) {
        Account me = r.me();
        List<Integer> ids = new ArrayList<>();
        for (Account a : users.values()) {
            if (a != me && !me.follows.contains(a.id) && !me.blacks.contains(a.id)) ids.add(a.id);
        }
        return usersJson(ids, me);
    }

    private JsonArray searchUsers(Req r) {
        Account me = r.me();
        String q = r.str("searchContent");
        List<Integer> ids = new ArrayList<>();
        for (Account a : users.values()) {
            if (!q.isEmpty() && (a.nickName.contains(q) || String.valueOf(a.id).equals(q))) ids.add(a.id);
        }
        return page(usersJson(ids, me), r);
    }

    private Object uploadPhoto(Req r) {
        Account me = r.me();
        int id = nextPhotoId++;
        me.photos.add(new String[]{String.valueOf(id), r.str("url")});
        return id;
    }

    private JsonArray userPhotos(Req r) {
        Account me = r.me();
        Account other = r.num("otherUserId", 0) > 0 ? user(r.num("otherUserId", 0)) : me;
        JsonArray list = new JsonArray();
        for (String[] photo : other.photos) {
            list.add(obj("albumId", Integer.parseInt(photo[0]), "userId", other.id, "url", photo[1]));
        }
        return page(list, r);
    }

    private Object removePhoto(Req r) {
        Account me = r.me();
        String id = String.valueOf(r.num("photoId", -1));
        me.photos.removeIf(photo -> photo[0].equals(id));
        return null;
    }

    private Object saveAddress(Req r) {
        r.me().address = r.str("location");
        return null;
    }

    private JsonObject certStatus(Req r) {
        Account me = r.me();
        return obj("cert", 0, "needCert", 0, "phone", me.phone.isEmpty() ? 0 : 1, "alipayCert", 0,
                "meiboCert", 0);
    }

    private JsonArray pushSettings(Req r) {
        Account me = r.me();
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> e : me.pushSettings.entrySet()) {
            list.add(obj("settingKey", e.getKey(), "settingValue", e.getValue()));
        }
        return list;
    }

    private Object pushSetting(Req r) {
        r.me().pushSettings.put(r.num("settingKey", 0), r.num("settingValue", 0));
        return null;
    }

    private static long today() {
        return System.currentTimeMillis() / 86400000L;
    }

    private Object signIn(Req r) {
        Account me = r.me();
        if (!me.signDays.add(today())) throw new Fail(PARAMS_ERROR, "already signed in today");
        return null;
    }

    private JsonObject popularUsers(Req r) {
        Account me = r.me();
        List<Account> list = new ArrayList<>(users.values());
        Map<Integer, Integer> fans = new HashMap<>();
        for (Account a : users.values()) for (int id : a.follows) fans.merge(id, 1, Integer::sum);
        list.sort((a, b) -> fans.getOrDefault(b.id, 0) - fans.getOrDefault(a.id, 0));
        JsonArray all = new JsonArray();
        for (Account a : list) {
            if (a == me) continue;
            all.add(obj("userBasicInfo", userJson(a, me), "fans", fans.getOrDefault(a.id, 0),
                    "followCount", a.follows.size(), "relation", relation(me, a)));
        }
        return obj("page", r.num("page", 0), "users", page(all, r));
    }

    private JsonObject handselCount(Req r) {
        Account me = r.me();
        int of = r.num("otherUserId", 0) > 0 ? r.num("otherUserId", 0) : me.id;
        Set<Integer> senders = new LinkedHashSet<>(), roomIds = new LinkedHashSet<>();
        int total = 0;
        for (int[] g : giftLedger) {
            if (g[1] != of) continue;
            senders.add(g[0]);
            roomIds.add(g[2]);
            total += g[3];
        }
        return obj("userCount", senders.size(), "roomCount", roomIds.size(), "blueDiamond", total);
    }

    private JsonArray handselList(Req r) {
        Account me = r.me();
        int of = r.num("otherUserId", 0) > 0 ? r.num("otherUserId", 0) : me.id;
        Map<Integer, Integer> bySender = new HashMap<>();
        for (int[] g : giftLedger) if (g[1] == of) bySender.merge(g[0], g[3], Integer::sum);
        List<Map.Entry<Integer, Integer>> entries = new ArrayList<>(bySender.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray all = new JsonArray();
        for (Map.Entry<Integer, Integer> e : entries) {
            Account a = users.get(e.getKey());
            all.add(obj("userId", e.getKey(), "blueDiamond", e.getValue(),
                    "userBasicInfo", a == null ? null : userJson(a, me)));
        }
        return page(all, r);
    }

    // ---- follows ----

    private JsonObject follow(Req r) {
        Account me = r.me();
        Account other = user(r.num("userToId", 0));
        int status = r.num("status", 0);
        me.specialFollows.remove(other.id);
        switch (status) {
            case 1: me.follows.add(other.id); me.blacks.remove(other.id); break;
            case 2: me.follows.remove(other.id); me.blacks.add(other.id); break;
            case 3: me.follows.add(other.id); me.specialFollows.add(other.id); me.blacks.remove(other.id); break;
            default: me.follows.remove(other.id); me.blacks.remove(other.id); break;
        }
        boolean both = me.follows.contains(other.id) && other.follows.contains(me.id);
        if (status == 1 && !r.str("roomId").isEmpty()) {
            Room room = rooms.get(r.str("roomId"));
            if (room != null) {
                broadcast(room, obj("t", "followmsg", "code", WS_OK, "rid", room.roomId,
                        "from_id", me.id, "from_nick", me.nickName, "grade", me.grade, "vip", me.vip), -1);
            }
        }
        return obj("bf", both ? 1 : 0, "bfc", "", "user_info", userJson(other, me));
    }

    private Object batchFollow(Req r) {
        Account me = r.me();
        for (String id : r.str("userToIds").split(",")) {
            try {
                int uid = Integer.parseInt(id.trim());
                if (users.containsKey(uid) && uid != me.id) me.follows.add(uid);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    /** BaseMapResponse shape: users grouped by the first letter of their nick name. */
    private JsonObject followsByLetter(Account me, Set<Integer> ids) {
        Map<String, JsonArray> byLetter = new TreeMap<>();
        for (int id : ids) {
            Account a = users.get(id);
            if (a == null) continue;
            String first = a.nickName.isEmpty() ? "#" : a.nickName.substring(0, 1).toUpperCase();
            String key = first.matches("[A-Z]") ? first : "#";
            byLetter.computeIfAbsent(key, k -> new JsonArray()).add(userJson(a, me));
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    private JsonArray fans(Req r) {
        Account me = r.me();
        Account of = r.num("otherUserId", 0) > 0 ? user(r.num("otherUserId", 0)) : me;
        List<Integer> ids = new ArrayList<>();
        for (Account a : users.values()) {
            if (a.follows.contains(of.id)) ids.add(a.id);
        }
        return page(usersJson(ids, me), r);
    }

    private JsonArray followList(Req r) {
        Account me = r.me();
        Account of = r.num("otherUserId", 0) > 0 ? user(r.num("otherUserId", 0)) : me;
        return page(usersJson(of.follows, me), r);
    }

    private JsonArray searchFollows(Req r) {
        Account me = r.me();
        String q = r.str("searchContent");
        List<Integer> ids = new ArrayList<>();
        for (int id : me.follows) {
            Account a = users.get(id);
            if (a != null && a.nickName.contains(q)) ids.add(id);
        }
        return page(usersJson(ids, me), r);
    }

    // ---- rooms ----

    private JsonObject precreateRoom(Req r) {
        Account me = r.me();
        Room room = new Room();
        room.roomId = String.valueOf(nextRoomId++);
        room.ownerId = me.id;
        room.createTime = System.currentTimeMillis();
        room.vid = "v" + room.roomId;
        room.roomType = 1;
        rooms.put(room.roomId, room);
        return obj("roomId", room.roomId, "roomType", room.roomType, "path", pushUrl(room),
                "vid", room.vid, "hbSec", 20, "showLinkButton", false, "cert", 1, "needCert", 0);
    }

    private String pushUrl(Room room) {
        return baseUrl + "live/" + room.roomId;
    }

    private Room ownRoom(Req r) {
        Account me = r.me();
        Room room = rooms.get(r.str("roomId"));
        if (room == null) throw new Fail(PARAMS_ERROR, "no such room");
        if (room.ownerId != me.id) throw new Fail(NO_PERMISSION, "not your room");
        return room;
    }

    private Object createRoom(Req r, boolean isPrivate) {
        Room room = ownRoom(r);
        if (room.status == 0) throw new Fail(PARAMS_ERROR, "room has ended");
        room.description = r.str("description");
        room.cover = r.str("roomCover");
        if (!r.str("vid").isEmpty()) room.vid = r.str("vid");
        room.isVoice = r.num("isVoice", 0);
        if (isPrivate) {
            room.roomType = 2;
            room.password = r.str("password");
        }
        // A user has one live room at a time: an older live room of the owner ends.
        for (Room other : new ArrayList<>(rooms.values())) {
            if (other != room && other.ownerId == room.ownerId && other.status == 1) {
                endRoom(other);
            }
        }
        room.status = 1;
        room.startTime = System.currentTimeMillis();
        return null;
    }

    private Object updateRoom(Req r) {
        Room room = ownRoom(r);
        if (r.params.containsKey("description")) room.description = r.str("description");
        if (!r.str("roomCover").isEmpty()) room.cover = r.str("roomCover");
        if (!r.str("vid").isEmpty()) room.vid = r.str("vid");
        return null;
    }

    private Object updatePrivateRoom(Req r) {
        Room room = ownRoom(r);
        if (room.roomType != 2) throw new Fail(PARAMS_ERROR, "not a private room");
        room.password = r.str("password");
        return null;
    }

    /** A gift outside a room (in chat): the sender pays, the receiver earns. */
    private Object giveUserGift(Req r) {
        Account me = r.me();
        Account to = user(r.num("userToId", 0));
        Gift gift = gifts.get(r.num("propsId", 0));
        if (gift == null) throw new Fail(PARAMS_ERROR, "no such gift");
        if (me.diamonds < gift.price) throw new Fail(BLUE_DIM_SHOAT, "not enough diamonds");
        me.diamonds -= gift.price;
        to.blueDiamonds += gift.price;
        giftLedger.add(new int[]{me.id, to.id, parseInt(r.str("roomId")), gift.price});
        return null;
    }

    private JsonObject feedJson(Room room, Account viewer) {
        Account owner = users.get(room.ownerId);
        return obj("id", Integer.parseInt(room.roomId), "roomId", room.roomId, "isVoice", room.isVoice,
                "roomOwnerId", room.ownerId, "roomDescription", room.description,
                "roomCover", room.cover, "status", room.status == 1 ? 1 : 0, "roomType", room.roomType,
                "userCount", room.allViewers.size(), "currentUserCount", room.viewers.size(),
                "likeCount", room.likeCount, "userBasicInfo", owner == null ? null : userJson(owner, viewer),
                "createTime", room.createTime, "path", pushUrl(room), "vid", room.vid,
                "followRoomOwner", viewer != null && viewer.follows.contains(room.ownerId),
                "ownerBlueDiamondNum", owner == null ? 0 : owner.blueDiamonds,
                "durationInSecond", duration(room), "ownerVideoUrl", room.ownerVideoUrl, "userCommentCount", room.comments.size(),
                "updateTime", room.endTime > 0 ? room.endTime : room.startTime);
    }

    private static int duration(Room room) {
        if (room.startTime == 0) return 0;
        long end = room.endTime > 0 ? room.endTime : System.currentTimeMillis();
        return (int) ((end - room.startTime) / 1000);
    }

    private JsonArray roomList(Req r, String kind) {
        Account me = r.user;
        List<Room> list = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.status != 1 || room.roomType == 2) continue;
            if (kind.equals("following") && (me == null || !me.follows.contains(room.ownerId))) continue;
            list.add(room);
        }
        if (kind.equals("hot")) {
            list.sort((a, b) -> b.viewers.size() != a.viewers.size()
                    ? b.viewers.size() - a.viewers.size() : Long.compare(b.startTime, a.startTime));
        } else {
            list.sort((a, b) -> Long.compare(b.startTime, a.startTime));
        }
        JsonArray out = new JsonArray();
        for (Room room : list) out.add(feedJson(room, me));
        return page(out, r);
    }

    private Room room(Req r) {
        Room room = rooms.get(r.str("roomId"));
        if (room == null || room.status < 0) throw new Fail(PARAMS_ERROR, "no such room");
        return room;
    }

    private JsonObject roomDetail(Req r) {
        Room room = room(r);
        JsonObject feed = feedJson(room, r.user);
        feed.addProperty("commentCount", room.comments.size());
        feed.addProperty("propsCount", room.propsCount);
        return feed;
    }

    private JsonArray userRooms(Req r) {
        Account me = r.me();
        int of = r.num("otherUserId", 0) > 0 ? r.num("otherUserId", 0) : me.id;
        List<Room> list = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.ownerId == of && room.status >= 0) list.add(room);
        }
        Collections.reverse(list);
        JsonArray out = new JsonArray();
        for (Room room : list) out.add(feedJson(room, me));
        return page(out, r);
    }

    private Object deleteRooms(Req r, String ids) {
        Account me = r.me();
        for (String id : ids.split(",")) {
            Room room = rooms.get(id.trim());
            if (room != null && room.ownerId == me.id && room.status != 1) rooms.remove(room.roomId);
        }
        return null;
    }

    private JsonObject privateRoomInfo(Req r) {
        Room room = rooms.get(r.str("privateKey"));
        if (room == null || room.roomType != 2 || room.status != 1) throw new Fail(332, "private live ended");
        return feedJson(room, r.user);
    }

    private JsonObject stopRoom(Account me, String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) throw new Fail(PARAMS_ERROR, "no such room");
        if (room.ownerId != me.id) throw new Fail(NO_PERMISSION, "not your room");
        if (room.status == 1) endRoom(room);
        return ownerStopJson(room);
    }

    private JsonObject ownerStopJson(Room room) {
        int seconds = duration(room);
        return obj("t", "ownerstop", "code", WS_OK, "rid", room.roomId,
                "all_num", room.allViewers.size(), "like_num", room.likeCount,
                "blue_diamond_num", room.blueDiamondsEarned, "coin", room.blueDiamondsEarned,
                "duration", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60),
                "duration_in_second", seconds, "roomType", room.roomType);
    }

    /** Ends a live room: the owner gets "ownerstop", the viewers "stop". */
    private void endRoom(Room room) {
        room.status = 0;
        room.endTime = System.currentTimeMillis();
        JsonObject ownerStop = ownerStopJson(room);
        send(room.ownerId, ownerStop);
        Account owner = users.get(room.ownerId);
        JsonObject stop = obj("t", "stop", "code", WS_OK, "rid", room.roomId,
                "all_num", room.allViewers.size(), "like_num", room.likeCount,
                "blue_diamond_num", room.blueDiamondsEarned, "duration", ownerStop.get("duration"),
                "owner_avatar", owner == null ? "" : owner.avatar, "roomType", room.roomType);
        for (int viewer : room.viewers) {
            if (viewer != room.ownerId) send(viewer, stop);
        }
        room.viewers.clear();
    }

    private Object likeRoom(Req r) {
        r.me();
        Room room = room(r);
        room.likeCount += Math.max(r.num("likeCount", 1), 0);
        broadcast(room, obj("t", "newlike", "code", WS_OK, "rid", room.roomId, "like_num", room.likeCount), -1);
        return null;
    }

    private JsonArray roomComments(Req r) {
        Room room = room(r);
        JsonArray all = new JsonArray();
        for (JsonObject c : room.comments) all.add(c);
        return page(all, r);
    }

    private JsonArray giftCatalogue() {
        JsonArray props = new JsonArray();
        for (Gift g : gifts.values()) {
            props.add(obj("id", g.id, "name", g.name, "blueDiamond", g.price, "type", 0, "num", 1,
                    "status", 1, "continuous", 1));
        }
        JsonArray out = new JsonArray();
        out.add(obj("type", 0, "name", "gifts", "props", props));
        return out;
    }

    /** A gift in a room: the sender pays, the receiver earns; everyone in the room sees it. */
    private JsonObject giveGift(Account from, Room room, int toId, int giftId, int num) {
        Gift gift = gifts.get(giftId);
        if (gift == null || num <= 0) return obj("t", "props", "code", WS_PROP_ERROR, "rid", room.roomId);
        int cost = gift.price * num;
        if (from.diamonds < cost) return obj("t", "props", "code", WS_DIM_SHOAT, "rid", room.roomId);
        Account to = users.get(toId > 0 ? toId : room.ownerId);
        if (to == null) return obj("t", "props", "code", WS_PROP_ERROR, "rid", room.roomId);
        from.diamonds -= cost;
        to.blueDiamonds += cost;
        if (to.id == room.ownerId) room.blueDiamondsEarned += cost;
        room.propsCount += num;
        giftLedger.add(new int[]{from.id, to.id, parseInt(room.roomId), cost});
        Account owner = users.get(room.ownerId);
        JsonObject props = obj("t", "props", "code", WS_OK, "rid", room.roomId, "c", gift.name,
                "from_id", from.id, "from_nick", from.nickName, "avatar", from.avatar,
                "props", gift.id, "uid", String.valueOf(to.id), "num", num,
                "owner_blue_diamond_num", owner == null ? 0 : owner.blueDiamonds,
                "diamond_num", from.diamonds, "ugrade", String.valueOf(from.grade), "count", num);
        broadcast(room, props, -1);
        return props;
    }

    private JsonObject sendProps(Req r) {
        Account me = r.me();
        Room room = room(r);
        JsonObject props = giveGift(me, room, r.num("userToId", 0), r.num("propsId", 0), r.num("propsNum", 1));
        int code = props.get("code").getAsInt();
        if (code == WS_DIM_SHOAT) throw new Fail(BLUE_DIM_SHOAT, "not enough diamonds");
        if (code != WS_OK) throw new Fail(PARAMS_ERROR, "no such gift");
        return props;
    }

    // ---- chat ----

    private Chat storeChat(Account from, int to, int gid, JsonObject m) {
        Chat c = new Chat();
        c.id = nextChatId++;
        c.from = from.id;
        c.to = to;
        c.gid = gid;
        c.content = str(m, "c");
        c.type = num(m, "chattype");
        c.localId = str(m, "local_id").isEmpty() ? "s" + c.id : str(m, "local_id");
        c.width = num(m, "pwidth");
        c.height = num(m, "pheight");
        c.seconds = num(m, "vsecond");
        c.time = System.currentTimeMillis();
        chats.add(c);
        return c;
    }

    /** The "chat" frame the receiver gets for a message. */
    private JsonObject chatFrame(Chat c) {
        Account from = users.get(c.from);
        return obj("t", "chat", "code", WS_OK, "uid", c.to, "from_id", c.from,
                "from_nick", from == null ? "" : from.nickName, "avatar", from == null ? "" : from.avatar,
                "grade", from == null ? 0 : from.grade, "vip", from == null ? 0 : from.vip,
                "c", c.content, "chattype", c.type, "local_id", c.localId, "ctime", c.time,
                "pwidth", c.width, "pheight", c.height, "vsecond", c.seconds, "fs", 0,
                "ul", relationCode(c.to, c.from));
    }

    private int relationCode(int viewerId, int otherId) {
        return relation(users.get(viewerId), users.get(otherId));
    }

    private void deliverChat(Account from, JsonObject m) {
        int to = num(m, "uid");
        Account target = users.get(to);
        if (target == null) {
            send(from.id, obj("t", "chat", "code", WS_NO_PERMISSION, "uid", to, "local_id", str(m, "local_id")));
            return;
        }
        if (target.blacks.contains(from.id)) {
            send(from.id, obj("t", "chat", "code", WS_NO_PERMISSION, "uid", to, "local_id", str(m, "local_id")));
            return;
        }
        Chat c = storeChat(from, to, 0, m);
        // The sender's copy is confirmed by its local id; the receiver gets the message.
        send(from.id, obj("t", "chat", "code", WS_OK, "uid", to, "from_id", from.id, "local_id", c.localId,
                "ctime", c.time, "c", c.content, "chattype", c.type, "fs", 0));
        c.delivered = send(to, chatFrame(c));
    }

    private Object sendChatRest(Req r) {
        Account me = r.me();
        deliverChat(me, obj("uid", r.num("userToId", 0), "c", r.str("content"), "chattype", 0));
        return null;
    }

    private JsonObject messageJson(Chat c) {
        Account from = users.get(c.from);
        return obj("id", String.valueOf(c.id), "user_from_id", c.from, "user_to_id", c.to, "type", c.type,
                "create_time", c.time, "content", c.content, "local_id", c.localId,
                "image_width", c.width, "image_height", c.height, "audio_second", c.seconds,
                "from_id", c.from, "to_id", c.to, "gid", c.gid, "send_state", 1,
                "from_nick", from == null ? "" : from.nickName, "avatar", from == null ? "" : from.avatar);
    }

    private JsonArray chatContent(Req r) {
        Account me = r.me();
        int other = r.num("userToId", 0);
        List<Chat> list = new ArrayList<>();
        for (Chat c : chats) {
            if (c.gid == 0 && ((c.from == me.id && c.to == other) || (c.from == other && c.to == me.id))) {
                list.add(c);
                if (c.to == me.id) c.read = true;
            }
        }
        Collections.reverse(list); // newest first, page by page
        JsonArray out = new JsonArray();
        for (Chat c : list) out.add(messageJson(c));
        return page(out, r);
    }

    private JsonArray chatSessions(Req r) {
        Account me = r.me();
        Map<Integer, Chat> last = new LinkedHashMap<>();
        Map<Integer, Integer> unread = new HashMap<>();
        for (Chat c : chats) {
            if (c.gid != 0 || (c.from != me.id && c.to != me.id)) continue;
            int other = c.from == me.id ? c.to : c.from;
            last.remove(other);
            last.put(other, c);
            if (c.to == me.id && !c.read) unread.merge(other, 1, Integer::sum);
        }
        List<Map.Entry<Integer, Chat>> entries = new ArrayList<>(last.entrySet());
        Collections.reverse(entries);
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Chat> e : entries) {
            Chat c = e.getValue();
            Account other = users.get(e.getKey());
            out.add(obj("user", other == null ? null : userJson(other, me), "other_user_id", e.getKey(),
                    "user_from_id", c.from, "user_to_id", c.to, "type", c.type,
                    "unread_count", unread.getOrDefault(e.getKey(), 0), "create_time", c.time,
                    "id", String.valueOf(c.id), "local_id", c.localId, "content", c.content,
                    "friend_state", relation(me, other)));
        }
        return page(out, r);
    }

    private void undoChat(Account from, JsonObject m) {
        String localId = str(m, "local_id");
        for (Chat c : chats) {
            if (c.from == from.id && c.localId.equals(localId)) {
                c.content = "";
                c.type = num(m, "chattype");
                JsonObject undo = obj("t", "undochat", "code", WS_OK, "local_id", localId, "c", c.content,
                        "chattype", c.type, "from_id", from.id, "uid", c.to, "gid", c.gid, "fs", num(m, "fs"));
                send(from.id, undo);
                if (c.gid == 0) {
                    send(c.to, undo);
                } else {
                    Group g = groups.get(c.gid);
                    if (g != null) for (int member : g.members) if (member != from.id) send(member, undo);
                }
                return;
            }
        }
        send(from.id, obj("t", "undochat", "code", 56, "local_id", localId));
    }

    // ---- groups ----

    private Group group(Req r) {
        Group g = groups.get(r.num("gid", 0));
        if (g == null) throw new Fail(PARAMS_ERROR, "no such group");
        return g;
    }

    private Group managedGroup(Req r) {
        Account me = r.me();
        Group g = group(r);
        if (g.ownerId != me.id && !g.admins.contains(me.id)) throw new Fail(NO_PERMISSION, "no permission");
        return g;
    }

    private JsonObject groupJson(Group g, Account viewer) {
        Account owner = users.get(g.ownerId);
        Integer remind = viewer == null ? null : g.remind.get(viewer.id);
        int level = viewer == null ? 0 : g.ownerId == viewer.id ? 2 : g.admins.contains(viewer.id) ? 1 : 0;
        return obj("id", g.id, "name", g.name, "avatar", g.avatar, "count", g.members.size(),
                "createTime", g.createTime, "open", g.open, "info", g.info, "uniqueId", String.valueOf(g.id),
                "ownerUserId", g.ownerId, "ownerNickname", owner == null ? "" : owner.nickName,
                "ownerAvatar", owner == null ? "" : owner.avatar, "remind", remind == null ? 1 : remind,
                "nickname", viewer == null ? "" : nz(g.memberNicks.get(viewer.id)), "level", level,
                "invalid", viewer != null && !g.members.contains(viewer.id));
    }

    private JsonArray groupMembers(Group g) {
        JsonArray list = new JsonArray();
        List<Integer> ordered = new ArrayList<>();
        ordered.add(g.ownerId);
        for (int id : g.admins) if (!ordered.contains(id)) ordered.add(id);
        for (int id : g.members) if (!ordered.contains(id)) ordered.add(id);
        for (int id : ordered) {
            Account a = users.get(id);
            if (a == null || !g.members.contains(id)) continue;
            list.add(obj("id", id, "nickname", g.memberNicks.getOrDefault(id, a.nickName),
                    "level", id == g.ownerId ? 2 : g.admins.contains(id) ? 1 : 0, "userInfo", userJson(a, null)));
        }
        return list;
    }

    private JsonObject groupMembersByLetter(Req r) {
        Group g = group(r);
        JsonObject map = new JsonObject();
        for (JsonElement e : groupMembers(g)) {
            String nick = e.getAsJsonObject().get("nickname").getAsString();
            String key = !nick.isEmpty() && nick.substring(0, 1).toUpperCase().matches("[A-Z]")
                    ? nick.substring(0, 1).toUpperCase() : "#";
            if (!map.has(key)) map.add(key, new JsonArray());
            map.getAsJsonArray(key).add(e);
        }
        return obj("gid", g.id, "map", map);
    }

    private List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            try {
                out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    private JsonObject addMembers(Group g, List<Integer> ids, Account viewer) {
        JsonArray bad = new JsonArray();
        for (int id : ids) {
            if (users.containsKey(id)) g.members.add(id);
            else bad.add(id);
        }
        return obj("badIdList", bad, "group", groupJson(g, viewer));
    }

    private JsonObject createGroup(Req r) {
        Account me = r.me();
        if (r.str("name").isEmpty()) throw new Fail(PARAMS_ERROR, "name needed");
        Group g = new Group();
        g.id = nextGroupId++;
        g.name = r.str("name");
        g.avatar = r.str("avatar");
        g.open = r.num("open", 0);
        g.ownerId = me.id;
        g.createTime = System.currentTimeMillis();
        g.members.add(me.id);
        groups.put(g.id, g);
        JsonObject result = addMembers(g, ids(r.str("userIds")), me);
        for (int member : g.members) {
            if (member != me.id) send(member, obj("t", "groupinvitenotify", "code", WS_OK, "gid", g.id,
                    "groupname", g.name, "groupavatar", g.avatar, "groupmembercount", g.members.size(),
                    "from_id", me.id, "from_nick", me.nickName));
        }
        return result;
    }

    private JsonObject groupsOf(Account me) {
        JsonArray list = new JsonArray();
        for (Group g : groups.values()) if (g.members.contains(me.id)) list.add(groupJson(g, me));
        return obj("list", list);
    }

    private JsonObject allGroups() {
        JsonArray list = new JsonArray();
        for (Group g : groups.values()) if (g.open == 1) list.add(groupJson(g, null));
        return obj("list", list);
    }

    private JsonObject groupIds(Account me) {
        StringBuilder sb = new StringBuilder();
        for (Group g : groups.values()) {
            if (g.members.contains(me.id)) sb.append(sb.length() == 0 ? "" : ",").append(g.id);
        }
        return obj("gids", sb.toString());
    }

    private Object joinGroup(Req r) {
        Account me = r.me();
        Group g = group(r);
        if (g.members.contains(me.id)) throw new Fail(USER_IN_GROUP, "already in group");
        if (g.open != 1) throw new Fail(NO_PERMISSION, "group is closed");
        g.members.add(me.id);
        return null;
    }

    private Object quitGroup(Req r) {
        Account me = r.me();
        Group g = group(r);
        g.members.remove(me.id);
        g.admins.remove(me.id);
        if (g.ownerId == me.id) {
            if (g.members.isEmpty()) groups.remove(g.id);
            else g.ownerId = g.members.iterator().next();
        }
        return null;
    }

    private JsonObject inviteGroup(Req r) {
        Account me = r.me();
        Group g = group(r);
        if (!g.members.contains(me.id)) throw new Fail(NO_PERMISSION, "not a member");
        JsonObject result = addMembers(g, ids(r.str("userIds")), me);
        result.add("map", groupMembersByLetter(r).get("map"));
        return result;
    }

    private JsonObject kickGroup(Req r) {
        Group g = managedGroup(r);
        int uid = r.num("uid", 0);
        if (uid == g.ownerId) throw new Fail(NO_PERMISSION, "cannot remove the owner");
        g.members.remove(uid);
        g.admins.remove(uid);
        return obj("gid", g.id, "uid", uid, "count", g.members.size());
    }

    private JsonObject updateGroup(Req r) {
        Group g = managedGroup(r);
        if (!r.str("name").isEmpty()) g.name = r.str("name");
        if (!r.str("avatar").isEmpty()) g.avatar = r.str("avatar");
        return obj("badIdList", new JsonArray(), "group", groupJson(g, r.me()));
    }

    private Object editGroupInfo(Req r) {
        managedGroup(r).info = r.str("info");
        return null;
    }

    private Object setGroupOpen(Req r) {
        managedGroup(r).open = r.num("open", 0);
        return null;
    }

    private Object setGroupAdmins(Req r) {
        Account me = r.me();
        Group g = group(r);
        if (g.ownerId != me.id) throw new Fail(NO_PERMISSION, "only the owner sets admins");
        for (int id : ids(r.str("userIds"))) {
            if (!g.members.contains(id)) continue;
            if (r.num("type", 1) == 1) g.admins.add(id);
            else g.admins.remove(id);
        }
        return null;
    }

    private JsonObject changeGroupOwner(Req r) {
        Account me = r.me();
        Group g = group(r);
        int uid = r.num("uid", 0);
        if (g.ownerId != me.id) throw new Fail(NO_PERMISSION, "only the owner hands over");
        if (!g.members.contains(uid)) throw new Fail(PARAMS_ERROR, "not a member");
        g.ownerId = uid;
        g.admins.remove(uid);
        return obj("gid", g.id, "ownerUserId", uid);
    }

    private JsonObject setGroupMember(Req r) {
        Account me = r.me();
        Group g = group(r);
        if (!g.members.contains(me.id)) throw new Fail(NO_PERMISSION, "not a member");
        if (r.params.containsKey("nickname")) g.memberNicks.put(me.id, r.str("nickname"));
        if (r.params.containsKey("remind")) g.remind.put(me.id, r.num("remind", 1));
        return obj("badIdList", new JsonArray(), "group", groupJson(g, me));
    }

    private JsonObject searchGroups(Req r) {
        Account me = r.me();
        String q = r.str("content");
        JsonArray list = new JsonArray();
        for (Group g : groups.values()) {
            if (!q.isEmpty() && (g.name.contains(q) || String.valueOf(g.id).equals(q))) list.add(groupJson(g, me));
        }
        return obj("list", list);
    }

    private void groupChat(Account from, JsonObject m) {
        int gid = num(m, "gid");
        Group g = groups.get(gid);
        if (g == null || !g.members.contains(from.id)) {
            send(from.id, obj("t", "groupchatsent", "code", WS_NO_PERMISSION, "gid", gid, "local_id", str(m, "local_id")));
            return;
        }
        Chat c = storeChat(from, 0, gid, m);
        send(from.id, obj("t", "groupchatsent", "code", WS_OK, "gid", gid, "local_id", c.localId, "ctime", c.time));
        JsonObject frame = obj("t", "groupchat", "code", WS_OK, "gid", gid, "c", c.content, "chattype", c.type,
                "local_id", c.localId, "from_id", from.id, "from_nick", g.memberNicks.getOrDefault(from.id, from.nickName),
                "ctime", c.time, "chatid", c.id, "groupname", g.name, "groupavatar", g.avatar,
                "groupmembercount", g.members.size(), "fs", 0,
                "level", from.id == g.ownerId ? 2 : g.admins.contains(from.id) ? 1 : 0);
        for (int member : g.members) if (member != from.id) send(member, frame);
    }

    // ---- WebSocket ----

    /** One client socket; its user comes from the "token" header of the upgrade request. */
    final class SocketSession extends WebSocketListener {
        int userId;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (KratosServer.this) {
                String token = response.request().header("token");
                Integer id = token == null ? null : tokens.get(token);
                if (id == null) {
                    webSocket.send(obj("t", "p", "code", -3).toString());
                    webSocket.close(1008, "login required");
                    return;
                }
                userId = id;
                WebSocket old = sockets.put(userId, webSocket);
                if (old != null && old != webSocket) old.close(1000, "replaced");
                // Messages that arrived while the user was away are delivered now.
                for (Chat c : chats) {
                    if (c.gid == 0 && c.to == userId && !c.delivered) c.delivered = webSocket.send(chatFrame(c).toString());
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (KratosServer.this) {
                Account me = users.get(userId);
                if (me == null) return;
                JsonObject m;
                try {
                    m = new JsonParser().parse(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    webSocket.send(obj("code", -2).toString());
                    return;
                }
                onSocketMessage(me, str(m, "t"), m);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            closed(webSocket);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            closed(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            closed(webSocket);
        }

        private void closed(WebSocket webSocket) {
            synchronized (KratosServer.this) {
                if (sockets.get(userId) == webSocket) {
                    sockets.remove(userId);
                    for (Room room : rooms.values()) room.viewers.remove(userId);
                }
            }
        }
    }

    private void onSocketMessage(Account me, String type, JsonObject m) {
        String rid = str(m, "rid");
        Room room = rid.isEmpty() ? null : rooms.get(rid);
        switch (type) {
            case "p":
                send(me.id, obj("t", "p", "code", WS_OK));
                break;
            case "enterr":
                enterRoom(me, rid, room, m);
                break;
            case "quitr":
                if (room != null) room.viewers.remove(me.id);
                break;
            case "pubmsg":
                if (room != null && room.viewers.contains(me.id)) {
                    JsonObject msg = obj("t", "pubmsg", "code", WS_OK, "rid", rid, "c", str(m, "c"),
                            "from_id", me.id, "from_nick", me.nickName, "avatar", me.avatar,
                            "grade", me.grade, "vip", me.vip);
                    room.comments.add(msg);
                    broadcast(room, msg, -1);
                }
                break;
            case "danmaku":
                if (room != null && room.viewers.contains(me.id)) {
                    broadcast(room, obj("t", "danmaku", "code", WS_OK, "c", str(m, "c"), "from_id", me.id,
                            "from_nick", me.nickName, "avatar", me.avatar, "grade", me.grade,
                            "vip", me.vip, "rid", parseInt(rid)), -1);
                }
                break;
            case "like":
            case "newlike":
                if (room != null) {
                    int n = Math.max(num(m, "n"), 1);
                    room.likeCount += n;
                    broadcast(room, obj("t", type, "code", WS_OK, "rid", rid, "like_num", room.likeCount, "n", n), -1);
                }
                break;
            case "props":
                if (room == null || room.status != 1) {
                    send(me.id, obj("t", "props", "code", WS_LIVE_END, "rid", rid));
                } else {
                    JsonObject result = giveGift(me, room, parseInt(str(m, "uid")), num(m, "props"), Math.max(num(m, "num"), 1));
                    if (result.get("code").getAsInt() != WS_OK) send(me.id, result);
                }
                break;
            case "queryaccount":
                send(me.id, obj("t", "queryaccount", "code", WS_OK, "rid", rid, "diamond_num", me.diamonds,
                        "total_coins", me.gameCoins, "score", me.score));
                break;
            case "getusers":
                if (room != null) {
                    JsonArray list = new JsonArray();
                    for (int id : room.viewers) {
                        Account a = users.get(id);
                        if (a != null) list.add(obj("avatar", a.avatar, "vip", a.vip, "grade", a.grade, "userId", a.id));
                    }
                    send(me.id, obj("t", "getusers", "code", WS_OK, "users", list));
                }
                break;
            case "stop":
            case "close":
                if (room != null && room.ownerId == me.id && room.status == 1) {
                    endRoom(room);
                    if (type.equals("close")) send(me.id, obj("t", "close", "code", WS_OK, "rid", rid));
                }
                break;
            case "chat":
                deliverChat(me, m);
                break;
            case "groupchat":
                groupChat(me, m);
                break;
            case "undochat":
                undoChat(me, m);
                break;
            case "chatread":
            case "chatunread":
                for (Chat c : chats) if (c.gid == 0 && c.to == me.id && c.from == num(m, "uid")) c.read = true;
                break;
            case "groupchatread": {
                Group g = groups.get(num(m, "gid"));
                if (g != null) g.readChatId.put(me.id, num(m, "chatid"));
                break;
            }
            default:
                break;
        }
    }

    private void enterRoom(Account me, String rid, Room room, JsonObject m) {
        if (room == null || room.status != 1) {
            Account owner = room == null ? null : users.get(room.ownerId);
            send(me.id, obj("t", "enterr", "code", WS_LIVE_END, "rid", rid,
                    "all_num", room == null ? 0 : room.allViewers.size(),
                    "like_num", room == null ? 0 : room.likeCount,
                    "duration_in_second", room == null ? 0 : duration(room),
                    "owner_avatar", owner == null ? "" : owner.avatar));
            return;
        }
        if (room.roomType == 2 && room.ownerId != me.id && !room.password.isEmpty()
                && !room.password.equals(str(m, "room_password"))) {
            send(me.id, obj("t", "enterr", "code", WS_PRIVATE_PASSWORD_ERROR, "rid", rid));
            return;
        }
        room.viewers.add(me.id);
        room.allViewers.add(me.id);
        Account owner = users.get(room.ownerId);
        JsonObject usersMap = new JsonObject();
        JsonArray ids = new JsonArray();
        for (int id : room.viewers) {
            Account a = users.get(id);
            if (a == null) continue;
            usersMap.add(String.valueOf(id), obj("avatar", a.avatar, "vip", a.vip, "grade", a.grade, "userId", a.id));
            ids.add(id);
        }
        send(me.id, obj("t", "s", "code", WS_OK, "rid", rid, "owner_id", room.ownerId,
                "owner_nick", owner.nickName, "owner_avatar", owner.avatar, "owner_gender", owner.gender,
                "owner_blue_diamond_num", owner.blueDiamonds, "owner_desc", owner.description,
                "room_desc", room.description, "uc", room.viewers.size(), "hisuc", room.allViewers.size(),
                "like_num", room.likeCount, "users", usersMap, "userIds", ids, "isVoice", room.isVoice,
                "relation", relation(me, owner), "rnpulla", pushUrl(room), "rnpusha", pushUrl(room),
                "sl", new JsonArray()));
        broadcast(room, obj("t", "uenterr", "code", WS_OK, "rid", rid, "from_id", me.id,
                "from_nick", me.nickName, "grade", me.grade, "vip", me.vip), me.id);
    }

    private void broadcast(Room room, JsonObject frame, int except) {
        Set<Integer> to = new LinkedHashSet<>(room.viewers);
        if (room.status == 1) to.add(room.ownerId);
        for (int id : to) if (id != except) send(id, frame);
    }

    private boolean send(int userId, JsonObject frame) {
        WebSocket socket = sockets.get(userId);
        return socket != null && socket.send(frame.toString());
    }

    // ---- JSON helpers ----

    private JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            String k = (String) keysAndValues[i];
            Object v = keysAndValues[i + 1];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    private static String str(JsonObject m, String key) {
        JsonElement e = m.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject m, String key) {
        try {
            return m.get(key).getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
