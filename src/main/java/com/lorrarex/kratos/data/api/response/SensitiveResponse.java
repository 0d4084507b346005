/*
 * Read-only holder for a single Gson-mapped "word" string, which is null when the key is absent.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SensitiveResponse implements Serializable {
    private static final long serialVersionUID = 6783396128936382193L;

    @SerializedName("word")
    private String word;

    public String getWord() {
        return word;
    }
}
