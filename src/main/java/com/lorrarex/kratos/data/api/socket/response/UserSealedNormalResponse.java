/*
 * Gson model for a socket notice that a user is sealed, with the user id and display text. It has
 * no room id, unlike UserSealedResponse.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class UserSealedNormalResponse extends SocketBaseResponse {
    private static final long serialVersionUID = -3599663275223475827L;

    /**
     * Protected, so a subclass can read it directly.
     */
    @SerializedName("uid")
    protected int userId;

    @SerializedName("desc")
    protected String description;

    @SerializedName("title")
    protected String title;

    public int getUserId() {
        return userId;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
