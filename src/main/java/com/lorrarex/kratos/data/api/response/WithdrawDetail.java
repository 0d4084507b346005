/*
 * Records one withdrawal of a user's blue diamonds for money. Gson maps it from JSON, and it is
 * copied into a RealmWithdrawDetail for local storage.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmWithdrawDetail;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户的提现明细信息
 */

public class WithdrawDetail implements Serializable {
    /**
     * Pinned so that Java-serialized copies still deserialize after the class changes.
     */
    private static final long serialVersionUID = -4955974528517593017L;
    @SerializedName(value = "id")
    private int id;

    // user的id
    @SerializedName(value = "userId")
    private int userId;

    // 领取人民币的数量
    @SerializedName(value = "money")
    private int money;

    // 领取了多少蓝钻
    @SerializedName(value = "blueDiamond")
    private int blueDiamond;

    // 领取的时间
    @SerializedName(value = "createTime")
    private long createTime;

    /**
     * Leaves every field at 0, for code that fills the object through setters.
     */
    public WithdrawDetail() {

    }

    public WithdrawDetail(int id, int userId, int money, int blueDiamond, long createTime) {
        this.id = id;
        this.userId = userId;
        this.money = money;
        this.blueDiamond = blueDiamond;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getBlueDiamond() {
        return blueDiamond;
    }

    public void setBlueDiamond(int blueDiamond) {
        this.blueDiamond = blueDiamond;
    }

    /**
     * createTime is kept as the long it was received as, and no unit conversion happens here.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Builds a new Realm object from the current field values on each call, so later edits to this
     * object are not reflected in an earlier copy.
     */
    public RealmWithdrawDetail getRealmData() {
        return new RealmWithdrawDetail(id, userId, money, blueDiamond, createTime);
    }
}
