/*
 * Gson wrapper for the "list" array of SongPojo entries plus one root string carried beside it.
 * Both are read-only and stay null if their keys are missing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SongResponse implements Serializable{
    private static final long serialVersionUID = -8443571606347825018L;
    @SerializedName("list")
    private List<SongPojo> list;
    @SerializedName("root")
    private String root;

    public List<SongPojo> getList() {
        return list;
    }

    public String getRoot() {
        return root;
    }
}
