/*
 * Mutable socket response holding a room id, an integer-keyed coin map, a user list kept as one
 * string and a bet upper limit. Unlike most sibling responses, it has a setter for each field.
 * BlackJackBeginDealResponse extends it with card data.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class BeginDealResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -7781111306328207133L;

    /**
     * 房间ID
     */
    @SerializedName("rid")
    protected String roomId;

    /**
     * 每轮的票数分配信息
     */
    @SerializedName("coins")
    protected Map<Integer, Integer> coinsMap;

    @SerializedName("user_list")
    protected String userList;


    /**
     * betUpper stays 0 when the "bet_upper" key is missing.
     */
    @SerializedName("bet_upper")
    protected int betUpper;

    /**
     * 获取房间ID
     *
     * @return 房间ID
     */
    public String getRoomId() {
        return roomId;
    }

    /**
     * 设置房间ID
     *
     * @param roomId 房间ID :
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * 获取每轮的票数分配信息
     *
     * @return 每轮的票数分配信息
     */
    public Map<Integer, Integer> getCoinsMap() {
        return coinsMap;
    }

    /**
     * 设置每轮的票数分配信息
     *
     * @param coinsMap 每轮的票数分配信息 :
     */
    public void setCoinsMap(Map<Integer, Integer> coinsMap) {
        this.coinsMap = coinsMap;
    }

    public String getUserList() {
        return userList;
    }

    public void setUserList(String userList) {
        this.userList = userList;
    }

    public int getBetUpper() {
        return betUpper;
    }

    public void setBetUpper(int betUpper) {
        this.betUpper = betUpper;
    }

}
