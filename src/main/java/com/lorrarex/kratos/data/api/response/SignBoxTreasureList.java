/*
 * Gson model of a box-opening result: coin, diamond, exp and expbuff amounts, the reward items
 * under "plist", and a box type.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SignBoxTreasureList implements Serializable {

    private static final long serialVersionUID = -5822495517123014340L;

    @SerializedName("coin")
    private int coin;

    @SerializedName("diamond")
    private int diamond;

    @SerializedName("plist")
    private List<SignBoxTreasure> list;

    @SerializedName("exp")
    private int exp;

    @SerializedName("expbuff")
    private int expbuff;

    @SerializedName("boxtype")
    private int boxtype;

    public int getExpbuff() {
        return expbuff;
    }

    public int getExp() {
        return exp;
    }

    public List<SignBoxTreasure> getList() {
        return list;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getCoin() {
        return coin;
    }

    /**
     * Shifts the server's 1-based value down by one, the same offset that SigninBox.getBoxType
     * applies. A server value of 1 gives 0. A missing key leaves the field at 0 and gives -1.
     */
    public int getBoxtype() {
        return boxtype - 1;
    }
}
