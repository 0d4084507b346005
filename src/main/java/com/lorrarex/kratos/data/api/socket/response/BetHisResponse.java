/*
 * Socket response for bet history in a room. It bundles plain description strings, per-slot
 * history items, and owner and winner card details from nested BetHisOwnerInfo and
 * BetHisWinnerInfo objects. Only ownerGameCoinNum can be changed after parsing, through its
 * setter.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BetHisResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 9215683465781797856L;

    /**
     * 房间ID
     */
    @SerializedName("rid")
    protected String roomId;

    /**
     * Any of these list and nested fields is null when its key is absent from the JSON, because
     * Gson sets only the keys it finds.
     */
    @SerializedName("desc_list")
    protected List<String> descList;

    @SerializedName("winner_info")
    protected BetHisWinnerInfo winnerInfo;

    @SerializedName("slot_desc_list")
    protected List<SlotBetHisItem> slotDescList;

    @SerializedName("owner_info")
    protected BetHisOwnerInfo ownerInfo;

    /**
     * 注资/提现 金额
     */
    @SerializedName("owner_game_coin_num")
    protected int ownerGameCoinNum;


    public int getOwnerGameCoinNum() {
        return ownerGameCoinNum;
    }

    public void setOwnerGameCoinNum(int ownerGameCoinNum) {
        this.ownerGameCoinNum = ownerGameCoinNum;
    }

    /**
	 * 获取房间ID
	 * @return 房间ID
	 */
	public String getRoomId() {
		return roomId;
	}

	public List<String> getDescList() {
		return descList;
	}

    public List<SlotBetHisItem> getSlotDescList() {
        return slotDescList;
    }

    public BetHisWinnerInfo getWinnerInfo() {
        return winnerInfo;
    }

    public BetHisOwnerInfo getOwnerInfo() {
        return ownerInfo;
    }
}
