/*
 * Parses the result of opening a gift box: the box type, a prompt text, a drop count, the coin
 * cost, experience multipliers and a list of dropped items. Each PlistEntity holds one item's gift
 * data and turns itself into a RealmGift or a GiftNow through its two factory methods, which pass
 * the same fields in different orders. The class implements Serializable directly rather than
 * extending SocketBaseResponse.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.response.realm.RealmGift;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/// 打开礼盒的回应
public class OpenBoxResponse implements Serializable {

    private static final long serialVersionUID = 5474094930719353067L;

    @SerializedName("boxtype")
    public int boxtype;    // 礼盒类型
    @SerializedName("t")
    public String t;   // 提示信息
    /**
     * d is read from its own key and never checked against plist.size(), so the two can differ.
     */
    @SerializedName("d")
    public int d;  // 礼盒掉落的物品 个数
    /**
     * This is null when the payload has no plist key. PlistEntity is a static nested class, so
     * Gson can build its entries without an outer instance.
     */
    @SerializedName("plist")
    public List<PlistEntity> plist; // 物品数组
    @SerializedName("coin")
    public int coin;    /// 打开礼盒消耗的金币
    /**
     * Initialized to 1. Because this class has an implicit no-argument constructor, Gson runs the
     * initializer, so a payload without expbuff yields a multiplier of 1 rather than 0.
     */
    @SerializedName("expbuff")
    public int expbuff = 1; /// 标准状态下的经验值倍数
    /**
     * This defaults to 1 in the same way. The two multipliers are stored side by side and never
     * combined in this class.
     */
    @SerializedName("expbuffnow")
    public int expbuffNow = 1; /// 当前状态下的经验值倍数

    public static class PlistEntity implements Serializable {

        @SerializedName("id")
        public int id;  // 掉落物品的id
        @SerializedName("description")
        public String description; // 掉落物品的描述
        /**
         * The key t maps to type here, while the outer class reads t as its prompt text, so the
         * same key holds different data at the two levels.
         */
        @SerializedName("t")
        public int type;     // 掉落物品的类型
        @SerializedName("name")
        public String name;     // 掉落物品的名字
        @SerializedName("count")
        public int count;    // 掉落的礼物数量
        @SerializedName("bigPicture")
        public String bigPicture;
        @SerializedName("smallPicture")
        public String smallPicture;
        @SerializedName("score")
        public int score;     // 这个掉落物品算多少点数
        /**
         * This is a float, unlike the other numeric fields, so a fractional multiplier such as 1.5
         * survives parsing.
         */
        @SerializedName("factor")
        public float factor; // 这个掉落物品在经验值系统中的倍数
        @SerializedName("createTime")
        public long createTime;     //礼物生成时间
        @SerializedName("propsText")
        public String propsText;//礼物入场时的自定义文本
        @SerializedName("specialType")
        public int specialType; //特殊礼物种类
        @SerializedName("specialPicture")
        public String specialPicture; //特殊礼物Image地址

        @SerializedName("useGrade")
        public int useGrade;   //礼物所需的用户级别
        @SerializedName("staySecond")//停留时间
        public int staySecond;

        @SerializedName("bigPictureOnlyName")
        public String bigPictureOnlyName;
        @SerializedName("continuous")
        public int continuous;

        @SerializedName("blueDiamond")
        public int blueDiamond;      //礼物的蓝钻石

        @SerializedName("gameCoin")
        public int gameCoin;//游戏金币价格
        @SerializedName("displayPriority")
        public int displayPriority;//表示礼物的显示优先级
        @SerializedName("animateUrl")
        public String animateUrl;// 动画文件
        /**
         * status is passed to getGiftNow but not to getRealmGift, so it does not carry over into a
         * RealmGift.
         */
        @SerializedName("status")
        public int status;
        @SerializedName("num")
        public int num; //礼物套装数量
        @SerializedName("subAnimateUrl")
        public String subAnimateUrl;//子礼物动画文件

        /**
         * Copies this entry into a new RealmGift, passing factor before propsText, specialType,
         * useGrade and score, and ending with subAnimateUrl and a null. The order must match the
         * RealmGift constructor exactly, because neighbouring parameters share types and a swap
         * would still compile.
         */
        public RealmGift getRealmGift() {
            return new RealmGift(this.id, this.name, this.count, this.description, this.createTime, this.blueDiamond,
                    this.gameCoin, this.type, this.bigPicture, this.smallPicture, this.staySecond, this.specialPicture,
                    this.continuous, this.bigPictureOnlyName, this.factor, this.propsText, this.specialType,
                    this.useGrade, this.score, this.audio, this.animateUrl, this.displayPriority, this.num, this.subAnimateUrl,
                    null);
        }

        /**
         * Builds a GiftNow from the same fields, but here score comes before factor and status
         * comes before subAnimateUrl. The two factories are therefore not interchangeable in
         * argument order.
         */
        public GiftNow getGiftNow() {
            return new GiftNow(this.id, this.name, this.count, this.description, this.createTime, this.blueDiamond,
                    this.gameCoin, this.type, this.bigPicture, this.smallPicture, this.staySecond, this.specialPicture,
                    this.continuous, this.bigPictureOnlyName, this.score, this.factor, this.propsText, this.specialType,
                    this.useGrade, this.audio, this.animateUrl, this.displayPriority, this.num, this.status, this.subAnimateUrl, null);
        }

        /**
         * Declared after the factory methods yet read by both, since field position in a class
         * does not affect use. Gson fills it from the audio key like the other fields.
         */
        @SerializedName("audio")
        public String audio;    // 音乐
    }

}
