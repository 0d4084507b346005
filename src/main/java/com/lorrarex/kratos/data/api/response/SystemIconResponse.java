/*
 * Gson model of an icon group: a raw int type, exposed only as a SystemIconType through codeNumOf,
 * plus the SystemIcon list read from the key "icons".
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SystemIconResponse implements Serializable {
    private static final long serialVersionUID = 3093745795466190881L;

    @SerializedName("type")
    private int type;

    public SystemIconType getType() {
        return SystemIconType.codeNumOf(type);
    }

    @SerializedName("icons")
    private List<SystemIcon> systemIcons;

    public List<SystemIcon> getSystemIcons() {
        return systemIcons;
    }
}
