/*
 * Comment entry, tagged NOTICE_ME_FOLLOW_ANCHOR, holding a user id, nickname, room id and a
 * RelationType. The one constructor takes all four values. Each value stays replaceable through
 * plain void setters, which cannot be chained as the chat entry's setters can.
 */
package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.response.RelationType;

import java.io.Serializable;

/**
 * Describe: 通知观众关注主播
 */

public class LiveNoticeMeFollowAnchorData extends LiveCommentData implements Serializable {
    /**
     * Fixed serialization id. Changing it breaks reading of instances serialized earlier.
     */
    private static final long serialVersionUID = -5368799882927648389L;
    private int userId;
    private String userNick;
    private String roomId;

    /**
     * Stored as given. A null relation is accepted and returned unchanged by getRelationType.
     */
    private RelationType relationType;

    public LiveNoticeMeFollowAnchorData(int userId, String userNick, String roomId, RelationType
            relationType) {
        super(CommentType.NOTICE_ME_FOLLOW_ANCHOR);
        this.userId = userId;
        this.userNick = userNick;
        this.roomId = roomId;
        this.relationType = relationType;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getRoomId() {
        return roomId;
    }

    public RelationType getRelationType() {
        return relationType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRelationType(RelationType relationType) {
        this.relationType = relationType;
    }

}
