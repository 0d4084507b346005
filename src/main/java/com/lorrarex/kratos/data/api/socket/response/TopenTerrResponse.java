/*
 * Gson model for the socket event sent after a user takes the room's top spot or joins its
 * ranking. It carries the user's avatar, grade, nick and handsel amount, plus a handsel period
 * code.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * kratos
 * Description: 上头条之后返回的
 */
public class TopenTerrResponse extends SocketBaseResponse implements Serializable {

    /**
     * Fixed so that serialized copies stay compatible while the field layout is unchanged.
     */
    private static final long serialVersionUID = 4289805996698167622L;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("grade")
    private int grade;

    @SerializedName("nick")
    private String nick;

    @SerializedName("room_top_handsel")
    private int roomTopHandsel;

    /**
     * Kept as the raw int from the server; nothing here turns it into RoomTopHandselType, so
     * callers compare against the enum's code values.
     */
    @SerializedName("room_top_handsel_type")
    private int roomTopHandselType;

    public String getAvatar() {
        return avatar;
    }

    public int getGrade() {
        return grade;
    }

    public String getNick() {
        return nick;
    }

    public int getRoomTopHandsel() {
        return roomTopHandsel;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRoomTopHandsel(int roomTopHandsel) {
        this.roomTopHandsel = roomTopHandsel;
    }

    /**
     * Returns UP when the inherited type equals MessageType.TOPHUP. Every other type, including
     * unknown ones, falls back to JOIN.
     */
    public RankJoinType getRankJoinType(){
        return getType()== MessageType.TOPHUP?RankJoinType.UP:RankJoinType.JOIN;
    }

    /**
     * Codes 0, 1 and 2 for all-time, monthly and weekly periods, to be matched against
     * getRoomTopHandselType().
     */
    public enum  RoomTopHandselType {
        ALL(0),
        MONTH(1),
        WEEK(2);
        public int code;

        RoomTopHandselType(int code) {
            this.code = code;
        }
    }

    public enum RankJoinType{
        JOIN,
        UP
    }

    public int getRoomTopHandselType() {
        return roomTopHandselType;
    }

    public void setRoomTopHandselType(int roomTopHandselType) {
        this.roomTopHandselType = roomTopHandselType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }
}
