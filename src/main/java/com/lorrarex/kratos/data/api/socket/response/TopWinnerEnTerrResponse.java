/*
 * Announces a top winner in a room with the amount, nick, avatar and grade. It also defines
 * GO_TYPE, an enum whose three constants carry the codes 1, 2 and 3.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.util.LogUtil;
import com.google.gson.annotations.SerializedName;

public class TopWinnerEnTerrResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -4176879547830460257L;

    @SerializedName(value = "room_top_handsel")
    private int roomTopHandsel;

    @SerializedName(value = "nick")
    private String nick;

    @SerializedName(value = "avatar")
    private String avatar;

    @SerializedName(value = "grade")
    private int grade;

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
     * Codes are fixed at construction: DU_SHEN is 1, DU_SHENG is 2 and DU_XIA is 3.
     */
    public enum GO_TYPE {

        /**
         * 独神
         */
        DU_SHEN(1),

        /**
         * 独圣
         */
        DU_SHENG(2),

        /**
         * 独侠
         */
        DU_XIA(3),
        /**
         * The semicolon ends the constant list so the field and constructor can follow.
         */
        ;

        private int code;

        GO_TYPE(int code) {
            this.code = code;
        }

        /**
         * Writes a log line through LogUtil on every call before returning the code, so a loop
         * that calls it logs once per call.
         */
        public int getCode() {
            LogUtil.log("code = " + code);
            return code;
        }
    }
}
