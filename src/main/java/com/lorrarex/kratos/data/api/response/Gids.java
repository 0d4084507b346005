/*
 * Wraps one gids string, which only its getter reads; no constructor or setter in this class
 * assigns it.
 */
package com.lorrarex.kratos.data.api.response;

import java.io.Serializable;

public class Gids implements Serializable {

    private static final long serialVersionUID = -1493691832025360223L;
    private String gids;

    public String getGids() {
        return gids;
    }
}
