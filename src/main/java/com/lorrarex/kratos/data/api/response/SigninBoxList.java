/*
 * Gson wrapper pairing the JSON "list" array of SigninBox entries with a single imgurl string.
 * Each stays null when its key is missing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SigninBoxList implements Serializable {

    private static final long serialVersionUID = 5692485770664856018L;
    @SerializedName("list")
    private List<SigninBox> list;

    @SerializedName("imgurl")
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public List<SigninBox> getList() {
        return list;
    }
}
