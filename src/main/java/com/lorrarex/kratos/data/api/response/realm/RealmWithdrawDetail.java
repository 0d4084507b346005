/*
 * A single withdrawal record stored by Realm, keyed by id, holding the withdrawing user's id, the
 * money amount, the blue diamonds spent and a creation time as a long. The public getters and
 * setters hold no field access of their own and call the realmGet$ and realmSet$ accessors. Those
 * accessors read and write the fields directly.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmWithdrawDetail extends RealmObject {

    /**
     * Realm does not allow two stored objects of this class with the same id, so id must be unique
     * before an instance is added to a Realm.
     */
    @PrimaryKey
    private int id;
    private int userId;//	提现人ID
    private int money;//    提现金额
    private int blueDiamond;//    使用的蓝钻
    private long createTime;//    创建时间

    /**
     * A RealmObject subclass needs a public no-argument constructor so that Realm can create
     * instances when it reads them back.
     */
    public RealmWithdrawDetail() {
    }

    /**
     * Assigns the fields directly instead of calling the realmSet$ accessors.
     */
    public RealmWithdrawDetail(int id, int userId, int money, int blueDiamond, long createTime) {
        this.id = id;
        this.userId = userId;
        this.money = money;
        this.blueDiamond = blueDiamond;
        this.createTime = createTime;
    }

    /**
     * Reads through realmGet$id() rather than the field, as does each getter below; each setter
     * likewise writes only through its realmSet$ accessor.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    public int getMoney() {
        return realmGet$money();
    }

    public void setMoney(int money) {
        realmSet$money(money);
    }

    public int getBlueDiamond() {
        return realmGet$blueDiamond();
    }

    public void setBlueDiamond(int blueDiamond) {
        realmSet$blueDiamond(blueDiamond);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    /**
     * Each realmGet$ or realmSet$ accessor touches exactly one field.
     */
    public int realmGet$blueDiamond() {
        return blueDiamond;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public int realmGet$id() {
        return id;
    }

    public int realmGet$money() {
        return money;
    }

    public int realmGet$userId() {
        return userId;
    }

    public void realmSet$blueDiamond(int blueDiamond) {
        this.blueDiamond = blueDiamond;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$money(int money) {
        this.money = money;
    }

    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
