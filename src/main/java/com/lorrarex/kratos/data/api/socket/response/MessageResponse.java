/*
 * Serves as one flat container for many kinds of socket chat payload: text, image and voice
 * messages, gifts and props, group chats, private live calls, themed rooms and story replies. Gson
 * fills each field from its annotated key. For a given payload only the keys it carries are set,
 * and the rest stay at 0 or null, with notifyType the one exception. Every instance field has a
 * getter and none has a setter, so an instance is read-only after parsing.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class MessageResponse extends SocketBaseResponse {
    private static final long serialVersionUID = -6989046749425704929L;

    /**
     * This is the int id from the short key uid. The separate userrid field holds a String from
     * the key userid, so the two ids come from different keys and types.
     */
    @SerializedName("uid")  //用户ID
    private int userId;

    /**
     * This is the body from the short key c. The key content goes to contentMessage instead, so a
     * payload may fill either field or both.
     */
    @SerializedName("c")
    private String content;

    @SerializedName("local_id")
    private String localId;

    @SerializedName("from_id")  //来源ID
    private int fromId;

    @SerializedName("from_nick")    //来源昵称
    private String nick;

    @SerializedName("avatar")   //来源头像
    private String avatar;

    @SerializedName("ul")   //关注状态
    private int friendState;

    /**
     * Width and height are independent ints from pwidth and pheight. A payload without an image
     * leaves both at 0, so an aspect ratio computed from them needs a zero check.
     */
    @SerializedName("pwidth")   //用户图片消息 - 图片宽度
    private int imageWidth;

    @SerializedName("pheight") //用户图片消息 - 图片高度
    private int imageHeight;

    @SerializedName("vsecond")  //语音消息时长
    private int audioSecond;

    @SerializedName("bphoto")  //礼物图片消息 - 大图地址
    private String giftBigPhotoName;  /// 礼物大图地址

    @SerializedName("stay")
    private int stay;    /// 礼物停留时间

    @SerializedName("diamond_num")
    private int userDiamondNum;    /// 用户的钻石数

    /**
     * props, propscore, propbanknote, props_diamond_num and props_name are separate keys, and none
     * is derived from another in this class.
     */
    @SerializedName("props")
    private int props;

    @SerializedName("propscore")
    private int propScore;

    @SerializedName("propbanknote")
    private int propBankNote;

    @SerializedName("chattype")
    private int chatType;

    @SerializedName("grade")
    private int grade;

    @SerializedName("vip")
    private int vip;

    /**
     * text, rtext and driftText come from three different keys and are kept apart, so display code
     * must read the one its payload carries.
     */
    @SerializedName("text")
    private String text;

    /**
     * ctime and system_time are both stored as longs, independently. Nothing here compares or
     * converts them.
     */
    @SerializedName("ctime")
    private long createTime;

    @SerializedName("props_diamond_num")
    private int propsDiamondNum;

    @SerializedName("title")
    private String title;

    @SerializedName("hour")
    private int hour;

    @SerializedName("system_time")
    private long systemTime;

    @SerializedName("props_name")
    private String propsName;

    /**
     * This is the same fs key that LiveStoryResponse exposes as getFs.
     */
    @SerializedName("fs")
    private int fromSystem;

    @SerializedName("linkurl")
    private String linkUrl;

    @SerializedName("liveavatarurl")
    private String liveAvatarUrl;

    @SerializedName("facePackageId")
    private int facePackageId;

    @SerializedName("image")
    private String image;

    /**
     * gid, groupmembercount, groupname and groupavatar stay at 0 or null for any payload that
     * omits them.
     */
    @SerializedName("gid")//群组ID
    private int gid;

    /**
     * useavatar and usename arrive as ints, not booleans, so callers compare them against the
     * values the server uses.
     */
    @SerializedName("useavatar") //是否启动自定义头像
    private int useAvatar;

    @SerializedName("usename") //是否启动自定义昵称
    private int useName;

    @SerializedName("groupavatar") //群自定义头像
    private String groupAvatar;

    @SerializedName("chatid") //消息ID
    private int chatId;

    @SerializedName("groupmembercount") //群 成员数
    private int groupMemberCount;

    @SerializedName("groupname") //群 名称
    private String groupName;

    @SerializedName("level")
    private int level;

    /**
     * deleteid is a separate int from chatid, and nothing in this class links the two.
     */
    @SerializedName("deleteid")
    private int deleteId;

    @SerializedName("private_live_key")//私播呼叫
    private String privateLiveKey;

    /**
     * themeId, themeName and themeImageUrl are three separate keys, and nothing here checks that
     * they agree.
     */
    @SerializedName("themeId")//主题房间
    private int themeId;

    @SerializedName("themeName")
    private String themeName;

    @SerializedName("themeImageUrl")
    private String themeImageUrl;

    @SerializedName("attitude")//story
    private int attitude;

    @SerializedName("content")//story
    private String contentMessage;

    @SerializedName("author")
    private String author;

    @SerializedName("story_id")
    private String storyId;

    @SerializedName("pic")
    private String pic;

    @SerializedName("videourl")
    private String videoUrl;

    @SerializedName("rtext")//story
    private String rtext;

    @SerializedName("driftText")
    private String driftText;

    /**
     * This starts at -1 so that a payload without notifytype can be told apart from one that sends
     * 0. That holds only when the object is created through its no-argument constructor, so that
     * the initializer runs.
     */
    @SerializedName("notifytype")
    private int notifyType = -1;

    @SerializedName("userid")
    private String userrid;

    /**
     * groupinfo is kept as a raw String, and any structure inside it is left for callers to parse.
     */
    @SerializedName("groupinfo")
    private String groupInfo;

    public int getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public String getLocalId() {
        return localId;
    }

    public int getFromId() {
        return fromId;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFriendState() {
        return friendState;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getAudioSecond() {
        return audioSecond;
    }

    public String getGiftBigPhotoName() {
        return giftBigPhotoName;
    }

    public int getStay() {
        return stay;
    }

    public int getUserDiamondNum() {
        return userDiamondNum;
    }

    public int getPropScore() {
        return propScore;
    }

    public int getPropBankNote() {
        return propBankNote;
    }

    public int getChatType() {
        return chatType;
    }

    public int getProps() {
        return props;
    }

    public int getGrade() {
        return grade;
    }

    public int getVip() {
        return vip;
    }

    public String getText() {
        return text;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getPropsDiamondNum() {
        return propsDiamondNum;
    }

    public String getTitle() {
        return title;
    }

    public int getHour() {
        return hour;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public String getPropsName() {
        return propsName;
    }

    public int getFromSystem() {
        return fromSystem;
    }


    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLiveAvatarUrl() {
        return liveAvatarUrl;
    }

    public int getFacePackageId() {
        return facePackageId;
    }

    public String getImage() {
        return image;
    }

    public int getGid() {
        return gid;
    }

    public int getUseAvatar() {
        return useAvatar;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public int getChatId() {
        return chatId;
    }

    public int getGroupMemberCount() {
        return groupMemberCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getLevel() {
        return level;
    }

    public int getUseName() {
        return useName;
    }

    public int getDeleteId() {
        return deleteId;
    }

    public String getPrivateLiveKey() {
        return privateLiveKey;
    }

    public int getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThemeImageUrl() {
        return themeImageUrl;
    }

    public int getAttitude() {
        return attitude;
    }

    /**
     * Returns the value of the content key, not the c key that getContent returns.
     */
    public String getContentMessage() {
        return contentMessage;
    }

    public String getAuthor() {
        return author;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getPic() {
        return pic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getRtext() {
        return rtext;
    }

    public String getDriftText() {
        return driftText;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public String getUserrid() {
        return userrid;
    }

    public String getGroupInfo() {
        return groupInfo;
    }
}
