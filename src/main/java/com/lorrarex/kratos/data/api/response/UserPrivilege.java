/*
 * Holds one privilege entry as Gson fills it from a reply, each field taken from the JSON key
 * named in its @SerializedName. The getters and setters only read and write the fields and add no
 * checks.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * One privilege of the user's level: its icon, name and description, the two right-hand labels as "first,second", and whether it is new.
 */
public class UserPrivilege {
    @SerializedName(value = "icon")
    private String icon;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "description")
    private String description;
    /**
     * Nothing here splits this comma-joined pair, so each caller does the split and must cope with
     * a null value or one that has no comma.
     */
    @SerializedName(value = "descSuffix")
    private String descSuffix;
    /**
     * A primitive, so a reply that lacks this key leaves the flag false.
     */
    @SerializedName(value = "newPrivilege")
    private boolean newPrivilege;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescSuffix() {
        return descSuffix;
    }

    public void setDescSuffix(String descSuffix) {
        this.descSuffix = descSuffix;
    }

    public boolean isNewPrivilege() {
        return newPrivilege;
    }

    public void setNewPrivilege(boolean newPrivilege) {
        this.newPrivilege = newPrivilege;
    }
}
