/*
 * Carries one share of a live room to a user or a group. The target is given either as a User,
 * whose id becomes the target id, or as a bare id. The user, target id and share type are fixed at
 * construction; the content, content type and image path can be changed afterwards with the
 * setters.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.User;

/**
 * 把直播分享发到私聊或群聊：目标（用户或群 id）、附言、内容类型（文字或截图）和截图路径
 */
public class ShareLiveEvent {

    public enum ShareType {
        USER, GROUP
    }

    public enum ContentType {
        TEXT, IMAGE
    }

    private final User user;
    private final int targetId;
    private final ShareType shareType;
    private String content;
    /**
     * A new event is a text share until setContentType changes it; imagePath stays null until it
     * is set.
     */
    private ContentType contentType = ContentType.TEXT;
    private String imagePath;

    public ShareLiveEvent(User user, ShareType shareType, String content) {
        this.user = user;
        // With a null user the target id falls back to 0.
        this.targetId = user != null ? user.getUserId() : 0;
        this.shareType = shareType;
        this.content = content;
    }

    public ShareLiveEvent(int targetId, ShareType shareType, String content) {
        // Events built from an id carry no User, so getUser() returns null for them.
        this.user = null;
        this.targetId = targetId;
        this.shareType = shareType;
        this.content = content;
    }

    public User getUser() {
        return user;
    }

    public int getTargetId() {
        return targetId;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
