/*
 * Holds three values parsed by Gson: an Integer array from badIdList, a Group, and a map from
 * string keys to GroupMember lists read from the key map.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class InviteGroupResult implements Serializable {

    private static final long serialVersionUID = -8094612966160368196L;

    /**
     * Elements are boxed, so a JSON null inside the array stays null; the getter returns the array
     * itself, so changes made through it show in this object.
     */
    @SerializedName("badIdList")
    private Integer[] badIdList;
    @SerializedName("group")
    private Group group;
    @SerializedName("map")
    private Map<String, List<GroupMember>> groupMemberMap;

    public Map<String, List<GroupMember>> getGroupMemberMap () {
        return groupMemberMap;
    }

    public void setGroupMemberMap (Map<String, List<GroupMember>> groupMemberMap) {
        this.groupMemberMap = groupMemberMap;
    }

    public Group getGroup () {
        return group;
    }

    public void setGroup (Group group) {
        this.group = group;
    }

    public Integer[] getBadIdList () {
        return badIdList;
    }

    public void setBadIdList (Integer[] badIdList) {
        this.badIdList = badIdList;
    }
}
