/*
 * Carries one contact-match entry, built either by Gson from JSON or by the constructor, and read
 * through getters.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchContactsResponse implements Serializable {

    /**
     * Explicit version id for Java serialization.
     */
    private static final long serialVersionUID = 1;

    @SerializedName(value = "userId")
    private int userId;

    @SerializedName(value = "userContact")
    private String userContact;

    @SerializedName(value = "userStatus")
    private int userStatus;

    /**
     * follow is an int rather than a boolean, and its values are not interpreted here.
     */
    @SerializedName(value = "follow")
    private int follow;

    /**
     * Sets all four fields at once. With no setters, the values stay as constructed.
     */
    public MatchContactsResponse(int userId, String userContact, int userStatus, int follow) {
        this.userId = userId;
        this.userContact = userContact;
        this.userStatus = userStatus;
        this.follow = follow;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserContact() {
        return userContact;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public int getFollow() {
        return follow;
    }
}
