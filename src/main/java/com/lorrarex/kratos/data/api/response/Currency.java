/*
 * Maps one currency package from JSON through Gson, with each field bound to the key in its
 * @SerializedName. The class only stores the values and does no arithmetic on them. Because it is
 * Serializable, a whole package can be written and read through Java serialization.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One virtual-currency package: its price (spendCount), the amount bought and the amount given on top (handsel).
 */
public class Currency implements Serializable {
    /**
     * Fixed version id, so a serialized package stays readable while fields are added.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The package's own id as sent by the server.
     */
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "spendCount")
    private int spendCount;
    @SerializedName(value = "buyCount")
    private int buyCount;
    @SerializedName(value = "handsel")
    private int handsel;
    /**
     * Integer code from the server; its meanings are not defined in this class.
     */
    @SerializedName(value = "type")
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSpendCount() {
        return spendCount;
    }

    public void setSpendCount(int spendCount) {
        this.spendCount = spendCount;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getHandsel() {
        return handsel;
    }

    public void setHandsel(int handsel) {
        this.handsel = handsel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
