/*
 * Extends BaseResponse with an avatar, a weixinUrl, an invite URL and an image URL, the invite and
 * diamond counts, and a list of InviteFriend entries, all read by Gson. Every field has a plain
 * getter and setter with no checks, so any value can be replaced after parsing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InviteInfo extends BaseResponse{
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("weixinUrl")
    private String weixinUrl;
    /**
     * Absent counts parse as 0, which cannot be told apart from a real zero.
     */
    @SerializedName("inviteNum")
    private int inviteNum;
    @SerializedName("diamondNum")
    private int diamondNum;
    @SerializedName("inviteUrl")
    private String inviteUrl;
    @SerializedName("inviteList")
    private List<InviteFriend> inviteList;
    /**
     * The JSON key is the lower-case imgurl, so the field and its accessors keep that spelling; an
     * absent key leaves it null.
     */
    @SerializedName("imgurl")
    private String imgurl;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getWeixinUrl() {
        return weixinUrl;
    }

    public void setWeixinUrl(String weixinUrl) {
        this.weixinUrl = weixinUrl;
    }

    public int getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public List<InviteFriend> getInviteList() {
        return inviteList;
    }

    public void setInviteList(List<InviteFriend> inviteList) {
        this.inviteList = inviteList;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
