/*
 * Data for a rank-rise notice popup (title, subtitle, seq and bighot), built from JSON or through
 * the constructor and then only read back.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

/**
 * 排名上升公告弹窗
 */

public class RankRiseNoticeResponse extends SocketBaseResponse {

	private static final long serialVersionUID = 2184636323061841318L;
	
	@SerializedName("title")
	private String title;
	
	/**
	 * The JSON key is camel-case "subTitle"; Gson matches keys exactly, so a lower-case "subtitle"
	 * key would leave this field null.
	 */
	@SerializedName("subTitle")
	private String subtitle;
	
	@SerializedName("seq")
	private int seq;
	
	@SerializedName("bighot")
	private int bigHot;

	public RankRiseNoticeResponse(String title, String subtitle ,int seq ,int bigHot){
		this.title = title;
		this.subtitle = subtitle;
		this.seq = seq;
		this.bigHot = bigHot;
	}

	public String getTitle() {
		return title;
	}

	public int getBigHot() {
		return bigHot;
	}

	public int getSeq() {
		return seq;
	}

	public String getSubtitle() {
		return subtitle;
	}
	
}
