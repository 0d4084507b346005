package com.lorrarex.kratos.data.api.response;

import com.google.gson.a.c;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills these fields by the serialized names; the list stays null when "systemNotices" is
 * absent.
 */
public class SystemNoticeData implements Serializable {

    private static final long serialVersionUID = -1089550459770072390L;
    @c(a = "systemNotices")
    private List<SystemNoticeDetailItem> systemNoticeDetailItems;

    @c(a = "from_nick")
    private String fromNick;

    @c(a = "avatar")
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
