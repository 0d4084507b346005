/*
 * Gson mapping of a WeChat user-profile reply, with errcode and errmsg for failures. A nested enum
 * pairs the numeric sex field with a Gender. Getters hand back raw values, so getSex returns the
 * int, which WeChatSex.codeNumOf can convert.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WeChatUserInfoResponse implements Serializable {
    private static final long serialVersionUID = 650617654587146609L;

    @SerializedName(value = "openid")
    private String openId;
    @SerializedName(value = "nickname")
    private String nickName;
    /**
     * Raw code: 1 and 2 match MALE and FEMALE in WeChatSex and 0 matches OTHER; a missing key also
     * gives 0.
     */
    @SerializedName(value = "sex")
    private int sex;
    @SerializedName(value = "language")
    private String language;
    @SerializedName(value = "province")
    private String province;
    @SerializedName(value = "city")
    private String city;
    @SerializedName(value = "country")
    private String country;
    @SerializedName(value = "headimgurl")
    private String headImgurl;
    /**
     * Null when the reply has no privilege key; getPrivilege returns the same list as is.
     */
    @SerializedName(value = "privilege")
    private List<String> privilege;
    @SerializedName(value = "unionid")
    private String unionid;
    @SerializedName(value = "errcode")
    private int errCode;
    @SerializedName(value = "errmsg")
    private String errMsg;

    public String getOpenId() {
        return openId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getLanguage() {
        return language;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadImgurl() {
        return headImgurl;
    }

    public List<String> getPrivilege() {
        return privilege;
    }

    public String getUnionid() {
        return unionid;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
    /**
     * Pairs each WeChat sex code with a Gender value.
     */
    public enum WeChatSex {
        MALE(1, Gender.MALE), FEMALE(2, Gender.FEMALE), OTHER(0, Gender.OTHER);
        /**
         * Not final, because codeNumOf can overwrite OTHER's code through setCode.
         */
        public int code;
        public Gender gender;

        WeChatSex(int code, Gender gender) {
            this.code = code;
            this.gender = gender;
        }

        /**
         * Changes the code on the shared enum constant and returns it, so every holder of that
         * constant sees the change.
         */
        private WeChatSex setCode(int code) {
            this.code = code;
            return this;
        }

        // Unknown codes fall back to OTHER, which then carries the given code
        public static WeChatSex codeNumOf(int code) {
            // Searches values() in order; codeNumOf(2) returns FEMALE, while codeNumOf(7) finds no
            // match and returns OTHER with its code now 7, after which codeNumOf(7) matches OTHER
            // directly and codeNumOf(0) falls back to OTHER again.
            return Stream.of(values()).filter(sex -> sex.code == code).findFirst().orElseGet(() -> OTHER.setCode(code));
        }
    }

    /**
     * nickName is printed without quotes, unlike the other string fields.
     */
    @Override
    public String toString() {
        return "WeChatUserInfoResponse{" +
                "openId='" + openId + '\'' +
                ", nickName=" + nickName +
                ", sex=" + sex +
                ", language='" + language + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", headImgurl='" + headImgurl + '\'' +
                ", privilege=" + privilege +
                ", unionid='" + unionid + '\'' +
                ", errCode=" + errCode +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }
}
