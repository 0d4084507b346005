/*
 * Read-only Gson model holding the string list under the covers key; the list is null if the key
 * is missing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveCoverResponse implements Serializable {

    private static final long serialVersionUID = -7967117561872879010L;

    @SerializedName("covers")
    private List<String> covers;

    public List<String> getCovers() {
        return covers;
    }
}
