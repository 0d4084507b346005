/*
 * Comment entry, tagged USER_ENTER_ROOM, for a user arriving in the room: id, nickname, grade, VIP
 * level, two assist flags and a geffect value. The four-argument constructor leaves the assist
 * flags at 0. Setters for id, nickname, grade and VIP return nothing. Those for the assist flags
 * and geffect return this and chain, e.g. new LiveUserEnterRoomData(1, "a", 2,
 * 0).setGeffect(1).setIsAssist(1).
 */
package com.lorrarex.kratos.data.api;

import java.io.Serializable;

public class LiveUserEnterRoomData extends LiveCommentData implements Serializable {
    /**
     * Fixed serialization id. Changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 6348916944456763217L;
    private int userId;
    private String userNick;
    private int grade;
    private int vip;
    private int isAssist;
    /**
     * No constructor takes this, so it stays 0 until setGeffect is called.
     */
    private int geffect;
    private int isPermAssist;

    public LiveUserEnterRoomData(int userId, String userNick, int grade, int vip) {
        super(CommentType.USER_ENTER_ROOM);
        this.userId = userId;
        this.userNick = userNick;
        this.grade = grade;
        this.vip = vip;
    }

    public LiveUserEnterRoomData(int userId, String userNick, int grade, int vip, int isAssist, int isPermAssist) {
        super(CommentType.USER_ENTER_ROOM);
        this.userId = userId;
        this.userNick = userNick;
        this.grade = grade;
        this.vip = vip;
        this.isAssist = isAssist;
        this.isPermAssist = isPermAssist;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getIsAssist() {
        return isAssist;
    }

    public LiveUserEnterRoomData setIsAssist(int isAssist) {
        this.isAssist = isAssist;
        return this;
    }

    public int getGeffect() {
        return geffect;
    }

    public LiveUserEnterRoomData setGeffect(int geffect) {
        this.geffect = geffect;
        return this;
    }

    public int getIsPermAssist() {
        return isPermAssist;
    }

    public LiveUserEnterRoomData setIsPermAssist(int isPermAssist) {
        this.isPermAssist = isPermAssist;
        return this;
    }
}
