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
            SMS_CODE_FAIL = 315, BLUE_DIM_SHOAT = 351, GAME_LACK = 353, BLACK_DIM_SHOAT = 365, PARAMS_ERROR = 400, NO_PERMISSION = 608,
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

    /** Publishes a game's audio package (a zip); param/dict then lists it for download under music/. */
    public synchronized void publishGameMusic(int gameId, byte[] zip) {
        gameMusic.put(gameId, zip);
    }

    private final Map<Integer, byte[]> gameMusic = new TreeMap<>();

    /** Config items; type 18 maps each game id to the URL of its audio package. */
    private JsonArray paramDict() {
        JsonArray items = new JsonArray();
        items.add(obj("type", 11, "value", baseUrl + "withdraw.html")); // ENCHASHMENT: the withdraw page
        if (!gameMusic.isEmpty()) {
            JsonObject manifest = new JsonObject();
            for (int gameId : gameMusic.keySet()) manifest.addProperty(String.valueOf(gameId), baseUrl + "music/" + gameId + ".zip");
            items.add(obj("type", 18, "value", manifest.toString()));
        }
        return items;
    }

    /** The push client id a user's device registered (push/android), or "". */
    public synchronized String deviceTokenOf(int userId) {
        return user(userId).deviceToken;
    }

    /** Cuts a user's socket connection, as a server restart or a network cut would; false if the user has none. */
    public synchronized boolean dropSocket(int userId) throws Exception {
        WebSocket socket = sockets.remove(userId);
        if (socket != null) {
            // The upgraded connection's streams; closing them closes the TCP connection.
            java.lang.reflect.Field streams = okhttp3.internal.ws.RealWebSocket.class.getDeclaredField("streams");
            streams.setAccessible(true);
            ((okhttp3.internal.ws.RealWebSocket.Streams) streams.get(socket)).sink.close();
        }
        return socket != null;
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

    /** Adds game coins to a user's account (the coins the in-room games are played with). */
    public synchronized void creditGameCoins(int userId, long coins) {
        Account a = users.get(userId);
        if (a != null) {
            a.gameCoins += coins;
        }
    }

    /** A user's game coins. */
    public synchronized long gameCoins(int userId) {
        Account a = users.get(userId);
        return a == null ? 0 : a.gameCoins;
    }

    /** Number of rooms currently live. */
    /** Whether a user reported another through "miscellaneous/report". */
    public synchronized boolean reported(int reporterId, int reportedId) {
        for (int[] report : reports) if (report[0] == reporterId && report[1] == reportedId) return true;
        return false;
    }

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

    /** The imagetype of each chat sent from one user to another, oldest first. */
    public synchronized List<Integer> chatImageTypes(int fromId, int toId) {
        List<Integer> list = new ArrayList<>();
        for (Chat c : chats) {
            if (c.gid == 0 && c.from == fromId && c.to == toId) list.add(c.imageType);
        }
        return list;
    }

    /**
     * A notice from the server's system account to a user: a chat message with fs 1
     * (Message.MessageSource SYSTEM), listed with the followed sessions as the app's other system sessions are.
     */
    public synchronized void systemMessage(int toId, String text) {
        if (systemAccount == null) {
            systemAccount = newAccount();
            systemAccount.nickName = "Kratos";
        }
        Chat c = storeChat(systemAccount, toId, 0, obj("uid", toId, "c", text, "chattype", 1, "fs", 1)); // ChatType TEXT
        JsonObject frame = chatFrame(c);
        frame.addProperty("ul", 1); // RelationType FOLLOWED
        c.delivered = send(toId, frame);
    }

    private Account systemAccount;

    /** Chat contents sent to a group, oldest first. */
    public synchronized List<String> groupChatContents(int gid) {
        List<String> list = new ArrayList<>();
        for (Chat c : chats) {
            if (c.gid == gid) list.add(c.content);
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
        int pubmsgGrade; // the lowest grade that may comment (the owner always may)
        int status = -1; // -1 precreated, 1 live, 0 ended
        long createTime, startTime, endTime;
        final Set<Integer> viewers = new LinkedHashSet<>();
        final Set<Integer> allViewers = new LinkedHashSet<>();
        final List<JsonObject> comments = new ArrayList<>();
        int propsCount;
        final List<JsonObject> replay = new ArrayList<>(); // comments and gifts as they happened: id, create_time, content
    }

    static final class Gift {
        int id, price;
        String name;
    }

    static final class Chat {
        int id, from, to, gid, type, width, height, seconds, fs, imageType;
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

        Account requireUser() {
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
            if (path.matches("/music/\\d+\\.zip")) {
                byte[] zip = gameMusic.get(Integer.parseInt(path.replaceAll("\\D", "")));
                return zip == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "application/zip").setBody(new okio.Buffer().write(zip));
            }
            if (path.matches("/attitude/\\d+\\.png") && attitudeIcons.contains(Integer.parseInt(path.replaceAll("\\D", "")))) {
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(attitudePng(path));
            }
            if (path.matches("/soundEffect/\\d+\\.(wav|pcm)")) {
                byte[] file = soundEffectFile(path);
                return file == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setBody(new okio.Buffer().write(file));
            }
            if (path.matches("/facePackage/\\d+\\.(zip|png)")) {
                byte[] file = facePackFile(path);
                return file == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setBody(new okio.Buffer().write(file));
            }
            if (path.matches("/themes/\\d+/\\w+\\.(zip|png)")) {
                byte[] file = themeFile(path);
                return file == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setBody(new okio.Buffer().write(file));
            }
            if ("POST".equals(request.getMethod()) && "/".equals(path)) {
                return storageUpload(request);
            }
            if (path.startsWith("/withdraw.html")) {
                return withdrawPage();
            }
            MockResponse signIn = signInWeb(path);
            if (signIn != null) {
                return signIn;
            }
            byte[] stored = uploads.get(path.replaceAll("^/|\\?.*$", ""));
            if (stored != null) {
                return new MockResponse().setBody(new okio.Buffer().write(stored));
            }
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

    // The upload store (Qiniu's form upload, which the app's uploadFile uses): tokens in Qiniu's
    // "key:sign:policy" form, files kept under the key given or their SHA-1, served back by GET /key.
    private final Set<String> uploadTokens = new LinkedHashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    private String uploadToken(Account me) {
        String policy = obj("scope", "kratos", "deadline", System.currentTimeMillis() / 1000 + 3600).toString();
        // The middle part of this token is random hex. Qiniu's token carries there an HMAC-SHA1
        // signature of the encoded policy, made with the account's secret key. The deadline
        // written into the policy is never checked by this stub.
        String token = "kratos:" + Long.toHexString(random.nextLong()) + ":"
                + okio.ByteString.encodeUtf8(policy).base64Url();
        uploadTokens.add(token);
        return token;
    }

    // WeChat's and Weibo's web APIs for a signed-in account (the sign-in stand-ins give the code or
    // uid): an access token for a code, then a profile whose avatar this server draws.
    private final Map<String, String> signInTokens = new HashMap<>();

    private MockResponse signInWeb(String path) {
        HttpUrl url = HttpUrl.parse("http://127.0.0.1" + path);
        JsonObject answer;
        switch (url.encodedPath()) {
            // This answers for any code and checks no appid, secret or grant_type, unlike WeChat's
            // endpoint, which returns an errcode for a code that is invalid or already used. Here
            // the same code always gives the same openid, and even a missing code gets one, hashed
            // from the text "null".
            case "/sns/oauth2/access_token":
                String openId = "wx" + okio.ByteString.encodeUtf8(String.valueOf(url.queryParameter("code"))).sha1().hex().substring(0, 16);
                String accessToken = Long.toHexString(random.nextLong());
                signInTokens.put(accessToken, openId);
                answer = obj("access_token", accessToken, "expires_in", 7200, "refresh_token", Long.toHexString(random.nextLong()),
                        "openid", openId, "scope", "snsapi_userinfo", "unionid", openId);
                break;
            case "/sns/userinfo":
                String id = signInTokens.get(url.queryParameter("access_token"));
                // Only the access token is checked here. The openid parameter that WeChat's
                // userinfo also requires is ignored, and sex is always 0.
                answer = id == null ? obj("errcode", 40001, "errmsg", "invalid credential")
                        : obj("openid", id, "nickname", "WeChat " + id.substring(2, 8), "sex", 0,
                        "headimgurl", web.url("/avatar/" + id + ".png").toString());
                break;
            case "/users/show.json":
                // This answers for any uid without an access token, unlike Weibo's users/show,
                // which needs one. The gender is always "n".
                String uid = String.valueOf(url.queryParameter("uid"));
                answer = obj("id", uid, "screen_name", "Weibo " + uid, "gender", "n",
                        "avatar_large", web.url("/avatar/" + uid + ".png").toString());
                break;
            default:
                if (!url.encodedPath().matches("/avatar/\\w+\\.png")) return null;
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = image.createGraphics();
                g.setColor(new java.awt.Color(url.encodedPath().hashCode() | 0x404040));
                g.fillRect(0, 0, 64, 64);
                g.dispose();
                okio.Buffer png = new okio.Buffer();
                try {
                    javax.imageio.ImageIO.write(image, "png", png.outputStream());
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
    }

    private MockResponse storageUpload(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String type = String.valueOf(request.getHeader("Content-Type"));
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String body = new String(request.getBody().readByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) continue;
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            if (name.group(1).equals("file")) {
                file = value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            } else {
                fields.put(name.group(1), value);
            }
        }
        JsonObject answer = new JsonObject();
        int status = 200;
        // A token passes only by being one this server issued. Qiniu instead verifies the token's
        // signature and rejects it once its deadline has passed.
        if (!uploadTokens.contains(fields.get("token"))) {
            status = 401;
            answer.addProperty("error", "bad token");
        } else if (file == null) {
            status = 400;
            answer.addProperty("error", "file is empty");
        } else {
            // The hex SHA-1 of the file serves as the answer's hash and as the key when none is
            // given. Qiniu's hash is its own etag, a URL-safe base64 string derived from SHA-1, so
            // the two differ.
            String hash = okio.ByteString.of(file).sha1().hex();
            String key = fields.containsKey("key") ? fields.get("key") : hash;
            uploads.put(key, file);
            answer.addProperty("key", key);
            answer.addProperty("hash", hash);
        }
        return new MockResponse().setResponseCode(status).setHeader("X-Reqid", Long.toHexString(random.nextLong()))
                .setHeader("Content-Type", "application/json").setBody(answer.toString());
    }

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
            case "android/userDevice": r.requireUser(); return null;
            case "push/android": r.requireUser().deviceToken = r.str("deviceToken"); return null;
            case "push/receive/ack": r.requireUser(); return null;
            case "sysMsgPush/openMsg": r.requireUser(); return null;
            case "user": return post ? updateProfile(r) : userDetail(r);
            case "user/account": return accountJson(r.requireUser());
            case "user/recommend": return recommendUsers(r);
            case "user/search": return searchUsers(r);
            case "user/phones": return matchPhones(r);
            case "user/weibo/friends": return weiboFriendList(r);
            case "user/update/nick": return obj("open", true, "diamond", 0);
            case "facePackage/allList": return facePacks(null);
            case "facePackage/listByUser": return facePacks(r.str("meiboId"));
            case "facePackage/command": facePack(r.num("facePackageId", 0)); facePacksOwned.computeIfAbsent(r.requireUser().id, k -> new LinkedHashSet<>()).add(r.num("facePackageId", 0)); return null;
            case "aliasName": user(r.num("userToId", 0)); r.requireUser().aliases.put(r.num("userToId", 0), r.str("aliasName")); return null;
            case "user/photo": return post ? uploadPhoto(r) : userPhotos(r);
            case "user/photo/invalid": return removePhoto(r);
            case "user/photo/token": return uploadToken(r.user);
            case "user/hot/v1": return popularUsers(r);
            case "user/handsel/data": return handselCount(r);
            case "user/handsel/list": return handselList(r);
            case "user/can/sign": return obj("signDay", r.requireUser().signDays.size(), "canSign", !r.requireUser().signDays.contains(today()));
            case "user/sign": return signIn(r);
            case "theme/recommend": return null;
            case "themes/list": return themeList(r, false);
            case "myThemes/list": return themeList(r, true);
            case "theme/purchase": return buyTheme(r);
            case "theme/use": return useTheme(r);
            case "system/time": return obj("system_time", System.currentTimeMillis());
            case "address": // a device sends its location to save it, or to have it resolved (then it is kept too)
                if (!r.str("location").isEmpty()) { saveAddress(r); locatedAt.put(r.requireUser().id, System.currentTimeMillis()); }
                return post ? null : obj("address", r.requireUser().address);

            // ---- start-up configuration (the server's own config, empty unless set) ----
            case "param/dict": return paramDict();
            case "guide/pages":
            case "picture/dict":
            case "menu/dict":
            case "system/icon":
            case "android/markets":
            case "room/top/getClientMenu":
            case "propsBanner/getList":
            case "shortcutWords/list":
            case "props/continuous/config":
            case "miscellaneous/grade/list":
            case "miscellaneous/vip/list":
            case "sign/award/list":
                return new JsonArray();
            case "miscellaneous/assist/material/group": return soundEffectGroups();
            case "miscellaneous/assist/material/detailByUserId": return chosenSoundEffects(r.requireUser());
            case "miscellaneous/assist/material/detailUpLoadByUserId": return chooseSoundEffects(r);
            case "room/top/banner": return obj("banners", banners("top"), "funcs", banners("func"));
            case "bottles/get": r.requireUser(); return null;
            case "android/upgrade": return null; // no newer release is published
            case "param/zego": return obj("appId", 0, "signKey", new JsonArray());
            case "cert/status": return certStatus(r);
            case "cert/config": return obj("showAlipay", false, "showSkip", true);
            case "cert/artificial/info": r.requireUser().realName = r.str("name"); return null; // the real-name form
            case "cert/artificial/image": return certImages(r);
            case "param/common/permit/config": return obj();
            case "games/v2": return obj("list", r.num("type", 0) == 2 ? liveGameList() : gameCatalogue());
            case "slot/list": return slotCatalogue();
            case "ktv/top": return songs(r, null);
            case "ktv/search": return songs(r, r.str("content"));
            case "privacy": return obj("url", "/privacy.html"); // where the server keeps its privacy page
            case "push/setting/list": return pushSettings(r);
            case "push/setting": return pushSetting(r);
            case "user/grade/setPubmsgGrade": return r.requireUser().pubmsgGrade;
            case "sensitive/filter": return obj("word", r.str("word"));

            // ---- rooms ----
            case "room/precreate": return precreateRoom(r);
            case "room/create": return createRoom(r, false);
            case "room/private/create": return createRoom(r, true);
            case "room/update": return updateRoom(r);
            case "room/hot": return obj("banners", banners("hot"), "rooms", roomList(r, "hot"));
            case "room/latest/v2":
                return r.params.containsKey("needBanner")
                        ? obj("banners", new JsonArray(), "rooms", roomList(r, "latest"))
                        : roomList(r, "latest");
            case "room/following": return roomList(r, "following");
            case "room/following/history": return followingHistory(r);
            case "discover/all/list": return discoverList(r);
            case "user/around/v2": return usersAround(r);
            case "near/people/tag": return obj("main", new JsonArray(), "other", new JsonArray()); // no tags configured
            case "live/story": return post ? createStory(r) : nextStory(r, false);
            case "live/story/mine": return nextStory(r, true);
            case "live/story/info": return storyJson(story(r.str("storyId")), r.requireUser());
            case "live/story/readed": story(r.str("storyId")).readers.add(r.requireUser().id); return null;
            case "live/story/attitude/icon/config": return attitudeIconList(attitudeIcons);
            case "live/story/attitude/icons": return attitudeIconList(attitudeIconIds(r.str("ids")));
            case "live/story/attitude": story(r.str("storyId")).attitudes.put(r.requireUser().id, r.num("attitude", 0)); return null;
            case "live/story/del": { StoryRec st = story(r.str("storyId")); if (st.userId != r.requireUser().id) throw new Fail(NO_PERMISSION, "not your story"); stories.remove(st); return null; }
            case "fans/top/list": return topList(r, 0);
            case "receive/top/list": return topList(r, 1);
            case "send/top/list": return topList(r, 2);
            case "discover/all/tag": { JsonArray all = new JsonArray(); all.add(obj("parent", "constellation", "child", discoverTabs(r))); return all; }
            case "discover/user/tag": return discoverTabs(r);
            case "discover/getId": return discoverId(r.str("discoverTitle"));
            case "discover/detail": return discoverDetail(r);
            case "room/gaming/list/v1":
            case "discover/game/list": return gamingRooms(r);
            case "game/winner/list": return gameWinners(r);
            case "room": return roomDetail(r);
            case "room/activity": return roomActivity(r);
            case "room/stop": return stopRoom(r.requireUser(), r.str("roomId"));
            case "room/user/like": return likeRoom(r);
            case "room/user/props": return sendProps(r);
            case "room/comments": return roomComments(r);
            case "room/comments/v2": return replayPage(r);
            case "room/save": ownRoom(r); return null;
            case "room/covers": return roomCovers(ownRoom(r));
            case "update/private/room": return updatePrivateRoom(r);
            case "room/owner/video": ownRoom(r).ownerVideoUrl = r.str("ownerVideoUrl"); return null;
            case "user/props": return giveUserGift(r);
            case "miscellaneous/report": user(r.num("userId2", 0)); reports.add(new int[]{r.requireUser().id, r.num("userId2", 0)}); return null;
            case "room/delete": return deleteRooms(r, r.str("roomId"));
            case "room/delete/batch": return deleteRooms(r, r.str("roomIds"));
            case "user/rooms": return userRooms(r);
            case "get/private/room/info": return privateRoomInfo(r);
            case "all/props": return giftCatalogue();
            case "share/live": return shareLive(r);

            // ---- follows ----
            case "follow": return follow(r);
            case "batch/follow": return batchFollow(r);
            case "follows/v2":
            case "follows/v2.1":
            case "group/bothFollowList": return followsByLetter(r.requireUser(), r.requireUser().follows);
            case "blacks": return followsByLetter(r.requireUser(), r.requireUser().blacks);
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
            case "group/active/list": return groupsOf(r.requireUser());
            case "group/all/list": return allGroups();
            case "group/idList": return groupIds(r.requireUser());
            case "group/info": return obj("group", groupJson(group(r), r.requireUser()));
            case "group/join": return joinGroup(r);
            case "group/join/list": return joinApplications(r);
            case "group/join/check": return checkJoin(r);
            case "group/join/read": r.requireUser(); return null;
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
            // ---- profile, wallet, tasks ----
            case "user/func/list": return myPageFunctions();
            case "param/pay/config": return payConfig();
            case "virtual/currency": return currencies(r.num("type", 0));
            case "virtual/currency/v2": return marketCategories();
            case "alipay/mobile/param": return alipayOrder(r);
            case "weixin/vitual/currency": return wechatOrder(r);
            case "box/signin/list": return signBoxes(r.requireUser());
            case "box/signin/openbox": return openSignBox(r.requireUser());
            case "user/task/center/list": return obj("imgurl", "", "list", tasks(r.requireUser()));
            case "user/task/center/draw": return drawTask(r);
            case "user/stat/task": return liveTasks(r.requireUser());
            case "user/stat/dotask": return doLiveTask(r);
            case "userInvite/page": return invitePage(r.requireUser());
            case "userInvite/rules": return obj("ruleList", new JsonArray());
            case "userInvite/list": return invitePage(r.requireUser());
            case "user/bluediamond/exchange": return withdraw(r.requireUser());
            case "user/exchange/record": return withdrawals(r.requireUser());
            case "user/buy/virtual/currency": return buyWithDiamonds(r);
            case "live/story/setting": return storySetting(r.requireUser());
            case "live/story/setting/watch": storyWatchFlags.put(r.requireUser().id, r.num("flag", 0)); return null;
            case "live/story/setting/block": return blockStoryViewer(r);
            case "weibo/info": return weiboInfo(r.requireUser());
            case "weibo/status": return weiboStatus(r);
            case "user/grade/privilege": return privileges();
            case "user/stat/month": // date is a month (yyyy-MM) or a day (yyyy-MM-dd)
            case "user/stat/day":
            case "user/stat/all": return liveStats(r.requireUser(), r.str("date"));
            default:
                return NOT_FOUND;
        }
    }

    /** FollowHistory shape: per followed user with ended lives, their count (tn), those of the last day (nn) and the latest's description. */
    private JsonArray followingHistory(Req r) {
        Account me = r.requireUser();
        long dayAgo = System.currentTimeMillis() - 24L * 3600 * 1000;
        JsonArray all = new JsonArray();
        for (int id : me.follows) {
            Account a = users.get(id);
            int total = 0, recent = 0;
            String desc = "";
            for (Room room : rooms.values()) {
                if (room.ownerId != id || room.status != 0) continue;
                total++;
                if (room.endTime > dayAgo) recent++;
                desc = room.description;
            }
            if (a != null && total > 0) {
                all.add(obj("tn", total, "nn", recent, "desc", desc, "nickName", a.nickName, "userId", a.id,
                        "avatar", a.avatar));
            }
        }
        return page(all, r);
    }

    // ---- discover: one channel per star sign of the users, holding the rooms of its owners ----

    private final Map<String, Integer> discoverIds = new LinkedHashMap<>();

    /** A channel's id, given from 18 up (ExploreFragmentPresenter.EXPLORETAB.isConstellation) as signs appear. */
    private int discoverId(String title) {
        if (title.isEmpty()) throw new Fail(PARAMS_ERROR, "no such channel");
        return discoverIds.computeIfAbsent(title, t -> 18 + discoverIds.size());
    }

    private String discoverTitle(int id) {
        for (Map.Entry<String, Integer> e : discoverIds.entrySet()) if (e.getValue() == id) return e.getKey();
        throw new Fail(PARAMS_ERROR, "no such channel");
    }

    private JsonArray discoverTabs(Req r) {
        JsonArray out = new JsonArray();
        for (Account a : users.values()) if (!a.starSign.isEmpty()) discoverId(a.starSign);
        for (Map.Entry<String, Integer> e : discoverIds.entrySet()) {
            out.add(obj("discoverId", e.getValue(), "title", e.getKey(), "sortNum", out.size(), "selected", true));
        }
        return out;
    }

    /** Live rooms of the channel's owners: "hot" by viewers, else newest first. */
    private List<Room> discoverRooms(String title, String order) {
        List<Room> list = new ArrayList<>();
        for (Room room : rooms.values()) {
            Account owner = users.get(room.ownerId);
            if (room.status == 1 && room.roomType != 2 && owner != null && owner.starSign.equals(title)) list.add(room);
        }
        list.sort(order.equals("hot") ? (a, b) -> b.viewers.size() - a.viewers.size() : (a, b) -> Long.compare(b.startTime, a.startTime));
        return list;
    }

    /** ExploreItem shape: each channel with live rooms, and its first pageSize rooms. */
    private JsonArray discoverList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement tab : discoverTabs(r)) {
            String title = tab.getAsJsonObject().get("title").getAsString();
            JsonArray roomsJson = new JsonArray();
            for (Room room : discoverRooms(title, "hot")) {
                if (roomsJson.size() < Math.max(r.num("pageSize", 2), 1)) roomsJson.add(feedJson(room, r.user));
            }
            out.add(obj("did", tab.getAsJsonObject().get("discoverId").getAsInt(), "title", title, "enTitle", title, "rooms", roomsJson));
        }
        return out;
    }

    /** ExploreList shape for type 1 (hot rooms), 2 (new rooms), 3 (the channel's users) or 4 (its ended rooms). */
    private JsonObject discoverDetail(Req r) {
        String title = discoverTitle(r.num("discoverId", 0));
        int type = r.num("type", 1);
        JsonArray roomsJson = new JsonArray(), usersJson = new JsonArray();
        if (type == 1 || type == 2) {
            for (Room room : discoverRooms(title, type == 1 ? "hot" : "new")) roomsJson.add(feedJson(room, r.user));
        } else if (type == 3) {
            for (Account a : users.values()) {
                if (a.starSign.equals(title) && a != r.user) usersJson.add(obj("userBasicInfo", userJson(a, r.user), "relation", relation(r.user, a)));
            }
        } else {
            for (Room room : rooms.values()) {
                Account owner = users.get(room.ownerId);
                if (room.status == 0 && owner != null && owner.starSign.equals(title)) roomsJson.add(feedJson(room, r.user));
            }
        }
        return obj("banners", new JsonArray(), "rooms", page(roomsJson, r), "users", page(usersJson, r), "history", new JsonArray());
    }

    /**
     * TopUser shape, highest first: by fans (kind 0), by diamonds received (1) or sent (2) in gifts.
     * The ledger holds this server's lifetime, inside any week, month or year that dateType asks for.
     */
    private JsonArray topList(Req r, int kind) {
        r.requireUser();
        Map<Integer, Integer> counts = new HashMap<>();
        if (kind == 0) {
            for (Account a : users.values()) for (int id : a.follows) counts.merge(id, 1, Integer::sum);
        } else {
            for (int[] g : giftLedger) counts.merge(kind == 1 ? g[1] : g[0], g[3], Integer::sum);
        }
        List<Map.Entry<Integer, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray all = new JsonArray();
        for (Map.Entry<Integer, Integer> e : entries) {
            Account a = users.get(e.getKey());
            if (a == null) continue;
            all.add(obj("id", all.size() + 1, "userId", a.id, "type", kind, "count", e.getValue(), "allCount", e.getValue(),
                    "sortNum", all.size() + 1, "lastSortNum", all.size() + 1, "nickName", a.nickName, "avatar", a.avatar,
                    "address", a.address, "description", a.description, "createTime", a.createTime));
        }
        return page(all, r);
    }

    /** The "longitude,latitude" a user's device last saved through "address", or null. */
    private static double[] lngLat(Account a) {
        String[] parts = a.address.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private final Map<Integer, Long> locatedAt = new HashMap<>();

    /** NearbyData shape: the other users with a saved location, nearest first (then the latest located), with their live room if any. */
    private JsonArray usersAround(Req r) {
        Account me = r.requireUser();
        double[] here = lngLat(me);
        if (here == null) return new JsonArray();
        List<Account> near = new ArrayList<>();
        Map<Integer, Integer> metres = new HashMap<>();
        for (Account a : users.values()) {
            double[] there = a == me ? null : lngLat(a);
            if (there == null) continue;
            double dLat = Math.toRadians(there[1] - here[1]), dLng = Math.toRadians(there[0] - here[0]);
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(here[1]))
                    * Math.cos(Math.toRadians(there[1])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            metres.put(a.id, (int) (2 * 6371000 * Math.asin(Math.sqrt(h))));
            near.add(a);
        }
        near.sort((a, b) -> metres.get(a.id) != metres.get(b.id).intValue() ? metres.get(a.id) - metres.get(b.id)
                : Long.compare(locatedAt.getOrDefault(b.id, 0L), locatedAt.getOrDefault(a.id, 0L)));
        JsonArray all = new JsonArray();
        for (Account a : near) {
            JsonObject room = null;
            for (Room rm : rooms.values()) if (rm.ownerId == a.id && rm.status == 1 && rm.roomType != 2) room = feedJson(rm, me);
            if (room != null) room.addProperty("distance", metres.get(a.id));
            all.add(obj("userDetail", obj("userBasicInfo", userJson(a, me), "distance", metres.get(a.id)), "room", room));
        }
        return page(all, r);
    }

    // ---- live stories: a viewer's picture of a live room, shown to the viewer's followers ----

    static final class StoryRec {
        String storyId, picUrl = "";
        int userId, roomOwnerId;
        long createTime;
        final Set<Integer> readers = new LinkedHashSet<>();
        final Map<Integer, Integer> attitudes = new LinkedHashMap<>();
    }

    private final List<StoryRec> stories = new ArrayList<>();
    private int nextStoryId = 1;

    // The attitude (praise) icons the operators publish: each a PNG this server draws, served at /attitude/<id>.png.
    private final Set<Integer> attitudeIcons = new LinkedHashSet<>();

    /** Publishes an attitude icon, as the operators do from their console. */
    public synchronized void addAttitudeIcon(int id) {
        attitudeIcons.add(id);
    }

    /** The published icons among "12,34," (the ids the app asks for). */
    private Set<Integer> attitudeIconIds(String ids) {
        Set<Integer> out = new LinkedHashSet<>();
        for (String id : ids.split(",")) if (id.matches("\\d+") && attitudeIcons.contains(Integer.parseInt(id))) out.add(Integer.parseInt(id));
        return out;
    }

    /** AttitudeIcon shape: id and the URL of its image. */
    private JsonArray attitudeIconList(Set<Integer> ids) {
        JsonArray out = new JsonArray();
        for (int id : ids) out.add(obj("id", id, "url", baseUrl + "attitude/" + id + ".png"));
        return out;
    }

    private okio.Buffer attitudePng(String path) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(path.hashCode() | 0xff404040, true));
        g.fillOval(0, 0, 48, 48);
        g.dispose();
        okio.Buffer png = new okio.Buffer();
        try {
            javax.imageio.ImageIO.write(image, "png", png.outputStream());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png;
    }

    /** The attitude a user gave a story, or -1: for a test that reads what reached the server. */
    public synchronized int storyAttitude(String storyId, int userId) {
        Integer a = story(storyId).attitudes.get(userId);
        return a == null ? -1 : a;
    }

    private StoryRec story(String id) {
        for (StoryRec st : stories) if (st.storyId.equals(id)) return st;
        throw new Fail(PARAMS_ERROR, "no such story");
    }

    private JsonObject createStory(Req r) {
        StoryRec st = new StoryRec();
        st.storyId = String.valueOf(nextStoryId++);
        st.userId = r.requireUser().id;
        st.roomOwnerId = r.num("roomOwnerId", 0);
        st.picUrl = r.str("picUrl");
        st.createTime = System.currentTimeMillis();
        stories.add(st);
        return obj("storyId", st.storyId);
    }

    /** StoryModle shape: the story after prevStoryId (the first when empty) among the viewer's own ("mine") or those of the users the viewer follows. */
    private JsonObject nextStory(Req r, boolean mine) {
        Account me = r.requireUser();
        List<StoryRec> visible = new ArrayList<>();
        for (StoryRec st : stories) if (mine ? st.userId == me.id : me.follows.contains(st.userId)) visible.add(st);
        int from = 0;
        for (int i = 0; i < visible.size(); i++) if (visible.get(i).storyId.equals(r.str("prevStoryId"))) from = i + 1;
        if (from >= visible.size()) throw new Fail(PARAMS_ERROR, "no more stories");
        JsonObject out = storyJson(visible.get(from), me);
        int unread = 0;
        for (int i = from + 1; i < visible.size(); i++) if (!visible.get(i).readers.contains(me.id)) unread++;
        out.addProperty("unread", unread);
        return out;
    }

    private JsonObject storyJson(StoryRec st, Account viewer) {
        Account by = users.get(st.userId), owner = users.get(st.roomOwnerId);
        JsonArray attitudes = new JsonArray();
        for (Map.Entry<Integer, Integer> e : st.attitudes.entrySet()) {
            Account a = users.get(e.getKey());
            attitudes.add(obj("userId", e.getKey(), "nickName", a == null ? "" : a.nickName, "attitude", e.getValue()));
        }
        JsonObject story = obj("storyId", st.storyId, "picUrl", st.picUrl, "userId", st.userId,
                "userNickName", by == null ? "" : by.nickName, "userAvatar", by == null ? "" : by.avatar,
                "roomOwnerId", st.roomOwnerId, "roomOwnerNickName", owner == null ? "" : owner.nickName,
                "roomOwnerAvatar", owner == null ? "" : owner.avatar, "attitudeCount", st.attitudes.size(),
                "duration", String.valueOf((System.currentTimeMillis() - st.createTime) / 1000), "system", 0);
        return obj("unread", 0, "story", story, "attitudes", attitudes, "attitude_status", st.attitudes.containsKey(viewer.id));
    }

    // ---- operator content: banners the operators publish from their console ----

    private final List<JsonObject> banners = new ArrayList<>();
    private final Map<JsonObject, String> bannerPlaces = new HashMap<>();

    /**
     * Publishes a banner (Banner's JSON keys): place "hot" (a row among the hot rooms, at sortNum),
     * "top" (the pager above the hot list) or "func" (an entry in the row under that pager); type
     * is BannerUtil.JumpType's code, linkContent its target (url, user id or room id).
     */
    public synchronized void addBanner(String place, int type, String title, String linkContent,
                                       String androidControllerName, int sortNum) {
        JsonObject b = obj("id", banners.size() + 1, "type", type, "title", title, "subTitle", "",
                "linkContent", linkContent, "photoUrl", "", "androidControllerName", androidControllerName,
                "sortNum", sortNum, "trackPoint", false, "isShare", 0, "createTime", System.currentTimeMillis());
        if (type == 3 && rooms.containsKey(linkContent)) {
            b.addProperty("roomOwnerId", rooms.get(linkContent).ownerId);
            b.addProperty("roomCover", rooms.get(linkContent).cover);
        }
        banners.add(b);
        bannerPlaces.put(b, place);
    }

    private final Map<String, String> activities = new HashMap<>();
    private final Map<String, List<String>> activityRooms = new HashMap<>();

    /** Publishes an activity page (a banner of type 5 links to its id): its text and the rooms taking part. */
    public synchronized void addActivity(String id, String desc, String... roomIds) {
        activities.put(id, desc);
        activityRooms.put(id, java.util.Arrays.asList(roomIds));
    }

    /** An activity page (FeedActivity's JSON keys) with its rooms that are live, as feeds. */
    private JsonObject roomActivity(Req r) {
        String id = r.str("id");
        if (!activities.containsKey(id)) throw new Fail(PARAMS_ERROR, "no such activity");
        JsonArray list = new JsonArray();
        for (String roomId : activityRooms.get(id)) {
            Room room = rooms.get(roomId);
            if (room != null && room.status == 1) list.add(feedJson(room, r.user));
        }
        // Published with no header picture: no imageUrl, so the page shows no cover.
        return obj("imageUrl", null, "desc", activities.get(id), "width", 0, "height", 0, "list", page(list, r));
    }

    private JsonArray banners(String place) {
        JsonArray out = new JsonArray();
        for (JsonObject b : banners) if (place.equals(bannerPlaces.get(b))) out.add(b);
        return out;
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
        Account me = r.requireUser();
        me.openIds.put(r.num("type", 0), r.str("openId"));
        return null;
    }

    private Object bindPhone(Req r) {
        Account me = r.requireUser();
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
                "aliasName", viewer == null ? "" : orEmpty(viewer.aliases.get(a.id)),
                "weixinOpenid", orEmpty(a.openIds.get(0)), "qqOpenid", orEmpty(a.openIds.get(1)),
                "weiboOpenid", orEmpty(a.openIds.get(2)),
                "bindWeixin", a.openIds.containsKey(0) ? 1 : 0, "bindWeibo", a.openIds.containsKey(2) ? 1 : 0);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private JsonObject accountJson(Account a) {
        return obj("userId", a.id, "diamondCurrNum", a.diamonds, "blueDiamondCurrNum", a.blueDiamonds,
                "gameCoinCurrNum", a.gameCoins, "score", a.score, "grade", a.grade,
                "createTime", a.createTime, "updateTime", System.currentTimeMillis());
    }

    private JsonObject userDetail(Req r) {
        Account me = r.requireUser();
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
        Account me = r.requireUser();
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
        Account me = r.requireUser();
        List<Integer> ids = new ArrayList<>();
        for (Account a : users.values()) {
            if (a != me && !me.follows.contains(a.id) && !me.blacks.contains(a.id)) ids.add(a.id);
        }
        return usersJson(ids, me);
    }

    private JsonArray searchUsers(Req r) {
        Account me = r.requireUser();
        String q = r.str("searchContent");
        List<Integer> ids = new ArrayList<>();
        for (Account a : users.values()) {
            if (!q.isEmpty() && (a.nickName.contains(q) || String.valueOf(a.id).equals(q))) ids.add(a.id);
        }
        return page(usersJson(ids, me), r);
    }

    /** SearchFriendResponse shape: the users among the phone numbers sent ("contacts", comma-separated). */
    private JsonArray matchPhones(Req r) {
        Account me = r.requireUser();
        JsonArray out = new JsonArray();
        for (String phone : r.str("contacts").split(",")) {
            for (Account a : users.values()) {
                if (a != me && !phone.isEmpty() && a.phone.equals(phone)) {
                    out.add(obj("userId", a.id, "userContact", phone, "nickName", a.nickName, "avatar", a.avatar,
                            "grade", a.grade, "vip", a.vip, "relation", relation(me, a), "userStatus", a.logStatus));
                }
            }
        }
        return out;
    }

    // Weibo's side: who is friends with whom there (Weibo uids), as a test sets it.
    private final Map<String, Set<String>> weiboFriendships = new HashMap<>();

    /** Makes Weibo accounts friends on Weibo. */
    public synchronized void weiboFriends(String uid, String... friendUids) {
        for (String friend : friendUids) {
            weiboFriendships.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(friend);
            weiboFriendships.computeIfAbsent(friend, k -> new LinkedHashSet<>()).add(uid);
        }
    }

    /** SearchFriendResponse shape: the Weibo friends of uid, with the user bound to each (userId 0 for none). */
    private JsonArray weiboFriendList(Req r) {
        Account me = r.requireUser();
        JsonArray out = new JsonArray();
        for (String uid : weiboFriendships.getOrDefault(r.str("uid"), Collections.emptySet())) {
            Account bound = null;
            for (Account a : users.values()) if (uid.equals(a.openIds.get(2))) bound = a;
            out.add(obj("id", uid, "name", "Weibo " + uid, "headerImageUrl", web.url("/avatar/" + uid + ".png").toString(),
                    "userId", bound == null ? 0 : bound.id, "relation", relation(me, bound)));
        }
        return out;
    }

    private Object uploadPhoto(Req r) {
        Account me = r.requireUser();
        int id = nextPhotoId++;
        me.photos.add(new String[]{String.valueOf(id), r.str("url")});
        return id;
    }

    private JsonArray userPhotos(Req r) {
        Account me = r.requireUser();
        Account other = r.num("otherUserId", 0) > 0 ? user(r.num("otherUserId", 0)) : me;
        JsonArray list = new JsonArray();
        for (String[] photo : other.photos) {
            list.add(obj("albumId", Integer.parseInt(photo[0]), "userId", other.id, "url", photo[1]));
        }
        return page(list, r);
    }

    private Object removePhoto(Req r) {
        Account me = r.requireUser();
        String id = String.valueOf(r.num("photoId", -1));
        me.photos.removeIf(photo -> photo[0].equals(id));
        return null;
    }

    private Object saveAddress(Req r) {
        r.requireUser().address = r.str("location");
        return null;
    }

    // The real-name photos (ID card front, back, held): keys of files in the upload store.
    private final Map<Integer, List<String>> certImageKeys = new HashMap<>();

    private Object certImages(Req r) {
        List<String> keys = java.util.Arrays.asList(r.str("image1"), r.str("image2"), r.str("image3"));
        for (String key : keys) {
            if (!uploads.containsKey(key)) throw new Fail(PARAMS_ERROR, "image not uploaded: " + key);
        }
        certImageKeys.put(r.requireUser().id, keys);
        return null;
    }

    /** For tests: the photo keys a user sent for real-name authentication, or null. */
    public synchronized List<String> certImages(int userId) {
        return certImageKeys.get(userId);
    }

    private JsonObject certStatus(Req r) {
        Account me = r.requireUser();
        return obj("cert", 0, "needCert", 0, "phone", me.phone.isEmpty() ? 0 : 1, "alipayCert", 0,
                "meiboCert", 0);
    }

    private JsonArray pushSettings(Req r) {
        Account me = r.requireUser();
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> e : me.pushSettings.entrySet()) {
            list.add(obj("settingKey", e.getKey(), "settingValue", e.getValue()));
        }
        return list;
    }

    private Object pushSetting(Req r) {
        r.requireUser().pushSettings.put(r.num("settingKey", 0), r.num("settingValue", 0));
        return null;
    }

    private static long today() {
        return System.currentTimeMillis() / 86400000L;
    }

    private Object signIn(Req r) {
        Account me = r.requireUser();
        if (!me.signDays.add(today())) throw new Fail(PARAMS_ERROR, "already signed in today");
        return null;
    }

    private JsonObject popularUsers(Req r) {
        Account me = r.requireUser();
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
        Account me = r.requireUser();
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
        Account me = r.requireUser();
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
        Account me = r.requireUser();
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
        Account me = r.requireUser();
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
        Account me = r.requireUser();
        Account of = r.num("otherUserId", 0) > 0 ? user(r.num("otherUserId", 0)) : me;
        List<Integer> ids = new ArrayList<>();
        for (Account a : users.values()) {
            if (a.follows.contains(of.id)) ids.add(a.id);
        }
        return page(usersJson(ids, me), r);
    }

    private JsonArray followList(Req r) {
        Account me = r.requireUser();
        Account of = r.num("otherUserId", 0) > 0 ? user(r.num("otherUserId", 0)) : me;
        return page(usersJson(of.follows, me), r);
    }

    private JsonArray searchFollows(Req r) {
        Account me = r.requireUser();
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
        Account me = r.requireUser();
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

    /** Cover choices for a room's replay: its own cover, the owner's avatar and photos. */
    private JsonObject roomCovers(Room room) {
        Account owner = users.get(room.ownerId);
        Set<String> covers = new LinkedHashSet<>();
        covers.add(room.cover);
        covers.add(owner.avatar);
        for (String[] photo : owner.photos) covers.add(photo[1]);
        covers.remove("");
        JsonArray list = new JsonArray();
        for (String c : covers) list.add(c);
        return obj("covers", list);
    }

    private Room ownRoom(Req r) {
        Account me = r.requireUser();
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
        pushLiveToFans(room);
        return null;
    }

    /** A room going live is pushed, through Getui, to the owner's fans that registered a device. */
    private void pushLiveToFans(Room room) {
        Account owner = user(room.ownerId);
        for (Account fan : users.values()) {
            if (fan.follows.contains(owner.id) && !fan.deviceToken.isEmpty()) {
                try {
                    String uri = new java.net.URI("lorrarex", "roomInfo", "/" + room.roomId,
                            "roomOwnerId=" + owner.id + "&content=" + owner.nickName + " is live", null).toASCIIString();
                    com.igexin.sdk.PushManager.push(fan.deviceToken, obj("k", uri, "nick", owner.nickName,
                            "avatar", owner.avatar, "room_description", room.description).toString());
                } catch (java.net.URISyntaxException e) {
                    throw new IllegalStateException(e);
                }
            }
            // Fans online with live notices on (push setting 1) get a live alert, a system message (fs 3).
            if (fan.follows.contains(owner.id) && fan.pushSettings.getOrDefault(1, 1) != 0) {
                int unread = liveAlertsUnread.merge(fan.id, 1, Integer::sum);
                send(fan.id, obj("t", "liveAlert", "code", WS_OK, "local_id", "alert" + room.roomId + "-" + fan.id,
                        "from_id", owner.id, "from_nick", owner.nickName, "avatar", owner.avatar, "chattype", 16,
                        "title", owner.nickName, "key_desc", room.description, "desc", owner.nickName + " is live",
                        "pic", room.cover, "ctime", System.currentTimeMillis(), "unread", unread, "fs", 3));
            }
        }
    }

    /** Live alerts each user has not read yet (read when the alert list asks for its sender's unreads). */
    private final Map<Integer, Integer> liveAlertsUnread = new HashMap<>();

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
        Account me = r.requireUser();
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

    // ---- live shares ----

    private final List<String[]> liveShares = new ArrayList<>(); // {userId, roomId, target} of shares reported done

    /** Whether a user reported a share of a room to a target (ShareTarget code) as done (isSuccess 1). */
    public synchronized boolean sharedLive(int userId, String roomId, int target) {
        for (String[] s : liveShares) {
            if (s[0].equals(String.valueOf(userId)) && s[1].equals(roomId) && s[2].equals(String.valueOf(target))) return true;
        }
        return false;
    }

    /**
     * share/live: what to share of a room (the owner's name and avatar, the room's description and
     * a link to it); with isSuccess, the sharer's report of how the share went, which is recorded.
     */
    private Object shareLive(Req r) {
        Account me = r.requireUser();
        Room room = room(r);
        if (r.params.containsKey("isSuccess")) {
            if (r.num("isSuccess", 0) == 1) liveShares.add(new String[]{String.valueOf(me.id), room.roomId, r.str("target")});
            return new JsonObject();
        }
        Account owner = user(room.ownerId);
        return obj("content", owner.nickName, "description", room.description,
                "linkUrl", baseUrl + "live/" + room.roomId, "avatar", owner.avatar);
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
        Account me = r.requireUser();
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
        Account me = r.requireUser();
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
        r.requireUser();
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
        int rankBefore = handselRank(to.id, from.id);
        giftLedger.add(new int[]{from.id, to.id, parseInt(room.roomId), cost});
        int rankAfter = handselRank(to.id, from.id);
        if (to.id == room.ownerId && rankAfter != rankBefore) handselNotice(room, from, "tophup", rankAfter);
        Account owner = users.get(room.ownerId);
        JsonObject props = obj("t", "props", "code", WS_OK, "rid", room.roomId, "c", gift.name,
                "from_id", from.id, "from_nick", from.nickName, "avatar", from.avatar,
                "props", gift.id, "uid", String.valueOf(to.id), "num", num,
                "owner_blue_diamond_num", owner == null ? 0 : owner.blueDiamonds,
                "diamond_num", from.diamonds, "ugrade", String.valueOf(from.grade), "count", num);
        record(room, props);
        broadcast(room, props, -1);
        return props;
    }

    /** A comment or gift kept for the room's replay, with its id and time. */
    private void record(Room room, JsonObject content) {
        room.replay.add(obj("id", room.replay.size() + 1, "create_time",
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()), "content", content));
    }

    /** The replay of a past room from after the id (and from the date, when given): comments and gifts in order. */
    private JsonObject replayPage(Req r) {
        Room room = room(r);
        int after = r.num("id", 0);
        String date = r.str("date");
        JsonArray comments = new JsonArray(), props = new JsonArray();
        int maxId = after;
        for (JsonObject item : room.replay) {
            if (item.get("id").getAsInt() <= after || item.get("create_time").getAsString().compareTo(date) < 0) continue;
            if (comments.size() + props.size() == 20) break;
            ("props".equals(str(item.getAsJsonObject("content"), "t")) ? props : comments).add(item);
            maxId = item.get("id").getAsInt();
        }
        return obj("comments", comments, "props", props, "effects", new JsonArray(), "maxId", maxId);
    }

    private JsonObject sendProps(Req r) {
        Account me = r.requireUser();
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
        c.fs = num(m, "fs"); // Message.MessageSource of the sender's message
        c.imageType = num(m, "imagetype"); // 1 when the sender found a QR code in the photo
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
                "pwidth", c.width, "pheight", c.height, "vsecond", c.seconds, "fs", c.fs,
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
                "ctime", c.time, "c", c.content, "chattype", c.type, "fs", c.fs));
        c.delivered = send(to, chatFrame(c));
    }

    private Object sendChatRest(Req r) {
        Account me = r.requireUser();
        deliverChat(me, obj("uid", r.num("userToId", 0), "c", r.str("content"), "chattype", 1)); // ChatType TEXT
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
        Account me = r.requireUser();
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
        Account me = r.requireUser();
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
        Account me = r.requireUser();
        Group g = group(r);
        if (g.ownerId != me.id && !g.admins.contains(me.id)) throw new Fail(NO_PERMISSION, "no permission");
        return g;
    }

    private JsonObject groupJson(Group g, Account viewer) {
        Account owner = users.get(g.ownerId);
        Integer remind = viewer == null ? null : g.remind.get(viewer.id);
        int level = viewer == null ? 0 : g.ownerId == viewer.id ? 1 : g.admins.contains(viewer.id) ? 2 : 0; // Group.MEMBER
        return obj("id", g.id, "name", g.name, "avatar", g.avatar, "count", g.members.size(),
                "createTime", g.createTime, "open", g.open, "info", g.info, "uniqueId", String.valueOf(g.id),
                "ownerUserId", g.ownerId, "ownerNickname", owner == null ? "" : owner.nickName,
                "ownerAvatar", owner == null ? "" : owner.avatar, "remind", remind == null ? 1 : remind,
                "nickname", viewer == null ? "" : orEmpty(g.memberNicks.get(viewer.id)), "level", level,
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
                    "level", id == g.ownerId ? 1 : g.admins.contains(id) ? 2 : 0, "userInfo", userJson(a, null)));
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
        Account me = r.requireUser();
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

    /** A request to join a group, waiting for its owner or a manager: state 0 pending, 1 agreed, 2 refused. */
    static final class Application {
        String localId;
        int gid, userId, state;
        long time;
    }

    private final List<Application> applications = new ArrayList<>();

    /** Joining is applying: the owner and managers get the request on their socket and decide. */
    private Object joinGroup(Req r) {
        Account me = r.requireUser();
        Group g = group(r);
        if (g.members.contains(me.id)) throw new Fail(USER_IN_GROUP, "already in group");
        for (Application a : applications) if (a.gid == g.id && a.userId == me.id && a.state == 0) return null;
        Application a = new Application();
        a.localId = "apply-" + (applications.size() + 1);
        a.gid = g.id;
        a.userId = me.id;
        a.time = System.currentTimeMillis();
        applications.add(a);
        JsonObject frame = applicationJson(a);
        frame.addProperty("t", "groupjoin");
        frame.addProperty("code", WS_OK);
        send(g.ownerId, frame);
        for (int admin : g.admins) send(admin, frame);
        return null;
    }

    private JsonObject applicationJson(Application a) {
        Account u = users.get(a.userId);
        return obj("apply_id", u.id, "from_id", u.id, "local_id", a.localId, "c", "", "from_nick", u.nickName,
                "avatar", u.avatar, "userNickname", u.nickName, "userAvatar", u.avatar, "vip", u.vip,
                "grade", u.grade, "ctime", a.time, "groupid", a.gid, "chattype", 0, "fs", 0);
    }

    /** Pending requests of the groups the caller manages, by group id. */
    private JsonObject joinApplications(Req r) {
        Account me = r.requireUser();
        JsonObject byGroup = new JsonObject();
        for (Application a : applications) {
            Group g = groups.get(a.gid);
            if (a.state != 0 || g == null || (g.ownerId != me.id && !g.admins.contains(me.id))) continue;
            String key = String.valueOf(a.gid);
            if (!byGroup.has(key)) byGroup.add(key, obj("chats", new JsonArray()));
            byGroup.getAsJsonObject(key).getAsJsonArray("chats").add(applicationJson(a));
        }
        return byGroup;
    }

    /** Agrees (type 1) to or refuses a request, as the group's owner or a manager. */
    private Object checkJoin(Req r) {
        Account me = r.requireUser();
        for (Application a : applications) {
            if (!a.localId.equals(r.str("localId"))) continue;
            Group g = groups.get(a.gid);
            if (g == null || (g.ownerId != me.id && !g.admins.contains(me.id))) throw new Fail(NO_PERMISSION, "no permission");
            if (a.state == 0) {
                a.state = r.num("type", 0) == 1 ? 1 : 2;
                if (a.state == 1) g.members.add(a.userId);
            }
            return null;
        }
        throw new Fail(PARAMS_ERROR, "no such request");
    }

    private Object quitGroup(Req r) {
        Account me = r.requireUser();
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
        Account me = r.requireUser();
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
        return obj("gid", g.id, "uid", uid, "count", g.members.size(), "group", groupJson(g, r.requireUser()));
    }

    private JsonObject updateGroup(Req r) {
        Group g = managedGroup(r);
        if (!r.str("name").isEmpty()) g.name = r.str("name");
        if (!r.str("avatar").isEmpty()) g.avatar = r.str("avatar");
        return obj("badIdList", new JsonArray(), "group", groupJson(g, r.requireUser()));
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
        Account me = r.requireUser();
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
        Account me = r.requireUser();
        Group g = group(r);
        int uid = r.num("uid", 0);
        if (g.ownerId != me.id) throw new Fail(NO_PERMISSION, "only the owner hands over");
        if (!g.members.contains(uid)) throw new Fail(PARAMS_ERROR, "not a member");
        g.ownerId = uid;
        g.admins.remove(uid);
        return obj("gid", g.id, "ownerUserId", uid);
    }

    private JsonObject setGroupMember(Req r) {
        Account me = r.requireUser();
        Group g = group(r);
        if (!g.members.contains(me.id)) throw new Fail(NO_PERMISSION, "not a member");
        if (r.params.containsKey("nickname")) g.memberNicks.put(me.id, r.str("nickname"));
        if (r.params.containsKey("remind")) g.remind.put(me.id, r.num("remind", 1));
        return obj("badIdList", new JsonArray(), "group", groupJson(g, me));
    }

    private JsonObject searchGroups(Req r) {
        Account me = r.requireUser();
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
                "level", from.id == g.ownerId ? 1 : g.admins.contains(from.id) ? 2 : 0);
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
                if (room != null && room.viewers.contains(me.id) && (me.id == room.ownerId || me.grade >= room.pubmsgGrade)) {
                    JsonObject msg = obj("t", "pubmsg", "code", WS_OK, "rid", rid, "c", str(m, "c"),
                            "from_id", me.id, "from_nick", me.nickName, "avatar", me.avatar,
                            "grade", me.grade, "vip", me.vip);
                    room.comments.add(msg);
                    record(room, msg);
                    broadcast(room, msg, -1);
                }
                break;
            case "setPubmsgGrade": // the owner sets the room's lowest grade that may comment
                if (room != null && room.ownerId == me.id) {
                    room.pubmsgGrade = num(m, "c");
                    send(me.id, obj("t", "setPubmsgGrade", "code", WS_OK, "rid", rid, "c", room.pubmsgGrade));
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
                        "total_coins", me.gameCoins, "score", me.score, "game_coin_changed",
                        gameTables.containsKey(rid) ? gameTables.get(rid).changed.getOrDefault(me.id, 0L) : 0L));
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
            case "stop": // the owner's stream stopped (its streamer released, e.g. to switch SDK): the room goes on
                break;
            case "close":
                if (room != null && room.ownerId == me.id && room.status == 1) {
                    endRoom(room);
                    send(me.id, obj("t", "close", "code", WS_OK, "rid", rid));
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
                for (Room live : rooms.values()) if (live.ownerId == num(m, "uid") && me.follows.contains(live.ownerId)) liveAlertsUnread.remove(me.id);
                for (Chat c : chats) if (c.gid == 0 && c.to == me.id && c.from == num(m, "uid")) c.read = true;
                break;
            case "groupchatread": {
                Group g = groups.get(num(m, "gid"));
                if (g != null) g.readChatId.put(me.id, num(m, "chatid"));
                break;
            }
            case "sendredenv":
            case "snatchredenv":
            case "listredenv":
                redEnvelopeMessage(me, type, rid, room, m);
                break;
            case "duudle":
            case "ex":
            case "duudleimage":
            case "duudlefinished":
                if (room != null && room.status == 1) drawGuessMessage(me, type, room, m);
                break;
            case "lnkBeginN":
            case "lnkInviteBackN":
            case "lnkConRstN":
            case "lnkCancelInvN":
            case "lnkStopConN":
                if (room != null && room.status == 1) connectMessage(me, type, room, m);
                break;
            default:
                gameMessage(me, type, rid, room, m);
                break;
        }
    }

    // ---- draw and guess: the owner asks for a subject, draws it point by point ("ex", relayed to the
    // room), may post the finished picture, and ends the round, which makes the subject public ----
    private static final String[] DRAW_SUBJECTS = {"apple", "bicycle", "umbrella", "rainbow", "guitar"};
    /** Per room: the subject being drawn. */
    private final Map<String, String> drawSubjects = new HashMap<>();

    private void drawGuessMessage(Account me, String type, Room room, JsonObject m) {
        boolean owner = me.id == room.ownerId;
        switch (type) {
            case "duudle":
                if (!owner) return;
                String subject = DRAW_SUBJECTS[random.nextInt(DRAW_SUBJECTS.length)];
                drawSubjects.put(room.roomId, subject);
                send(me.id, obj("t", "duudle", "code", WS_OK, "rid", room.roomId, "duudle_subject", subject));
                break;
            case "ex":
                if (!owner && !room.viewers.contains(me.id)) return;
                JsonObject relay = new JsonParser().parse(m.toString()).getAsJsonObject();
                relay.addProperty("code", WS_OK);
                relay.addProperty("uid", me.id);
                broadcast(room, relay, me.id);
                break;
            case "duudleimage":
                if (owner) broadcast(room, obj("t", "duudleimage", "code", WS_OK, "rid", room.roomId, "image", str(m, "image")), me.id);
                break;
            case "duudlefinished":
                if (owner && drawSubjects.containsKey(room.roomId)) {
                    broadcast(room, obj("t", "getresult", "code", WS_OK, "rid", parseInt(room.roomId),
                            "duudle_subject", drawSubjects.remove(room.roomId)), -1);
                }
                break;
        }
    }

    // ---- co-host connect: the owner invites viewers, an invitee agrees, the owner confirms and the
    // room is told who is on the mic (Zego streams, sdkType 2 and video server 11); either side ends it.
    // In lnk replies code 1 is success. ----
    static final int LNK_OK = 1, LNK_FAIL = 0, LNK_SDK_ZEGO = 2, LNK_SERVER_ZEGO = 11;
    /** Per room: invited users not yet on the mic, and users on the mic; each with onlySound. */
    private final Map<String, Map<Integer, Integer>> connectInvites = new HashMap<>();
    private final Map<String, Map<Integer, Integer>> connectedUsers = new HashMap<>();

    private void connectMessage(Account me, String type, Room room, JsonObject m) {
        Map<Integer, Integer> invites = connectInvites.computeIfAbsent(room.roomId, k -> new LinkedHashMap<>());
        Map<Integer, Integer> connected = connectedUsers.computeIfAbsent(room.roomId, k -> new LinkedHashMap<>());
        Account owner = users.get(room.ownerId);
        switch (type) {
            case "lnkBeginN": // the owner invites
                if (me.id != room.ownerId) return;
                for (JsonElement e : m.getAsJsonArray("inviteUids")) {
                    int uid = e.getAsInt();
                    boolean here = room.viewers.contains(uid) && !connected.containsKey(uid);
                    if (here) {
                        invites.put(uid, num(m, "onlySound"));
                        send(uid, obj("t", "lnkInviteN", "code", LNK_OK, "rid", room.roomId, "nickName", owner.nickName,
                                "avatar", owner.avatar, "desc", room.description, "sdkType", LNK_SDK_ZEGO,
                                "videoServerType", LNK_SERVER_ZEGO, "onlySound", num(m, "onlySound")));
                    }
                    send(me.id, obj("t", "lnkBeginReN", "code", here ? LNK_OK : LNK_FAIL, "rid", room.roomId,
                            "inviteUid", uid, "sdkType", LNK_SDK_ZEGO, "videoServerType", LNK_SERVER_ZEGO,
                            "onlySound", num(m, "onlySound"), "msg", here ? "" : " is not in the room"));
                }
                break;
            case "lnkInviteBackN": // the invitee answers
                if (!invites.containsKey(me.id)) return;
                boolean agree = num(m, "isAgree") == 1;
                if (agree) invites.put(me.id, num(m, "onlySound")); else invites.remove(me.id);
                send(room.ownerId, obj("t", "lnkIBCallerN", "code", agree ? LNK_OK : LNK_FAIL, "rid", room.roomId,
                        "uid", me.id, "nickName", me.nickName, "onlySound", num(m, "onlySound"),
                        "sdkType", LNK_SDK_ZEGO, "videoServerType", LNK_SERVER_ZEGO, "msg", ""));
                break;
            case "lnkConRstN": { // the owner confirms: the room learns who is on the mic
                int uid = num(m, "inviteUid");
                if (me.id != room.ownerId || num(m, "code") != LNK_OK || !invites.containsKey(uid)) return;
                connected.put(uid, invites.remove(uid));
                Account a = users.get(uid);
                JsonArray info = new JsonArray();
                info.add(obj("nickName", a.nickName, "uid", uid, "onlySound", connected.get(uid), "avatar", a.avatar));
                broadcast(room, obj("t", "lnkSecInfoM", "code", LNK_OK, "rid", room.roomId, "inviteInfo", info,
                        "sdkType", LNK_SDK_ZEGO, "videoServerType", LNK_SERVER_ZEGO), room.ownerId);
                break;
            }
            case "lnkCancelInvN": { // the owner withdraws an invitation not yet confirmed
                int uid = num(m, "inviteUid");
                if (me.id == room.ownerId && invites.remove(uid) != null) {
                    send(uid, obj("t", "lnkCancelInvN", "code", LNK_OK, "rid", room.roomId, "inviteUid", uid));
                }
                break;
            }
            case "lnkStopConN": { // the owner ends one or all connections, or a connected user ends its own
                List<Integer> ended = new ArrayList<>();
                if (me.id == room.ownerId && num(m, "closeAll") == 1) ended.addAll(connected.keySet());
                else if (me.id == room.ownerId || me.id == num(m, "inviteUid")) ended.add(num(m, "inviteUid"));
                for (int uid : ended) {
                    if (connected.remove(uid) != null) {
                        broadcast(room, obj("t", "lnkStopN", "code", LNK_OK, "rid", room.roomId, "inviteUid", uid, "uid", me.id), -1);
                    }
                }
                break;
            }
        }
    }

    /** Who is on the mic in a room (for tests: what reached the server). */
    public synchronized Set<Integer> connectedUsers(String roomId) {
        return new LinkedHashSet<>(connectedUsers.getOrDefault(roomId, Collections.<Integer, Integer>emptyMap()).keySet());
    }

    // ---- red envelopes in a room: the sender pays the whole amount (type 1 diamonds, 2 game
    // coins), the server keeps it and splits it at random over the count as viewers snatch it ----
    static final int WS_REDENV_EMPTY = 30, WS_REDENV_EXPIRED = 31, WS_REDENV_GRABBED = 32, WS_DATA_ERROR = -2;
    static final long REDENV_LIFE_MS = 3 * 60 * 1000;

    static final class RedEnvelope {
        String id, roomId;
        int fromId, type, amount, count, left, leftAmount;
        long time;
        final Map<Integer, Integer> grabs = new LinkedHashMap<>();
    }

    private final Map<String, RedEnvelope> redEnvelopes = new HashMap<>();

    private void redEnvelopeMessage(Account me, String type, String rid, Room room, JsonObject m) {
        if (type.equals("sendredenv")) {
            int kind = num(m, "type"), amount = parseInt(str(m, "tv")), count = parseInt(str(m, "num"));
            if (room == null || room.status != 1) {
                send(me.id, obj("t", type, "code", WS_LIVE_END, "rid", rid));
            } else if (amount <= 0 || count <= 0 || count > amount || (kind != 1 && kind != 2)) {
                send(me.id, obj("t", type, "code", WS_DATA_ERROR, "rid", rid));
            } else if (kind == 1 ? me.diamonds < amount : me.gameCoins < amount) {
                send(me.id, obj("t", type, "code", WS_DIM_SHOAT, "rid", rid));
            } else {
                if (kind == 1) me.diamonds -= amount; else me.gameCoins -= amount;
                RedEnvelope env = new RedEnvelope();
                env.id = String.valueOf(redEnvelopes.size() + 1);
                env.roomId = rid;
                env.fromId = me.id;
                env.type = kind;
                env.amount = env.leftAmount = amount;
                env.count = env.left = count;
                env.time = System.currentTimeMillis();
                redEnvelopes.put(env.id, env);
                broadcast(room, obj("t", type, "code", String.valueOf(WS_OK), "rid", rid, "redenvid", env.id,
                        "type", kind, "tv", String.valueOf(amount), "num", String.valueOf(count), "title", str(m, "title"),
                        "from_id", String.valueOf(me.id), "from_nick", me.nickName, "avatar", me.avatar,
                        "grade", me.grade, "vip", me.vip), -1);
            }
            return;
        }
        RedEnvelope env = redEnvelopes.get(str(m, "redenvid"));
        if (env == null || !env.roomId.equals(rid)) {
            send(me.id, obj("t", type, "code", WS_DATA_ERROR, "rid", rid));
        } else if (type.equals("listredenv")) {
            int page = Math.max(num(m, "page"), 0), size = Math.max(num(m, "size"), 1), best = 0, i = 0;
            for (int value : env.grabs.values()) best = Math.max(best, value);
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Integer> grab : env.grabs.entrySet()) {
                if (i++ < page * size || list.size() >= size) continue;
                Account a = users.get(grab.getKey());
                list.add(obj("value", String.valueOf(grab.getValue()), "from_nick", a.nickName, "avatar", a.avatar,
                        "luck", env.left == 0 && grab.getValue() == best ? 1 : 0));
            }
            send(me.id, obj("t", type, "code", WS_OK, "rid", rid, "redenvid", env.id, "page", page, "size", size, "list", list));
        } else if (env.grabs.containsKey(me.id)) {
            send(me.id, obj("t", type, "code", WS_REDENV_GRABBED, "rid", rid, "redenvid", env.id));
        } else if (System.currentTimeMillis() - env.time > REDENV_LIFE_MS) {
            send(me.id, obj("t", type, "code", WS_REDENV_EXPIRED, "rid", rid, "redenvid", env.id));
        } else if (env.left == 0) {
            send(me.id, obj("t", type, "code", WS_REDENV_EMPTY, "rid", rid, "redenvid", env.id, "value", "0",
                    "msg", "All snatched"));
        } else {
            // each of the rest gets at least 1; a share is at most twice the mean of what is left
            int most = Math.min(env.leftAmount - (env.left - 1), Math.max(1, 2 * env.leftAmount / env.left));
            int value = env.left == 1 ? env.leftAmount : 1 + random.nextInt(most);
            env.left--;
            env.leftAmount -= value;
            env.grabs.put(me.id, value);
            if (env.type == 1) me.diamonds += value; else me.gameCoins += value;
            send(me.id, obj("t", type, "code", WS_OK, "rid", rid, "redenvid", env.id, "value", String.valueOf(value)));
            if (room != null) {
                broadcast(room, obj("t", type, "code", WS_OK, "rid", rid, "redenvid", env.id, "value", String.valueOf(value),
                        "from_id", String.valueOf(me.id), "from_nick", me.nickName), me.id);
            }
        }
    }

    // ---- the room's top givers (all time, by diamonds given to the owner): the first three are
    // announced to the room when they enter (topenterr) and when a gift moves one up (tophup) ----
    private int handselRank(int ownerId, int userId) {
        Map<Integer, Integer> given = new HashMap<>();
        for (int[] g : giftLedger) if (g[1] == ownerId) given.merge(g[0], g[3], Integer::sum);
        if (!given.containsKey(userId)) return 0;
        int rank = 1;
        for (Map.Entry<Integer, Integer> e : given.entrySet()) {
            if (e.getKey() != userId && e.getValue() > given.get(userId)) rank++;
        }
        return rank;
    }

    private void handselNotice(Room room, Account user, String type, int rank) {
        if (rank >= 1 && rank <= 3) {
            broadcast(room, obj("t", type, "code", WS_OK, "rid", room.roomId, "nick", user.nickName, "avatar", user.avatar,
                    "grade", user.grade, "room_top_handsel", rank, "room_top_handsel_type", 0), type.equals("topenterr") ? user.id : -1);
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
        List<Room> hotBefore = hotRooms();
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
        send(me.id, withGame(room, obj("t", "s", "code", WS_OK, "rid", rid, "owner_id", room.ownerId,
                "owner_nick", owner.nickName, "owner_avatar", owner.avatar, "owner_gender", owner.gender,
                "owner_blue_diamond_num", owner.blueDiamonds, "owner_desc", owner.description,
                "room_desc", room.description, "uc", room.viewers.size(), "hisuc", room.allViewers.size(),
                "like_num", room.likeCount, "users", usersMap, "userIds", ids, "isVoice", room.isVoice,
                "relation", relation(me, owner), "rnpulla", pushUrl(room), "rnpusha", pushUrl(room),
                "sl", new JsonArray())));
        broadcast(room, obj("t", "uenterr", "code", WS_OK, "rid", rid, "from_id", me.id,
                "from_nick", me.nickName, "grade", me.grade, "vip", me.vip), me.id);
        handselNotice(room, me, "topenterr", handselRank(room.ownerId, me.id));
        hotRankNotices(hotBefore);
        int winnerRank = winnerRank(me.id);
        if (winnerRank >= 1 && winnerRank <= 3) {
            broadcast(room, obj("t", "topwinnerenterr", "code", WS_OK, "rid", rid, "nick", me.nickName,
                    "avatar", me.avatar, "grade", me.grade, "room_top_handsel", winnerRank), me.id);
        }
    }

    // ---- hot-rank rises: the live public rooms as room/hot orders them (by viewers, then newest);
    // a room that moves up when a viewer enters is told its new place (rankrisenotice, bighot 1 =
    // the whole hot list) ----
    private List<Room> hotRooms() {
        List<Room> list = new ArrayList<>();
        for (Room room : rooms.values()) if (room.status == 1 && room.roomType != 2) list.add(room);
        list.sort((a, b) -> b.viewers.size() != a.viewers.size()
                ? b.viewers.size() - a.viewers.size() : Long.compare(b.startTime, a.startTime));
        return list;
    }

    private void hotRankNotices(List<Room> before) {
        List<Room> after = hotRooms();
        for (int i = 0; i < after.size(); i++) {
            Room room = after.get(i);
            Account owner = users.get(room.ownerId);
            if (before.indexOf(room) > i && owner != null) {
                broadcast(room, obj("t", "rankrisenotice", "code", WS_OK, "rid", room.roomId, "title", owner.nickName,
                        "subTitle", "No." + (i + 1) + " in hot", "seq", i + 1, "bighot", 1), -1);
            }
        }
    }

    // ---- winner list (game/winner/list): per user the settled rounds played (the owner's as banker too), rounds
    // won, coins won and the best round's win; only users who won are listed, type 1 ranked by rounds won, 2 by coins
    // won, 3 by the best round ----
    private final Map<Integer, long[]> winnerStats = new LinkedHashMap<>();

    private JsonObject gameWinners(Req r) {
        int type = r.num("type", 1);
        int key = type == 2 || type == 3 ? type : 1;
        List<Map.Entry<Integer, long[]>> won = new ArrayList<>();
        for (Map.Entry<Integer, long[]> e : winnerStats.entrySet()) if (e.getValue()[1] > 0) won.add(e);
        won.sort((a, b) -> Long.compare(b.getValue()[key], a.getValue()[key]));
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, long[]> e : won) {
            Account a = users.get(e.getKey());
            long[] s = e.getValue();
            list.add(obj("userId", a.id, "nickName", a.nickName, "avatar", a.avatar, "joinGames", s[0], "winGames", s[1],
                    "winRate", Math.round(s[1] * 1000.0 / s[0]) / 10.0, "gameCoins", key == 3 ? s[3] : s[2]));
        }
        return obj("list", page(list, r));
    }

    /**
     * A user's place among the top winners (the winner list by coins won, all games and rooms), 0 if they never
     * won; the first three are announced to a room they enter (topwinnerenterr, room_top_handsel 1-3).
     */
    private int winnerRank(int userId) {
        long[] stat = winnerStats.get(userId);
        if (stat == null || stat[2] <= 0) return 0;
        int rank = 1;
        for (Map.Entry<Integer, long[]> e : winnerStats.entrySet()) if (e.getKey() != userId && e.getValue()[2] > stat[2]) rank++;
        return rank;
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

    // ---- In-room games: a table per room (seats, bets), each round settled by a random roll ----

    static final int GAME_HOLD_SEAT = 2, GAME_SEATS = 5, WS_SEAT_FULL = 1, WS_NOT_SEAT = 3,
            WS_GAME_COIN_SHORT = 15, WS_BET_TOO_MUCH = 27, WS_BET_TOO_LITTLE = 29;
    /** How long a round takes bets after its first bet, in ms. */
    static final long BET_WINDOW_MS = 1500;
    private static final int[] DICE_SUM_ODDS = {0, 0, 0, 0, 50, 18, 14, 12, 8, 6, 6, 6, 6, 8, 12, 14, 18, 50};
    private static final Object[][] GAMES = {{1, "Dice"}, {2, "Blackjack"}, {3, "Russian roulette"},
            {7, "Baccarat"}, {11, "Happy bull"}, {14, "Slot machine"}, {15, "Fried golden flower"}, {16, "Texas hold'em"}};
    private final Map<String, GameTable> gameTables = new HashMap<>();
    private final java.util.concurrent.ScheduledExecutorService gameTimer =
            java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "kratos-game-rounds");
                t.setDaemon(true);
                return t;
            });

    static final class GameTable {
        int gameId, betLower, betUpper, playerCoinLower, round;
        final List<Integer> seats = new ArrayList<>();
        final Map<Integer, List<JsonObject>> bets = new LinkedHashMap<>();
        final List<String> history = new ArrayList<>();
        // Each user's game coin change over this table's settled rounds (queryaccount's game_coin_changed).
        final Map<Integer, Long> changed = new HashMap<>();
        // Blackjack: the deck, each hand (the owner's is the dealer's), whose turn it is.
        final List<Integer> deck = new ArrayList<>();
        final Map<Integer, List<Integer>> hands = new LinkedHashMap<>();
        final List<Integer> turns = new ArrayList<>();
        int turn, doubled;
        // Texas hold'em: the board, what each player has put in, who folded, the street (0 preflop
        // to 3 river), how many still have to act on it, whether it saw a raise, actions so far.
        final List<Integer> board = new ArrayList<>();
        final Map<Integer, Integer> put = new HashMap<>();
        final Set<Integer> folded = new java.util.HashSet<>();
        int street, toAct, moves;
        boolean raised;
    }

    // ---- live themes: the server's catalogue {id, name, purchaseType (0 free, 1 diamonds, 2 game
    // coins), price, unlockGrade}; each theme's resource and animation zips and preview are built
    // here and served under themes/<id>/; users buy themes and put one of theirs in use ----
    private static final Object[][] THEMES = {{1, "Starry night", 2, 100, 0}, {2, "Spring", 0, 0, 0}};
    private final Map<Integer, Set<Integer>> themesBought = new HashMap<>();
    private final Map<Integer, Integer> themeInUse = new HashMap<>();

    private JsonArray themeList(Req r, boolean mine) {
        Set<Integer> bought = r.user == null ? Collections.<Integer>emptySet() : themesOf(r.requireUser());
        JsonArray list = new JsonArray();
        for (Object[] t : THEMES) {
            int id = (Integer) t[0];
            if (mine && !bought.contains(id)) continue;
            String dir = baseUrl + "themes/" + id + "/";
            list.add(obj("id", id, "name", t[1], "type", (Integer) t[2] == 0 ? 2 : 0, "weight", THEMES.length - id,
                    "useStatus", r.user != null && Integer.valueOf(id).equals(themeInUse.get(r.user.id)) ? 1 : 0,
                    "purchaseStatus", bought.contains(id) ? 1 : 0, "purchaseType", t[2], "price", t[3],
                    "unlockGrade", t[4], "status", 1, "createTime", 0, "animationEffect", 0,
                    "previewImgSmall", dir + "preview.png", "previewImgBig", dir + "preview.png",
                    "previewImgBottom", dir + "preview.png", "bottomImg", dir + "preview.png",
                    "gameImg", dir + "preview.png", "bottomIcon", dir + "preview.png", "topImg", dir + "preview.png",
                    "msgImgCell", dir + "preview.png", "resourceZip", dir + "resource.zip",
                    "animationZip", dir + "animation.zip"));
        }
        return list;
    }

    private Set<Integer> themesOf(Account a) {
        return themesBought.computeIfAbsent(a.id, k -> new LinkedHashSet<>());
    }

    private Object[] theme(int id) {
        for (Object[] t : THEMES) if ((Integer) t[0] == id) return t;
        throw new Fail(PARAMS_ERROR, "no such theme");
    }

    private JsonObject buyTheme(Req r) {
        Account me = r.requireUser();
        Object[] t = theme(r.num("themeId", 0));
        int type = (Integer) t[2], price = (Integer) t[3];
        if (me.grade < (Integer) t[4]) throw new Fail(PARAMS_ERROR, "grade too low");
        if (type == 1 && me.diamonds < price) throw new Fail(BLACK_DIM_SHOAT, "");
        if (type == 2 && me.gameCoins < price) throw new Fail(GAME_LACK, "");
        if (themesOf(me).add((Integer) t[0])) {
            if (type == 1) me.diamonds -= price;
            if (type == 2) me.gameCoins -= price;
        }
        return obj("themeId", t[0], "diamond_num", type == 1 ? price : 0, "game_coin_num", type == 2 ? price : 0);
    }

    private JsonObject useTheme(Req r) {
        Account me = r.requireUser();
        int id = r.num("themeId", 0);
        if (!themesOf(me).contains(id)) throw new Fail(PARAMS_ERROR, "theme not bought");
        themeInUse.put(me.id, id);
        return obj("themeId", id);
    }

    /** The theme the user has in use, or 0. */
    public synchronized int themeInUse(int userId) {
        return themeInUse.getOrDefault(userId, 0);
    }

    /** A theme's file: its preview, or its resource (icon_set/) or animation (animation_set/) zip. */
    private byte[] themeFile(String path) {
        String[] parts = path.split("/");
        try {
            theme(Integer.parseInt(parts[2]));
        } catch (Fail e) {
            return null;
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
            if (parts[3].endsWith(".png")) return png.toByteArray();
            try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
                out.putNextEntry(new java.util.zip.ZipEntry(parts[3].startsWith("resource")
                        ? "icon_set/" + "bottom_gift@2x.png" : "animation_set/frame_0.png"));
                out.write(png.toByteArray());
                out.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return zip.toByteArray();
    }

    // ---- sound effects (assist material): the server's catalogue in groups, each user's chosen list ----
    /** Each group: its name, then its effects' names; an effect's id is its group's id * 100 + its place. */
    private static final String[][] SOUND_EFFECT_GROUPS = {{"Cheers", "Applause", "Laughter"}, {"Funny", "Crow", "Kiss"}};
    /** Per user, the effects chosen (detailUpLoadByUserId), each with its size, colour and sort. */
    private final Map<Integer, JsonArray> soundEffectsChosen = new HashMap<>();

    /** A catalogue effect (the fields of SoundEffect and MaterialDetailResponse); its files are served under soundEffect/. */
    private JsonObject soundEffect(int id) {
        int group = id / 100, place = id % 100;
        if (group < 1 || group > SOUND_EFFECT_GROUPS.length || place < 1 || place >= SOUND_EFFECT_GROUPS[group - 1].length) {
            throw new Fail(PARAMS_ERROR, "no such sound effect");
        }
        String link = baseUrl + "soundEffect/" + id;
        return obj("id", id, "groupId", group, "name", SOUND_EFFECT_GROUPS[group - 1][place], "soundLink", link + ".wav",
                "pcmLink", link + ".pcm", "seconds", 0.2);
    }

    /** The groups with their effects (the app reads them as MaterialListResponse and as AllSoundEffects). */
    private JsonArray soundEffectGroups() {
        JsonArray groups = new JsonArray();
        for (int group = 1; group <= SOUND_EFFECT_GROUPS.length; group++) {
            JsonArray effects = new JsonArray();
            for (int place = 1; place < SOUND_EFFECT_GROUPS[group - 1].length; place++) effects.add(soundEffect(group * 100 + place));
            groups.add(obj("id", group, "name", SOUND_EFFECT_GROUPS[group - 1][0], "grade", 0, "assistMaterialDetail", effects));
        }
        return groups;
    }

    /** The user's chosen effects in their sort order. */
    private JsonArray chosenSoundEffects(Account me) {
        return soundEffectsChosen.getOrDefault(me.id, new JsonArray());
    }

    /** upload: a JSON list of {id, size, color, sort}; it replaces the user's chosen effects. */
    private Object chooseSoundEffects(Req r) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : new JsonParser().parse(r.str("upload")).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject(), effect = soundEffect(num(item, "id"));
            effect.addProperty("size", num(item, "size"));
            effect.addProperty("color", num(item, "color"));
            effect.addProperty("sort", num(item, "sort"));
            chosen.add(effect);
        }
        chosen.sort((x, y) -> num(x, "sort") - num(y, "sort"));
        JsonArray list = new JsonArray();
        chosen.forEach(list::add);
        soundEffectsChosen.put(r.requireUser().id, list);
        return null;
    }

    /** An effect's sound, a short tone of its own pitch: 16-bit mono PCM at 8 kHz, or that PCM in a WAV. */
    private byte[] soundEffectFile(String path) {
        int id = Integer.parseInt(path.replaceAll("\\D", ""));
        try {
            soundEffect(id);
        } catch (Fail e) {
            return null;
        }
        int rate = 8000, samples = rate / 5;
        java.nio.ByteBuffer pcm = java.nio.ByteBuffer.allocate(samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * (200 + 10 * (id % 100) + id / 100 * 100) * i / rate)));
        if (path.endsWith(".pcm")) return pcm.array();
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2).put(pcm.array());
        return wav.array();
    }

    // ---- emoji packs (facePackage): free packs, each a zip of its faces' images the app unpacks ----
    /** Each pack: its name, then its faces' names. */
    private static final String[][] FACE_PACKS = {{"Kitty", "smile", "wink", "cry"}, {"Puppy", "happy", "sleepy"}};
    /** Per user, the packs taken (facePackage/command). */
    private final Map<Integer, Set<Integer>> facePacksOwned = new HashMap<>();

    private String[] facePack(int id) {
        if (id < 1 || id > FACE_PACKS.length) throw new Fail(PARAMS_ERROR, "no such face package");
        return FACE_PACKS[id - 1];
    }

    /** EmojiPacketResponse shapes: every pack, or (with a user name) the packs that user took. */
    private JsonArray facePacks(String userName) {
        Set<Integer> owned = null;
        if (userName != null) {
            owned = new LinkedHashSet<>();
            for (Account a : users.values()) if (!userName.isEmpty() && userName.equals(a.phone)) owned.addAll(facePacksOwned.getOrDefault(a.id, owned));
        }
        JsonArray list = new JsonArray();
        for (int id = 1; id <= FACE_PACKS.length; id++) {
            if (owned != null && !owned.contains(id)) continue;
            String base = baseUrl + "facePackage/" + id;
            list.add(obj("id", id, "name", FACE_PACKS[id - 1][0], "createTime", 0, "packageUrl", base + ".zip",
                    "packageFaceUrl", base + ".png", "packageKeyboardUrl", base + ".png", "price", 0, "diamond", 0,
                    "game_coin", 0, "status", 1, "grade", 0, "facePackageType", 0, "facePackageInfo", ""));
        }
        return list;
    }

    /** A pack's icon (.png), or its zip: a folder "<pack>_emoji" with "<face>_<i>.png" and its big "<face>_<i>.gif". */
    private byte[] facePackFile(String path) {
        String[] pack;
        try {
            pack = facePack(Integer.parseInt(path.replaceAll("\\D", "")));
        } catch (Fail e) {
            return null;
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        java.io.ByteArrayOutputStream gif = new java.io.ByteArrayOutputStream();
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
            if (path.endsWith(".png")) return png.toByteArray();
            javax.imageio.ImageIO.write(image, "gif", gif);
            try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
                for (int i = 1; i < pack.length; i++) {
                    out.putNextEntry(new java.util.zip.ZipEntry(pack[0] + "_emoji/" + pack[i] + "_" + (i - 1) + ".png"));
                    out.write(png.toByteArray());
                    out.closeEntry();
                    // Puppy's big faces are animated PNGs (red, green, blue frames); Kitty's are gifs.
                    boolean apng = "Puppy".equals(pack[0]);
                    out.putNextEntry(new java.util.zip.ZipEntry(pack[0] + "_emoji/" + pack[i] + "_" + (i - 1) + (apng ? ".apng" : ".gif")));
                    out.write(apng ? apng(16, 0xff0000, 0x00ff00, 0x0000ff) : gif.toByteArray());
                    out.closeEntry();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return zip.toByteArray();
    }

    /** An APNG of size x size pixels, one frame of each colour (RGB), 100 ms each, looping. */
    static byte[] apng(int size, int... colours) {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        png.write(0x89);
        png.write("PNG\r\n\u001a\n".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), 0, 7);
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size);
        ihdr.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0); // 8-bit truecolour
        pngChunk(png, "IHDR", ihdr.array());
        pngChunk(png, "acTL", java.nio.ByteBuffer.allocate(8).putInt(colours.length).putInt(0).array());
        int sequence = 0;
        for (int f = 0; f < colours.length; f++) {
            java.nio.ByteBuffer fctl = java.nio.ByteBuffer.allocate(26).putInt(sequence++).putInt(size).putInt(size)
                    .putInt(0).putInt(0).putShort((short) 1).putShort((short) 10);
            pngChunk(png, "fcTL", fctl.put((byte) 0).put((byte) 0).array());
            byte[] raw = new byte[size * (1 + 3 * size)];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    int at = y * (1 + 3 * size) + 1 + 3 * x; // each row starts with filter type 0
                    raw[at] = (byte) (colours[f] >> 16);
                    raw[at + 1] = (byte) (colours[f] >> 8);
                    raw[at + 2] = (byte) colours[f];
                }
            }
            java.util.zip.Deflater deflater = new java.util.zip.Deflater();
            deflater.setInput(raw);
            deflater.finish();
            java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!deflater.finished()) zipped.write(buf, 0, deflater.deflate(buf));
            deflater.end();
            if (f == 0) {
                pngChunk(png, "IDAT", zipped.toByteArray());
            } else {
                byte[] fdat = java.nio.ByteBuffer.allocate(4 + zipped.size()).putInt(sequence++).put(zipped.toByteArray()).array();
                pngChunk(png, "fdAT", fdat);
            }
        }
        pngChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void pngChunk(java.io.ByteArrayOutputStream png, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] name = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        crc.update(name);
        crc.update(data);
        byte[] head = java.nio.ByteBuffer.allocate(8).putInt(data.length).put(name).array();
        png.write(head, 0, 8);
        png.write(data, 0, data.length);
        png.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    // ---- slot machine: the items on its reels {name, odds for one, two, three of it}, and any pair / any triple odds ----
    private static final Object[][] SLOT_ITEMS = {{"Cherry", 2, 4, 20}, {"Bell", 2, 5, 30}, {"Star", 3, 6, 40}, {"Seven", 3, 8, 50}};
    static final int SLOT_ANY_PAIR_ODDS = 2, SLOT_ANY_TRIPLE_ODDS = 10;

    /** SlotListData shape. */
    private JsonObject slotCatalogue() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < SLOT_ITEMS.length; i++) {
            Object[] item = SLOT_ITEMS[i];
            list.add(obj("id", i + 1, "name", item[0], "enName", item[0], "pic", "", "spic", "", "isBet", 1, "status", 1,
                    "sortNum", i + 1, "odds", item[1], "pairOdds", item[2], "tripleOdds", item[3]));
        }
        return obj("anyPairOdds", SLOT_ANY_PAIR_ODDS, "anyTripleOdds", SLOT_ANY_TRIPLE_ODDS, "anyDoublePic", "",
                "anyTriplePic", "", "list", list);
    }

    /**
     * A slot bet's win (+) or loss (-): under an item's id, num 1/2/3 wins its odds when exactly that many
     * reels show it; under "0", num 2 wins on any pair (not a triple), num 3 on any triple.
     */
    static int slotWin(JsonObject bet, int[] reels) {
        int win = 0;
        JsonObject slot = bet.has("slot") ? bet.getAsJsonObject("slot") : new JsonObject();
        boolean triple = reels[0] == reels[1] && reels[1] == reels[2];
        boolean pair = !triple && (reels[0] == reels[1] || reels[0] == reels[2] || reels[1] == reels[2]);
        for (Map.Entry<String, JsonElement> e : slot.entrySet()) {
            int id = parseInt(e.getKey()), shown = 0;
            for (int r : reels) if (r == id) shown++;
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                int num = num(x.getAsJsonObject(), "num"), coin = num(x.getAsJsonObject(), "coin");
                boolean won = id == 0 ? (num == 2 ? pair : num == 3 && triple) : shown == num;
                int odds = id == 0 ? (num == 2 ? SLOT_ANY_PAIR_ODDS : SLOT_ANY_TRIPLE_ODDS)
                        : id <= SLOT_ITEMS.length && num >= 1 && num <= 3 ? (int) SLOT_ITEMS[id - 1][num] : 0;
                win += won ? coin * odds : -coin;
            }
        }
        return win;
    }

    private JsonArray gameCatalogue() {
        JsonArray list = new JsonArray();
        for (Object[] g : GAMES) {
            list.add(obj("id", g[0], "name", g[1], "summary", g[1], "description", g[1],
                    "descriptionUrl", baseUrl + "game/rules?gameId=" + g[0], "status", 1, "roundOff", 0));
        }
        return list;
    }

    /** The games an anchor can start in the room (type 2): the catalogue, draw and guess, and co-host connect. */
    private JsonArray liveGameList() {
        JsonArray list = gameCatalogue();
        for (Object[] g : new Object[][]{{5, "KTV"}, {6, "Draw and guess"}, {12, "Video connect"}, {13, "Voice connect"}}) {
            list.add(obj("id", g[0], "name", g[1], "summary", g[1], "description", g[1], "status", 1, "roundOff", 0));
        }
        return list;
    }

    // ---- KTV: the server's song catalogue {id, name, singer, times sung, likes}; each song names its
    // lyrics and music files by key; no files are served (nothing in the app fetches them), so the
    // root the keys hang under is empty ----
    private static final Object[][] SONGS = {{1, "Moon river", "Audrey", 120, 40}, {2, "River flows", "Yiruma", 95, 31},
            {3, "Blue moon", "Ella", 80, 12}};

    /** SongResponse: the whole catalogue by times sung (ktv/top), or the page of songs whose name or singer holds the words. */
    private JsonObject songs(Req r, String words) {
        List<Object[]> found = new ArrayList<>();
        for (Object[] song : SONGS) {
            if (words == null || ((String) song[1]).contains(words) || ((String) song[2]).contains(words)) found.add(song);
        }
        found.sort((a, b) -> (Integer) b[3] - (Integer) a[3]);
        JsonArray list = new JsonArray();
        for (Object[] song : found) {
            list.add(obj("id", song[0], "name", song[1], "singer", song[2], "count", song[3], "like", song[4],
                    "lrcKey", song[0] + ".lrc", "songKey", song[0] + ".mp3"));
        }
        return obj("root", "", "list", words == null ? list : page(list, r));
    }

    /** Live rooms with a game on, all or those of one game ("gameId"), as feeds. */
    private JsonArray gamingRooms(Req r) {
        JsonArray out = new JsonArray();
        for (Room room : rooms.values()) {
            GameTable table = gameTables.get(room.roomId);
            if (room.status == 1 && room.roomType != 2 && table != null
                    && (r.num("gameId", 0) <= 0 || r.num("gameId", 0) == table.gameId)) {
                JsonObject feed = feedJson(room, r.user);
                feed.addProperty("gameId", table.gameId);
                out.add(feed);
            }
        }
        return page(out, r);
    }

    /** Adds the room's game (id, state, limits, seats, bets) to a room state frame. */
    private JsonObject withGame(Room room, JsonObject frame) {
        GameTable table = gameTables.get(room.roomId);
        if (table == null) return frame;
        JsonArray seats = new JsonArray();
        for (int id : table.seats) {
            Account a = users.get(id);
            if (a != null) seats.add(obj("userId", a.id, "nick", a.nickName, "avatar", a.avatar, "gender", a.gender));
        }
        JsonObject bets = new JsonObject();
        for (Map.Entry<Integer, List<JsonObject>> e : table.bets.entrySet()) {
            bets.add(String.valueOf(e.getKey()), e.getValue().get(e.getValue().size() - 1));
        }
        frame.addProperty("gid", table.gameId);
        frame.addProperty("gstatus", GAME_HOLD_SEAT);
        frame.addProperty("bet_lower", table.betLower);
        frame.addProperty("bet_upper", table.betUpper);
        frame.addProperty("player_coin_lower", table.playerCoinLower);
        frame.add("sl", seats);
        if (bets.size() > 0) frame.add("betinfos", bets);
        return frame;
    }

    private JsonObject gameState(Room room) {
        Account owner = users.get(room.ownerId);
        return withGame(room, obj("t", "s", "code", WS_OK, "rid", room.roomId, "owner_id", room.ownerId,
                "owner_nick", owner.nickName, "owner_avatar", owner.avatar, "owner_gender", owner.gender,
                "room_desc", room.description, "uc", room.viewers.size(), "hisuc", room.allViewers.size(),
                "like_num", room.likeCount, "owner_game_coin_num", owner.gameCoins));
    }

    private void gameMessage(Account me, String type, String rid, Room room, JsonObject m) {
        if (room == null || room.status != 1) return;
        GameTable table = gameTables.get(rid);
        switch (type) {
            case "entergame":
                if (room.ownerId != me.id) return;
                table = new GameTable();
                table.gameId = num(m, "gid");
                table.betLower = num(m, "bet_lower");
                table.betUpper = num(m, "bet_upper");
                table.playerCoinLower = num(m, "player_coin_lower");
                gameTables.put(rid, table);
                send(me.id, obj("t", "entergame", "code", WS_OK, "rid", rid, "gid", table.gameId,
                        "bet_lower", table.betLower, "bet_upper", table.betUpper,
                        "player_coin_lower", table.playerCoinLower, "owner_game_coin_num", me.gameCoins));
                broadcast(room, gameState(room), -1);
                break;
            case "quitgame":
                if (table == null || room.ownerId != me.id) return;
                gameTables.remove(rid);
                broadcast(room, obj("t", "quitgame", "code", WS_OK, "rid", rid, "gid", table.gameId), -1);
                break;
            case "add":
                int code = table == null ? WS_NOT_SEAT : table.seats.contains(me.id) ? WS_OK
                        : table.seats.size() >= GAME_SEATS ? WS_SEAT_FULL
                        : me.gameCoins < table.playerCoinLower ? WS_GAME_COIN_SHORT : WS_OK;
                if (code != WS_OK) {
                    send(me.id, obj("t", "add", "code", code, "rid", rid));
                } else if (!table.seats.contains(me.id)) {
                    table.seats.add(me.id);
                    broadcast(room, gameState(room), -1);
                }
                break;
            case "betting":
            case "unbetting":
                if (table != null && table.seats.contains(me.id)) {
                    broadcast(room, obj("t", type, "code", WS_OK, "rid", rid, "from_id", me.id), -1);
                }
                break;
            case "bet":
                if (table != null) bet(me, room, table, m);
                break;
            case "call":
            case "suspend":
            case "double":
                if (table != null && table.gameId == 2) blackJackAction(me, room, table, type);
                break;
            case "raise": // Texas hold'em: a call ("raise"), a raise by a multiple ("banker") or a fold
            case "banker":
            case "fold":
                if (table != null && table.gameId == 16) texasAction(me, room, table, type, num(m, "mul"));
                break;
            case "gethisbetresult":
                if (table != null) {
                    JsonArray list = new JsonArray();
                    for (String desc : table.history) list.add(desc);
                    send(me.id, obj("t", "gethisbetresult", "code", WS_OK, "rid", rid, "desc_list", list,
                            "owner_game_coin_num", users.get(room.ownerId).gameCoins));
                }
                break;
            default:
                break;
        }
    }

    private static int stakeOf(JsonElement e) {
        if (e == null || e.isJsonNull()) return 0;
        if (e.isJsonPrimitive()) return e.getAsJsonPrimitive().isNumber() ? e.getAsInt() : 0;
        int sum = 0;
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) sum += stakeOf(x.getValue());
        // slot machine bets: lists of {num, coin}
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) sum += x.isJsonObject() && x.getAsJsonObject().has("coin") ? x.getAsJsonObject().get("coin").getAsInt() : 0;
        return sum;
    }

    private static int stakeOf(JsonObject bet) {
        if (bet.has("slot")) return stakeOf(bet.get("slot"));
        int sum = 0;
        for (Map.Entry<String, JsonElement> x : bet.entrySet()) {
            if (!x.getKey().equals("gid") && !x.getKey().equals("total_coins")) sum += stakeOf(x.getValue());
        }
        return sum;
    }

    private int staked(GameTable table, int userId) {
        int sum = 0;
        for (JsonObject b : table.bets.getOrDefault(userId, Collections.emptyList())) sum += stakeOf(b);
        return sum;
    }

    private void bet(Account me, Room room, GameTable table, JsonObject m) {
        JsonObject info = m.has("betinfo") && m.get("betinfo").isJsonObject() ? m.getAsJsonObject("betinfo") : new JsonObject();
        int stake = stakeOf(info);
        int total = staked(table, me.id) + stake;
        int code = !table.seats.contains(me.id) ? WS_NOT_SEAT
                : stake <= 0 || total < table.betLower ? WS_BET_TOO_LITTLE
                : table.betUpper > 0 && total > table.betUpper ? WS_BET_TOO_MUCH
                : total > me.gameCoins ? WS_GAME_COIN_SHORT : WS_OK;
        if (code != WS_OK) {
            send(me.id, obj("t", "bet", "code", code, "rid", room.roomId, "from_id", me.id, "gid", table.gameId));
            return;
        }
        boolean first = table.bets.isEmpty();
        table.bets.computeIfAbsent(me.id, k -> new ArrayList<>()).add(info);
        broadcast(room, obj("t", "bet", "code", WS_OK, "rid", room.roomId, "from_id", me.id, "from_nick", me.nickName,
                "betinfo", info, "gid", table.gameId), -1);
        if (first) {
            int round = table.round;
            gameTimer.schedule(() -> settle(room.roomId, table, round), BET_WINDOW_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Ends a round: rolls, pays each bet from the roll and broadcasts the result. */
    synchronized void settle(String rid, GameTable table, int round) {
        Room room = rooms.get(rid);
        if (room == null || gameTables.get(rid) != table || table.round != round || table.bets.isEmpty()) return;
        if (table.gameId == 2 && table.hands.isEmpty()) {
            dealBlackJack(room, table);
            return;
        }
        if (table.gameId == 16 && table.hands.isEmpty()) {
            dealTexas(room, table);
            return;
        }
        String desc;
        JsonObject detail = new JsonObject(); // a game's own result fields
        Map<Integer, Integer> coins = new LinkedHashMap<>();
        if (table.gameId == 2) {
            Account owner = users.get(room.ownerId);
            List<Integer> dealer = table.hands.get(owner.id);
            desc = cardList(dealer);
            for (Map.Entry<Integer, List<JsonObject>> e : table.bets.entrySet()) {
                int win = 0;
                for (JsonObject b : e.getValue()) win += blackJackWin(b, table.hands.get(e.getKey()), dealer, table.doubled == e.getKey());
                coins.put(e.getKey(), win);
            }
            table.hands.clear();
            table.turns.clear();
        } else if (table.gameId == 3) {
            int n = random.nextInt(37);
            desc = String.valueOf(n);
            for (Map.Entry<Integer, List<JsonObject>> e : table.bets.entrySet()) {
                int win = 0;
                for (JsonObject b : e.getValue()) win += rouletteWin(b, n);
                coins.put(e.getKey(), win);
            }
        } else if (table.gameId == 1) {
            int[] dice = {1 + random.nextInt(6), 1 + random.nextInt(6), 1 + random.nextInt(6)};
            desc = "" + dice[0] + dice[1] + dice[2];
            for (Map.Entry<Integer, List<JsonObject>> e : table.bets.entrySet()) {
                int win = 0;
                for (JsonObject b : e.getValue()) win += diceWin(b, dice);
                coins.put(e.getKey(), win);
            }
        } else if (table.gameId == 14) {
            int[] reels = {1 + random.nextInt(SLOT_ITEMS.length), 1 + random.nextInt(SLOT_ITEMS.length), 1 + random.nextInt(SLOT_ITEMS.length)};
            desc = reels[0] + "," + reels[1] + "," + reels[2];
            JsonArray ids = new JsonArray(), players = new JsonArray();
            for (int id : reels) ids.add(id);
            for (Map.Entry<Integer, List<JsonObject>> e : table.bets.entrySet()) {
                int win = 0;
                for (JsonObject b : e.getValue()) win += slotWin(b, reels);
                coins.put(e.getKey(), win);
                Account a = users.get(e.getKey());
                players.add(obj("uid", a.id, "nick", a.nickName, "avatar", a.avatar, "gender", a.gender, "coins", win));
            }
            detail.add("result_id", ids);
            detail.add("slot_detail", players);
        } else if (table.gameId == 7) {
            // Baccarat: each bettor's two cards against the owner's (the banker's) two.
            List<Integer> deck = shuffledDeck();
            List<Integer> bank = deal(deck, 2);
            desc = cardList(bank);
            JsonArray items = new JsonArray();
            int bankChange = 0;
            for (Map.Entry<Integer, List<JsonObject>> e : table.bets.entrySet()) {
                List<Integer> hand = deal(deck, 2);
                int normal = 0, pair = 0;
                for (JsonObject b : e.getValue()) {
                    normal += num(b, "normal");
                    pair += num(b, "pair");
                }
                int pairWin = pair == 0 ? 0 : baccaratPair(hand) ? pair * BACCARAT_PAIR_ODDS : -pair;
                int win = Integer.signum(baccaratDigit(hand) - baccaratDigit(bank)) * normal + pairWin;
                coins.put(e.getKey(), win);
                bankChange -= win;
                Account a = users.get(e.getKey());
                JsonObject item = obj("uid", a.id, "coins", win, "nick", a.nickName, "avatar", a.avatar,
                        "card_list", cardList(hand), "digit", baccaratDigit(hand), "pair", baccaratPair(hand) ? 1 : 0);
                if (pair > 0) item.addProperty("pair_coins", pairWin);
                items.add(item);
            }
            Account banker = users.get(room.ownerId);
            items.add(obj("uid", banker.id, "coins", bankChange, "nick", banker.nickName, "avatar", banker.avatar,
                    "card_list", desc, "digit", baccaratDigit(bank), "pair", baccaratPair(bank) ? 1 : 0));
            detail.add("baccarat_detail", items);
        } else if (table.gameId == 11) {
            // Happy bull: each bettor's five cards against the owner's (the banker's) five.
            List<Integer> deck = shuffledDeck();
            List<Integer> bank = deal(deck, 5);
            desc = cardList(bank);
            JsonArray items = new JsonArray();
            int bankChange = 0;
            for (Map.Entry<Integer, List<JsonObject>> e : table.bets.entrySet()) {
                List<Integer> hand = deal(deck, 5);
                int stake = 0;
                for (JsonObject b : e.getValue()) stake += stakeOf(b);
                int win = bullType(hand) > bullType(bank) ? stake : -stake;
                coins.put(e.getKey(), win);
                bankChange -= win;
                Account a = users.get(e.getKey());
                items.add(obj("uid", a.id, "coins", win, "nick", a.nickName, "avatar", a.avatar,
                        "card_list", cardList(hand), "card_type", bullType(hand)));
            }
            Account banker = users.get(room.ownerId);
            items.add(obj("uid", banker.id, "coins", bankChange, "nick", banker.nickName, "avatar", banker.avatar,
                    "card_list", desc, "card_type", bullType(bank)));
            detail.add("bull_detail", items);
        } else if (table.gameId == 15) {
            // Fried golden flower: each bettor's three cards against the owner's (the banker's) three.
            List<Integer> deck = shuffledDeck();
            List<Integer> bank = deal(deck, 3);
            desc = cardList(bank);
            JsonArray items = new JsonArray();
            int bankChange = 0;
            for (Map.Entry<Integer, List<JsonObject>> e : table.bets.entrySet()) {
                List<Integer> hand = deal(deck, 3);
                int stake = 0;
                for (JsonObject b : e.getValue()) stake += stakeOf(b);
                int win = goldenBeats(hand, bank) ? stake : -stake;
                coins.put(e.getKey(), win);
                bankChange -= win;
                Account a = users.get(e.getKey());
                items.add(obj("uid", a.id, "coins", win, "nick", a.nickName, "avatar", a.avatar,
                        "card_list", cardList(hand), "card_type", goldenType(hand)));
            }
            Account banker = users.get(room.ownerId);
            items.add(obj("uid", banker.id, "coins", bankChange, "nick", banker.nickName, "avatar", banker.avatar,
                    "card_list", desc, "card_type", goldenType(bank)));
            detail.add("jinhua_detail", items);
        } else if (table.gameId == 16) {
            // Texas hold'em: the best five of seven among those still in takes the pot (split on a tie).
            desc = cardList(table.board);
            long top = -1;
            List<Integer> winners = new ArrayList<>();
            for (int id : table.turns) {
                if (table.folded.contains(id)) continue;
                long v = texasValue(texasBest(texasCards(table, id)));
                if (v > top) winners.clear();
                if (v >= top) winners.add(id);
                top = Math.max(top, v);
            }
            int pot = 0;
            for (int p : table.put.values()) pot += p;
            JsonArray items = new JsonArray();
            for (int id : table.turns) {
                int k = winners.indexOf(id);
                int win = (k < 0 ? 0 : pot / winners.size() + (k == 0 ? pot % winners.size() : 0)) - table.put.get(id);
                if (id != room.ownerId) coins.put(id, win);
                List<Integer> best = texasBest(texasCards(table, id));
                JsonArray own = new JsonArray(), five = new JsonArray();
                for (int c : table.hands.get(id)) own.add(String.valueOf(c));
                for (int c : best) five.add(String.valueOf(c));
                Account a = users.get(id);
                items.add(obj("uid", id, "coins", win, "nick", a.nickName, "avatar", a.avatar, "basic_card_list", own,
                        "card_list", five, "card_type", table.folded.contains(id) ? 11 : texasType(best)));
            }
            detail.add("result_detail", items);
            table.hands.clear();
            table.turns.clear();
        } else {
            return; // the other games' rounds are not served yet
        }
        Account owner = users.get(room.ownerId);
        int ownerChange = 0;
        JsonObject coinsJson = new JsonObject();
        for (Map.Entry<Integer, Integer> e : coins.entrySet()) {
            users.get(e.getKey()).gameCoins += e.getValue();
            ownerChange -= e.getValue();
            coinsJson.addProperty(String.valueOf(e.getKey()), e.getValue());
        }
        owner.gameCoins += ownerChange;
        coinsJson.addProperty(String.valueOf(owner.id), ownerChange);
        // Each bettor's and the owner's (the banker's) result counts for the table's coin changes and the winner list.
        for (Map.Entry<String, JsonElement> e : coinsJson.entrySet()) {
            int id = Integer.parseInt(e.getKey());
            long change = e.getValue().getAsLong();
            table.changed.merge(id, change, Long::sum);
            long[] stat = winnerStats.computeIfAbsent(id, k -> new long[4]);
            stat[0]++;
            if (change > 0) {
                stat[1]++;
                stat[2] += change;
                stat[3] = Math.max(stat[3], change);
            }
        }
        table.history.add(0, desc);
        table.bets.clear();
        table.round++;
        // A winner is offered the room's gifts to send the owner.
        JsonArray giftIds = new JsonArray();
        for (int id : gifts.keySet()) giftIds.add(id);
        JsonObject result = obj("t", "getbetresult", "code", WS_OK, "rid", rid, "gid", table.gameId, "desc", desc,
                "coins", coinsJson, "integrals", new JsonObject(), "owner_game_coin_num", owner.gameCoins,
                "gift_props", giftIds, "owner_gift_coins", 0, "user_gift_coins", 0);
        for (Map.Entry<String, JsonElement> e : detail.entrySet()) result.add(e.getKey(), e.getValue());
        broadcast(room, result, -1);
    }

    /**
     * A bull hand's type: with three cards (tens and faces count 10) summing to a multiple of ten,
     * the other two's sum modulo 10 (1-9, 10 for a bull-bull); -1 without such three.
     */
    static int bullType(List<Integer> hand) {
        int sum = 0;
        for (int card : hand) sum += Math.min(rank(card), 10);
        for (int i = 0; i < 5; i++) {
            for (int j = i + 1; j < 5; j++) {
                int rest = Math.min(rank(hand.get(i)), 10) + Math.min(rank(hand.get(j)), 10);
                if ((sum - rest) % 10 == 0) return rest % 10 == 0 ? 10 : rest % 10;
            }
        }
        return -1;
    }

    /** A three-card hand's ranks, aces high (14), highest first. */
    private static int[] goldenRanks(List<Integer> hand) {
        int[] r = new int[3];
        for (int i = 0; i < 3; i++) r[i] = rank(hand.get(i)) == 1 ? 14 : rank(hand.get(i));
        java.util.Arrays.sort(r);
        return new int[]{r[2], r[1], r[0]};
    }

    /**
     * A fried golden flower hand's type, best first: 1 three of a kind, 2 straight flush, 3 flush,
     * 4 straight, 5 pair, 6 high card. Suits are the card's thirteen (0-3).
     */
    static int goldenType(List<Integer> hand) {
        int[] r = goldenRanks(hand);
        boolean flush = (hand.get(0) - 1) / 13 == (hand.get(1) - 1) / 13 && (hand.get(1) - 1) / 13 == (hand.get(2) - 1) / 13;
        boolean straight = (r[0] == r[1] + 1 && r[1] == r[2] + 1) || (r[0] == 14 && r[1] == 3 && r[2] == 2);
        if (r[0] == r[2]) return 1;
        if (straight && flush) return 2;
        if (flush) return 3;
        if (straight) return 4;
        if (r[0] == r[1] || r[1] == r[2]) return 5;
        return 6;
    }

    /** Whether a hand beats the banker's: the better type, then the higher ranks; the banker keeps ties. */
    static boolean goldenBeats(List<Integer> hand, List<Integer> bank) {
        if (goldenType(hand) != goldenType(bank)) return goldenType(hand) < goldenType(bank);
        int[] a = goldenRanks(hand), b = goldenRanks(bank);
        // A pair's rank (the middle of three sorted ranks) counts before its odd card.
        if (goldenType(hand) == 5 && a[1] != b[1]) return a[1] > b[1];
        for (int i = 0; i < 3; i++) if (a[i] != b[i]) return a[i] > b[i];
        return false;
    }

    /** A baccarat pair bet wins this many times its stake. */
    static final int BACCARAT_PAIR_ODDS = 11;

    /** A baccarat hand's points: ace 1, 2-9 their face, tens and faces 0, summed modulo 10. */
    static int baccaratDigit(List<Integer> hand) {
        int sum = 0;
        for (int card : hand) sum += rank(card) >= 10 ? 0 : rank(card);
        return sum % 10;
    }

    static boolean baccaratPair(List<Integer> hand) {
        return rank(hand.get(0)) == rank(hand.get(1));
    }

    // ---- Texas hold'em: the bettors and the owner (the small blind) get two cards each, bet
    // street by street in turn (a call, a raise by a multiple of the lower bet, a fold; who lets
    // the turn run out calls), the board comes 3, 1 and 1 cards, the best hand takes the pot ----

    /** The 52 cards (1 to 52) in a random order. */
    private List<Integer> shuffledDeck() {
        List<Integer> deck = new ArrayList<>();
        for (int card = 1; card <= 52; card++) deck.add(card);
        Collections.shuffle(deck, random);
        return deck;
    }

    /** The top n cards, taken off the deck. */
    private static List<Integer> deal(List<Integer> deck, int n) {
        List<Integer> hand = new ArrayList<>(deck.subList(0, n));
        deck.subList(0, n).clear();
        return hand;
    }

    private void dealTexas(Room room, GameTable table) {
        table.deck.clear();
        table.deck.addAll(shuffledDeck());
        table.turns.clear();
        table.turns.addAll(table.bets.keySet());
        table.turns.add(room.ownerId);
        table.board.clear();
        table.put.clear();
        table.folded.clear();
        int ante = 0, pot = 0;
        for (int id : table.bets.keySet()) {
            table.put.put(id, staked(table, id));
            ante = Math.max(ante, staked(table, id));
        }
        table.put.put(room.ownerId, ante); // the owner matches the highest bet
        for (int p : table.put.values()) pot += p;
        for (int id : table.turns) table.hands.put(id, deal(table.deck, 2));
        Set<Integer> to = new LinkedHashSet<>(room.viewers);
        to.add(room.ownerId);
        for (int id : to) { // each player sees only the own two cards
            send(id, obj("t", "begindeal", "code", WS_OK, "rid", room.roomId, "user_list", cardList(table.turns),
                    "texas_dealer", String.valueOf(room.ownerId), "texas_small_blind", String.valueOf(room.ownerId),
                    "pot", pot, "card_list", table.hands.containsKey(id) ? cardList(table.hands.get(id)) : null));
        }
        table.street = 0;
        table.turn = 0;
        table.toAct = table.turns.size();
        table.raised = false;
        nextTexasTurn(room, table);
    }

    private void nextTexasTurn(Room room, GameTable table) {
        if (table.toAct <= 0 || table.folded.size() >= table.turns.size() - 1) {
            texasStreetEnd(room, table);
            return;
        }
        while (table.folded.contains(table.turns.get(table.turn))) table.turn = (table.turn + 1) % table.turns.size();
        int id = table.turns.get(table.turn), level = Collections.max(table.put.values());
        broadcast(room, obj("t", "turn", "code", WS_OK, "rid", room.roomId, "from_id", id,
                "texas_operation", table.board.isEmpty() ? "1,0" : "1,0,4", "round_coins", level - table.put.get(id),
                "user_coins", users.get(id).gameCoins - table.put.get(id), "isFirst", !table.raised), -1);
        int round = table.round, moves = table.moves;
        gameTimer.schedule(() -> texasTimeout(room.roomId, table, round, moves), TURN_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    synchronized void texasTimeout(String rid, GameTable table, int round, int moves) {
        Room room = rooms.get(rid);
        if (room == null || gameTables.get(rid) != table || table.round != round || table.moves != moves || table.hands.isEmpty()) return;
        texasAction(users.get(table.turns.get(table.turn)), room, table, "raise", 0);
    }

    private void texasAction(Account me, Room room, GameTable table, String type, int mul) {
        if (table.hands.isEmpty() || table.turns.get(table.turn) != me.id) return;
        int level = Collections.max(table.put.values()), had = table.put.get(me.id), pot = 0;
        table.moves++;
        table.toAct--;
        if (type.equals("fold")) {
            table.folded.add(me.id);
            broadcast(room, obj("t", "fold", "code", WS_OK, "rid", room.roomId, "from_id", me.id), -1);
        } else {
            boolean raise = type.equals("banker") && mul > 0;
            if (raise) {
                level += mul * table.betLower;
                table.toAct = table.turns.size() - table.folded.size() - 1; // the others answer the raise
            }
            table.put.put(me.id, level);
            for (int p : table.put.values()) pot += p;
            broadcast(room, obj("t", raise ? "raise" : "call", "code", WS_OK, "rid", room.roomId, "from_id", me.id,
                    "bet_coins", level - had, "pot", pot, "mul", raise ? mul : 0, "user_mul", level / Math.max(1, table.betLower),
                    "isFirst", raise && !table.raised), -1);
            table.raised |= raise;
        }
        table.turn = (table.turn + 1) % table.turns.size();
        nextTexasTurn(room, table);
    }

    /** After the river, or with one player left, the round is settled; before, the next board cards come. */
    private void texasStreetEnd(Room room, GameTable table) {
        if (table.street == 3 || table.folded.size() >= table.turns.size() - 1) {
            settle(room.roomId, table, table.round);
            return;
        }
        for (int k = table.street == 0 ? 3 : 1; k > 0; k--) table.board.add(table.deck.remove(0));
        table.street++;
        Set<Integer> to = new LinkedHashSet<>(room.viewers);
        to.add(room.ownerId);
        for (int id : to) { // a player still in also gets the best five so far and its type
            boolean in = table.hands.containsKey(id) && !table.folded.contains(id);
            List<Integer> best = in ? texasBest(texasCards(table, id)) : null;
            send(id, obj("t", "autopubcard", "code", WS_OK, "rid", room.roomId, "uid", id, "pub_card_list", cardList(table.board),
                    "card_list", in ? cardList(best) : null, "card_type", in ? texasType(best) : null));
        }
        table.turn = 0;
        table.toAct = table.turns.size() - table.folded.size();
        table.raised = false;
        nextTexasTurn(room, table);
    }

    private static List<Integer> texasCards(GameTable table, int id) {
        List<Integer> all = new ArrayList<>(table.hands.get(id));
        all.addAll(table.board);
        return all;
    }

    /** The best five of a player's cards (all of them when fewer). */
    static List<Integer> texasBest(List<Integer> cards) {
        List<Integer> best = null;
        for (int mask = 0; mask < 1 << cards.size(); mask++) {
            if (Integer.bitCount(mask) != Math.min(5, cards.size())) continue;
            List<Integer> hand = new ArrayList<>();
            for (int i = 0; i < cards.size(); i++) if ((mask >> i & 1) == 1) hand.add(cards.get(i));
            if (best == null || texasValue(hand) > texasValue(best)) best = hand;
        }
        return best;
    }

    /**
     * A hand of up to five cards as one comparable number: its category (0 high card, 1 pair, 2 two
     * pairs, 3 three of a kind, 4 straight, 5 flush, 6 full house, 7 four of a kind, 8 straight
     * flush, 9 royal flush), then its ranks (aces high), more of a kind first, then higher first.
     */
    static long texasValue(List<Integer> cards) {
        int[] count = new int[15];
        boolean flush = cards.size() == 5;
        for (int c : cards) {
            count[rank(c) == 1 ? 14 : rank(c)]++;
            flush &= (c - 1) / 13 == (cards.get(0) - 1) / 13;
        }
        int top = 0; // a straight's highest card; 5 for ace to five
        for (int r = 14; r >= 5 && cards.size() == 5 && top == 0; r--) {
            boolean run = true;
            for (int k = 0; k < 5; k++) run &= count[r - k == 1 ? 14 : r - k] == 1;
            if (run) top = r;
        }
        long order = 0;
        int pairs = 0, three = 0, four = 0;
        for (int n = 4; n >= 1; n--) {
            for (int r = 14; r >= 2; r--) {
                if (count[r] != n) continue;
                for (int k = 0; k < n; k++) order = order * 16 + r;
                if (n == 2) pairs++;
                if (n == 3) three++;
                if (n == 4) four++;
            }
        }
        int category = top > 0 && flush ? (top == 14 ? 9 : 8) : four > 0 ? 7 : three > 0 && pairs > 0 ? 6
                : flush ? 5 : top > 0 ? 4 : three > 0 ? 3 : pairs == 2 ? 2 : pairs == 1 ? 1 : 0;
        return ((long) category << 24) | (top > 0 ? top : order);
    }

    /** The app's hand type: 1 royal flush, 2 straight flush ... 9 one pair, 10 high card. */
    static int texasType(List<Integer> best) {
        return 10 - (int) (texasValue(best) >> 24);
    }

    /** How long a blackjack player has for a turn before the server stands for them, in ms. */
    static final long TURN_MS = 1000;

    private void dealBlackJack(Room room, GameTable table) {
        table.deck.clear();
        table.deck.addAll(shuffledDeck());
        table.turns.clear();
        table.turns.addAll(table.bets.keySet());
        table.turn = 0;
        table.doubled = 0;
        JsonObject cards = new JsonObject();
        List<Integer> hands = new ArrayList<>(table.turns);
        hands.add(room.ownerId);
        for (int id : hands) {
            List<Integer> hand = new ArrayList<>();
            hand.add(table.deck.remove(0));
            hand.add(table.deck.remove(0));
            table.hands.put(id, hand);
            cards.add(String.valueOf(id), obj("card_list", cardList(hand), "blackJack", blackJack(hand) ? 1 : 0,
                    "luck", rank(hand.get(0)) == rank(hand.get(1)) ? 1 : 0));
        }
        broadcast(room, obj("t", "begindeal", "code", WS_OK, "rid", room.roomId, "cardinfo", cards), -1);
        nextTurn(room, table);
    }

    /** Gives the turn to the next player (a blackjack needs no turn), then plays the dealer and settles. */
    private void nextTurn(Room room, GameTable table) {
        while (table.turn < table.turns.size()) {
            int id = table.turns.get(table.turn);
            List<Integer> hand = table.hands.get(id);
            boolean done = blackJack(hand);
            broadcast(room, obj("t", "turn", "code", WS_OK, "rid", room.roomId, "from_id", id,
                    "card_list", cardList(hand), "blackjack", done ? 1 : 0, "bust", 0, "suspend", 0), -1);
            if (!done) {
                int turn = table.turn, round = table.round;
                gameTimer.schedule(() -> standOnTimeout(room.roomId, table, round, turn), TURN_MS,
                        java.util.concurrent.TimeUnit.MILLISECONDS);
                return;
            }
            table.turn++;
        }
        List<Integer> dealer = table.hands.get(room.ownerId);
        while (points(dealer) < 17) dealer.add(table.deck.remove(0));
        broadcast(room, obj("t", "turn", "code", WS_OK, "rid", room.roomId, "from_id", room.ownerId,
                "card_list", cardList(dealer), "blackjack", blackJack(dealer) ? 1 : 0,
                "bust", points(dealer) > 21 ? 1 : 0, "suspend", points(dealer) > 21 ? 0 : 1), -1);
        settle(room.roomId, table, table.round);
    }

    synchronized void standOnTimeout(String rid, GameTable table, int round, int turn) {
        Room room = rooms.get(rid);
        if (room == null || gameTables.get(rid) != table || table.round != round || table.turn != turn) return;
        blackJackAction(users.get(table.turns.get(turn)), room, table, "suspend");
    }

    /** A hit ("call"), a stand ("suspend") or a double from the player whose turn it is. */
    private void blackJackAction(Account me, Room room, GameTable table, String type) {
        if (table.turn >= table.turns.size() || table.turns.get(table.turn) != me.id) return;
        List<Integer> hand = table.hands.get(me.id);
        if (type.equals("suspend")) {
            broadcast(room, obj("t", "turn", "code", WS_OK, "rid", room.roomId, "from_id", me.id,
                    "card_list", cardList(hand), "blackjack", 0, "bust", 0, "suspend", 1), -1);
            table.turn++;
            nextTurn(room, table);
            return;
        }
        int card = table.deck.remove(0);
        hand.add(card);
        boolean bust = points(hand) > 21, last = bust || type.equals("double");
        if (type.equals("double")) table.doubled = me.id;
        broadcast(room, obj("t", type, "code", WS_OK, "rid", room.roomId, "from_id", me.id, "new_card", card,
                "bust", bust ? 1 : 0, "suspend", last && !bust ? 1 : 0), -1);
        if (last) {
            table.turn++;
            nextTurn(room, table);
        } else {
            int turn = table.turn, round = table.round;
            gameTimer.schedule(() -> standOnTimeout(room.roomId, table, round, turn), TURN_MS,
                    java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static String cardList(List<Integer> hand) {
        StringBuilder sb = new StringBuilder();
        for (int card : hand) sb.append(sb.length() == 0 ? "" : ",").append(card);
        return sb.toString();
    }

    /** Cards are 1-52, thirteen to a suit; the rank is 1 (ace) to 13 (king). */
    static int rank(int card) {
        return (card - 1) % 13 + 1;
    }

    /** A hand's best total: faces count 10, an ace 11 unless that busts. */
    static int points(List<Integer> hand) {
        int sum = 0, aces = 0;
        for (int card : hand) {
            int r = rank(card);
            sum += Math.min(r, 10);
            if (r == 1) aces++;
        }
        return aces > 0 && sum + 10 <= 21 ? sum + 10 : sum;
    }

    static boolean blackJack(List<Integer> hand) {
        return hand.size() == 2 && points(hand) == 21;
    }

    /** A blackjack bet's win (+) or loss (-): the normal stake (twice if doubled) even money, 3:2 on a blackjack, a push on a tie; the lucky stake 5:1 on a first pair. */
    static int blackJackWin(JsonObject bet, List<Integer> hand, List<Integer> dealer, boolean doubled) {
        int stake = (bet.has("normal") && !bet.get("normal").isJsonNull() ? bet.get("normal").getAsInt() : 0) * (doubled ? 2 : 1);
        int lucky = bet.has("luck") && !bet.get("luck").isJsonNull() ? bet.get("luck").getAsInt() : 0;
        int win = rank(hand.get(0)) == rank(hand.get(1)) ? lucky * 5 : -lucky;
        int mine = points(hand), theirs = points(dealer);
        if (mine > 21) return win - stake;
        if (blackJack(hand) && !blackJack(dealer)) return win + stake * 3 / 2;
        if (theirs > 21 || mine > theirs) return win + stake;
        return mine < theirs ? win - stake : win;
    }

    /** A dice bet's win (+) or loss (-): odd/even and big/small 1:1 (a triple loses them), any triple 24:1, a sum by its odds, a point 1:1 per die showing it. */
    static int diceWin(JsonObject bet, int[] dice) {
        int sum = dice[0] + dice[1] + dice[2];
        boolean triple = dice[0] == dice[1] && dice[1] == dice[2];
        int win = 0;
        win += even(bet, "d", !triple && sum % 2 == 1, 1);
        win += even(bet, "s", !triple && sum % 2 == 0, 1);
        win += even(bet, "da", !triple && sum >= 11, 1);
        win += even(bet, "x", !triple && sum <= 10, 1);
        win += even(bet, "bz", triple, 24);
        if (bet.has("zh")) {
            for (Map.Entry<String, JsonElement> e : bet.getAsJsonObject("zh").entrySet()) {
                int key = parseInt(e.getKey()), stake = e.getValue().getAsInt();
                win += key == sum && key >= 4 && key <= 17 ? stake * DICE_SUM_ODDS[key] : -stake;
            }
        }
        if (bet.has("ds")) {
            for (Map.Entry<String, JsonElement> e : bet.getAsJsonObject("ds").entrySet()) {
                int point = parseInt(e.getKey()), stake = e.getValue().getAsInt(), shown = 0;
                for (int d : dice) if (d == point) shown++;
                win += shown > 0 ? stake * shown : -stake;
            }
        }
        return win;
    }

    private static int even(JsonObject bet, String key, boolean won, int odds) {
        int stake = bet.has(key) && !bet.get(key).isJsonNull() ? bet.get(key).getAsInt() : 0;
        return won ? stake * odds : -stake;
    }

    /** A roulette bet's win (+) or loss (-): a number 35:1, odd ("c" 2) / even ("c" 1) and low ("r" 1) / high ("r" 3) 1:1, middle dozen ("r" 2) 2:1; zero loses the outside bets. */
    static int rouletteWin(JsonObject bet, int n) {
        int win = 0;
        if (bet.has("c")) {
            for (Map.Entry<String, JsonElement> e : bet.getAsJsonObject("c").entrySet()) {
                int stake = e.getValue().getAsInt();
                boolean won = n != 0 && (e.getKey().equals("2") ? n % 2 == 1 : n % 2 == 0);
                win += won ? stake : -stake;
            }
        }
        if (bet.has("r")) {
            for (Map.Entry<String, JsonElement> e : bet.getAsJsonObject("r").entrySet()) {
                int stake = e.getValue().getAsInt(), part = parseInt(e.getKey());
                boolean won = part == 1 ? n >= 1 && n <= 18 : part == 3 ? n >= 19 : n >= 13 && n <= 24;
                win += won ? stake * (part == 2 ? 2 : 1) : -stake;
            }
        }
        if (bet.has("d")) {
            for (Map.Entry<String, JsonElement> e : bet.getAsJsonObject("d").entrySet()) {
                int stake = e.getValue().getAsInt(), key = parseInt(e.getKey());
                win += key == n || (key == -1 && n == 0) ? stake * 35 : -stake;
            }
        }
        return win;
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

    // ---- profile, wallet, tasks ----

    /** The server's goods: RMB-priced diamond packs and diamond-priced coin packs. */
    static final class Goods {
        int id, mainType, buyCount, spendType, spendCount;
        String name;

        Goods(int id, String name, int mainType, int buyCount, int spendType, int spendCount) {
            this.id = id;
            this.name = name;
            this.mainType = mainType;
            this.buyCount = buyCount;
            this.spendType = spendType;
            this.spendCount = spendCount;
        }
    }

    // mainType 1 = diamonds, 2 = coins; spendType 2 = RMB, 4 = diamonds (MarketFragment.GoodsType, PayUtils.SpendType)
    private final List<Goods> goods = java.util.Arrays.asList(
            new Goods(101, "60 diamonds", 1, 60, 2, 6), new Goods(102, "300 diamonds", 1, 300, 2, 30),
            new Goods(201, "1000 coins", 2, 1000, 4, 10));
    private final Map<String, int[]> payOrders = new LinkedHashMap<>(); // open order no -> {user, goods id}
    private final Set<Integer> alipayPays = new LinkedHashSet<>();
    private final Map<Integer, Set<Integer>> openedBoxes = new HashMap<>();
    private final Map<Integer, Set<Integer>> drawnTasks = new HashMap<>();
    private int nextOrderNo = 1;

    /**
     * A test's own call, made with the Alipay stand-in's paid answer (payment is not served): the
     * user's next Alipay order is paid, and Alipay's notice to this server credits its goods.
     */
    public synchronized void alipayPaysNext(int userId) {
        alipayPays.add(userId);
    }

    private void creditGoods(int userId, int goodsId) {
        for (Goods g : goods) {
            if (g.id != goodsId) continue;
            if (g.mainType == 1) users.get(userId).diamonds += g.buyCount;
            else users.get(userId).gameCoins += g.buyCount;
        }
    }

    /** The functions the server offers on the my page, opened by controller name. */
    private JsonArray myPageFunctions() {
        JsonArray list = new JsonArray();
        String[][] functions = {{"1", "sign in", "SignTodayForCoinActivity"}, {"2", "task center", "TaskCenterActivity"},
                {"3", "invite", "InviteActivity"}, {"4", "level", "GainAndGiftActivity?requestPageCode=3"},
                {"5", "live data", "LiveStatisticsActivity"}};
        for (String[] f : functions) {
            list.add(obj("id", Integer.parseInt(f[0]), "type", 6, "title", f[1], "photoUrl", baseUrl + "func/" + f[0] + ".png",
                    "androidControllerName", f[2], "trackPoint", false));
        }
        return list;
    }

    private JsonArray payConfig() {
        JsonArray list = new JsonArray();
        list.add(obj("id", 1, "name", "weixin", "status", 1));
        list.add(obj("id", 2, "name", "zhifubao", "status", 1));
        return list;
    }

    /** GainAndGift's lists: type 1 buys diamonds with RMB, type 5 buys coins with diamonds. */
    private JsonArray currencies(int type) {
        JsonArray list = new JsonArray();
        for (Goods g : goods) {
            int t = g.spendType == 2 ? (g.mainType == 1 ? 1 : 2) : (g.mainType == 2 ? 5 : 4);
            if (t == type) list.add(obj("id", g.id, "spendCount", g.spendCount, "buyCount", g.buyCount, "handsel", 0, "type", t));
        }
        return list;
    }

    private JsonArray marketCategories() {
        JsonArray details = new JsonArray();
        for (Goods g : goods) {
            details.add(obj("id", g.id, "name", g.name, "mainType", g.mainType, "mainPic", "", "buyCount", g.buyCount,
                    "handsel", 0, "hasVice", 0, "spendType", g.spendType, "spendCount", g.spendCount));
        }
        JsonArray list = new JsonArray();
        list.add(obj("name", "goods", "sortNum", 1, "details", obj("1", details))); // one grid row
        return list;
    }

    /** An Alipay order for one of the server's RMB goods; nothing is credited until it is paid. */
    private String alipayOrder(Req r) {
        Account me = r.requireUser();
        int id = r.num("virtualCurrencyTypeId", 0);
        for (Goods g : goods) {
            if (g.id == id && g.spendType == 2) {
                String no = "K" + nextOrderNo++;
                if (alipayPays.remove(me.id)) creditGoods(me.id, id);
                else payOrders.put(no, new int[]{me.id, id});
                return "out_trade_no=\"" + no + "\"&subject=\"" + g.name + "\"&total_fee=\"" + g.spendCount + "\"";
            }
        }
        throw new Fail(PARAMS_ERROR, "no such goods");
    }

    // ---- WeChat Pay orders (market recharge; payment is not served) ----
    private final Set<Integer> wechatPays = new LinkedHashSet<>();

    /**
     * A test's own call, made with the WeChat stand-in's paid answer: the user's next WeChat Pay
     * order is paid, and WeChat's notice to this server credits its goods.
     */
    public synchronized void wechatPaysNext(int userId) {
        wechatPays.add(userId);
    }

    /** A WeChat prepay order for one of the server's RMB goods; nothing is credited until it is paid. */
    private JsonObject wechatOrder(Req r) {
        Account me = r.requireUser();
        int id = r.num("virtualCurrencyTypeId", 0);
        for (Goods g : goods) {
            if (g.id == id && g.spendType == 2) {
                String no = "W" + nextOrderNo++;
                if (wechatPays.remove(me.id)) creditGoods(me.id, id);
                else payOrders.put(no, new int[]{me.id, id});
                return obj("outTradeNo", no, "prepayId", "wx" + no, "tradeType", "APP", "returnCode", "SUCCESS",
                        "resultCode", "SUCCESS", "nonceStr", java.util.UUID.randomUUID().toString().replace("-", ""),
                        "currentTime", System.currentTimeMillis() / 1000);
            }
        }
        throw new Fail(PARAMS_ERROR, "no such goods");
    }

    // Sign-in boxes (types 1..3): tier t opens after SIGN_BOX_DAYS[t] days of signing in; each opens once.
    private static final int[] SIGN_BOX_DAYS = {1, 3, 7}, SIGN_BOX_COINS = {100, 300, 700};

    private JsonObject signBoxes(Account me) {
        Set<Integer> opened = openedBoxes.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
        JsonArray list = new JsonArray();
        for (int t = 0; t < SIGN_BOX_DAYS.length; t++) {
            int done = Math.min(me.signDays.size(), SIGN_BOX_DAYS[t]);
            int status = opened.contains(t) ? 3 : done >= SIGN_BOX_DAYS[t] ? 2 : 1;
            list.add(obj("id", t + 1, "boxSignInId", t + 1, "boxName", "box " + (t + 1), "status", status,
                    "boxType", t + 1, "finishNeedCount", SIGN_BOX_DAYS[t], "currentCount", done,
                    "remainSeconds", status == 2 ? 0 : 86400 - System.currentTimeMillis() / 1000 % 86400,
                    "validDuration", 0, "validConstSeconds", 0, "spcwList", gson.toJsonTree(new String[]{
                            "Sign in " + SIGN_BOX_DAYS[t] + " days ", "to open it for " + SIGN_BOX_COINS[t] + " coins"})));
        }
        return obj("list", list, "imgurl", "");
    }

    private JsonObject openSignBox(Account me) {
        Set<Integer> opened = openedBoxes.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
        for (int t = 0; t < SIGN_BOX_DAYS.length; t++) {
            if (!opened.contains(t) && me.signDays.size() >= SIGN_BOX_DAYS[t]) {
                opened.add(t);
                me.gameCoins += SIGN_BOX_COINS[t];
                return obj("coin", SIGN_BOX_COINS[t], "diamond", 0, "exp", 0, "expbuff", 0, "boxtype", t + 1, "plist", new JsonArray());
            }
        }
        throw new Fail(PARAMS_ERROR, "no box to open");
    }

    // Tasks: {id, taskType (2 daily, 3 growth), need, bonus (experience)}
    private static final int[][] TASKS = {{1, 2, 1, 10}, {2, 3, 3, 20}, {3, 3, 1, 10}};
    private static final String[] TASK_NAMES = {"Sign in today", "Follow 3 users", "Set your star sign"};

    // ---- an anchor's daily live tasks {taskNo, name, max, reward type (1 exp, 2 game coins), reward}:
    // today's progress from the user's rooms; status 1 unfinished, 2 finished, 3 reward received ----
    private static final Object[][] LIVE_TASKS = {{1, "Go live today", 1, 2, 10}, {2, "Live for 30 minutes today", 30, 1, 20}};
    private final Map<Integer, Set<String>> liveTasksReceived = new HashMap<>();

    private JsonObject liveTasks(Account me) {
        JsonArray list = new JsonArray();
        for (Object[] t : LIVE_TASKS) list.add(liveTaskJson(me, t));
        return obj("imgurl", "", "taskList", list);
    }

    private JsonObject liveTaskJson(Account me, Object[] t) {
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        int lives = 0;
        long liveMs = 0;
        for (Room room : rooms.values()) {
            if (room.ownerId != me.id || room.startTime == 0 || room.startTime / 86400000L != today()) continue;
            lives++;
            liveMs += (room.status == 1 ? System.currentTimeMillis() : room.endTime) - room.startTime;
        }
        int max = (Integer) t[2];
        int current = Math.min(max, (Integer) t[0] == 1 ? lives : (int) (liveMs / 60000));
        boolean received = liveTasksReceived.getOrDefault(me.id, Collections.<String>emptySet()).contains(date + "/" + t[0]);
        JsonArray desc = new JsonArray();
        desc.add(new com.google.gson.JsonPrimitive((String) t[1]));
        return obj("taskNo", t[0], "name", t[1], "current", current, "max", max, "type", t[3], "count", t[4],
                "status", received ? 3 : current >= max ? 2 : 1, "date", date, "desc", desc, "descHead", t[1]);
    }

    private Object doLiveTask(Req r) {
        Account me = r.requireUser();
        for (Object[] t : LIVE_TASKS) {
            if ((Integer) t[0] != r.num("taskNo", 0)) continue;
            JsonObject task = liveTaskJson(me, t);
            if (!task.get("date").getAsString().equals(r.str("date")) || task.get("status").getAsInt() != 2) {
                throw new Fail(372, "task not finished");
            }
            liveTasksReceived.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(r.str("date") + "/" + t[0]);
            if ((Integer) t[3] == 2) me.gameCoins += (Integer) t[4]; else me.score += (Integer) t[4];
            return null;
        }
        throw new Fail(PARAMS_ERROR, "no such task");
    }

    private JsonArray tasks(Account me) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < TASKS.length; i++) list.add(taskJson(me, i));
        return list;
    }

    private JsonObject taskJson(Account me, int i) {
        int[] t = TASKS[i];
        int current = i == 0 ? (me.signDays.contains(today()) ? 1 : 0)
                : i == 1 ? me.follows.size() : (me.starSign.isEmpty() ? 0 : 1);
        current = Math.min(current, t[2]);
        boolean drawn = drawnTasks.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).contains(t[0]);
        return obj("id", t[0], "taskType", t[1], "status", drawn ? 3 : current >= t[2] ? 2 : 1,
                "copyWriter", TASK_NAMES[i], "bonus", t[3], "currentCount", current, "finishNeedCount", t[2]);
    }

    private JsonObject drawTask(Req r) {
        Account me = r.requireUser();
        for (int i = 0; i < TASKS.length; i++) {
            if (TASKS[i][0] != r.num("taskId", 0)) continue;
            if (taskJson(me, i).get("status").getAsInt() != 2) throw new Fail(PARAMS_ERROR, "task not ready");
            drawnTasks.get(me.id).add(TASKS[i][0]);
            me.score += TASKS[i][3];
            return taskJson(me, i);
        }
        throw new Fail(PARAMS_ERROR, "no such task");
    }

    private JsonObject invitePage(Account me) {
        return obj("avatar", me.avatar, "weixinUrl", baseUrl + "invite/" + me.id, "inviteNum", 0, "diamondNum", 0,
                "inviteUrl", baseUrl + "invite/" + me.id, "inviteList", new JsonArray(), "imgurl", "");
    }

    // ---- withdraw, exchange, story and Weibo settings ----
    private final List<JsonObject> withdrawRecords = new ArrayList<>();
    private final Map<Integer, Integer> storyWatchFlags = new HashMap<>(); // 0 followers see my stories, 1 mutual follows only
    private final Map<Integer, Set<Integer>> storyBlocks = new HashMap<>(); // users kept from my stories
    private final Map<Integer, Integer> weiboShows = new HashMap<>();

    /**
     * My live data for the rooms I opened in a month or on a day: time live, blue diamonds earned,
     * per day (a perfect day has two hours live or more) and per room.
     */
    private JsonObject liveStats(Account me, String date) {
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, JsonObject> days = new TreeMap<>();
        JsonArray lives = new JsonArray();
        int seconds = 0, diamonds = 0;
        for (Room room : rooms.values()) {
            String start = time.format(new java.util.Date(room.startTime));
            if (room.ownerId != me.id || room.status < 0 || !start.startsWith(date)) continue;
            long end = room.status == 0 ? room.endTime : System.currentTimeMillis();
            int s = (int) ((end - room.startTime) / 1000);
            seconds += s;
            diamonds += room.blueDiamondsEarned;
            lives.add(obj("day", start.substring(0, 10), "startTime", start, "endTime", time.format(new java.util.Date(end)),
                    "times", 1, "seconds", s, "longest", s, "fansGet", 0, "diamondGet", room.blueDiamondsEarned));
            JsonObject day = days.computeIfAbsent(start.substring(0, 10), d -> obj("day", d, "month", d.substring(0, 7),
                    "times", 0, "seconds", 0, "longest", 0, "fansGet", 0, "diamondGet", 0));
            day.addProperty("times", day.get("times").getAsInt() + 1);
            day.addProperty("seconds", day.get("seconds").getAsInt() + s);
            day.addProperty("longest", Math.max(day.get("longest").getAsInt(), s));
            day.addProperty("diamondGet", day.get("diamondGet").getAsInt() + room.blueDiamondsEarned);
        }
        JsonArray monthDays = new JsonArray();
        int perfect = 0;
        for (JsonObject day : days.values()) {
            if (day.get("seconds").getAsInt() >= 7200) perfect++;
            monthDays.add(day);
        }
        return obj("seconds", seconds, "fansGet", 0, "diamondGet", diamonds, "perfectDays", perfect, "hasMore", false,
                "monthDays", monthDays, "otherDays", new JsonArray(),
                "roomInfos", obj("dayZq", new JsonArray(), "dayJc", new JsonArray(), "dayOther", lives));
    }

    /** The privileges of the levels, shown on the level page. */
    private JsonArray privileges() {
        String[][] all = {{"colored name", "5"}, {"entry effect", "10"}, {"exclusive gifts", "20"}};
        JsonArray list = new JsonArray();
        for (int i = 0; i < all.length; i++) {
            list.add(obj("icon", baseUrl + "privilege/" + (i + 1) + ".png", "name", all[i][0],
                    "description", "from level ", "descSuffix", all[i][1]));
        }
        return list;
    }

    /** The withdraw web page (ENCHASHMENT config): its links open the app's withdraw screens. */
    private MockResponse withdrawPage() {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><a href=\"meiboweb://WithdrawActivity?type=0\">withdraw</a>"
                        + " <a href=\"meiboweb://WithdrawDetailActivity\">detail</a></body></html>");
    }

    /** Withdraws all blue diamonds to the bound WeChat account, one cent each. */
    private Object withdraw(Account me) {
        if (!me.openIds.containsKey(0)) throw new Fail(355, "no WeChat account bound");
        if (me.blueDiamonds <= 0) throw new Fail(BLUE_DIM_SHOAT, "nothing to withdraw");
        withdrawRecords.add(obj("id", withdrawRecords.size() + 1, "userId", me.id, "money", me.blueDiamonds,
                "blueDiamond", me.blueDiamonds, "createTime", System.currentTimeMillis()));
        me.blueDiamonds = 0;
        return null;
    }

    private JsonArray withdrawals(Account me) {
        JsonArray list = new JsonArray();
        for (JsonObject w : withdrawRecords) if (w.get("userId").getAsInt() == me.id) list.add(w);
        return list;
    }

    /** Buys diamond-priced goods (spendType 4) with the user's diamonds. */
    private Object buyWithDiamonds(Req r) {
        Account me = r.requireUser();
        for (Goods g : goods) {
            if (g.id != r.num("virtualCurrencyTypeId", 0) || g.spendType != 4) continue;
            if (me.diamonds < g.spendCount) throw new Fail(BLACK_DIM_SHOAT, "not enough diamonds");
            me.diamonds -= g.spendCount;
            creditGoods(me.id, g.id);
            return null;
        }
        throw new Fail(PARAMS_ERROR, "no such goods");
    }

    private JsonObject storySetting(Account me) {
        JsonArray blocked = new JsonArray();
        for (int id : storyBlocks.getOrDefault(me.id, new LinkedHashSet<>())) blocked.add(userJson(user(id), me));
        return obj("watchFlag", storyWatchFlags.getOrDefault(me.id, 0), "blockList", blocked);
    }

    /** flag 0 keeps the user from my stories, 1 lets them see them again. */
    private Object blockStoryViewer(Req r) {
        Set<Integer> blocked = storyBlocks.computeIfAbsent(r.requireUser().id, k -> new LinkedHashSet<>());
        int id = user(r.num("blockUserId", 0)).id;
        if (r.num("flag", 0) == 0) blocked.add(id);
        else blocked.remove(id);
        return null;
    }

    private JsonObject weiboInfo(Account me) {
        return obj("vip", 0, "attestation", "", "weiboName", "", "weiboUrl", "",
                "weiboBind", me.openIds.containsKey(2) ? 1 : 0, "weiboShow", weiboShows.getOrDefault(me.id, 0));
    }

    /** weiboBind 0 unbinds the Weibo account; weiboShow says whether my page shows it. */
    private Object weiboStatus(Req r) {
        Account me = r.requireUser();
        if (r.num("weiboBind", 1) == 0) me.openIds.remove(2);
        weiboShows.put(me.id, r.num("weiboShow", 0));
        return null;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
