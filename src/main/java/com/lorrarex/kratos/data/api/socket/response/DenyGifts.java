/*
 * Serializable holder of four public fields. Because none has a SerializedName key, JSON keys must
 * match the field names exactly.
 */
package com.lorrarex.kratos.data.api.socket.response;

import java.io.Serializable;

public class DenyGifts implements Serializable{
    private static final long serialVersionUID = 1972385674405350759L;
    public String desc;
    public int speType;
    public String title;
    public boolean denySend;
}
