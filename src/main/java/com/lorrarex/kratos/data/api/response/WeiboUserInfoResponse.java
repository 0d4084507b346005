package com.lorrarex.kratos.data.api.response;

import java.io.Serializable;

/**
 * The Weibo user info reply (users/show.json). The fields keep the reply's own key names.
 */
public class WeiboUserInfoResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * No SerializedName here, so each field name must equal its reply key; renaming one loses that
     * value.
     */
    public String id;
    public String screen_name;
    public String avatar_large;
    /**
     * "m", "f" or "n".
     */
    public String gender;
    public boolean verified;
    public String verified_reason;
}
