/*
 * Read-only Gson model of one song: a count, an id, a like value, a name, a singer and two string
 * keys, lrcKey and songKey. It has no setters or constructor arguments, so every value comes from
 * parsing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SongPojo implements Serializable{
    private static final long serialVersionUID = 25042908009569234L;
    @SerializedName("count")
    private int count;
    @SerializedName("id")
    private int id;
    @SerializedName("like")
    private int like;
    @SerializedName("lrcKey")
    private String lrcKey;
    @SerializedName("name")
    private String name;
    @SerializedName("singer")
    private String singer;
    @SerializedName("songKey")
    private String songKey;

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public int getLike() {
        return like;
    }

    public String getLrcKey() {
        return lrcKey;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public String getSongKey() {
        return songKey;
    }
}
