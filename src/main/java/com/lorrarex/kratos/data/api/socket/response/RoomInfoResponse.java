/*
 * Holds one room-state message read from the socket. Gson fills each field from the short JSON key
 * in its SerializedName, and the type and code come from SocketBaseResponse. Callers read the
 * snapshot through getters, and a few getters convert rather than return the raw field:
 * getGameStatus turns the numeric status into a GameStatus, and isVoice turns an int flag into a
 * boolean. Boxed Integer fields stay null when their key is missing, while primitive fields fall
 * back to 0, so callers must null-check the Integer getters before unboxing.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.game.GameStatus;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Extends SocketBaseResponse, so every room message also carries the type string and result code
 * and can answer isSuccess.
 */
public class RoomInfoResponse extends SocketBaseResponse {

    /**
     * Used by Java serialization; changing it makes RoomInfoResponse data serialized earlier fail
     * to read back.
     */
    private static final long serialVersionUID = 8622989473802618590L;

    /**
     * Seated users as a list of objects, unlike SeatResponse, where the same sl key holds a single
     * string.
     */
    @SerializedName("sl")
    protected List<SeatUser> seatUserList;

    /**
     * Per-user display data keyed by a string id; map keys come from JSON object field names, so
     * they are text even when they hold digits.
     */
    @SerializedName("users")
    protected Map<String, RoomInfoUserData> users;

    @SerializedName(value = "mph")
    protected String holdMicUser;

    /**
     * Integer rather than int, so a message without uc leaves this null and getRoomUserCount
     * returns null; unboxing that result directly would throw NullPointerException.
     */
    @SerializedName("uc")
    protected Integer roomUserCount;

    @SerializedName("like_num")
    protected Integer likeNum;

    @SerializedName("hisuc")
    protected Integer allRoomUserNum;

    @SerializedName("rid")
    protected String roomId;

    /**
     * Primitive, so a missing owner_id reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("owner_id")
    protected int roomOwnerId;

    @SerializedName("owner_nick")
    protected String roomOwnerNick;

    @SerializedName("owner_avatar")
    protected String roomOwnerAvatar;

    @SerializedName("owner_blue_diamond_num")
    protected int ownerBlueDiamondNum;

    /**
     * Raw numeric status. getGameStatus converts it through GameStatus.valueOfFromCode, while
     * setGameStatus stores the raw number unchanged.
     */
    @SerializedName(value = "gstatus")
    protected int gameStatus;

    @SerializedName(value = "gid")
    protected int gameId;

    /**
     * Values are untyped, so Gson by default stores JSON numbers as Double, nested objects as maps
     * and arrays as lists; a bet sent as 100 comes back as 100.0 and must be cast and converted.
     */
    @SerializedName("betinfos")
    protected Map<String, Object> betInfoMap;

    @SerializedName("bet_lower")
    protected int betLower;

    @SerializedName("bet_upper")
    protected int betUpper;

    @SerializedName("player_coin_lower")
    protected int playerCoinLower;

    /**
     * Each entry is parsed into a BlackJackCardInfo.
     */
    @SerializedName("cardinfo")
    protected Map<String, BlackJackCardInfo> cardInfoMap;

    /**
     * isAssist and isPermAssist are boxed, so an absent key gives null rather than 0.
     */
    @SerializedName("is_assist")
    protected Integer isAssist;

    @SerializedName("is_perm_assist")
    protected Integer isPermAssist;

    @SerializedName("image")
    protected String drawGuessImageUrl;

    @SerializedName("duudle_time")
    protected long duudleTime;

    @SerializedName("pot")
    protected int pot;

    @SerializedName("user_list")
    protected String userList;

    @SerializedName("rnpusha")
    protected String newLivePushUrl; // 新的推流地址

    @SerializedName("rnpulla")
    protected String newLivePullUrl; // 新的拉流地址

    @SerializedName("userIds")
    protected List<Integer> userIds;

    @SerializedName("d")
    protected int d;

    /**
     * Starts at 1 because Gson builds this class through its implicit no-arg constructor, so the
     * initializer runs. When the message has no expbuff key the value stays 1, but an explicit 0
     * in the JSON still overwrites it.
     */
    @SerializedName("expbuff")
    protected int expbuff = 1;

    @SerializedName("owner_desc")
    protected String ownerDesc;

    @SerializedName("room_desc")
    protected String roomDesc;

    @SerializedName("exptimes")
    protected int exptimes;

    @SerializedName("owner_game_coin_num")
    protected int ownerGameCoinNum; // 房主的游戏币数量

    @SerializedName("relation")
    protected int relation;

    @SerializedName("themeId")
    protected Integer themeId; // 主题皮肤id

    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("denyGifts")
    protected List<DenyGifts> denyGifts;

    // 德州扑克的小盲注
    @SerializedName("texas_small_blind")
    protected String texasSmallBlind;

    // 德州扑克的庄
    @SerializedName("texas_dealer")
    protected String dealerId;

    // 公共牌
    @SerializedName("pub_card_list")
    protected String pubCardList;

    /**
     * Kept as the raw int; isVoice turns it into a boolean.
     */
    @SerializedName("isVoice")
    protected int isVoice;

    @SerializedName("owner_gender")
    protected int ownerGender;

    public int getD() {
        return d;
    }

    public void setD(int d) {
        this.d = d;
    }

    public String getUserList() {
        return userList;
    }

    public void setUserList(String userList) {
        this.userList = userList;
    }

    public Integer getRoomUserCount() {
        return roomUserCount;
    }

    public int getPot() {
        return pot;
    }

    public void setPot(int pot) {
        this.pot = pot;
    }

    /**
     * Returns the stored map itself, so a caller that changes it also changes this response; the
     * other collection getters behave the same way.
     */
    public Map<String, RoomInfoUserData> getUsers() {
        return users;
    }

    public String getHoldMicUser() {
        return holdMicUser;
    }

    public List<SeatUser> getSeatUserList() {
        return seatUserList;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getRoomOwnerId() {
        return roomOwnerId;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public String getRoomOwnerAvatar() {
        return roomOwnerAvatar;
    }

    public String getRoomOwnerNick() {
        return roomOwnerNick;
    }

    public Integer getAllRoomUserNum() {
        return allRoomUserNum;
    }

    public int getOwnerBlueDiamondNum() {
        return ownerBlueDiamondNum;
    }

    /**
     * Converts on each call instead of caching, so a later setGameStatus shows up at once.
     */
    public GameStatus getGameStatus() {
        return GameStatus.valueOfFromCode(gameStatus);
    }

    public Map<String, Object> getBetInfoMap() {
        return betInfoMap;
    }

    public int getGameId() {
        return gameId;
    }

    public int getBetUpper() {
        return betUpper;
    }

    public int getBetLower() {
        return betLower;
    }

    public int getPlayerCoinLower() {
        return playerCoinLower;
    }

    public Map<String, BlackJackCardInfo> getCardInfoMap() {
        return cardInfoMap;
    }

    public Integer getIsAssist() {
        return isAssist;
    }

    public Integer getIsPermAssist() {
        return isPermAssist;
    }

    public void setSeatUserList(List<SeatUser> seatUserList) {
        this.seatUserList = seatUserList;
    }

    public void setUsers(Map<String, RoomInfoUserData> users) {
        this.users = users;
    }

    public void setHoldMicUser(String holdMicUser) {
        this.holdMicUser = holdMicUser;
    }

    public void setRoomUserCount(Integer roomUserCount) {
        this.roomUserCount = roomUserCount;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public void setAllRoomUserNum(Integer allRoomUserNum) {
        this.allRoomUserNum = allRoomUserNum;
    }

    public void setRoomOwnerId(int roomOwnerId) {
        this.roomOwnerId = roomOwnerId;
    }

    public void setRoomOwnerNick(String roomOwnerNick) {
        this.roomOwnerNick = roomOwnerNick;
    }

    public void setRoomOwnerAvatar(String roomOwnerAvatar) {
        this.roomOwnerAvatar = roomOwnerAvatar;
    }

    public void setOwnerBlueDiamondNum(int ownerBlueDiamondNum) {
        this.ownerBlueDiamondNum = ownerBlueDiamondNum;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setBetInfoMap(Map<String, Object> betInfoMap) {
        this.betInfoMap = betInfoMap;
    }

    public void setBetLower(int betLower) {
        this.betLower = betLower;
    }

    public void setBetUpper(int betUpper) {
        this.betUpper = betUpper;
    }

    public void setPlayerCoinLower(int playerCoinLower) {
        this.playerCoinLower = playerCoinLower;
    }

    public void setCardInfoMap(Map<String, BlackJackCardInfo> cardInfoMap) {
        this.cardInfoMap = cardInfoMap;
    }

    public void setIsAssist(Integer isAssist) {
        this.isAssist = isAssist;
    }

    public void setIsPermAssist(Integer isPermAssist) {
        this.isPermAssist = isPermAssist;
    }

    public long getDuudleTime() {
        return duudleTime;
    }

    public String getDrawGuessImageUrl() {
        return drawGuessImageUrl;
    }

    public List<Integer> getUserIds() {
        return userIds;
    }


    public String getNewLivePullUrl() {
        return newLivePullUrl;
    }

    public String getNewLivePushUrl() {
        return newLivePushUrl;
    }

    public String getOwnerDesc() {
        return ownerDesc;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public int getExpbuff() {
        return expbuff;
    }

    public int getExptimes() {
        return exptimes;
    }

    public void setExptimes(int exptimes) {
        this.exptimes = exptimes;
    }

    public Integer getThemeId() {
        return themeId;
    }

    public int getOwnerGameCoinNum() {
        return ownerGameCoinNum;
    }

    public void setOwnerGameCoinNum(int ownerGameCoinNum) {
        this.ownerGameCoinNum = ownerGameCoinNum;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getRelation() {
        return relation;
    }

    public List<DenyGifts> getDenyGifts() {
        return denyGifts;
    }

    public String getDealerId() {
        return dealerId;
    }

    public String getTexasSmallBlind() {
        return texasSmallBlind;
    }

    public String getPubCardList() {
        return pubCardList;
    }

    /**
     * Only the value 1 counts as voice. 0, a missing key (also read as 0) or any other number such
     * as 2 give false.
     */
    public boolean isVoice() {
        return isVoice == 1;
    }

    public int getOwnerGender() {
        return ownerGender;
    }

    /**
     * Lists most fields for logging. It leaves out texasSmallBlind, dealerId, pubCardList and
     * ownerGender, and it also omits the inherited type and code because it does not call
     * super.toString.
     */
    @Override
    public String toString() {
        return "RoomInfoResponse{" +
                "seatUserList=" + seatUserList +
                ", users=" + users +
                ", userIds=" + userIds +
                ", holdMicUser='" + holdMicUser + '\'' +
                ", roomUserCount=" + roomUserCount +
                ", roomId='" + roomId + '\'' +
                ", likeNum=" + likeNum +
                ", allRoomUserNum=" + allRoomUserNum +
                ", roomOwnerId=" + roomOwnerId +
                ", roomOwnerNick='" + roomOwnerNick + '\'' +
                ", roomOwnerAvatar='" + roomOwnerAvatar + '\'' +
                ", ownerBlueDiamondNum=" + ownerBlueDiamondNum +
                ", gameStatus=" + gameStatus +
                ", gameId=" + gameId +
                ", betInfoMap=" + betInfoMap +
                ", betLower=" + betLower +
                ", betUpper=" + betUpper +
                ", playerCoinLower=" + playerCoinLower +
                ", cardInfoMap=" + cardInfoMap +
                ", isAssist=" + isAssist +
                ", isPermAssist=" + isPermAssist +
                ", drawGuessImageUrl='" + drawGuessImageUrl + '\'' +
                ", duudleTime=" + duudleTime +
                ", pot=" + pot +
                ", userList='" + userList + '\'' +
                ", newLivePushUrl='" + newLivePushUrl + '\'' +
                ", newLivePullUrl='" + newLivePullUrl + '\'' +
                ", d=" + d +
                ", ownerDesc='" + ownerDesc + '\'' +
                ", roomDesc='" + roomDesc + '\'' +
                ", expbuff=" + expbuff +
                ", exptimes=" + exptimes +
                ", themeId=" + themeId +
                ", ownerGameCoinNum=" + ownerGameCoinNum +
                ", relation=" + relation +
                ", denyGifts=" + denyGifts +
                ", isVoice=" + isVoice +
                '}';
    }
}
