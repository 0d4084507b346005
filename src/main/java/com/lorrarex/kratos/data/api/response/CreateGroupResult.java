package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The result of creating or updating a group: the group and the ids that could not be added.
 */
public class CreateGroupResult implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Integer array, so elements can be null. The array itself is null when the JSON has no
     * badIdList.
     */
    @SerializedName(value = "badIdList")
    private Integer[] badIdList;
    /**
     * null when the JSON has no group.
     */
    @SerializedName(value = "group")
    private Group group;

    public Integer[] getBadIdList() {
        return badIdList;
    }

    public void setBadIdList(Integer[] badIdList) {
        this.badIdList = badIdList;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }
}
