/*
 * Socket message describing a prop sent in a room: sender, counts, diamond values, images,
 * animations, audio and display timing, filled by Gson from the short keys in each
 * @SerializedName. It can nest further PropsResponse objects in propsList, plus love-gift and
 * music lists, so one message may hold several props. getPropsShowData copies the display fields
 * into a PropsShowData. snc, audio, stype and halfway have setters, so changing them before that
 * call changes what the copy shows.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.animation.PropsShowData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropsResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 715151807492649214L;

    /**
     * 携带的音频
     */
    @SerializedName("audio")
    protected String audio;

    /**
     * 消息内容
     */
    @SerializedName("c")
    protected String message;

    /**
     * 房间rid
     */
    @SerializedName("rid")
    protected String roomId;

    /**
     * 用户昵称
     */
    @SerializedName("from_nick")
    protected String fromUserNick;

    /**
     * 用户头像地址
     */
    @SerializedName("avatar")
    protected String avatarUri;

    /**
     * 道具ID
     */
    @SerializedName("props")
    protected int propsId;

    /**
     * 用户ID
     */
    @SerializedName("uid")
    protected String userId;

    /**
     * 主播收到的蓝钻数量
     */
    @SerializedName("owner_blue_diamond_num")
    protected int ownerBlueDiamondNum;

    /**
     * 道具数量
     */
    @SerializedName("num")
    protected int num;

    /**
     * 展示停留时间
     */
    @SerializedName("stay")
    protected int stay;

    /**
     * 赠送礼物用户的id
     */
    @SerializedName("from_id")
    protected int fromUserId;

    /**
     * 大图的名称 *
     */
    @SerializedName("bphoto")
    protected String gitftBigPhotoName;

    /**
     * 总价
     */
    @SerializedName("diamond_num")
    protected int diamondNum;

    /**
     * 小图标
     */
    @SerializedName("sphoto")
    protected String sPhoto;

    /**
     * 动画地址
     */
    @SerializedName("sanimate")
    protected String sanimate;
    /**
     * 小一点的动画地址
     */
    @SerializedName("subanimate")
    protected String sublimate;

    @SerializedName("stype")
    protected int stype;

    @SerializedName("single")
    protected int single;

    /**
     * 当前状态
     */
    @SerializedName("snc")
    protected String snc;
    
    @SerializedName("ugrade")
    protected String ugrade;

    @SerializedName("circular_count")
    protected int circularCount;

    /**
     * Each element is itself a full PropsResponse, so the structure can nest to any depth; it
     * stays null when the key is absent.
     */
    @SerializedName("plist")
    public List<PropsResponse> propsList;

    /**
     * The only private field among the message values here, readable only through getCount.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("rlist")
    public List<String> rlist;

    @SerializedName("prompt")
    protected String prompt;

    @SerializedName("delay")
    protected int delay;

    @SerializedName("halfway")
    public boolean halfway;

    /**
     * Starts at 1, so if JSON omits "exptimes" on an instance made through the implicit no-arg
     * constructor, getExptimes returns 1 rather than 0.
     */
    @SerializedName("exptimes")
    protected int exptimes = 1;

    @SerializedName("tanabata")
    public List<LoveGiftResponse> tanabata;

    /**
     * Public, and also returned by getMusicLove; null when the message has no "music_love" key.
     */
    @SerializedName("music_love")
    public List<MusicProp> musicLove;

    /** 道具的性质 */
    @SerializedName("dp")
    protected int dp;
    public String getSnc() {
        return snc;
    }

    public List<MusicProp> getMusicLove(){
        return musicLove;
    }

    public void setSnc(String snc) {
        this.snc = snc;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getMessage() {
        return message;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getFromUserNick() {
        return fromUserNick;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public int getPropsId() {
        return propsId;
    }

    public String getUserId() {
        return userId;
    }

    public int getOwnerBlueDiamondNum() {
        return ownerBlueDiamondNum;
    }

    public int getNum() {
        return num;
    }

    public int getStay() {
        return stay;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getGitftBigPhotoName() {
        return gitftBigPhotoName;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    /**
     * getSPhoto and getsPhoto both return the same sPhoto field, so either name gives the same
     * value.
     */
    public String getSPhoto() {
        return sPhoto;
    }

    public String getSanimate() {
        return sanimate;
    }

    public String getSublimate() {
        return sublimate;
    }

    public int getDp() {
        return dp;
    }

    public String getsPhoto() {
        return sPhoto;
    }

    public int getCircularCount() {
        return circularCount;
    }

    public List<PropsResponse> getPropsList() {
        return propsList;
    }

    public String getPrompt() {
        return prompt;
    }

    public int getDelay() {
        return delay;
    }

    public int getSingle() {
        return single;
    }

    public List<String> getRlist() {
        return rlist;
    }
    public boolean isHalfway() {
        return halfway;
    }

    public void setHalfway(boolean halfway) {
        this.halfway = halfway;
    }

    public int getExptimes() {
        return exptimes;
    }

    public List<LoveGiftResponse> getTanabata() {
        return tanabata;
    }

    /**
     * getPropsShowData:统一构建礼物数据
     */
    public PropsShowData getPropsShowData() {
        // Passes null as the fifth argument and the other values in a fixed positional order, so
        // any change to the PropsShowData constructor's parameter order must be matched here.
        // Fields not listed, such as the diamond counts, propsList and delay, are not carried
        // over.
        return new PropsShowData(userId, fromUserNick, message, avatarUri, null, num, stay, audio, stype, sPhoto,
                sanimate, sublimate, dp, snc);
    }

    public int getCount() {
        return count;
    }

}
