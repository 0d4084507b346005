/*
 * Static factories that build explicit Intents for LiveActivity, one for each way of entering a
 * live screen. Every factory writes "user_live_type" as the name() of a UserLiveCharacterType:
 * PLAYER in createPlayerIntent and VIEWER in all the others. Every factory also writes
 * "is_from_activity", which is true except in createRoomIntentNotFromActivity. The remaining
 * extras tell the activity what to open: a Feed or LiveDetail object, a feed type code with a
 * position and an optional game or discover id, a room id with its owner, private-live info, or a
 * history video. The overloads that take whereFrom add only "EXTRA_KEY_WHERE_FROM", and the key
 * strings are the contract with whatever reads them.
 */
package com.lorrarex.kratos.view.activity.intent;

import android.content.Context;
import android.content.Intent;

import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.LiveDetail;
import com.lorrarex.kratos.data.api.response.LiveRoomType;
import com.lorrarex.kratos.data.api.response.PrivateLiveInfoResponse;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.view.activity.LiveActivity;

public class LiveActivityIntents {
    /**
     * Carries only the PLAYER role and the from-activity flag; unlike every other factory it names
     * no feed, room or live to open.
     */
    public static Intent createPlayerIntent(Context context) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.PLAYER.name());
        intent.putExtra("is_from_activity", true);
        return intent;
    }

    public static Intent createViewerIntent(Context context, Feed feed) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("extra_key_feed", feed);
        intent.putExtra("is_from_activity", true);
        return intent;
    }

    public static Intent createViewerIntent(Context context, Feed feed, String whereFrom) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("extra_key_feed", feed);
        intent.putExtra("is_from_activity", true);
        // Same extras as the two-argument overload plus the whereFrom string. Its upper-case key
        // differs in style from the others, so readers must use exactly this spelling. A null
        // whereFrom is stored as a null extra.
        intent.putExtra("EXTRA_KEY_WHERE_FROM", whereFrom);
        return intent;
    }

    public static Intent createPrivateLiveIntent(Context context, PrivateLiveInfoResponse response) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("extra_private_live_info", response);
        // Private entries are flagged here and carry the info response under
        // "extra_private_live_info". No feed or room id is written, so the response object is the
        // only description of the room this intent carries.
        intent.putExtra("is_private_live", true);
        intent.putExtra("is_from_activity", true);
        return intent;
    }

    public static Intent createFeedIntent(Context context, FeedType type, int feedPosition) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        // The feed type travels as its getCode() value rather than as the enum, so the reader has
        // to map the code back. A null type throws here, before any intent is returned.
        intent.putExtra("feed_type", type.getCode());
        // The position is passed through unchecked; no range test happens in this factory.
        intent.putExtra("feed_position", feedPosition);
        intent.putExtra("is_from_activity", true);
        return intent;
    }

    public static Intent createFeedIntent(Context context, FeedType type, int feedPosition, String whereFrom) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("feed_type", type.getCode());
        intent.putExtra("feed_position", feedPosition);
        intent.putExtra("is_from_activity", true);
        intent.putExtra("EXTRA_KEY_WHERE_FROM", whereFrom);
        return intent;
    }

    public static Intent createGameFeedIntent(Context context, FeedType type, int gameId, int feedPosition) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("feed_type", type.getCode());
        intent.putExtra("extra_game_id", gameId);
        intent.putExtra("feed_position", feedPosition);
        intent.putExtra("is_from_activity", true);
        return intent;
    }

    public static Intent createGameFeedIntent(Context context, FeedType type, int gameId, int feedPosition, String whereFrom) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("feed_type", type.getCode());
        intent.putExtra("extra_game_id", gameId);
        intent.putExtra("feed_position", feedPosition);
        intent.putExtra("is_from_activity", true);
        intent.putExtra("EXTRA_KEY_WHERE_FROM", whereFrom);
        return intent;
    }

    public static Intent createRandomFeedIntent(Context context, FeedType type, int gameId) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("feed_type", type.getCode());
        intent.putExtra("extra_game_id", gameId);
        // Writes "feed_random_position" as true in place of a "feed_position", so the starting
        // point within the game's feed is left to the receiver.
        intent.putExtra("feed_random_position", true);
        intent.putExtra("is_from_activity", true);
        return intent;
    }

    public static Intent createDiscoverFeedIntent(Context context, FeedType type, int discoverId, int feedPosition) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("feed_type", type.getCode());
        // The discover id goes under "extra_dicover_id"; that exact spelling is the key, so any
        // reader must use it unchanged.
        intent.putExtra("extra_dicover_id", discoverId);
        intent.putExtra("feed_position", feedPosition);
        intent.putExtra("is_from_activity", true);
        return intent;
    }

    public static Intent createDiscoverFeedIntent(Context context, FeedType type, int discoverId, int feedPosition, String whereFrom) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("feed_type", type.getCode());
        intent.putExtra("extra_dicover_id", discoverId);
        intent.putExtra("feed_position", feedPosition);
        intent.putExtra("is_from_activity", true);
        intent.putExtra("EXTRA_KEY_WHERE_FROM", whereFrom);
        return intent;
    }

    public static Intent createRoomIntent(Context context, String roomId, int ownerId, LiveRoomType liveType, boolean isOnlyOpen) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("extra_key_room_id", roomId);
        intent.putExtra("room_type", liveType.getCode());
        intent.putExtra("extra_key_room_owner_id", ownerId);
        intent.putExtra("extra_key_is_only_open", isOnlyOpen);
        intent.putExtra("is_from_activity", true);
        // A room counts as private when its type's code equals the code of NORMAL_PRIVATE or
        // PASSWORD_PRIVATE. For example, liveType NORMAL_PRIVATE gives is_private_live true, and
        // any type with a different code gives false. Unlike the other factories, this one always
        // writes the flag explicitly, whichever branch is taken.
        if (liveType.getCode() == LiveRoomType.NORMAL_PRIVATE.getCode() || liveType.getCode() == LiveRoomType.PASSWORD_PRIVATE.getCode()) {
            intent.putExtra("is_private_live", true);
        } else {
            intent.putExtra("is_private_live", false);
        }
        return intent;
    }

    public static Intent createLiveDetailIntent(Context context, LiveDetail liveDetail) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("live_detail", liveDetail);
        intent.putExtra("is_from_activity", true);
        return intent;
    }

    /**
     * Carries the room's cover, path and owner name alongside the id and owner. No room type or
     * private flag is written, so those extras are absent on the receiving side.
     */
    public static Intent createRoomPreviewIntent(Context context, String roomId, int ownerId, String liveImage, String livePath, String ownerName) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("extra_key_room_id", roomId);
        intent.putExtra("extra_key_room_owner_id", ownerId);
        intent.putExtra("is_from_activity", true);
        intent.putExtra("extra_key_room_cover", liveImage);
        intent.putExtra("extra_key_room_path", livePath);
        intent.putExtra("extra_key_room_owner_name", ownerName);

        return intent;
    }

    public static Intent createRoomIntentNotFromActivity(Context context, String roomId, int ownerId) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("extra_key_room_id", roomId);
        intent.putExtra("extra_key_room_owner_id", ownerId);
        // The only factory that writes false here; otherwise it matches a bare room entry with
        // just the id and owner.
        intent.putExtra("is_from_activity", false);
        return intent;
    }

    public static Intent createCommentRoomIntent(Context context, String roomId, int ownerId, int commentId) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("extra_key_room_id", roomId);
        intent.putExtra("extra_key_room_owner_id", ownerId);
        // Adds the comment id to an otherwise plain room entry.
        intent.putExtra("extra_comment_id", commentId);
        intent.putExtra("is_from_activity", true);
        return intent;
    }

    /**
     * History playback sets is_his_live to true and adds the video path, room id and balance. The
     * balance key is spelled "extra_live_user_blance" and must be read under that exact string. No
     * feed, owner or private flag is written.
     */
    public static Intent createHisLiveIntent(Context context, String roomId, String path, int balance) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("user_live_type", UserLiveCharacterType.VIEWER.name());
        intent.putExtra("is_his_live", true);
        intent.putExtra("his_live_video_path", path);
        intent.putExtra("extra_key_room_id", roomId);
        intent.putExtra("extra_live_user_blance", balance);
        intent.putExtra("is_from_activity", true);
        return intent;
    }
}
