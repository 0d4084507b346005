/*
 * Holds a user's wallet and level figures as parsed from JSON, and converts them to and from
 * RealmUserAccount. getRealmData passes all twenty-one fields to the RealmUserAccount constructor,
 * and realmValueOf rebuilds a UserAccount from a stored account through this class's constructor,
 * so both directions rely on matching positional parameter lists. Only the current diamond count,
 * game coin count, score, grade and the two integral values have setters, so these are the only
 * fields that can change after construction.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmUserAccount;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAccount implements Serializable {

    /**
     * Kept fixed so that serialized accounts stay readable across builds with a compatible field
     * layout.
     */
    private static final long serialVersionUID = -6492323841206551934L;
    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "userId")
    private int userId;

    /**
     * Current and historical totals are kept separately for each currency; nothing here checks
     * that a current value stays within its historical total.
     */
    @SerializedName(value = "diamondCurrNum")
    private int diamondCurrNum;

    @SerializedName(value = "blueDiamondCurrNum")
    private int blueDiamondCurrNum;

    /**
     * Game coin counts are long, unlike the int diamond counts, so they must be handled as long
     * wherever they are copied, including in the Realm conversion.
     */
    @SerializedName(value = "gameCoinCurrNum")
    private long gameCoinCurrNum;

    @SerializedName(value = "diamondHisAllNum")
    private int diamondHisAllNum;

    @SerializedName(value = "blueDiamondHisAllNum")
    private int blueDiamondHisAllNum;

    @SerializedName(value = "gameCoinHisAllNum")
    private long gameCoinHisAllNum;

    @SerializedName(value = "score")
    private int score;

    /**
     * Stored raw and possibly negative; only getGrade clamps it, while getRealmData and toString
     * use the field directly.
     */
    @SerializedName(value = "grade")
    private int grade;

    @SerializedName(value = "createTime")
    private long createTime;

    @SerializedName(value = "updateTime")
    private long updateTime;

    @SerializedName(value = "handselPropsDiamond")
    private int handselPropsDiamond;

    @SerializedName(value = "gradeRate")
    private int gradeRate;

    @SerializedName(value = "allIncome")
    private int allIncome;

    @SerializedName(value = "todayWithdrawIncome")
    private int todayWithdrawIncome;

    @SerializedName(value = "withdrawIncome")
    private int withdrawIncome;

    @SerializedName(value = "todayWithdrawBlueDiamond")
    private int todayWithdrawBlueDiamond;

    /**
     * The JSON key must match the server's spelling "haveWithdrawIncom" exactly; correcting it
     * here alone would stop this value from parsing.
     */
    @SerializedName(value = "haveWithdrawIncom")
    private int haveWithdrawIncom;

    @SerializedName(value = "integralCurrNum")
    private int integralCurrNum;

    @SerializedName(value = "integralHisNum")
    private int integralHisNum;

    /**
     * realmValueOf relies on this parameter order. Many neighbouring parameters are int, so a
     * reordering would still compile and would silently swap values.
     */
    public UserAccount(int id, int userId, int diamondCurrNum, int blueDiamondCurrNum, long gameCoinCurrNum,
                       int diamondHisAllNum, int blueDiamondHisAllNum, long gameCoinHisAllNum,
                       int score, int grade, long createTime, long updateTime,
                       int handselPropsDiamond, int gradeRate, int allIncome, int todayWithdrawIncome,
                       int withdrawIncome, int todayWithdrawBlueDiamond, int haveWithdrawIncom,
                       int integralCurrNum, int integralHisNum) {
        this.id = id;
        this.userId = userId;
        this.diamondCurrNum = diamondCurrNum;
        this.blueDiamondCurrNum = blueDiamondCurrNum;
        this.gameCoinCurrNum = gameCoinCurrNum;
        this.diamondHisAllNum = diamondHisAllNum;
        this.blueDiamondHisAllNum = blueDiamondHisAllNum;
        this.gameCoinHisAllNum = gameCoinHisAllNum;
        this.score = score;
        this.grade = grade;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.handselPropsDiamond = handselPropsDiamond;
        this.gradeRate = gradeRate;
        this.allIncome = allIncome;
        this.todayWithdrawIncome = todayWithdrawIncome;
        this.withdrawIncome = withdrawIncome;
        this.todayWithdrawBlueDiamond = todayWithdrawBlueDiamond;
        this.haveWithdrawIncom = haveWithdrawIncom;
        this.integralCurrNum = integralCurrNum;
        this.integralHisNum = integralHisNum;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getDiamondCurrNum() {
        return diamondCurrNum;
    }

    public int getBlueDiamondCurrNum() {
        return blueDiamondCurrNum;
    }

    public long getGameCoinCurrNum() {
        return gameCoinCurrNum;
    }

    public int getBlueDiamondHisAllNum() {
        return blueDiamondHisAllNum;
    }

    public long getGameCoinHisAllNum() {
        return gameCoinHisAllNum;
    }

    public int getDiamondHisAllNum() {
        return diamondHisAllNum;
    }

    public int getScore() {
        return score;
    }

    /**
     * Clamps negative grades to 0: -1 reads as 0, while 5 stays 5. The underlying field keeps the
     * raw value.
     */
    public int getGrade() {
        return grade < 0 ? 0 : grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getHandselPropsDiamond() {
        return handselPropsDiamond;
    }

    public int getGradeRate() {
        return gradeRate;
    }

    public int getAllIncome() {
        return allIncome;
    }

    public int getTodayWithdrawIncome() {
        return todayWithdrawIncome;
    }

    public int getWithdrawIncome() {
        return withdrawIncome;
    }

    public int getTodayWithdrawBlueDiamond() {
        return todayWithdrawBlueDiamond;
    }

    public int getHaveWithdrawIncom() {
        return haveWithdrawIncom;
    }

    /**
     * getRealmData copies fields at the moment it is called, so it reflects these setter changes
     * only when it is called after them.
     */
    public void setGameCoinCurrNum(long gameCoinCurrNum) {
        this.gameCoinCurrNum = gameCoinCurrNum;
    }

    public void setDiamondCurrNum(int diamondCurrNum) {
        this.diamondCurrNum = diamondCurrNum;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getIntegralCurrNum() {
        return integralCurrNum;
    }

    public void setIntegralCurrNum(int integralCurrNum) {
        this.integralCurrNum = integralCurrNum;
    }

    public int getIntegralHisNum() {
        return integralHisNum;
    }

    public void setIntegralHisNum(int integralHisNum) {
        this.integralHisNum = integralHisNum;
    }

    /**
     * Copies the current field values into a new RealmUserAccount. The grade goes in raw, so a
     * negative value is passed on unclamped, and the argument order must mirror RealmUserAccount's
     * constructor.
     */
    public RealmUserAccount getRealmData() {
        return new RealmUserAccount(this.id, this.userId, this.diamondCurrNum,
                this.blueDiamondCurrNum, this.gameCoinCurrNum, this.diamondHisAllNum,
                this.blueDiamondHisAllNum, this.gameCoinHisAllNum, this.score,
                this.grade, this.createTime, this.updateTime, this.handselPropsDiamond,
                this.gradeRate, this.allIncome, this.todayWithdrawIncome, this.withdrawIncome,
                this.todayWithdrawBlueDiamond, this.haveWithdrawIncom, this.integralCurrNum,
                this.integralHisNum);
    }

    /**
     * Returns null for a null argument. Otherwise it feeds each getter of the stored account into
     * the constructor, so the grade it receives is whatever RealmUserAccount.getGrade returns.
     */
    public static UserAccount realmValueOf(RealmUserAccount account) {
        return account == null ? null : new UserAccount(
                account.getId(), account.getUserId(), account.getDiamondCurrNum(),
                account.getBlueDiamondCurrNum(), account.getGameCoinCurrNum(),
                account.getDiamondHisAllNum(),
                account.getBlueDiamondHisAllNum(), account.getGameCoinHisAllNum(),
                account.getScore(),
                account.getGrade(), account.getCreateTime(), account.getUpdateTime(),
                account.getHandselPropsDiamondt(), account.getGradeRate(), account.getAllIncome(),
                account.getTodayWithdrawIncome(), account.getWithdrawIncome(),
                account.getTodayWithdrawBlueDiamond(), account.getHaveWithdrawIncom(),
                account.getIntegralCurrNum(), account.getIntegralHisNum());
    }

    /**
     * Renders the identity, balance, score, grade, timestamp and handsel values, using the raw
     * grade field; the income, withdrawal and integral fields do not appear in the text.
     */
    @Override
    public String toString() {
        return "UserAccount{" +
                "id=" + id +
                ", userId=" + userId +
                ", diamondCurrNum=" + diamondCurrNum +
                ", blueDiamondCurrNum=" + blueDiamondCurrNum +
                ", gameCoinCurrNum=" + gameCoinCurrNum +
                ", diamondHisAllNum=" + diamondHisAllNum +
                ", blueDiamondHisAllNum=" + blueDiamondHisAllNum +
                ", gameCoinHisAllNum=" + gameCoinHisAllNum +
                ", score=" + score +
                ", grade=" + grade +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", handselPropsDiamond=" + handselPropsDiamond +
                '}';
    }
}
