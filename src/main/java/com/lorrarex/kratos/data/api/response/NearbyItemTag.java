/*
 * Gson-mapped tag with title, id, sort order and a default flag, plus a main flag that the client
 * can set after parsing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NearbyItemTag implements Serializable {
    private static final long serialVersionUID = 7295046156399901735L;
    @SerializedName("title")
    private String title;
    @SerializedName("isDefault")
    private Integer isDefault;
    @SerializedName("id")
    private int id;
    @SerializedName("sort")
    private int sort;
    private boolean isMain;

    public String getTitle() {
        return title;
    }

    /**
     * True only when isDefault equals 1. A missing key leaves the Integer null, which gives false,
     * as does any other number.
     */
    public boolean isDefault() {
        return isDefault != null && isDefault == 1;
    }

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public void setMain(boolean main) {
        this.isMain = main;
    }

    public boolean isMain() {
        return isMain;
    }
}
