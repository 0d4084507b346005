/*
 * Serializable follow result mapped from JSON, where the keys bf, bfc and user_info are bound to
 * bothFollow, bothFollowContent and user. The getters return these fields unchanged.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FollowResponse implements Serializable {
    private static final long serialVersionUID = -419011167289102901L;

    @SerializedName(value = "bf")
    public int bothFollow;
    @SerializedName(value = "bfc")
    public String bothFollowContent;
    @SerializedName(value = "user_info")
    public User user;

    public int getBothFollow() {
        return bothFollow;
    }

    public String getBothFollowContent() {
        return bothFollowContent;
    }

    public User getUser() {
        return user;
    }
}
