/*
 * Reads the "map" key into a map from string keys to PermassistInfoData records, each holding
 * avatar, desc, grade and nick.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class ListPermassistResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -6361067819332832351L;
    @SerializedName("map")
    protected Map<String, PermassistInfoData> permassists;

    /**
     * Returns the field itself, so any change a caller makes to the map shows through this object.
     * The value is null if the key was missing.
     */
    public Map<String, PermassistInfoData> getPermassists() {
        return permassists;
    }

    public static class PermassistInfoData implements Serializable {
        private static final long serialVersionUID = 4334695997696466514L;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("desc")
        public String desc;
        @SerializedName("grade")
        public int grade;
        @SerializedName("nick")
        public String nick;
    }
}
