/*
 * One reward item parsed from JSON, with a small picture address and a count. The client can
 * change the count and attach a decoded Bitmap afterwards.
 */
package com.lorrarex.kratos.data.api.response;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignBoxTreasure implements Serializable {

    private static final long serialVersionUID = 35400990528421333L;
    @SerializedName("smallPicture")
    private String smallPicture;
    @SerializedName("num")
    private int num;
    /**
     * Filled on the client; transient, so neither Gson nor Java serialization reads a Bitmap.
     */
    private transient Bitmap treasureBitmap;


    public String getSmallPicture() {
        return smallPicture;
    }

    public int getNum() {
        return num;
    }

    /**
     * Returns null until setTreasureBitmap is called, and null again on a copy made by
     * deserialization.
     */
    public Bitmap getTreasureBitmap() {
        return treasureBitmap;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTreasureBitmap(Bitmap treasureBitmap) {
        this.treasureBitmap = treasureBitmap;
    }
}
