/*
 * Read-only data from JSON: room id, nick name, avatar, description, sdkType, videoServerType and
 * an onlySound int.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

/**
 * LiveConnectInviteeResponse 连麦模块服务端推给被邀请人
 */
public class LiveConnectInviteeResponse extends SocketBaseResponse {

  @SerializedName("rid") protected String roomId;
  @SerializedName("nickName") protected String nickName;
  @SerializedName("avatar") private String avatar;
  @SerializedName("desc") private String desc;

  @SerializedName("sdkType")
  private int sdkType;

  @SerializedName("videoServerType")
  private int videoServerType;

  /**
   * Kept as the raw int: getOnlySound returns it as read, and isOnlySound turns it into a boolean.
   */
  @SerializedName("onlySound")
  private int onlySound;

  public String getRoomId() {
    return roomId;
  }

  public String getNickName() {
    return nickName;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getDesc() {
    return desc;
  }

  public int getSdkType() {
    return sdkType;
  }

  public int getVideoServerType() {
    return videoServerType;
  }

  public int getOnlySound() {
    return onlySound;
  }
  /**
   * True only when onlySound is exactly 1. A value of 0, an absent key (which also gives 0) or any
   * other number such as 2 yields false.
   */
  public boolean isOnlySound() {
    return onlySound==1;
  }
}
