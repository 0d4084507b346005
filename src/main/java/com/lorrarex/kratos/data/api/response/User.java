/*
 * Holds one user's profile as Gson reads it from the API, with each field bound to the JSON key in
 * its @SerializedName, and converts it to and from the Realm entity RealmUser. getRealmData builds
 * a RealmUser through a positional constructor and then sets relationId and followId separately.
 * realmValueOf reverses this field by field and returns null for a null input. clone makes a
 * shallow copy, which the nested Builder uses so each build hands out its own instance.
 * nickDiamond is the one field neither conversion carries, so it reads 0 after a round trip
 * through Realm.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;

import java.io.Serializable;

/**
 * A user's basic info as returned by the API, with its Realm form RealmUser.
 */
public class User implements Serializable, Cloneable {
    /**
     * Fixed at 1, so a serialized User stays readable after compatible field changes; fields
     * missing from the stream take Java defaults.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Reads 0 when the key is missing, because Gson leaves a field at its default when the JSON
     * has no value for it.
     */
    @SerializedName(value = "userId")
    private int userId;
    @SerializedName(value = "userName")
    private String userName;
    @SerializedName(value = "nickName")
    private String nickName;
    /**
     * Stored exactly as sent; no conversion from nickName happens here.
     */
    @SerializedName(value = "pinyin")
    private String pinyin;
    @SerializedName(value = "realName")
    private String realName;
    @SerializedName(value = "avatar")
    private String avatar;
    @SerializedName(value = "phoneNum")
    private String phoneNum;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "age")
    private int age;
    @SerializedName(value = "weixinName")
    private String weixinName;
    @SerializedName(value = "weixinAvatar")
    private String weixinAvatar;
    @SerializedName(value = "weixinOpenid")
    private String weixinOpenid;
    @SerializedName(value = "weiboName")
    private String weiboName;
    @SerializedName(value = "weiboAvatar")
    private String weiboAvatar;
    @SerializedName(value = "weiboOpenid")
    private String weiboOpenid;
    @SerializedName(value = "qqName")
    private String qqName;
    @SerializedName(value = "qqAvatar")
    private String qqAvatar;
    @SerializedName(value = "qqOpenid")
    private String qqOpenid;
    /**
     * Integer code as sent; its values are not defined in this class.
     */
    @SerializedName(value = "gender")
    private int gender;
    @SerializedName(value = "address")
    private String address;
    /**
     * bindWeibo and bindWeixin are integer flags from the server, each 0 when its key is missing.
     */
    @SerializedName(value = "bindWeibo")
    private int bindWeibo;
    @SerializedName(value = "bindWeixin")
    private int bindWeixin;
    /**
     * A plain boolean from the JSON; this class never compares userId itself to set it.
     */
    @SerializedName(value = "mine")
    private boolean mine;
    @SerializedName(value = "vip")
    private int vip;
    @SerializedName(value = "grade")
    private int grade;
    @SerializedName(value = "attestation")
    private String attestation;
    /**
     * relationId and followId are not parameters of the RealmUser constructor; getRealmData sets
     * them afterwards through setters.
     */
    @SerializedName(value = "relationId")
    private int relationId;
    @SerializedName(value = "followId")
    private int followId;
    @SerializedName(value = "specialFocus")
    private int specialFocus;
    @SerializedName(value = "starSign")
    private String starSign;
    @SerializedName(value = "invited")
    private int invited;
    @SerializedName(value = "avatarWidth")
    private int avatarWidth;
    @SerializedName(value = "avatarHeight")
    private int avatarHeight;
    /**
     * isLogoff reads this: only the value 1 means logged off.
     */
    @SerializedName(value = "logStatus")
    private int logStatus;
    @SerializedName(value = "aliasName")
    private String aliasName;
    /**
     * Carried by neither getRealmData nor realmValueOf, so it survives only in the JSON-parsed or
     * built object.
     */
    @SerializedName(value = "nickDiamond")
    private int nickDiamond;

    /**
     * Leaves every field at its Java default; realmValueOf and Builder both start from it.
     */
    public User() {
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public String getWeixinAvatar() {
        return weixinAvatar;
    }

    public void setWeixinAvatar(String weixinAvatar) {
        this.weixinAvatar = weixinAvatar;
    }

    public String getWeixinOpenid() {
        return weixinOpenid;
    }

    public void setWeixinOpenid(String weixinOpenid) {
        this.weixinOpenid = weixinOpenid;
    }

    public String getWeiboName() {
        return weiboName;
    }

    public void setWeiboName(String weiboName) {
        this.weiboName = weiboName;
    }

    public String getWeiboAvatar() {
        return weiboAvatar;
    }

    public void setWeiboAvatar(String weiboAvatar) {
        this.weiboAvatar = weiboAvatar;
    }

    public String getWeiboOpenid() {
        return weiboOpenid;
    }

    public void setWeiboOpenid(String weiboOpenid) {
        this.weiboOpenid = weiboOpenid;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public String getQqAvatar() {
        return qqAvatar;
    }

    public void setQqAvatar(String qqAvatar) {
        this.qqAvatar = qqAvatar;
    }

    public String getQqOpenid() {
        return qqOpenid;
    }

    public void setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBindWeibo() {
        return bindWeibo;
    }

    public void setBindWeibo(int bindWeibo) {
        this.bindWeibo = bindWeibo;
    }

    public int getBindWeixin() {
        return bindWeixin;
    }

    public void setBindWeixin(int bindWeixin) {
        this.bindWeixin = bindWeixin;
    }

    public boolean isMine() {
        return mine;
    }

    /**
     * Used like every other setter here: it changes only this instance, and any RealmUser already
     * built from it keeps the old value.
     */
    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getAttestation() {
        return attestation;
    }

    public void setAttestation(String attestation) {
        this.attestation = attestation;
    }

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public int getFollowId() {
        return followId;
    }

    public void setFollowId(int followId) {
        this.followId = followId;
    }

    public int getSpecialFocus() {
        return specialFocus;
    }

    public void setSpecialFocus(int specialFocus) {
        this.specialFocus = specialFocus;
    }

    public String getStarSign() {
        return starSign;
    }

    public void setStarSign(String starSign) {
        this.starSign = starSign;
    }

    public int getInvited() {
        return invited;
    }

    public void setInvited(int invited) {
        this.invited = invited;
    }

    public int getAvatarWidth() {
        return avatarWidth;
    }

    public void setAvatarWidth(int avatarWidth) {
        this.avatarWidth = avatarWidth;
    }

    public int getAvatarHeight() {
        return avatarHeight;
    }

    public void setAvatarHeight(int avatarHeight) {
        this.avatarHeight = avatarHeight;
    }

    public int getLogStatus() {
        return logStatus;
    }

    /**
     * Changing this changes isLogoff at once, since isLogoff reads the field on every call.
     */
    public void setLogStatus(int logStatus) {
        this.logStatus = logStatus;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public int getNickDiamond() {
        return nickDiamond;
    }

    /**
     * The value set here is lost when the user is converted to RealmUser.
     */
    public void setNickDiamond(int nickDiamond) {
        this.nickDiamond = nickDiamond;
    }

    /**
     * Makes a shallow copy. Every field is a primitive or a String, so the copy and the original
     * share no state that could be changed through the other.
     */
    @Override
    public User clone() {
        try {
            // Object.clone succeeds because the class implements Cloneable.
            return (User) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot run while Cloneable is implemented; wrapping the exception keeps clone free
            // of a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * 功能描述: 获取用户注销状态
     */
    public boolean isLogoff() {
        // Any other value counts as not logged off, including the default 0. For example,
        // logStatus 2 gives false and logStatus 1 gives true.
        return logStatus == 1;
    }

    /**
     * Builds a new RealmUser on each call, so changes to this User after the call do not reach it.
     */
    public RealmUser getRealmData() {
        // Arguments are positional and must follow the RealmUser constructor's order. Swapping two
        // of the same type, such as weiboName and weiboAvatar, compiles and silently mixes the
        // values.
        RealmUser realmUser = new RealmUser(userId, userName, nickName, pinyin, realName,
                avatar, phoneNum, description, age, weixinName,
                weixinAvatar, weixinOpenid, weiboName, weiboAvatar, weiboOpenid,
                qqName, qqAvatar, qqOpenid, gender, address, bindWeibo, bindWeixin,
                mine, vip, grade, attestation, specialFocus, starSign, invited, avatarWidth, avatarHeight,
                logStatus, aliasName);
        // These two must be set after construction because the constructor has no parameters for
        // them.
        realmUser.setRelationId(relationId);
        realmUser.setFollowId(followId);
        return realmUser;
    }

    /**
     * The reverse of getRealmData, reading each value back through RealmUser's getters.
     */
    public static User realmValueOf(RealmUser realmUser) {
        // A null entity, such as a missed lookup, gives a null User instead of an empty one.
        if (realmUser == null) {
            return null;
        }
        // Fields are assigned directly, bypassing the setters, on a fresh default instance.
        User user = new User();
        user.userId = realmUser.getUserId();
        user.userName = realmUser.getUserName();
        user.nickName = realmUser.getNickName();
        user.pinyin = realmUser.getPinyin();
        user.realName = realmUser.getRealName();
        user.avatar = realmUser.getAvatar();
        user.phoneNum = realmUser.getPhoneNum();
        user.description = realmUser.getDescription();
        user.age = realmUser.getAge();
        user.weixinName = realmUser.getWeixinName();
        user.weixinAvatar = realmUser.getWeixinAvatar();
        user.weixinOpenid = realmUser.getWeixinOpenid();
        user.weiboName = realmUser.getWeiboName();
        user.weiboAvatar = realmUser.getWeiboAvatar();
        user.weiboOpenid = realmUser.getWeiboOpenid();
        user.qqName = realmUser.getQqName();
        user.qqAvatar = realmUser.getQqAvatar();
        user.qqOpenid = realmUser.getQqOpenid();
        user.gender = realmUser.getGender();
        user.address = realmUser.getAddress();
        user.bindWeibo = realmUser.getBindWeibo();
        user.bindWeixin = realmUser.getBindWeixin();
        user.mine = realmUser.isMine();
        user.vip = realmUser.getVip();
        user.grade = realmUser.getGrade();
        user.attestation = realmUser.getAttestation();
        // relationId and followId come back here, so, unlike nickDiamond, they survive the round
        // trip.
        user.relationId = realmUser.getRelationId();
        user.followId = realmUser.getFollowId();
        user.specialFocus = realmUser.getSpecialFocus();
        user.starSign = realmUser.getStarSign();
        user.invited = realmUser.getInvited();
        user.avatarWidth = realmUser.getAvatarWidth();
        user.avatarHeight = realmUser.getAvatarHeight();
        user.logStatus = realmUser.getLogStatus();
        // nickDiamond is never read, so it stays 0 on the returned User.
        user.aliasName = realmUser.getAliasName();
        return user;
    }

    /**
     * Collects the fields one at a time; any field left unset keeps the Java default.
     */
    public static final class Builder {
        /**
         * One instance is changed by every setter call; build hands out copies of it, never the
         * instance itself.
         */
        private final User user = new User();

        /**
         * Each setter returns the builder, so calls can be chained in any order and a later call
         * for the same field overwrites an earlier one.
         */
        public Builder setUserId(int userId) {
            user.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            user.userName = userName;
            return this;
        }

        public Builder setNickName(String nickName) {
            user.nickName = nickName;
            return this;
        }

        public Builder setPinyin(String pinyin) {
            user.pinyin = pinyin;
            return this;
        }

        public Builder setRealName(String realName) {
            user.realName = realName;
            return this;
        }

        public Builder setAvatar(String avatar) {
            user.avatar = avatar;
            return this;
        }

        public Builder setPhoneNum(String phoneNum) {
            user.phoneNum = phoneNum;
            return this;
        }

        public Builder setDescription(String description) {
            user.description = description;
            return this;
        }

        public Builder setAge(int age) {
            user.age = age;
            return this;
        }

        public Builder setWeixinName(String weixinName) {
            user.weixinName = weixinName;
            return this;
        }

        public Builder setWeixinAvatar(String weixinAvatar) {
            user.weixinAvatar = weixinAvatar;
            return this;
        }

        public Builder setWeixinOpenid(String weixinOpenid) {
            user.weixinOpenid = weixinOpenid;
            return this;
        }

        public Builder setWeiboName(String weiboName) {
            user.weiboName = weiboName;
            return this;
        }

        public Builder setWeiboAvatar(String weiboAvatar) {
            user.weiboAvatar = weiboAvatar;
            return this;
        }

        public Builder setWeiboOpenid(String weiboOpenid) {
            user.weiboOpenid = weiboOpenid;
            return this;
        }

        public Builder setQqName(String qqName) {
            user.qqName = qqName;
            return this;
        }

        public Builder setQqAvatar(String qqAvatar) {
            user.qqAvatar = qqAvatar;
            return this;
        }

        public Builder setQqOpenid(String qqOpenid) {
            user.qqOpenid = qqOpenid;
            return this;
        }

        public Builder setGender(int gender) {
            user.gender = gender;
            return this;
        }

        public Builder setAddress(String address) {
            user.address = address;
            return this;
        }

        public Builder setBindWeibo(int bindWeibo) {
            user.bindWeibo = bindWeibo;
            return this;
        }

        public Builder setBindWeixin(int bindWeixin) {
            user.bindWeixin = bindWeixin;
            return this;
        }

        public Builder setMine(boolean mine) {
            user.mine = mine;
            return this;
        }

        public Builder setVip(int vip) {
            user.vip = vip;
            return this;
        }

        public Builder setGrade(int grade) {
            user.grade = grade;
            return this;
        }

        public Builder setAttestation(String attestation) {
            user.attestation = attestation;
            return this;
        }

        /**
         * relationId is settable here even though the RealmUser constructor does not take it.
         */
        public Builder setRelationId(int relationId) {
            user.relationId = relationId;
            return this;
        }

        public Builder setFollowId(int followId) {
            user.followId = followId;
            return this;
        }

        public Builder setSpecialFocus(int specialFocus) {
            user.specialFocus = specialFocus;
            return this;
        }

        public Builder setStarSign(String starSign) {
            user.starSign = starSign;
            return this;
        }

        public Builder setInvited(int invited) {
            user.invited = invited;
            return this;
        }

        public Builder setAvatarWidth(int avatarWidth) {
            user.avatarWidth = avatarWidth;
            return this;
        }

        public Builder setAvatarHeight(int avatarHeight) {
            user.avatarHeight = avatarHeight;
            return this;
        }

        /**
         * Setting 1 here makes isLogoff return true on every built copy.
         */
        public Builder setLogStatus(int logStatus) {
            user.logStatus = logStatus;
            return this;
        }

        public Builder setAliasName(String aliasName) {
            user.aliasName = aliasName;
            return this;
        }

        /**
         * The builder can set nickDiamond, but the value is dropped if the user is later converted
         * to RealmUser.
         */
        public Builder setNickDiamond(int nickDiamond) {
            user.nickDiamond = nickDiamond;
            return this;
        }

        /**
         * Returns a clone, so later setter calls on the same builder do not change users already
         * built. For example, build, then setAge(30), then build again gives two users, and only
         * the second has age 30.
         */
        public User build() {
            return user.clone();
        }
    }
}
