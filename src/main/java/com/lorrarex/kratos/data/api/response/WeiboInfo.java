/*
 * Holds a Weibo user's profile flags and links, which reach it in three ways: Gson fills them
 * through the SerializedName keys, the nested Builder sets them by hand, or realmValueOf reads
 * them from a RealmWeiboInfo. Data moves from a response or the builder into this object, then to
 * a Realm copy through getRealmData, and back again through realmValueOf.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmWeiboInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微博用户的信息
 */

public class WeiboInfo implements Serializable {
    /**
     * Fixed so that Java-serialized instances stay readable after the class's members change.
     */
    private static final long serialVersionUID = -8241188140357783003L;
    // vip 的信息
    @SerializedName(value = "vip")
    private int vip;

    // 认证信息
    @SerializedName(value = "attestation")
    private String attestation;

    // 微博的昵称
    @SerializedName(value = "weiboName")
    private String weiboName;

    // 微博网址
    @SerializedName(value = "weiboUrl")
    private String weiboUrl;

    // 微博绑定状态
    @SerializedName(value = "weiboBind")
    private int weiboBind;

    // 微博是否公开
    @SerializedName(value = "weiboShow")
    private int weiboShow;

    /**
     * Takes every field in one call, and both Builder.build and realmValueOf go through here.
     */
    public WeiboInfo(int vip, String attestation, String weiboName, String weiboUrl, int weiboBind,
                     int weiboShow) {
        this.vip = vip;
        this.attestation = attestation;
        this.weiboName = weiboName;
        this.weiboUrl = weiboUrl;
        this.weiboBind = weiboBind;
        this.weiboShow = weiboShow;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getAttestation() {
        return attestation;
    }

    public void setAttestation(String attestation) {
        this.attestation = attestation;
    }

    public String getWeiboName() {
        return weiboName;
    }

    public void setWeiboName(String weiboName) {
        this.weiboName = weiboName;
    }

    public String getWeiboUrl() {
        return weiboUrl;
    }

    public void setWeiboUrl(String weiboUrl) {
        this.weiboUrl = weiboUrl;
    }

    public int getWeiboBind() {
        return weiboBind;
    }

    public void setWeiboBind(int weiboBind) {
        this.weiboBind = weiboBind;
    }

    public int getWeiboShow() {
        return weiboShow;
    }

    public void setWeiboShow(int weiboShow) {
        this.weiboShow = weiboShow;
    }

    /**
     * Collects values through chained setters that return the builder itself. Anything never set
     * keeps its Java default when build is called: 0 for the ints and null for the strings.
     */
    public static class Builder{
        private int vip;
        private String attestation;
        private String weiboName;
        private String weiboUrl;
        private int weiboBind;
        private int weiboShow;

        public Builder() {

        }

        public int getVip() {
            return vip;
        }

        public Builder setVip(int vip) {
            this.vip = vip;
            return this;
        }

        public String getAttestation() {
            return attestation;
        }

        public Builder setAttestation(String attestation) {
            this.attestation = attestation;
            return this;
        }

        public String getWeiboName() {
            return weiboName;
        }

        public Builder setWeiboName(String weiboName) {
            this.weiboName = weiboName;
            return this;
        }

        public String getWeiboUrl() {
            return weiboUrl;
        }

        public Builder setWeiboUrl(String weiboUrl) {
            this.weiboUrl = weiboUrl;
            return this;
        }

        public int getWeiboBind() {
            return weiboBind;
        }

        public Builder setWeiboBind(int weiboBind) {
            this.weiboBind = weiboBind;
            return this;
        }

        public int getWeiboShow() {
            return weiboShow;
        }

        public Builder setWeiboShow(int weiboShow) {
            this.weiboShow = weiboShow;
            return this;
        }

        /**
         * Each call makes a new WeiboInfo from the builder's current state, so the builder can be
         * reused, and later changes to it don't reach objects built earlier.
         */
        public WeiboInfo build() {
            return new WeiboInfo(vip, attestation, weiboName, weiboUrl, weiboBind, weiboShow);
        }
    }

    /**
     * A null Realm record maps to null rather than to an empty object, so callers must check the
     * result.
     */
    public static WeiboInfo realmValueOf(RealmWeiboInfo realmData) {
        return realmData == null ? null : new WeiboInfo(realmData.getVip(), realmData.getAttestation(),
                realmData.getWeiboName(), realmData.getWeiboUrl(), realmData.getWeiboBind(), realmData.getWeiboShow());
    }

    /**
     * The user id isn't held by this object, so the caller supplies it. Values are passed by
     * position in the order RealmWeiboInfo's constructor takes them, with weiboShow first.
     */
    public RealmWeiboInfo getRealmData(int userId) {
        return new RealmWeiboInfo(weiboShow, userId, vip, attestation, weiboName, weiboUrl, weiboBind);
    }
}
