/*
 * Gson model for a socket notice that a newer app version exists, with a numeric code and a
 * display name.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class VersionUpgradeResponse extends SocketBaseResponse {
    private static final long serialVersionUID = 5812917349505681718L;

    /**
     * The numeric field to compare against the installed version code.
     */
    @SerializedName("version_code")
    protected int versionCode;

    @SerializedName("version")
    protected String versionName;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
