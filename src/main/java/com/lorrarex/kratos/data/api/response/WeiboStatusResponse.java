package com.lorrarex.kratos.data.api.response;

import java.io.Serializable;

/**
 * The Weibo reply to a posted status.
 */
public class WeiboStatusResponse implements Serializable {
    /**
     * Has no fields, so any reply body maps to an empty object.
     */
    private static final long serialVersionUID = 1L;
}
