/*
 * Holds a music prop's display and media fields as public, unannotated members that callers read
 * and write directly. It is Serializable with a fixed serialVersionUID.
 */
package com.lorrarex.kratos.data.api.socket.response;

import java.io.Serializable;

public class MusicProp implements Serializable {
    public static final long serialVersionUID = 955340377131113093L;
    public int staySecond;
    public String smallPicture;
    public String bigPicture;
    public String name;
    public String audio;
    public String animateUrl;
    public String subAnimateUrl;
}
