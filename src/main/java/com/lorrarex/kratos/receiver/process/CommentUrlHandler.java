/*
 * Shows a notification for comment push data whose scheme and host match this class's constants,
 * and builds the intent that opens the live room at that comment. handle stores the room path,
 * comment id and room owner id in instance fields, and createIntent reads them. createIntent
 * therefore relies on handle having filled those fields on the same instance first.
 */
package com.lorrarex.kratos.receiver.process;

import android.content.Context;
import android.content.Intent;

import com.lorrarex.kratos.view.activity.intent.LiveActivityIntents;

import java.net.URI;
import java.util.Map;

public class CommentUrlHandler extends PushHandler {

    private static final String SCHEME = "lorrarex";
    private static final String EMPTY_HOST = "";
    private String roomPath;
    private String commentId;
    private String roomOwnerId;
    private static final String KEY_COMMENT_ID = "commentId";
    private static final String KEY_ROOM_OWNER_ID = "roomOwnerId";
    private static final String KEY_CONTENT = "content";

    public static final int PUSH_ID_COMMENT = 10025;

    @Override
    public boolean handle(String data, Context context) throws Exception {
        URI uri = new URI(data);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (!isCommentUri(scheme, host)) {
            return false;
        }
        String path = uri.getPath();
        roomPath = path;
        if (roomPath.startsWith("/")) {
            roomPath = roomPath.substring(1, roomPath.length());
        }
        String query = uri.getQuery();
        String[] keyValue = query.split("&");
        // Reset before parsing, so ids from an earlier push never carry over into this one.
        commentId = null;
        roomOwnerId = null;
        String content = null;
        if (keyValue != null) {
            Map<String, String> keyValueMap =
                    (Map<String, String>) com.annimon.stream.Stream.of(keyValue)
                            .collect(com.annimon.stream.Collectors.toMap(
                                    CommentQueryKey.getInstance(),
                                    CommentQueryValue.getInstance()
                            ));
            commentId = keyValueMap.get(KEY_COMMENT_ID);
            roomOwnerId = keyValueMap.get(KEY_ROOM_OWNER_ID);
            content = keyValueMap.get(KEY_CONTENT);
        }
        // PUSH_ID_COMMENT fills two of the arguments; content is null when the query lacks it. The
        // last argument joins scheme, host and path with no separator.
        showNotification(context, getIntent(context, data), PUSH_ID_COMMENT, content, PUSH_ID_COMMENT, true, scheme + "" + host + uri.getPath());

        return true;
    }

    static String extractKey(String keyVal) {
        return keyVal.split("=")[0];
    }

    static String extractValue(String keyVal) {
        return keyVal.split("=")[1];
    }


    @Override
    protected Intent createIntent(Context context, String data) {
        // parseInt throws if roomOwnerId or commentId was missing from the query or is not
        // numeric.
        Intent intent = LiveActivityIntents
                .createCommentRoomIntent(context, roomPath, Integer.parseInt(roomOwnerId), Integer.parseInt(commentId));
        intent.setAction(Intent.ACTION_VIEW);
        return intent;
    }

    private static boolean isCommentUri(String scheme, String host) {
        return SCHEME.equalsIgnoreCase(scheme) && EMPTY_HOST.equalsIgnoreCase(host);
    }

}
