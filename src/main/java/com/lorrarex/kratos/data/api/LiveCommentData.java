/*
 * Base type for live-room comment entries. It stores one CommentType, set once by the constructor
 * and never changed, and each subclass passes its own constant to super.
 */
package com.lorrarex.kratos.data.api;

public class LiveCommentData implements java.io.Serializable {
    private final CommentType commentType;

    public LiveCommentData(CommentType commentType) {
        this.commentType = commentType;
    }

    public CommentType getCommentType() {
        return commentType;
    }

    /**
     * Kinds of live-room comment entry. The comma after the last constant is legal Java and adds
     * nothing.
     */
    public enum CommentType {

        /**
         * 公屏聊天
         */
        CHAT,

        /**
         * 用户进入直播间
         */
        USER_ENTER_ROOM,

        /**
         * 用户关注主播
         */
        USER_FOLLOW_ANCHOR,

        /**
         * 系统公告
         */
        SYSTEM_MESSAGE,

        /**
         * 通知观众关注主播
         */
        NOTICE_ME_FOLLOW_ANCHOR,

        /**
         * 收到红包
         */
        RECEIVE_RED_PACKET,

        /**
         * 道具礼物
         */
        PROPS,

        /**
         * 用户收到红包
         */
        USER_RECEIVE_RED_PACKET,
    }
}
