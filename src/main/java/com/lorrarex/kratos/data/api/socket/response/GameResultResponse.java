/*
 * Result payload for several games. It holds a description, room id, a per-user coin map, one
 * detail list per game type under its own wire key, and gift, fee and owner coin totals. Gson
 * fills only the keys a message carries, so lists and maps for absent keys stay null. Only the
 * coin map and three owner and fee totals have setters.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.BullResultItem;
import com.lorrarex.kratos.game.baijiale.data.response.BaijialeResultDetailItem;
import com.lorrarex.kratos.game.texasHoldem.data.TexasResultItem;
import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemResultDetailItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class GameResultResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -472949072584647077L;
    @SerializedName("desc")
    protected String desc;

    @SerializedName("rid")
    protected String roomId;

    /**
     * JSON object keys are strings, and Gson parses each one into an Integer key. A non-numeric
     * key makes the whole parse fail.
     */
    @SerializedName("coins")
    protected Map<Integer, Integer>coinsMap;

    @SerializedName("detail_desc")
    protected String detailDesc;

    @SerializedName("bull_detail")
    protected List<BullResultItem> bullDefalts;

    @SerializedName("jinhua_detail")
    protected List<BullResultItem> jinhuaDetail;

    /**
     * Keyed by String, unlike coinsMap, so the keys are kept exactly as sent.
     */
    @SerializedName("integrals")
    protected Map<String, Integer>integrals;

    @SerializedName("baccarat_detail")
    protected List<BaijialeResultDetailItem> baijialeResultDetailItems;

    @SerializedName("detail")
    protected List<TexasHoldemResultDetailItem> texasHoldemResultDetailItems;

    /**
     * Each item is decoded as a UserProfileResponse, so only keys that match that class's fields
     * are kept.
     */
    @SerializedName("slot_detail")
    protected List<UserProfileResponse> slotRusltItems;

    @SerializedName("result_detail")
    protected List<TexasResultItem> texasResultItems;

    @SerializedName("bird_detail")
    protected List<BirdResultDetail> birdResultDetailList;

    /**
     * Both int arrays in this class come back null, not empty, when their key is absent. Check for
     * null before reading length.
     */
    @SerializedName("result_id")
    protected int[] resultId;

    @SerializedName("owner_gift_coins")
    protected int ownerGiftCoins;

    @SerializedName("user_gift_coins")
    protected int userGiftCoins;

    @SerializedName("gift_props")
    protected int[] giftProps;

    /**
     * An int here, whereas EnterGameResponse reads the same "owner_game_coin_num" key as a long. A
     * value above 2147483647 fails to parse in this class.
     */
    @SerializedName("owner_game_coin_num")
    protected int ownerGameCoinNum;

    /**
     * Gson fills this field only from the key exactly as written, "owner_round_off_conis".
     */
    @SerializedName("owner_round_off_conis")
    protected int ownerRoundOffCoins;

    @SerializedName("site_fees")
    protected int siteFees;

    public int getOwnerRoundOffCoins() {
        return ownerRoundOffCoins;
    }

    public void setOwnerRoundOffCoins(int ownerRoundOffCoins) {
        this.ownerRoundOffCoins = ownerRoundOffCoins;
    }

    public int getSiteFees() {
        return siteFees;
    }

    public void setSiteFees(int siteFees) {
        this.siteFees = siteFees;
    }

    public int getOwnerGameCoinNum() {
        return ownerGameCoinNum;
    }

    public void setOwnerGameCoinNum(int ownerGameCoinNum) {
        this.ownerGameCoinNum = ownerGameCoinNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public Map<Integer, Integer> getCoinsMap() {
        return coinsMap;
    }

    public String getDesc() {
        return desc;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public List<TexasHoldemResultDetailItem> getTexasHoldemResultDetailItems() {
        return texasHoldemResultDetailItems;
    }

    public List<BaijialeResultDetailItem> getBaijialeResultDetailItems() {
        return baijialeResultDetailItems;
    }

    public Map<String, Integer> getIntegrals() {
        return integrals;
    }

    public List<BullResultItem> getBullDefalts() {
        return bullDefalts;
    }

    public List<BullResultItem> getJinhuaDetail() {
        return jinhuaDetail;
    }

    /**
     * A static accessor that returns the serialization version constant, not any parsed data.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getOwnerGiftCoins() {
        return ownerGiftCoins;
    }

    public int getUserGiftCoins() {
        return userGiftCoins;
    }

    /**
     * Returns the array itself, so writing to its elements changes this response's state.
     */
    public int[] getGiftProps() {
        return giftProps;
    }

    public List<BirdResultDetail> getBirdResultDetailList() {
        return birdResultDetailList;
    }

    public int[] getResultId() {
        return resultId;
    }

    public List<UserProfileResponse> getSlotRusltItems() {
        return slotRusltItems;
    }

    public void setCoinsMap(Map<Integer, Integer> coinsMap) {
        this.coinsMap = coinsMap;
    }

    public List<TexasResultItem> getTexasResultItems() {
        return texasResultItems;
    }
}
