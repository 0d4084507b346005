/*
 * Gson wrapper around the JSON "list" array of ShareTargetModel entries. getList returns null when
 * that key is absent.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShareTargetModelList implements Serializable {

    private static final long serialVersionUID = -1799577490931554510L;

    @SerializedName("list")
    private List<ShareTargetModel> list;

    public List<ShareTargetModel> getList() {
        return list;
    }
}
