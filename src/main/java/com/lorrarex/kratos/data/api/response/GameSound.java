/*
 * Holds a JSON "value" object as a map of string keys to string values, readable only through its
 * getter.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class GameSound {

    @SerializedName("value")
    private Map<String, String> value;

    public Map<String, String> getValue() {
        return value;
    }

}
