/*
 * Holds one account record as a Realm-persisted object, keyed by id. It has a no-argument
 * constructor for Realm, a full constructor that sets every field at once, and get/set methods
 * that each read or store a single field with no checks or derived values. Instances are reachable
 * from RealmUserDetailInfo through its userAccount field, so they are usually read as part of a
 * cached user detail record. Getters and setters are not kept in pairs, so find each one by its
 * name.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmUserAccount extends RealmObject {
    /**
     * This is the primary key for this Realm class. Two accounts with the same id cannot both be
     * inserted, and an update-style save with an existing id overwrites that row instead of adding
     * a second one.
     */
    @PrimaryKey
    private int id;
    private int userId;
    /**
     * Each current/historical pair (diamond, blue diamond, game coin) is stored independently.
     * Setting one value never updates the other, and nothing in this class ties the two together.
     */
    private int diamondCurrNum;
    private int blueDiamondCurrNum;
    private int diamondHisAllNum;
    /**
     * The two game coin counters are long, while the diamond, income and score counters are int. A
     * coin value such as 3000000000 fits here, but it would overflow if copied into one of the int
     * fields, whose maximum is 2147483647.
     */
    private long gameCoinCurrNum;
    private int blueDiamondHisAllNum;
    private long gameCoinHisAllNum;
    private int score;
    private int grade;
    private long createTime;
    private long updateTime;
    private int handselPropsDiamondt;
    private int gradeRate;
    private int allIncome;
    private int todayWithdrawIncome;
    private int withdrawIncome;
    private int todayWithdrawBlueDiamond;
    private int haveWithdrawIncom;
    /**
     * integralCurrNum and integralHisNum come from the last two constructor parameters and have
     * their own setters. Like the other pairs, they are never reconciled with each other here.
     */
    private int integralCurrNum;
    private int integralHisNum;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows back.
     * Every field starts at 0 until it is set.
     */
    public RealmUserAccount() {
    }

    /**
     * Parameter order differs from field order: gameCoinCurrNum is the fifth parameter, ahead of
     * diamondHisAllNum. A caller passing values in field order would still compile, because an int
     * diamond count widens silently into the long coin slot. Each of the 21 fields is assigned
     * exactly once, and nothing is validated or derived.
     */
    public RealmUserAccount(int id, int userId, int diamondCurrNum, int blueDiamondCurrNum, long gameCoinCurrNum,

                            int diamondHisAllNum, int blueDiamondHisAllNum, long gameCoinHisAllNum,
                          int score, int grade, long createTime, long updateTime, int handselPropsDiamondt, int gradeRate, int allIncome, int todayWithdrawIncome, int withdrawIncome, int todayWithdrawBlueDiamond, int haveWithdrawIncom,
        int integralCurrNum, int integralHisNum) {
        this.id = id;
        this.userId = userId;
        this.diamondCurrNum = diamondCurrNum;
        this.blueDiamondCurrNum = blueDiamondCurrNum;
        this.diamondHisAllNum = diamondHisAllNum;
        this.gameCoinCurrNum = gameCoinCurrNum;
        this.blueDiamondHisAllNum = blueDiamondHisAllNum;
        this.gameCoinHisAllNum = gameCoinHisAllNum;
        this.score = score;
        this.grade = grade;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.handselPropsDiamondt = handselPropsDiamondt;
        this.gradeRate = gradeRate;
        this.allIncome = allIncome;
        this.todayWithdrawIncome = todayWithdrawIncome;
        this.withdrawIncome= withdrawIncome;
        this.todayWithdrawBlueDiamond  = todayWithdrawBlueDiamond;
        this.haveWithdrawIncom= haveWithdrawIncom;
        this.integralCurrNum = integralCurrNum;
        this.integralHisNum = integralHisNum;

    }

    public int getId() {
        return id;
    }

    /**
     * On an object already managed by a Realm, the primary key cannot be changed and Realm rejects
     * the write. Set id only before the object is first saved.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDiamondCurrNum() {
        return diamondCurrNum;
    }

    public void setBlueDiamondCurrNum(int blueDiamondCurrNum) {
        this.blueDiamondCurrNum = blueDiamondCurrNum;
    }

    public void setGameCoinCurrNum(long gameCoinCurrNum) {
        this.gameCoinCurrNum = gameCoinCurrNum;
    }

    public void setBlueDiamondHisAllNum(int blueDiamondHisAllNum) {
        this.blueDiamondHisAllNum = blueDiamondHisAllNum;
    }

    public void setGameCoinHisAllNum(long gameCoinHisAllNum) {
        this.gameCoinHisAllNum = gameCoinHisAllNum;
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

    public void setDiamondCurrNum(int diamondCurrNum) {
        this.diamondCurrNum = diamondCurrNum;
    }

    public int getDiamondHisAllNum() {
        return diamondHisAllNum;
    }

    public void setDiamondHisAllNum(int diamondHisAllNum) {
        this.diamondHisAllNum = diamondHisAllNum;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    /**
     * createTime and updateTime are stored as raw long values. This class never converts or
     * compares them, so their unit is whatever the caller supplies.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getHandselPropsDiamondt() {
        return handselPropsDiamondt;
    }

    public void setHandselPropsDiamondt(int handselPropsDiamondt) {
        this.handselPropsDiamondt = handselPropsDiamondt;
    }

    public int getGradeRate() {
        return gradeRate;
    }

    public void setGradeRate(int gradeRate) {
        this.gradeRate = gradeRate;
    }

    public int getAllIncome() {
        return allIncome;
    }

    public void setAllIncome(int allIncome) {
        this.allIncome = allIncome;
    }

    public int getTodayWithdrawIncome() {
        return todayWithdrawIncome;
    }

    public void setTodayWithdrawIncome(int todayWithdrawIncome) {
        this.todayWithdrawIncome = todayWithdrawIncome;
    }

    public int getWithdrawIncome() {
        return withdrawIncome;
    }

    public void setWithdrawIncome(int withdrawIncome) {
        this.withdrawIncome = withdrawIncome;
    }

    public int getTodayWithdrawBlueDiamond() {
        return todayWithdrawBlueDiamond;
    }

    public void setTodayWithdrawBlueDiamond(int todayWithdrawBlueDiamond) {
        this.todayWithdrawBlueDiamond = todayWithdrawBlueDiamond;
    }

    public int getHaveWithdrawIncom() {
        return haveWithdrawIncom;
    }

    public void setHaveWithdrawIncom(int haveWithdrawIncom) {
        this.haveWithdrawIncom = haveWithdrawIncom;
    }
}
