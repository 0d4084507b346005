package com.lorrarex.kratos.receiver.process;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.view.activity.ChatDetailActivity;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import io.realm.Realm;

import java.net.URI;
import java.util.Map;

public class NoticePushHandler extends PushHandler {
    private static final String SCHEME = "lorrarex";
    private static final String HOST_NOTICE = "notice";
    private static final String KEY_CONTENT = "content";

    @Override
    public boolean handle(String url, Context context) throws Exception {
        // Only URLs with scheme "lorrarex" and host "notice" are claimed; any other URL returns
        // false so the next handler can try.
        URI uri = new URI(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (matchesScheme(scheme, host)) {
            // The path carries the user id, e.g. "/42" becomes "42", and that id is parsed as an
            // int for both the notification id and the push id.
            String callId = uri.getPath();
            if (!TextUtils.isEmpty(callId)) {
                if (callId.startsWith("/")) {
                    callId = callId.substring(1, callId.length());
                }
                String query = uri.getQuery();
                String[] params = query.split("&");
                String content = "";
                if (params != null) {
                    // Turns "key=value" query parts into a map
                    Map<String, String> map = (Map<String, String>) com.annimon.stream.Stream.of(params).collect(com.annimon.stream.Collectors.toMap(NoticeKeyMapper.getInstance(), NoticeValueMapper.getInstance()));
                    // Null when the query has no "content" key; the value then goes to
                    // showNotification as the title.
                    content = map.get(KEY_CONTENT);
                }
                if(shouldNotify(callId)) {
                    // This reaches the nine-argument overload, so content is the title and "" the
                    // text. The background flag is true whenever an activity is current. The click
                    // URL keeps the scheme, host and path but drops the query.
                    showNotification(context, getIntent(context, url), Integer.parseInt(callId), content, "", Integer.parseInt(callId),
                            KratosApplication.getCurrentActivity() != null, true, scheme + "://" + host + uri.getPath());
                }
            }
            // True is returned once scheme and host match, even with an empty path or a suppressed
            // notification, so the dispatcher stops trying later handlers.
            return true;
        }
        return false;
    }

    /**
     * Returns the text before the first '=', e.g. "content=hi" gives "content"; a part without '='
     * comes back whole.
     */
    static String getKey(String item) {
        return item.split("=")[0];
    }

    static String getValue(String item) {
        // Returns the text between the first and second '=', e.g. "a=b=c" gives "b". A part with
        // nothing after '=', such as "content=", throws ArrayIndexOutOfBoundsException, and that
        // exception leaves handle.
        return item.split("=")[1];
    }



    @Override
    protected Intent createIntent(Context context, String url) {
        // getIntent uses this only when a user token is stored; the whole push URL is passed as
        // data so the main tab screen can read it.
        Intent intent = new Intent(context, MainTabPageActivity.class);
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        return intent;
    }

    private static boolean matchesScheme(String scheme, String host) {
        // Both comparisons ignore case, and a null scheme or host never matches.
        return SCHEME.equalsIgnoreCase(scheme) && HOST_NOTICE.equalsIgnoreCase(host);
    }

    /**
     * Builds the chat screen intent for the user id in the path, or returns null for another
     * scheme or host or an empty path; a non-numeric id throws NumberFormatException.
     */
    public static Intent intentFromUri(Context context, Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (matchesScheme(scheme, host)) {
            String callId = uri.getPath();
            if (!TextUtils.isEmpty(callId)) {
                if (callId.startsWith("/")) {
                    callId = callId.substring(1, callId.length());
                }
                Intent intent = ChatDetailActivity.createUserIdIntent(context, Integer.parseInt(callId), 0);
                intent.setAction(Intent.ACTION_VIEW);
                return intent;
            }
        }
        return null;
    }

    // No notification for blacklisted users, the chat already open with that user, or while in a live room
    private boolean shouldNotify(String callId) {
        Realm instance = null;
        boolean result = true;
        try {
            instance = Realm.getDefaultInstance();
            if (instance != null) {
                // A match means a stored user with this id whose relation code is the blacklist
                // code.
                RealmUserDetailInfo userDetailInfoRealmObject = instance.where(RealmUserDetailInfo.class).equalTo("id", Integer.valueOf(callId)).equalTo("relation", Integer.valueOf(RelationType.BLACK.getCode())).findFirst();
                if (userDetailInfoRealmObject != null) {
                    result = false;
                }
            }

            if (KratosApplication.getCurrentActivity() instanceof ChatDetailActivity) {
                ChatDetailActivity activity = (ChatDetailActivity) KratosApplication.getCurrentActivity();
                // The open chat counts as the same conversation when its getChatStatus value
                // equals the pushed user id.
                if (activity.getChatStatus() == Integer.parseInt(callId)) {
                    result = false;
                }
            } else if (KratosApplication.getCurrentActivity() instanceof LiveActivity) {
                result = false;
            }
        } finally {
            // The finally block closes the Realm instance even when parsing the id throws.
            if (instance != null && !instance.isClosed()) {
                instance.close();
            }
        }
        return result;
    }


}
