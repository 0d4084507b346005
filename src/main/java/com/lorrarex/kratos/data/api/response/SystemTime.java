/*
 * Wraps a single long server time parsed from the "system_time" JSON key; the value is 0 when the
 * key is missing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SystemTime implements Serializable {

    private static final long serialVersionUID = -8842653021634432971L;
    @SerializedName(value = "system_time")
    private long systemTime;

    public long getSystemTime() {
        return systemTime;
    }
}
