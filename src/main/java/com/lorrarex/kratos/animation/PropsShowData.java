/*
 * Holds the data for showing one gift or prop event: the sender's id, nickname, avatar and
 * message, the GiftNow record with its repeat count, display time and audio, and extra lists,
 * counters and flags read by particular animations. Values arrive either through the full
 * constructor, which also takes the id from the gift, or through the empty constructor followed by
 * the chained setters, which return the same object. Several fields are public and can also be
 * written directly. toString covers the sender, gift and animation fields, but not count,
 * exptimes, tanbata or musicGifts.
 */
package com.lorrarex.kratos.animation;

import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.socket.response.LoveGiftResponse;
import com.lorrarex.kratos.data.api.socket.response.MusicProp;
import com.lorrarex.kratos.data.api.socket.response.PropsResponse;

import java.util.List;

public class PropsShowData {

    /**
     * Has no setter. Only the full constructor fills it, from the gift's id, so it stays 0 after
     * the empty constructor or when the gift is null.
     */
    private int id;
    private String fromUserId;
    private String fromUserNick;
    private String propsMessage;
    private String fromAvatarUri;
    //礼物显示时长
    private int stay;
    //礼物相关数据，id、name、imageUri、price...
    private GiftNow giftNow;
    private int repeatNum;
    private String audio;
    /**
     * These five fields are public, so callers may assign them directly as well as through the
     * constructor or setters.
     */
    public int type;
    public String bonusImageUrl;
    public String sanimate;
    public String sublimate;
    public int dp;
    public String snc;

    public void setType(int type) {
        this.type = type;
    }

    public void setBonusImageUrl(String bonusImageUrl) {
        this.bonusImageUrl = bonusImageUrl;
    }

    /**
     * Leaves every field at its Java default. Callers then fill what their animation needs through
     * the chained setters.
     */
    public PropsShowData() {};

    /**
     * The realmGift argument is kept as giftNow. Every other argument is stored unchanged, and id
     * is taken from the gift.
     */
    public PropsShowData(String fromUserId, String fromUserNick, String propsMessage, String fromAvatarUri, GiftNow realmGift, int repeatNum, int stay, String audio, int type, String bonusImageUrl, String sanimate, String sublimate, int dp, String snc) {
        this.fromUserId = fromUserId;
        this.fromUserNick = fromUserNick;
        this.propsMessage = propsMessage;
        this.fromAvatarUri = fromAvatarUri;
        this.giftNow = realmGift;
        this.repeatNum = repeatNum;
        this.stay = stay;
        this.audio = audio;
        this.type = type;
        this.bonusImageUrl = bonusImageUrl;
        this.sanimate = sanimate;
        this.sublimate = sublimate;
        this.dp = dp;
        this.snc = snc;
        // Without this check, a null gift would throw a NullPointerException here. With it, such
        // an event keeps id 0.
        if(realmGift != null) {
            this.id = realmGift.getId();
        }
    }

    /**
     * Returns void, unlike the setters further down, so it cannot be used in a chain.
     */
    public void setRepeatNum(int repeatNum) {
        this.repeatNum = repeatNum;
    }

    public int getId() {
        return id;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFromUserNick() {
        return fromUserNick;
    }

    public String getPropsMessage() {
        return propsMessage;
    }

    public String getFromAvatarUri() {
        return fromAvatarUri;
    }

    public GiftNow getGiftNow() {
        return giftNow;
    }

    public int getRepeatNum() {
        return repeatNum;
    }

    public int getStay() {
        return stay;
    }

    public int getDp() {
        return dp;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setSanimate(String sanimate) {
        this.sanimate = sanimate;
    }

    public void setSublimate(String sublimate) {
        this.sublimate = sublimate;
    }

    /** 被反复扔出来的次数 */
    protected int circularCount;
    /** 检测间隙时间，扔的每只猫之间的间隙时间 */
    protected int delay;
    /**
     * Has no getter in this class, so only subclasses and code in the same package can read it.
     */
    protected String prompt;
    public List<PropsResponse> gifts;

    public List<String> rlist;
    public boolean halfway;
    public int exptimes;
    public int count;
    private List<LoveGiftResponse> tanbata; // 游戏爱心币

    /**
     * Returns this so calls can be chained, for example new
     * PropsShowData().setCircularCount(3).setDelay(100).setPrompt(text). Each later setter of this
     * form works the same way.
     */
    public PropsShowData setCircularCount(int circularCount) {
        this.circularCount = circularCount;
        return this;
    }

    public PropsShowData setPrompt(String prompt) {
        this.prompt = prompt;
        return this;
    }

    public PropsShowData setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public PropsShowData setGifts(List<PropsResponse> gifts) {
        this.gifts = gifts;
        return this;
    }

    public PropsShowData setRlist(List<String> rlist) {
        this.rlist = rlist;
        return this;
    }

    public PropsShowData setHalfway(boolean halfway) {
        this.halfway = halfway;
        return this;
    }

    public PropsShowData setExptimes(int exptimes) {
        this.exptimes = exptimes;
        return this;
    }

    /**
     * Stores the caller's list reference, as do the other list setters.
     */
    public PropsShowData setTanbata(List<LoveGiftResponse> tanbata) {
        this.tanbata = tanbata;
        return this;
    }

    public List<LoveGiftResponse> getTanbata() {
        return tanbata;
    }

    public List<PropsResponse> getGifts() {
        return gifts;
    }

    public String getAudio() {
        return audio;
    }

    public PropsShowData setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * Declared here and filled only through setMusicGifts below, which also returns this for
     * chaining.
     */
    private List<MusicProp> musicGifts;

    public List<MusicProp> getMusicGifts() {
        return musicGifts;
    }

    @Override
    public String toString() {
        // Prints giftNow under the label realmGift. It also includes isChangeCatLocus, which is
        // declared at the end of the class.
        return "PropsShowData{" +
                "id=" + id +
                ", fromUserId='" + fromUserId + '\'' +
                ", fromUserNick='" + fromUserNick + '\'' +
                ", propsMessage='" + propsMessage + '\'' +
                ", fromAvatarUri='" + fromAvatarUri + '\'' +
                ", stay=" + stay +
                ", realmGift=" + giftNow +
                ", repeatNum=" + repeatNum +
                ", audio='" + audio + '\'' +
                ", type=" + type +
                ", bonusImageUrl='" + bonusImageUrl + '\'' +
                ", sanimate='" + sanimate + '\'' +
                ", sublimate='" + sublimate + '\'' +
                ", dp=" + dp +
                ", snc='" + snc + '\'' +
                ", isChangeCatLocus=" + isChangeCatLocus +
                ", circularCount=" + circularCount +
                ", prompt='" + prompt + '\'' +
                ", delay=" + delay +
                ", gifts=" + gifts +
                ", rlist=" + rlist +
                ", halfway=" + halfway +
                '}';
    }

    /**
     * Fills musicGifts. Unlike the other list setters it sits after toString, but it chains the
     * same way.
     */
    public PropsShowData setMusicGifts(List<MusicProp> musicGifts) {
        this.musicGifts = musicGifts;
        return this;
    }

    // 改变猫运动轨迹
    boolean isChangeCatLocus;
}
