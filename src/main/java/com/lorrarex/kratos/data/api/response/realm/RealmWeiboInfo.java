/*
 * Stores a user's Weibo details as a Realm object keyed by id, with a nested Builder for
 * assembling one step by step. The Builder keeps its own copy of the seven fields in plain Java.
 * build() passes them all to the seven-argument constructor and returns a new unmanaged
 * RealmWeiboInfo, which must still be saved to a Realm to persist.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmWeiboInfo extends RealmObject {
    /**
     * weiboShow and weiboBind are stored as int, so any number is accepted. This class attaches no
     * meaning to particular values.
     */
    private int weiboShow;//微博秀，是否展示微博秀
    /**
     * This is the primary key even though it is not the first field. Both the constructor and
     * build() take weiboShow first and id second.
     */
    @PrimaryKey
    private int id; //微博id
    private int vip;//贵族等级
    private String attestation;//认证
    private String weiboName;//微博名称
    private String weiboUrl;//微博链接
    private int weiboBind;//微博绑定状态

    /**
     * Realm needs this public no-argument constructor when it reads rows back. Fields start at 0
     * or null.
     */
    public RealmWeiboInfo() {
    }

    public RealmWeiboInfo(int weiboShow, int id, int vip, String attestation, String weiboName, String weiboUrl, int weiboBind) {
        this.weiboShow = weiboShow;
        this.id = id;
        this.vip = vip;
        this.attestation = attestation;
        this.weiboName = weiboName;
        this.weiboUrl = weiboUrl;
        this.weiboBind = weiboBind;
    }

    public int getWeiboShow() {
        return weiboShow;
    }

    public void setWeiboShow(int weiboShow) {
        this.weiboShow = weiboShow;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    /**
     * Builder is a plain class, not a RealmObject, so it is never persisted itself. Its setters
     * can be called in any order, and each build() call creates a separate object from the
     * Builder's current values.
     */
    public static class Builder{
        private int weiboShow;
        private int id;
        private int vip;
        private String attestation;
        private String weiboName;
        private String weiboUrl;
        private int weiboBind;

        /**
         * Unset fields keep Java defaults. A Builder that never gets setId builds objects with id
         * 0, so two such objects share primary key 0, and saving both with update semantics leaves
         * a single row.
         */
        public Builder() {
        }

        public int getVip() {
            return vip;
        }

        /**
         * Each setter returns this so calls can chain. For example, new
         * Builder().setId(5).setVip(2).build() yields id 5 and vip 2, with the other ints at 0 and
         * the strings null.
         */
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

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public int getId() {
            return id;
        }

        /**
         * Argument order must match the constructor: weiboShow, id, vip, attestation, weiboName,
         * weiboUrl, weiboBind. Swapping two int arguments here would still compile but store them
         * in the wrong fields.
         */
        public RealmWeiboInfo build(){
            return  new RealmWeiboInfo( weiboShow,id, vip, attestation, weiboName, weiboUrl, weiboBind);
        }
    }
}
