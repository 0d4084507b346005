/*
 * Holds the fields of a login reply, which Gson fills from the JSON keys named in the annotations.
 * The class exposes them read-only through getters and has no setters or constructor arguments.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResponse implements Serializable {


    /**
     * Fixed version id for Java serialization of this class.
     */
    private static final long serialVersionUID = -257723773929934168L;
    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "user")
    private User user;
    /**
     * The JSON key tsig is bound to the field named tencentUserSig.
     */
    @SerializedName(value = "tsig")
    private String tencentUserSig;
    /**
     * Like the other boolean flags, this stays false when its key is absent from the JSON.
     */
    @SerializedName(value = "newUser")
    private boolean newUser;

    @SerializedName(value = "canBindPhone")
    private boolean canBindPhone;
    @SerializedName(value = "forceBindPhone")
    private boolean forceBindPhone;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public String getTencentUserSig() {
        return tencentUserSig;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isCanBindPhone() {
        return canBindPhone;
    }

    public boolean isForceBindPhone() {
        return forceBindPhone;
    }
}
