package com.lorrarex.kratos.data.api.response;

import com.google.gson.a.c;

import java.io.Serializable;

/**
 * serialVersionUID must stay fixed, or previously serialized instances will fail to deserialize.
 */
public class LoginResponse implements Serializable {


    private static final long serialVersionUID = -257723773929934168L;
    @c(a = "token")
    private String token;
    @c(a = "user")
    private User user;
    /**
     * The JSON key tsig is stored as tencentUserSig; renaming the field is fine, but the
     * annotation value must stay.
     */
    @c(a = "tsig")
    private String tencentUserSig;
    @c(a = "newUser")
    private boolean newUser;

    /**
     * Missing JSON booleans keep Java's default false.
     */
    @c(a = "canBindPhone")
    private boolean canBindPhone;
    @c(a = "forceBindPhone")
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
