/*
 * Chat message data: the sender's id, nick, avatar, grade and vip values, the message text under
 * key "c", the to_nick and to_id fields, and the entry-effect fields. Every field has a getter and
 * a setter, so an instance can be parsed by Gson and then changed, or built by hand.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

/**
 * LiveChatResponse：接收系统以及其他人发的聊天消息
 */
public class LiveChatResponse extends SocketBaseResponse {
  private static final long serialVersionUID = 4210507974660874265L;
  /**
   * Each field sits on one line with its JSON key. Key names differ from field names in places,
   * such as c for message and color for nickColor.
   */
  @SerializedName("from_id") protected int fromUserId;
  @SerializedName("from_nick") protected String fromUserNick;
  @SerializedName("c") protected String message;
  @SerializedName("rid") protected String roomId;
  @SerializedName("avatar") protected String avatar;
  @SerializedName("grade") protected int grade;
  @SerializedName("vip") protected int vip;
  /**
   * is_assist and is_perm_assist are read as ints, not booleans, so callers compare the number
   * themselves.
   */
  @SerializedName("is_assist") protected int isAssist;
  @SerializedName("is_perm_assist") protected int isPermAssist;
  @SerializedName("color") protected String nickColor;
  /**
   * circular_icon and circular_gif hold strings that go with circularType for the entry effect.
   */
  @SerializedName("circular_icon") protected String circularIcon;

  /**
   * toNick and toId come from to_nick and to_id. When those keys are absent, toNick is null and
   * toId is 0.
   */
  @SerializedName("to_nick")protected String toNick;

  @SerializedName("to_id")protected int toId;

  @SerializedName("circular_gif") protected String circularGif;

  /**
   * room_path and room_cover fill roomPath and roomCover, and both stay null when absent.
   */
  @SerializedName("room_path") protected String roomPath;
  @SerializedName("room_cover") protected String roomCover;

  public String getCircularIcon() {
    return circularIcon;
  }

  public void setCircularIcon(String circularIcon) {
    this.circularIcon = circularIcon;
  }

  /**
   * 入场效果类型，默认 -1
   */
  @SerializedName("circular_type") protected int circularType = -1;

  public String getToNick() {
    return toNick;
  }

  public void setToNick(String toNick) {
    this.toNick = toNick;
  }

  public int getToId() {
    return toId;
  }

  public void setToId(int toId) {
    this.toId = toId;
  }

  public String getCircularGif() {
    return circularGif;
  }

  public void setCircularGif(String circularGif) {
    this.circularGif = circularGif;
  }

  /**
   * The class has an implicit no-arg constructor, so Gson runs the field initializer. A message
   * without circular_type therefore yields -1 here, while "circular_type": 2 yields 2.
   */
  public int getCircularType() {
    return circularType;
  }

  public void setCircularType(int circularType) {
    this.circularType = circularType;
  }

  public int getFromUserId() {
    return this.fromUserId;
  }

  public String getFromUserNick() {
    return fromUserNick;
  }

  public String getMessage() {
    return message;
  }

  public String getRoomId() {
    return roomId;
  }

  public String getAvatar() {
    return avatar;
  }

  public int getGrade() {
    return grade;
  }

  public int getVip() {
    return vip;
  }

  public int getIsAssist() {
    return isAssist;
  }

  public int getIsPermAssist() {
    return isPermAssist;
  }

  /**
   * These setters overwrite the parsed values directly with no checks, so any value is accepted,
   * including null for the strings.
   */
  public void setFromUserId(int fromUserId) {
    this.fromUserId = fromUserId;
  }

  public void setFromUserNick(String fromUserNick) {
    this.fromUserNick = fromUserNick;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setGrade(int grade) {
    this.grade = grade;
  }

  public void setVip(int vip) {
    this.vip = vip;
  }

  public void setIsAssist(int isAssist) {
    this.isAssist = isAssist;
  }

  public void setIsPermAssist(int isPermAssist) {
    this.isPermAssist = isPermAssist;
  }

  public String getNickColor() {
    return nickColor;
  }

  public void setNickColor(String nickColor) {
    this.nickColor = nickColor;
  }

  public String getRoomCover() {
    return roomCover;
  }

  public void setRoomCover(String roomCover) {
    this.roomCover = roomCover;
  }

  public String getRoomPath() {
    return roomPath;
  }

  public void setRoomPath(String roomPath) {
    this.roomPath = roomPath;
  }

  /**
   * Builds its text from fifteen fields; roomPath and roomCover are left out.
   */
  @Override public String toString() {
    return "LiveChatResponse{" +
        "fromUserId=" + fromUserId +
        ", fromUserNick='" + fromUserNick + '\'' +
        ", message='" + message + '\'' +
        ", roomId='" + roomId + '\'' +
        ", avatar='" + avatar + '\'' +
        ", grade=" + grade +
        ", vip=" + vip +
        ", isAssist=" + isAssist +
        ", isPermAssist=" + isPermAssist +
        ", nickColor='" + nickColor + '\'' +
        ", circularIcon='" + circularIcon + '\'' +
        ", toNick='" + toNick + '\'' +
        ", toId='" + toId + '\'' +
        ", circularGif='" + circularGif + '\'' +
        ", circularType=" + circularType +
        '}';
  }
}
