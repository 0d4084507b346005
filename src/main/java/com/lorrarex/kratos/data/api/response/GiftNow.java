/*
 * Extends Gift with display and effect fields and copies the whole gift to and from RealmGift.
 * getRealmData and realmValueOf pass values by position, and the two orders differ: RealmGift
 * takes score after useGrade, while this constructor takes score right after bigPictureOnlyName.
 * status has no slot in RealmGift, so a gift rebuilt from Realm always has status 0.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmGift;
import com.google.gson.annotations.SerializedName;

public class GiftNow extends Gift {

    /**
     * The added fields are public and also have getters, so other code can change them directly.
     */
    @SerializedName("factor")
    public float factor;
    @SerializedName("propsText")
    public String propsText;
    @SerializedName("specialType")
    public int specialType;
    @SerializedName("useGrade")
    public int useGrade;
    @SerializedName("audio")
    public String audio;
    @SerializedName("animateUrl")
    public String animateUrl;
    @SerializedName("displayPriority")
    public int displayPriority;
    @SerializedName("num")
    public int num;
    @SerializedName("status")
    public int status;
    @SerializedName("subAnimateUrl")
    public String subAnimateUrl;
    @SerializedName("plusPicture")
    public String plusPicture;

    /**
     * The first fifteen parameters go to Gift in its order; the eleven after them fill this
     * class's fields, with status between num and subAnimateUrl.
     */
    public GiftNow(int id, String name, int count, String description, long createTime,
                   int blueDiamond, int gameCoin, int type, String bigPictureUri,
                   String smallPictureUri, int staySecond, String specialPicture,
                   int continuous, String bigPictureOnlyName, int score, float factor,
                   String propsText, int specialType, int useGrade, String audio,
                   String animateUrl, int displayPriority, int num, int status, String subAnimateUrl,
                   String plusPicture){
        super(
                id, name, count, description, createTime, blueDiamond, gameCoin, type,
                bigPictureUri, smallPictureUri, staySecond, specialPicture, continuous,
                bigPictureOnlyName, score
        );
        this.factor = factor;
        this.propsText = propsText;
        this.specialType = specialType;
        this.useGrade = useGrade;
        this.audio = audio;
        this.animateUrl = animateUrl;
        this.displayPriority = displayPriority;
        this.num = num;
        this.status = status;
        this.subAnimateUrl = subAnimateUrl;
        this.plusPicture = plusPicture;
    }

    /**
     * Positions follow the RealmGift constructor: the fourteen Gift fields through
     * bigPictureOnlyName, then factor, propsText, specialType and useGrade, then score, then the
     * rest; status is not passed.
     */
    public RealmGift getRealmData() {
        return new RealmGift(
                getId(),
                getName(),
                getCount(),
                getDescription(),
                getCreateTime(),
                getBlueDiamond(),
                getGameCoin(),
                getType(),
                getBigPictureUri(),
                getSmallPictureUri(),
                getStaySecond(),
                getSpecialPicture(),
                getContinuous(),
                getBigPictureOnlyName(),
                factor,
                propsText,
                specialType,
                useGrade,
                getScore(),
                audio,
                animateUrl,
                displayPriority,
                num,
                subAnimateUrl,
                plusPicture
        );
    }

    /**
     * The literal 0 fills the status slot because RealmGift stores no status, so getStatus returns
     * 0 on any gift built here.
     */
    public static GiftNow realmValueOf(RealmGift gift) {
        return new GiftNow(
                gift.getId(),
                gift.getName(),
                gift.getCount(),
                gift.getDescription(),
                gift.getCreateTime(),
                gift.getBlueDiamond(),
                gift.getGameCoin(),
                gift.getType(),
                gift.getBigPictureUri(),
                gift.getSmallPictureUri(),
                gift.getStaySecond(),
                gift.getSpecialPicture(),
                gift.getContinuous(),
                gift.getBigPictureOnlyName(),
                gift.getScore(),
                gift.getFactor(),
                gift.getPropsText(),
                gift.getSpecialType(),
                gift.getUseGrade(),
                gift.getAudio(),
                gift.getAnimateUrl(),
                gift.getDisplayPriority(),
                gift.getNum(),
                0,
                gift.getSubAnimateUrl(),
                gift.getPlusPicture()
        );
    }

    public float getFactor() {
        return factor;
    }

    public String getPropsText() {
        return propsText;
    }

    public int getSpecialType() {
        return specialType;
    }

    public int getUseGrade() {
        return useGrade;
    }

    public String getAudio() {
        return audio;
    }

    public String getAnimateUrl() {
        return animateUrl;
    }

    public int getDisplayPriority() {
        return displayPriority;
    }

    public int getNum() {
        return num;
    }

    /**
     * Returns 0 for any GiftNow rebuilt through realmValueOf, whatever status the gift had before
     * it was stored.
     */
    public int getStatus() {
        return status;
    }

    public String getSubAnimateUrl(){
        return subAnimateUrl;
    }

    public String getPlusPicture(){
        return plusPicture;
    }
}
