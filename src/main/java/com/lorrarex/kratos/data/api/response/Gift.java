/*
 * Holds the fields of one gift as read from JSON, with getters only. The constructor is
 * package-private, so outside Gson only code in this package, such as GiftNow, can build a Gift
 * with values. No setters exist, so after construction the fields change only through reflection
 * such as Gson's.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Gift implements Serializable {

    /**
     * Fixed so earlier serialized gifts still deserialize; changing it makes Java serialization
     * reject them.
     */
    private static final long serialVersionUID = 6558731306727273855L;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("count")
    private int count;
    @SerializedName("description")
    private String description;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("blueDiamond")
    private int blueDiamond;
    @SerializedName("gameCoin")
    private int gameCoin;
    @SerializedName("type")
    private int type;
    /**
     * The JSON keys "bigPicture" and "smallPicture" land in bigPictureUri and smallPictureUri.
     */
    @SerializedName("bigPicture")
    private String bigPictureUri;
    @SerializedName("smallPicture")
    private String smallPictureUri;
    @SerializedName("staySecond")
    private int staySecond;
    @SerializedName("specialPicture")
    private String specialPicture;
    @SerializedName("continuous")
    private int continuous;
    @SerializedName("bigPictureOnlyName")
    private String bigPictureOnlyName;
    @SerializedName("score")
    private int score;

    /**
     * Takes all fifteen fields in declaration order; score is last, and subclasses must pass
     * values in exactly this order because several neighbours share a type.
     */
    Gift(int id, String name, int count, String description, long createTime,
         int blueDiamond, int gameCoin, int type, String bigPictureUri,
         String smallPictureUri, int staySecond, String specialPicture,
         int continuous, String bigPictureOnlyName, int score) {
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
        this.score = score;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getBlueDiamond() {
        return blueDiamond;
    }

    public int getGameCoin() {
        return gameCoin;
    }

    public int getType() {
        return type;
    }

    public String getBigPictureUri() {
        return bigPictureUri;
    }

    public String getSmallPictureUri() {
        return smallPictureUri;
    }

    public int getStaySecond() {
        return staySecond;
    }

    public String getSpecialPicture() {
        return specialPicture;
    }

    public int getContinuous() {
        return continuous;
    }

    public String getBigPictureOnlyName() {
        return bigPictureOnlyName;
    }

    public int getScore() {
        return score;
    }

}
