/*
 * Gson target for a group member listing: gid plus a map from String keys to lists of GroupMember,
 * as the JSON sends them. If the map key is missing, map stays null and gid stays 0.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class GroupMemberList {
    @SerializedName(value = "gid")
    private int gid;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public Map<String, List<GroupMember>> getMap() {
        return map;
    }

    public void setMap(Map<String, List<GroupMember>> map) {
        this.map = map;
    }

    @SerializedName(value = "map")
    private Map<String, List<GroupMember>> map;

    }
