/*
 * Maps a QQ user-profile JSON payload onto fields through Gson's SerializedName keys, with plain
 * getters and setters that neither validate nor convert anything. The nested QQSex enum turns a
 * displayed gender string into a constant that carries localized text and a Gender value. That
 * text is loaded from the app's string resources through KratosApplication.getAppContext(), so the
 * application context must be available before QQSex is first touched.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QQUserInfoResponse implements Serializable {
    /**
     * Fixed so Java serialization stays compatible across edits to the class; changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6822279877889306355L;

    /**
     * ret and is_lost are the only int fields; every other value, including level and the VIP
     * flags, is kept as a String, so callers compare or parse it as text.
     */
    @SerializedName("ret")
    private int ret;
    @SerializedName("figureurl_qq_1")
    private String figureurlQq1;
    @SerializedName("figureurl_qq_2")
    private String figureurlQq2;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("yellow_vip_level")
    private String yellowVipLevel;
    @SerializedName("is_lost")
    private int isLost;
    @SerializedName("msg")
    private String msg;
    @SerializedName("city")
    private String city;
    @SerializedName("figureurl_1")
    private String figureurl1;
    @SerializedName("vip")
    private String vip;
    @SerializedName("level")
    private String level;
    @SerializedName("figureurl_2")
    private String figureurl2;
    @SerializedName("province")
    private String province;
    @SerializedName("is_yellow_vip")
    private String isYellowVip;
    @SerializedName("gender")
    private String gender;
    @SerializedName("figureurl")
    private String figureUrl;
    @SerializedName("is_yellow_year_vip")
    private String isYellowYearVip;

    public String getIsYellowYearVip() {
        return isYellowYearVip;
    }

    public void setIsYellowYearVip(String isYellowYearVip) {
        this.isYellowYearVip = isYellowYearVip;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setFigureurlQq1(String figureurlQq1) {
        this.figureurlQq1 = figureurlQq1;
    }

    public void setFigureurlQq2(String figureurlQq2) {
        this.figureurlQq2 = figureurlQq2;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setYellowVipLevel(String yellowVipLevel) {
        this.yellowVipLevel = yellowVipLevel;
    }

    public void setIsLost(int isLost) {
        this.isLost = isLost;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFigureurl1(String figureurl1) {
        this.figureurl1 = figureurl1;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setFigureurl2(String figureurl2) {
        this.figureurl2 = figureurl2;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setIsYellowVip(String isYellowVip) {
        this.isYellowVip = isYellowVip;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setFigureUrl(String figureUrl) {
        this.figureUrl = figureUrl;
    }

    public int getRet() {
        return ret;
    }

    public String getFigureurlQq1() {
        return figureurlQq1;
    }

    public String getFigureurlQq2() {
        return figureurlQq2;
    }

    public String getNickname() {
        return nickname;
    }

    public String getYellowVipLevel() {
        return yellowVipLevel;
    }

    public int getIsLost() {
        return isLost;
    }

    public String getMsg() {
        return msg;
    }

    public String getCity() {
        return city;
    }

    public String getFigureurl1() {
        return figureurl1;
    }

    public String getVip() {
        return vip;
    }

    public String getLevel() {
        return level;
    }

    public String getFigureurl2() {
        return figureurl2;
    }

    public String getProvince() {
        return province;
    }

    public String getIsYellowVip() {
        return isYellowVip;
    }

    public String getGender() {
        return gender;
    }

    public String getFigureUrl() {
        return figureUrl;
    }

    /**
     * The constants are built when QQSex is first initialized, so each text is fixed in the locale
     * active at that moment and does not follow a later language change unless it is reset.
     */
    public enum QQSex {
        MALE(KratosApplication.getAppContext().getString(R.string.male_text), Gender.MALE),
        FEMALE(KratosApplication.getAppContext().getString(R.string.female_text), Gender.FEMALE),
        OTHER(KratosApplication.getAppContext().getString(R.string.unknown), Gender.OTHER);

        /**
         * Both fields are public and mutable on shared enum singletons, so a write through any
         * reference is seen by every holder of that constant.
         */
        public String text;
        public Gender gender;

        QQSex(String text, Gender gender) {
            this.text = text;
            this.gender = gender;
        }

        /**
         * Overwrites the text of the shared constant in place and returns the same instance, which
         * lets it be used inside an expression.
         */
        private QQSex setCode(String text) {
            this.text = text;
            return this;
        }

        /**
         * Compares code with each constant's text in declaration order (MALE, FEMALE, OTHER) and
         * returns the first exact, case-sensitive match. For example, passing the male_text string
         * gives MALE, while any unmatched string gives OTHER after its text is reset to the
         * unknown string. A null code matches nothing, because String.equals(null) is false, so it
         * also falls through to OTHER.
         */
        public static QQSex contentValueOf(String code) {
            return Stream.of(values())
                    .filter(sex -> sex.text.equals(code))
                    .findFirst()
                    .orElseGet(() -> OTHER.setCode(KratosApplication.getAppContext().getString(R.string.unknown)));
        }

    }
}
