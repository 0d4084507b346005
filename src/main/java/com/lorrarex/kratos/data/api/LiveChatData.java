/*
 * Public chat message entry, tagged CHAT, carrying the sender's id, nickname and text plus display
 * details: grade, VIP level, assist flags, colours, icon, reply target and room. The three
 * constructors fix id, nickname and text for the object's lifetime. Every other field is set
 * afterwards through setters that return this, so they can be chained. Fields a constructor does
 * not take keep Java defaults (0 or null), except circularType.
 */
package com.lorrarex.kratos.data.api;

import java.io.Serializable;

public class LiveChatData extends LiveCommentData implements Serializable {
    /**
     * Fixed serialization id. Changing it makes instances serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -2211992456136849724L;
    /**
     * userId, userNick and content are final and only a constructor assigns them. All later fields
     * stay mutable.
     */
    private final int userId;
    private final String userNick;
    private final String content;
    private int grade;
    private int vip;
    private int isAssist;
    private int isPermAssist;
    private int color;
    private String nickColorString;
    private String circularIcon;
    private String toNick;
    private int toId;
    private String avatar;
    private String circularGif;
    /**
     * Every constructor path starts this at -1, which separates a type that was never set from a
     * real type 0.
     */
    private int circularType = -1;
    /**
     * The room fields are protected, so subclasses and classes in this package can also read them
     * without the getters.
     */
    protected String roomCover;
    protected String roomPath;
    protected String roomId;

    /**
     * Shortest form: grade, vip and both assist flags stay 0.
     */
    public LiveChatData(int userId, String userNick, String content) {
        super(CommentType.CHAT);
        this.userId = userId;
        this.userNick = userNick;
        this.content = content;
    }

    /**
     * Leaves both assist flags at 0.
     */
    public LiveChatData(int userId, String userNick, String content, int grade, int vip) {
        super(CommentType.CHAT);
        this.userId = userId;
        this.userNick = userNick;
        this.content = content;
        this.grade = grade;
        this.vip = vip;
    }

    /**
     * Sets every value that any constructor accepts. The display details that remain come only
     * from the setters.
     */
    public LiveChatData(int userId, String userNick, String content, int grade, int vip, int
            isAssist, int isPermAssist) {
        super(CommentType.CHAT);
        this.userId = userId;
        this.userNick = userNick;
        this.content = content;
        this.grade = grade;
        this.vip = vip;
        this.isAssist = isAssist;
        this.isPermAssist = isPermAssist;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns this so calls chain, e.g. new LiveChatData(1, "a", "hi").setGrade(3).setVip(1)
     * yields grade 3 and vip 1.
     */
    public LiveChatData setGrade(int grade) {
        this.grade = grade;
        return this;
    }

    public int getGrade() {
        return grade;
    }

    public int getVip() {
        return vip;
    }

    public LiveChatData setVip(int vip) {
        this.vip = vip;
        return this;
    }

    public String getContent() {
        return content;
    }

    public String getUserNick() {
        return userNick;
    }

    public int getIsAssist() {
        return isAssist;
    }

    public LiveChatData setIsAssist(int isAssist) {
        this.isAssist = isAssist;
        return this;
    }

    public int getIsPermAssist() {
        return isPermAssist;
    }

    public LiveChatData setIsPermAssist(int isPermAssist) {
        this.isPermAssist = isPermAssist;
        return this;
    }

    public int getColor() {
        return color;
    }

    public LiveChatData setColor(int color) {
        this.color = color;
        return this;
    }

    public LiveChatData setCircularIcon(String circularIcon) {
        this.circularIcon = circularIcon;
        return this;
    }

    public LiveChatData setToNick(String toNick) {
        this.toNick = toNick;
        return this;
    }

    public LiveChatData setToId(int toId) {
        this.toId = toId;
        return this;
    }

    public LiveChatData setCircularGif(String circularGif) {
        this.circularGif = circularGif;
        return this;
    }

    public LiveChatData setCircularType(int circularType) {
        this.circularType = circularType;
        return this;
    }

    public int getCircularType() {
        return circularType;
    }

    public LiveChatData setNickColorString(String nickColorString) {
        this.nickColorString = nickColorString;
        return this;
    }

    public LiveChatData setRoomCover(String roomCover) {
        this.roomCover = roomCover;
        return this;
    }

    public LiveChatData setRoomPath(String roomPath) {
        this.roomPath = roomPath;
        return this;
    }

    public String getRoomPath() {
        return roomPath;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public String getRoomId() {
        return roomId;
    }

    public LiveChatData setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public String getToNick() {
        return toNick;
    }

    public int getToId() {
        return toId;
    }

    public String getCircularIcon() {
        return circularIcon;
    }

    public String getNickColorString() {
        return nickColorString;
    }

    public String getAvatar() {
        return avatar;
    }

    public LiveChatData setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    @Override
    public String toString() {
        return "LiveChatData{" +
                "userId=" + userId +
                ", userNick='" + userNick + '\'' +
                ", content='" + content + '\'' +
                ", grade=" + grade +
                ", vip=" + vip +
                ", isAssist=" + isAssist +
                ", isPermAssist=" + isPermAssist +
                ", color=" + color +
                ", nickColorString='" + nickColorString + '\'' +
                ", circularIcon='" + circularIcon + '\'' +
                ", toNick='" + toNick + '\'' +
                ", toId='" + toId + '\'' +
                ", circularGif='" + circularGif + '\'' +
                ", circularType=" + circularType +
                ", roomCover='" + roomCover + '\'' +
                ", roomPath='" + roomPath + '\'' +
                ", roomId='" + roomId + '\'' +
                '}';
    }
}
