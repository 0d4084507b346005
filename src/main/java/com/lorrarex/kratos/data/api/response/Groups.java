/*
 * Wraps the group list that the JSON sends under the key list. getGroups returns that list, or
 * null if the key was missing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Groups implements Serializable {
    private static final long serialVersionUID = 5322597193369912849L;
    @SerializedName(value = "list")
    private List<Group> groups;

    public List<Group> getGroups() {
        return groups;
    }
}
