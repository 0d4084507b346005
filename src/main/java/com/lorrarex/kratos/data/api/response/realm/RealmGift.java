/*
 * Stores one gift's definition as a Realm row keyed by int id: name, blue diamond and game coin
 * amounts, picture, audio and animation addresses, and display settings. Values enter through the
 * full constructor or the setters and leave through the getters. getGift reads every getter and
 * copies the results into a new GiftNow.
 */
package com.lorrarex.kratos.data.api.response.realm;

import com.lorrarex.kratos.data.api.response.GiftNow;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class RealmGift extends RealmObject {
    /**
     * Realm keeps id unique among stored gifts, and once an object is managed setId can't change
     * it.
     */
    @PrimaryKey
    private int id;

    private String name;
    private int count;
    private String description;
    private long createTime;
    private int blueDiamond;
    private int gameCoin;
    private int type;
    private String bigPictureUri;
    private String smallPictureUri;
    private int staySecond;
    private String specialPicture;
    private int continuous;
    private String bigPictureOnlyName;
    private float factor;
    private String propsText;
    private int specialType;
    private int useGrade;
    private int score;
    private String audio;
    private String animateUrl;
    private int displayPriority;
    private int num;
    private String subAnimateUrl;
    private String plusPicture;

    /**
     * Static, so Realm does not store it as a column; it is a fixed value of 1 shared by every
     * instance.
     */
    public final static int CONTINUOUS = 1;

    /**
     * Realm needs this public no-argument constructor to create instances when reading; every
     * field then starts at null, zero or 0.0f.
     */
    public RealmGift() {
    }

    /**
     * Arguments are positional across 25 parameters, with long runs of same-typed ints and
     * Strings, so swapping two compiles and silently stores values in the wrong columns; getGift
     * then passes those wrong values on.
     */
    public RealmGift(int id, String name, int count, String description, long createTime, int blueDiamond, int gameCoin, int type, String bigPictureUri, String smallPictureUri, int staySecond, String specialPicture, int continuous, String bigPictureOnlyName, float factor, String propsText, int specialType, int useGrade, int score, String audio, String animateUrl, int displayPriority, int num, String subAnimateUrl, String plusPicture) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.description = description;
        this.createTime = createTime;
        this.blueDiamond = blueDiamond;
        this.gameCoin = gameCoin;
        this.type = type;
        this.bigPictureUri = bigPictureUri;
        this.smallPictureUri = smallPictureUri;
        this.staySecond = staySecond;
        this.specialPicture = specialPicture;
        this.continuous = continuous;
        this.bigPictureOnlyName = bigPictureOnlyName;
        this.factor = factor;
        this.propsText = propsText;
        this.specialType = specialType;
        this.useGrade = useGrade;
        this.score = score;
        this.audio = audio;
        this.animateUrl = animateUrl;
        this.displayPriority = displayPriority;
        this.num = num;
        this.subAnimateUrl = subAnimateUrl;
        this.plusPicture = plusPicture;
    }

    public int getId() {
        return id;
    }

    /**
     * On a managed object every setter here must run inside a Realm write transaction, otherwise
     * Realm throws.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getBlueDiamond() {
        return blueDiamond;
    }

    public void setBlueDiamond(int blueDiamond) {
        this.blueDiamond = blueDiamond;
    }

    public int getGameCoin() {
        return gameCoin;
    }

    public void setGameCoin(int gameCoin) {
        this.gameCoin = gameCoin;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBigPictureUri() {
        return bigPictureUri;
    }

    public void setBigPictureUri(String bigPictureUri) {
        this.bigPictureUri = bigPictureUri;
    }

    public String getSmallPictureUri() {
        return smallPictureUri;
    }

    public void setSmallPictureUri(String smallPictureUri) {
        this.smallPictureUri = smallPictureUri;
    }

    public int getStaySecond() {
        return staySecond;
    }

    public void setStaySecond(int staySecond) {
        this.staySecond = staySecond;
    }

    public String getSpecialPicture() {
        return specialPicture;
    }

    public void setSpecialPicture(String specialPicture) {
        this.specialPicture = specialPicture;
    }

    /**
     * A plain int column: nothing here limits it to particular values, though the class constant
     * CONTINUOUS is 1.
     */
    public int getContinuous() {
        return continuous;
    }

    public void setContinuous(int continuous) {
        this.continuous = continuous;
    }

    public String getBigPictureOnlyName() {
        return bigPictureOnlyName;
    }

    public void setBigPictureOnlyName(String bigPictureOnlyName) {
        this.bigPictureOnlyName = bigPictureOnlyName;
    }

    public float getFactor() {
        return factor;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public String getPropsText() {
        return propsText;
    }

    public void setPropsText(String propsText) {
        this.propsText = propsText;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getUseGrade() {
        return useGrade;
    }

    public void setUseGrade(int useGrade) {
        this.useGrade = useGrade;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAnimateUrl() {
        return animateUrl;
    }

    public void setAnimateUrl(String animateUrl) {
        this.animateUrl = animateUrl;
    }

    public int getDisplayPriority() {
        return displayPriority;
    }

    public void setDisplayPriority(int displayPriority) {
        this.displayPriority = displayPriority;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSubAnimateUrl() {
        return subAnimateUrl;
    }

    public void setSubAnimateUrl(String subAnimateUrl) {
        this.subAnimateUrl = subAnimateUrl;
    }

    public String getPlusPicture() {
        return plusPicture;
    }

    public void setPlusPicture(String plusPicture) {
        this.plusPicture = plusPicture;
    }

    /**
     * Builds a new GiftNow from the getters on each call, so it holds the values read at that
     * moment and later edits to this row don't reach it; on a managed object the reads must happen
     * on the Realm's thread while that Realm is open. The arguments follow GiftNow's parameter
     * order, not this class's constructor: score comes before factor, and blueDiamond is passed a
     * second time right after num, so reordering them to match the constructor above would change
     * what GiftNow receives.
     */
    public GiftNow getGift() {
        return new GiftNow(getId(), getName(), getCount(), getDescription(), getCreateTime(),
                getBlueDiamond(), getGameCoin(), getType(), getBigPictureUri(), getSmallPictureUri(),
                getStaySecond(), getSpecialPicture(), getContinuous(), getBigPictureOnlyName(),
                getScore(), getFactor(), getPropsText(), getSpecialType(), getUseGrade(), getAudio(),
                getAnimateUrl(), getDisplayPriority(), getNum(), getBlueDiamond(), getSubAnimateUrl(),
                getPlusPicture());
    }

}
