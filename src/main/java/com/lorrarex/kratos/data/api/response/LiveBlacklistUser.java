package com.lorrarex.kratos.data.api.response;

/**
 * This adds no fields. It only marks a User shown in a live blacklist.
 */
public class LiveBlacklistUser extends User {

    /**
     * The constructor passes all 33 arguments through unchanged, so the argument order must match
     * User's constructor exactly.
     */
    public LiveBlacklistUser(int id, String nickName, String avatar, String avatarThumb, String signature, String country, String province, String city, int gender, String constellation, String hometown, String occupation, String school, String company, String hobby, String tags, String backgroundUrl, String website, int level, String phone, int fansCount, int followCount, boolean verified, int diamondCount, int blueDiamondCount, String wechat, int status, String remark, int type, int role, int rank, int vipLevel, String extra) {
        super(id, nickName, avatar, avatarThumb, signature, country, province, city, gender, constellation, hometown, occupation, school, company, hobby, tags, backgroundUrl, website, level, phone, fansCount, followCount, verified, diamondCount, blueDiamondCount, wechat, status, remark, type, role, rank, vipLevel, extra);
    }
}
