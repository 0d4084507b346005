/*
 * Holds four int values that Gson reads from JSON. Each field is tied to its key through
 * @SerializedName, spelled the same as the field, so renaming a field keeps the JSON key. A key
 * missing from the JSON leaves its field at 0, and the setters allow a value to be overridden
 * after parsing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class MyPageConfig {

    @SerializedName("wxChashShow")
    private int wxChashShow;
    @SerializedName("income")
    private int income;
    @SerializedName("cashShow")
    private int cashShow;
    @SerializedName("userInvite")
    private int userInvite;

    public int getWxChashShow() {
        return wxChashShow;
    }

    public void setWxChashShow(int wxChashShow) {
        this.wxChashShow = wxChashShow;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public int getCashShow() {
        return cashShow;
    }

    public void setCashShow(int cashShow) {
        this.cashShow = cashShow;
    }

    public int getUserInvite() {
        return userInvite;
    }

    public void setUserInvite(int userInvite) {
        this.userInvite = userInvite;
    }
}
