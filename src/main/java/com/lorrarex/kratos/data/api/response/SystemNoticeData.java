/*
 * Read-only Gson model holding system notice items together with the sender nickname and avatar;
 * its fields are filled only by deserialization, since it has no setters.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SystemNoticeData implements Serializable {

    private static final long serialVersionUID = -1089550459770072390L;
    /**
     * Parsed from the JSON key "systemNotices"; it stays null when that key is absent, so callers
     * must check it before iterating.
     */
    @SerializedName(value = "systemNotices")
    private List<SystemNoticeDetailItem> systemNoticeDetailItems;

    @SerializedName(value = "from_nick")
    private String fromNick;

    @SerializedName(value = "avatar")
    private String systemAvatarUrl;

    public String getFromNick() {
        return fromNick;
    }

    public String getSystemAvatarUrl() {
        return systemAvatarUrl;
    }

    public List<SystemNoticeDetailItem> getSystemNoticeDetailItems() {
        return systemNoticeDetailItems;
    }
}
