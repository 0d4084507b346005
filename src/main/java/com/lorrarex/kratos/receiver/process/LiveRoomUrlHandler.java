/*
 * Handles live-room push data. The JSON is parsed into a PushResponse for nick name, avatar, room
 * description and an inner URI, and only a URI with one of the two accepted schemes, the roomInfo
 * host and a non-empty query is taken. While an activity is in front the push becomes a
 * LiveNotifyView item; otherwise it becomes a system notification. That notification's intent
 * comes from buildLiveIntent, which opens the room named by the URI path. Query pairs are split
 * into maps through RoomQueryKey and RoomQueryValue, or RoomOwnerKey and ItemKeyMapper.
 */
package com.lorrarex.kratos.receiver.process;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.socket.response.PushResponse;
import com.lorrarex.kratos.view.activity.intent.LiveActivityIntents;
import com.lorrarex.kratos.view.customview.LiveNotifyView;
import com.google.gson.Gson;

import java.net.URI;
import java.util.Map;

public class LiveRoomUrlHandler extends PushHandler {

    private static final String SCHEME = "lorrarex";
    private static final String SCHEME_IMEIBO = "imeibo";
    private static final String HOST_ROOM_INFO = "roomInfo";
    private static final String KEY_ROOM_OWNER_ID = "roomOwnerId";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_SOUND = "sound";

    public static final int PUSH_ID_LIVE = 10024;

    @Override
    public boolean handle(String data, Context context) throws Exception {
        // Malformed JSON throws from Gson and a bad inner URI throws from new URI; handle declares
        // Exception, so both reach the caller.
        PushResponse response = new Gson().fromJson(data, PushResponse.class);
        String nickName = response.getNickName();
        String avatar = response.getAvatar();
        String des = response.getRoomDesc();
        String url = response.getUri();

        URI uri = new URI(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String query = uri.getQuery();
        // Checked before the path and query are used, so the query is known to be non-empty when
        // it is split below.
        if (!isLiveUri(scheme, host, query)) {
            return false;
        }

        String path = uri.getPath();
        if (path.startsWith("/")) {
            path = path.substring(1, path.length());
        }

        String[] keyValue = query.split("&");
        // Sound defaults to on; only a numeric sound value equal to 0 turns it off. For example,
        // "sound=1" or no sound key keeps it on, while a non-numeric value throws
        // NumberFormatException.
        boolean isSound = true;
        String content = null;
        if (keyValue != null) {
            Map<String, String> keyValueMap =
                    (Map<String, String>) com.annimon.stream.Stream.of(keyValue)
                            .collect(com.annimon.stream.Collectors.toMap(
                                    RoomQueryKey.getInstance(),
                                    RoomQueryValue.getInstance()
                            ));
            content = keyValueMap.get(KEY_CONTENT);
            if (keyValueMap.get(KEY_SOUND) != null) {
                if (!TextUtils.isEmpty(keyValueMap.get(KEY_SOUND))) {
                    if (Integer.valueOf(keyValueMap.get(KEY_SOUND)) == 0) {
                        isSound = false;
                    }
                }

            }
        }

        // 应用在前台时显示应用内提示，否则发通知
        if (KratosApplication.getCurrentActivity() != null) {
            // The in-app item carries the full inner URI and the stripped path as roomId, and has
            // no sound setting.
            LiveNotifyView.NotifyItem item = new LiveNotifyView.NotifyItem();
            item.tip = content;
            item.nickname = nickName;
            item.pic = avatar;
            item.uri = Uri.parse(url);
            item.roomId = path;
            LiveNotifyView.getInstance().addItem(item);
        } else {
            // isSound from the query takes effect only on this branch.
            showNotification(context, getIntent(context, url), PUSH_ID_LIVE, content, PUSH_ID_LIVE, isSound, scheme + "" + host + uri.getPath());
        }

        return true;
    }


    static String extractKey(String keyVal) {
        return keyVal.split("=")[0];
    }

    static String extractValue(String keyVal) {
        return keyVal.split("=")[1];
    }


    @Override
    protected Intent createIntent(Context context, String url) {
        // Parses the inner URI string handed over by handle, not the JSON, and returns null when
        // that URI fails isLiveUri.
        return buildLiveIntent(context, Uri.parse(url));
    }

    /**
     * Returns null unless isLiveUri passes. The path minus its leading slash names the room, and a
     * missing or empty roomOwnerId becomes 0; a non-numeric one throws.
     */
    public static Intent buildLiveIntent(Context context, Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String query = uri.getQuery();
        Intent intent = null;
        if (isLiveUri(scheme, host, query)) {
            String path = uri.getPath();
            if (path.startsWith("/")) {
                path = path.substring(1, path.length());
            }


            String roomOwnerValue = null;

            String[] keyValue = query.split("&");
            if (keyValue != null) {
                Map<String, String> keyValueMap = (Map<String, String>) com.annimon.stream.Stream.of(keyValue)
                        .collect(com.annimon.stream.Collectors.toMap(
                                RoomOwnerKey.getInstance(),
                                ItemKeyMapper.getInstance()
                        ));
                roomOwnerValue = keyValueMap.get(KEY_ROOM_OWNER_ID);
            }

            intent = LiveActivityIntents.createRoomIntentNotFromActivity(context, path,
                    TextUtils.isEmpty(roomOwnerValue) ? 0 : Integer.parseInt(roomOwnerValue));
            intent.setAction(Intent.ACTION_VIEW);
        }
        return intent;
    }

    /**
     * Used through RoomOwnerKey, with the same split-on-"=" rule as extractKey.
     */
    static String extractRoomOwnerKey(String keyVal) {
        return keyVal.split("=")[0];
    }

    static String extractRoomOwnerValue(String keyVal) {
        return keyVal.split("=")[1];
    }

    /**
     * The query must be non-empty, so a roomInfo URI without parameters is rejected entirely.
     */
    private static boolean isLiveUri(String scheme, String host, String query) {
        return (SCHEME.equalsIgnoreCase(scheme) || SCHEME_IMEIBO.equalsIgnoreCase(scheme)) && HOST_ROOM_INFO.equalsIgnoreCase(host) && !TextUtils.isEmpty(query);
    }
}
