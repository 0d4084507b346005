/*
 * Gathers five values (diamond count, current and total user counts, like count and room id) into
 * a mutable holder; each has a getter and a setter, so any holder can change them after
 * construction.
 */
package com.lorrarex.kratos.event;

public class QuitLiveEvent {

    private int ownerBlueDiamondNum;//主播收到的砖石数
    private int roomUserCount;  //当前有几个人
    private int allRoomUserNum; //总共有几个人
    private int likeNum;
    private String roomId;

    /**
     * Private, so outside code must supply all five values through the public constructor.
     */
    private QuitLiveEvent() {
    }

    /**
     * Parameters follow field order; the four ints are adjacent, so swapping the current and total
     * user counts compiles without error.
     */
    public QuitLiveEvent(int ownerBlueDiamondNum, int roomUserCount, int allRoomUserNum, int likeNum, String roomId) {
        this.ownerBlueDiamondNum = ownerBlueDiamondNum;
        this.roomUserCount = roomUserCount;
        this.allRoomUserNum = allRoomUserNum;
        this.likeNum = likeNum;
        this.roomId = roomId;
    }

    public int getOwnerBlueDiamondNum() {
        return ownerBlueDiamondNum;
    }

    public void setOwnerBlueDiamondNum(int ownerBlueDiamondNum) {
        this.ownerBlueDiamondNum = ownerBlueDiamondNum;
    }

    public int getRoomUserCount() {
        return roomUserCount;
    }

    public void setRoomUserCount(int roomUserCount) {
        this.roomUserCount = roomUserCount;
    }

    public int getAllRoomUserNum() {
        return allRoomUserNum;
    }

    public void setAllRoomUserNum(int allRoomUserNum) {
        this.allRoomUserNum = allRoomUserNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
