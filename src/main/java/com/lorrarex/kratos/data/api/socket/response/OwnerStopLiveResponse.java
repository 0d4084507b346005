/*
 * Carries the summary a room owner gets when a broadcast stops: visitor, like, coin, diamond and
 * game-coin totals, plus duration and room type. An instance comes either from JSON, where Gson
 * fills each field from the key in its @SerializedName, or from the nested builder. The builder
 * collects values through chained setters and hands them all to the constructor in build(). The
 * class exposes only getters, so values are fixed once the object exists.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.response.LiveRoomType;
import com.google.gson.annotations.SerializedName;

public class OwnerStopLiveResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -6463072345635617542L;

    /**
     * 房间累计访问用户
     */
    @SerializedName("all_num")
    protected int allNum;

    /**
     * 主播获取的金币数量
     */
    @SerializedName("coin")
    protected int coin;

    /**
     * 直播时间
     */
    @SerializedName("duration")
    protected String duration;

    /**
     * 直播秒数
     */
    @SerializedName("duration_in_second")
    protected int durationInSecond;

    /**
     * 房间id
     */
    @SerializedName("rid")
    protected String roomId;

    /**
     * 房间获得的点赞数量
     */
    @SerializedName("like_num")
    protected int likeNum;

    /**
     * 直播获得蓝钻数
     */
    @SerializedName("blue_diamond_num")
    protected int blueDiamondNum;

    /**
     * 游戏消耗的金币数量
     */
    @SerializedName("game_coin_invested")
    protected int gameCoinInvested;

    /**
     * 游戏赚取的金币数量
     */
    @SerializedName("game_coin_changed")
    protected int gameCoinChanged;

    /**
     * 当前直播间类型
     */
    @SerializedName("roomType")
    protected int roomType;
    
    /**
     * Takes the ten values in the same order build() passes them. Strings may be null. No no-arg
     * constructor is declared, so code creating an instance directly must go through this
     * constructor or the builder.
     */
    public OwnerStopLiveResponse(int allNum, int coin, String duration, int durationInSecond,
			String roomId, int likeNum, int blueDiamondNum, int gameCoinInvested,
			int gameCoinChanged, int roomType) {
		super();
		this.allNum = allNum;
		this.coin = coin;
		// duration and durationInSecond are stored independently, and nothing here derives one
		// from the other, so a caller must keep the two consistent.
		this.duration = duration;
		this.durationInSecond = durationInSecond;
		this.roomId = roomId;
		this.likeNum = likeNum;
		this.blueDiamondNum = blueDiamondNum;
		this.gameCoinInvested = gameCoinInvested;
		this.gameCoinChanged = gameCoinChanged;
		this.roomType = roomType;
	}

	public int getAllNum() {
        return allNum;
    }

    public int getCoin() {
        return coin;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getDuration() {
        return duration;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getBlueDiamondNum() {
        return blueDiamondNum;
    }

    public int getGameCoinInvested() {
        return gameCoinInvested;
    }

    public int getDurationInSecond() {
        return durationInSecond;
    }

    public int getGameCoinChanged() {
        return gameCoinChanged;
    }

    /**
     * The room type is kept as its raw int code and converted through LiveRoomType.codeNumOf on
     * every call, so the JSON key "roomType" carries a number.
     */
    public LiveRoomType getRoomType() {
        return LiveRoomType.codeNumOf(roomType);
    }
    
    /**
     * Any setter left uncalled leaves its field at the Java default: 0 for the ints and null for
     * duration and roomId. For example, new OwnerStopLiveBuilder().roomId("r").coin(5).build()
     * yields coin 5 and likeNum 0.
     */
    public static class OwnerStopLiveBuilder {
		
		private int allNum;
		private int coin;
		private String duration;
		private int durationInSecond;
		private String roomId;
		private int likeNum;
		private int blueDiamondNum;
		private int gameCoinInvested;
		private int gameCoinChanged;
		private int roomType;
		
		public OwnerStopLiveBuilder allNum(int allNum){
			this.allNum = allNum;
			return this;
		}
		
		public OwnerStopLiveBuilder coin(int coin){
			this.coin = coin;
			return this;
		}
		
		public OwnerStopLiveBuilder duration(String duration){
			this.duration = duration;
			return this;
		}
		
		public OwnerStopLiveBuilder durationInSecond(int durationInSecond){
			this.durationInSecond = durationInSecond;
			return this;
		}
		
		public OwnerStopLiveBuilder roomId(String roomId){
			this.roomId = roomId;
			return this;
		}
		
		public OwnerStopLiveBuilder likeNum(int likeNum){
			this.likeNum = likeNum;
			return this;
		}
		
		public OwnerStopLiveBuilder blueDiamondNum(int blueDiamondNum){
			this.blueDiamondNum = blueDiamondNum;
			return this;
		}
		
		public OwnerStopLiveBuilder gameCoinInvested(int gameCoinInvested){
			this.gameCoinInvested = gameCoinInvested;
			return this;
		}
		
		public OwnerStopLiveBuilder gameCoinChanged(int gameCoinChanged){
			this.gameCoinChanged = gameCoinChanged;
			return this;
		}
		
		public OwnerStopLiveBuilder roomType(int roomType){
			this.roomType = roomType;
			return this;
		}
		
		/**
		 * Creates a new response from the current values on each call, so the builder can be
		 * changed and reused without affecting objects already built.
		 */
		public OwnerStopLiveResponse build(){
			return new OwnerStopLiveResponse(allNum, coin, duration, durationInSecond, roomId, likeNum, blueDiamondNum, gameCoinInvested, gameCoinChanged, roomType);
		}
	}
}
