/*
 * Gson-mapped wrapper for a single URL prefix string.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneDataH5Response implements Serializable {

    private static final long serialVersionUID = 2590328372558257842L;
    /**
     * The annotation maps the lowercase "urlprefix" key. Gson would not match the camel-case field
     * name without it.
     */
    @SerializedName("urlprefix")
    private String urlPrefix;

    public String getUrlPrefix() {
        return urlPrefix;
    }
}
