/*
 * Gson-mapped socket response holding the owner's game coin count, a room id and a list of
 * description strings, each read from the JSON key named on its field; only the coin count has a
 * setter.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiceBetHisResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 9215683465781797856L;

    @SerializedName("owner_game_coin_num")
    protected int ownerGameCoinNum;

    @SerializedName("rid")
    protected String roomId;

    @SerializedName("desc_list")
    protected List<String> descList;


    public int getOwnerGameCoinNum() {
        return ownerGameCoinNum;
    }

    public void setOwnerGameCoinNum(int ownerGameCoinNum) {
        this.ownerGameCoinNum = ownerGameCoinNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public List<String> getDescList() {
        return descList;
    }
}
