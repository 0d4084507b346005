package com.lorrarex.kratos.data.api;

import java.io.Serializable;

/**
 * A prop (gift) line in the comment list: who sent it and its text. The user id is a string.
 */
public class LivePropChatData extends LiveCommentData implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The user id is a string, unlike the int ids elsewhere.
     */
    private String userId;
    private String userNick;
    private String content;

    public LivePropChatData(String userId, String userNick, String content) {
        // The type is fixed to PROPS, which lets the list tell gift lines apart from other
        // comments.
        super(CommentType.PROPS);
        this.userId = userId;
        this.userNick = userNick;
        this.content = content;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getContent() {
        return content;
    }
}
