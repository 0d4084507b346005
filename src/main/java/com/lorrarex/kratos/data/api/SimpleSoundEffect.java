/*
 * Carries the id, size, colour and sort of one effect under the same JSON keys SoundEffect uses,
 * so the four values copy across one to one.
 */
package com.lorrarex.kratos.data.api;

import com.google.gson.annotations.SerializedName;

/**
 * The part of a SoundEffect that is uploaded with the user's effect list.
 */
public class SimpleSoundEffect {
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "size")
    private int size;
    @SerializedName(value = "color")
    private int color;
    @SerializedName(value = "sort")
    private int sort;

    /**
     * Takes id, size, color and sort in that order. All four are ints, so swapped arguments still
     * compile.
     */
    public SimpleSoundEffect(int id, int size, int color, int sort) {
        this.id = id;
        this.size = size;
        this.color = color;
        this.sort = sort;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
