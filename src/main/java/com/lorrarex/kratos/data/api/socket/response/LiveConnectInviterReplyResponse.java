/*
 * Carries a room id, a uid, message text, a nick name, sdkType, videoServerType and an onlySound
 * int from JSON. All fields except nickName and onlySound have setters, so those two can only come
 * from parsing, while the rest can be changed afterwards.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

/**
 * LiveConnectInviterReplyResponse 连麦模块服务端推给邀请人回复
 */
public class LiveConnectInviterReplyResponse extends SocketBaseResponse {

  @SerializedName("rid")
  protected String roomId;
  @SerializedName("uid") protected int uid;
  @SerializedName("msg") private String msg;
  @SerializedName("nickName") private String nickName;

  @SerializedName("sdkType")
  private int sdkType;

  @SerializedName("videoServerType")
  private int videoServerType;

  @SerializedName("onlySound")
  private int onlySound;

  public LiveConnectInviterReplyResponse() {
  }

  public String getRoomId() {
    return roomId;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  public int getUid() {
    return uid;
  }

  public void setUid(int uid) {
    this.uid = uid;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public int getSdkType() {
    return sdkType;
  }

  public void setSdkType(int sdkType) {
    this.sdkType = sdkType;
  }

  public int getVideoServerType() {
    return videoServerType;
  }

  public void setVideoServerType(int videoServerType) {
    this.videoServerType = videoServerType;
  }

  public String getNickName() {
    return nickName;
  }

  public int getOnlySound() {
    return onlySound;
  }


  /**
   * True only when onlySound is 0, which includes a message with no onlySound key. A value of 1
   * gives false, and so does any other value such as 2, so this is not simply the inverse of
   * isOnlySound's check for 1.
   */
  public boolean isVideo() {
    return onlySound==0;
  }

  /**
   * Prints all seven fields in declaration order.
   */
  @Override
  public String toString() {
    return "LiveConnectInviterReplyResponse{" +
            "roomId='" + roomId + '\'' +
            ", uid=" + uid +
            ", msg='" + msg + '\'' +
            ", nickName='" + nickName + '\'' +
            ", sdkType=" + sdkType +
            ", videoServerType=" + videoServerType +
            ", onlySound=" + onlySound +
            '}';
  }
}
