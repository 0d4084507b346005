/*
 * Red packet payload whose six fields are public. They can be set directly or all at once through
 * the six-argument constructor, and each has a getter. The amount under "tv" and the count under
 * "num" travel as strings, while the packet type is an int.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendRedPacketRequest implements Serializable {
	private static final long serialVersionUID = -66565456448357880L;
	//事件类型
	@SerializedName("t")
	public String t;
	//房间号
	@SerializedName("rid")
	public String rid;
	//红包类型
	@SerializedName("type")
	public int type;
	//红包金额
	@SerializedName("tv")
	public String tv;
	//数量
	@SerializedName("num")
	public String num;
	//标题
	@SerializedName("title")
	public String title;

	/**
	 * Leaves every string null and type at 0. Nothing here fills the event type t, so it stays
	 * null until assigned.
	 */
	public SendRedPacketRequest(){

	}

	public SendRedPacketRequest(String t, String rid, int type, String tv,String num,String title) {
		this.t = t;
		this.rid = rid;
		this.type = type;
		this.tv = tv;
		this.num = num;
		this.title = title;
	}

	public String getT() {
		return t;
	}

	public int getType() {
		return type;
	}

	public String getRid() {
		return rid;
	}

	public String getTv() {
		return tv;
	}

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }
}
