/*
 * Holds a JSON "imgurl" string and a "list" array of GameWinner entries, with a getter and setter
 * for each.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GameWinnerData implements Serializable {

    private static final long serialVersionUID = 3447738311385149060L;

    @SerializedName("imgurl")
    private String imgurl;
    /**
     * Stays null when the JSON has no "list" key; no empty default is set.
     */
    @SerializedName("list")
    private List<GameWinner> list;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public List<GameWinner> getList() {
        return list;
    }

    public void setList(List<GameWinner> list) {
        this.list = list;
    }
}
