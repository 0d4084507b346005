/*
 * Turns chat push data, a URI whose scheme and host match the chat constants, into a notification,
 * and builds the intent that opens a chat from such a URI. handle returns false for any other URI
 * and true once the data is taken, whether or not anything is shown. The path, minus its leading
 * slash, is read as a numeric id, and query pairs are split on "&" and then "=" into a map through
 * the Chat* mapper classes. Whether to notify depends on group remind data in Realm, the
 * blacklist, a preference flag and the activity in front.
 */
package com.lorrarex.kratos.receiver.process;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.view.activity.ChatDetailActivity;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

import java.net.URI;
import java.util.Map;

public class ChatUrlHandler extends PushHandler {

    private static final String SCHEME = "lorrarex";
    private static final String HOST_CHAT = "chat";
    private static final String KEY_NICK_NAME = "nickName";
    private static final String KEY_CONTENT = "content";
    private static final String EMPTY_KEY_A = "";
    private static final String EMPTY_KEY_B = "";

    @Override
    public boolean handle(String data, Context context) throws Exception {
        // new URI throws URISyntaxException on malformed data; handle declares Exception, so this
        // reaches the caller.
        URI uri = new URI(data);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (!isChatScheme(scheme, host)) {
            return false;
        }

        String path = uri.getPath();
        // With no path there is no id to show, so the data is taken without a notification.
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        if (path.startsWith("/")) {
            path = path.substring(1, path.length());
        }

        String query = uri.getQuery();
        // Without a query the defaults stand: empty content, the path as nick name, and chatId 0,
        // which selects the single-chat branch below.
        String[] keyValue = query == null ? null : query.split("&");
        String content = "";
        String nickName = path;
        int chatId = 0;
        if (keyValue != null) {
            // The mappers are raw Functions, so the collected map is untyped and needs this cast.
            Map<String, String> keyValueMap =
                    (Map<String, String>) com.annimon.stream.Stream.of(keyValue)
                            .collect(com.annimon.stream.Collectors.toMap(
                                    ChatQueryKey.getInstance(),
                                    ChatQueryValue.getInstance()
                            ));
            // Once a query exists, a missing nickName or content key leaves these null instead of
            // the defaults above.
            nickName = keyValueMap.get(KEY_NICK_NAME);
            content = keyValueMap.get(KEY_CONTENT);
            // A non-empty EMPTY_KEY_A entry is parsed as the group chat id; a non-numeric value
            // throws NumberFormatException.
            if (!TextUtils.isEmpty(keyValueMap.get(EMPTY_KEY_A))) {
                chatId = Integer.parseInt(keyValueMap.get(EMPTY_KEY_A));
            }
        }

        // 群聊看群设置，单聊看黑名单和当前页面
        boolean isNotify;
        boolean shouldRemind;
        // A non-zero chatId uses only the group check. Otherwise a single chat is reminded only
        // when isHideGroupMessageNotify is false and isChatAllowed passes, and && skips the Realm
        // lookup when the preference is set.
        if (chatId != 0) {
            shouldRemind = shouldNotifyGroup(chatId);
        } else {
            isNotify = AppPreferences.isHideGroupMessageNotify();
            shouldRemind = !isNotify && isChatAllowed(path);
        }
        if (!shouldRemind) {
            return true;
        }

        showNotification(context, getIntent(context, data), Integer.parseInt(path),
                String.format(context.getString(R.string.chat_push_notification_title), nickName),
                content,
                chatId == 0 ? Integer.parseInt(path) : chatId,
                KratosApplication.getCurrentActivity() != null,
                true, scheme + "://" + host + uri.getPath());
        return true;
    }

    /**
     * Splits on every "=": "nickName=Ann" gives "nickName", and extractValue takes the second
     * piece, so "content=a=b" yields only "a".
     */
    static String extractKey(String keyVal) {
        return keyVal.split("=")[0];
    }

    static String extractValue(String keyVal) {
        return keyVal.split("=")[1];
    }


    @Override
    protected Intent createIntent(Context context, String data) {
        Intent intent = new Intent(context, MainTabPageActivity.class);
        intent.setData(Uri.parse(data));
        intent.setAction(Intent.ACTION_VIEW);
        return intent;
    }

    /**
     * Returns null for a non-chat URI or one without a path, so callers must check. A non-empty
     * EMPTY_KEY_A entry becomes chatId and a non-empty EMPTY_KEY_B entry becomes type. Type 0
     * leads to createUserIdIntent with the path id and chatId; any other type leads to
     * createGroupIdIntent with type alone.
     */
    public static Intent buildChatIntent(Context context, Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (!isChatScheme(scheme, host)) {
            return null;
        }

        int chatId = 0;
        String query = uri.getQuery();
        String[] keyValue = query == null ? null : query.split("&");

        int type = 0;
        if (keyValue != null) {
            Map<String, String> keyValueMap = (Map<String, String>) com.annimon.stream.Stream.of(keyValue)
                    .collect(com.annimon.stream.Collectors.toMap(
                            ChatIdKey.getInstance(),
                            ChatIdValue.getInstance()
                    ));
            if (!TextUtils.isEmpty(keyValueMap.get(EMPTY_KEY_A))) {
                chatId = Integer.parseInt(keyValueMap.get(EMPTY_KEY_A));
            }

            if(!TextUtils.isEmpty(keyValueMap.get(EMPTY_KEY_B))) {
                type = Integer.parseInt(keyValueMap.get(EMPTY_KEY_B));
            }
        }

        // The query is parsed before this path check, so a non-numeric query value throws even
        // when the path is empty.
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.startsWith("/")) {
            path = path.substring(1, path.length());
        }
        Intent intent;
        if (type == 0) {
            intent = ChatDetailActivity.createUserIdIntent(context, Integer.parseInt(path), chatId);
        } else {
            intent = ChatDetailActivity.createGroupIdIntent(context, type);
        }

        intent.setAction(Intent.ACTION_VIEW);
        return intent;
    }

    static String extractIdKey(String keyVal) {
        return keyVal.split("=")[0];
    }

    static String extractIdValue(String keyVal) {
        return keyVal.split("=")[1];
    }

    /**
     * Returns false when Realm holds a RealmUserDetailInfo queried with id and the BLACK relation
     * code, when the front ChatDetailActivity has getChatStatus equal to id, or when LiveActivity
     * is in front; otherwise true. A non-numeric id throws. The Realm instance is closed in
     * finally on every path, including the early returns.
     */
    private boolean isChatAllowed(String id) {
        io.realm.Realm realm = null;
        try {
            realm = io.realm.Realm.getDefaultInstance();
            if (realm != null) {
                RealmUserDetailInfo userInfo = realm.where(RealmUserDetailInfo.class)
                        .equalTo("", Integer.valueOf(id))
                        .equalTo("relation", Integer.valueOf(RelationType.BLACK.getCode()))
                        .findFirst();
                if (userInfo != null) {
                    return false;
                }
            }

            if (KratosApplication.getCurrentActivity() instanceof ChatDetailActivity) {
                ChatDetailActivity activity = (ChatDetailActivity) KratosApplication.getCurrentActivity();
                if (activity.getChatStatus() == Integer.parseInt(id)) {
                    return false;
                }
            } else if (KratosApplication.getCurrentActivity() instanceof LiveActivity) {
                return false;
            }
            return true;
        } finally {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
    }

    /**
     * The front-activity checks set shouldNotify first, and Realm can then only veto. With no
     * group record, or a remind value of 0, it returns false. So a notification needs a stored
     * group with a non-zero remind value, with neither that same chat nor LiveActivity in front.
     */
    private boolean shouldNotifyGroup(int chatId) {
        boolean shouldNotify = true;
        if (KratosApplication.getCurrentActivity() instanceof ChatDetailActivity) {
            ChatDetailActivity activity = (ChatDetailActivity) KratosApplication.getCurrentActivity();
            if (activity.getChatType() == chatId) {
                shouldNotify = false;
            }
        } else if (KratosApplication.getCurrentActivity() instanceof LiveActivity) {
            shouldNotify = false;
        }

        io.realm.Realm realm = null;
        try {
            realm = io.realm.Realm.getDefaultInstance();
            RealmGroup groupInfo = realm.where(RealmGroup.class)
                    .equalTo("", Integer.valueOf(chatId))
                    .findFirst();
            if (groupInfo == null) {
                return false;
            }
            if (groupInfo.getRemind() == 0) {
                return false;
            }
        } finally {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }

        return shouldNotify;
    }

    /**
     * Compares both parts without regard to case; a null scheme or host gives false, because
     * equalsIgnoreCase returns false for null.
     */
    private static boolean isChatScheme(String scheme, String host) {
        return SCHEME.equalsIgnoreCase(scheme) && HOST_CHAT.equalsIgnoreCase(host);
    }

}
