/*
 * Comment entry, tagged USER_RECEIVE_RED_PACKET, holding the receiver's id, nickname, text, grade
 * and VIP level. Fields are public and also have void setters. Only grade and vip have getters, so
 * the other values are read straight from the fields.
 */
package com.lorrarex.kratos.data.api;

import java.io.Serializable;

public class LiveRecRedPacketData extends LiveCommentData implements Serializable {
    private static final long serialVersionUID = 5298083475853974996L;

    /**
     * Unlike the chat and follow entries, the user id here is a String, not an int.
     */
    public String userId;
    public String userNick;
    public String content;
    public int grade;
    public int vip;

    public LiveRecRedPacketData(String userId, String userNick, String content, int grade, int
            vip) {
        super(CommentType.USER_RECEIVE_RED_PACKET);
        this.userId = userId;
        this.userNick = userNick;
        this.content = content;
        this.grade = grade;
        this.vip = vip;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getGrade() {
        return grade;
    }

    public int getVip() {
        return vip;
    }
}
