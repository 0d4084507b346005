/*
 * Declares no fields beyond a fixed serialization version id.
 */
package com.lorrarex.kratos.data.api.response;

import java.io.Serializable;

/**
 * One system notice.
 */
public class SystemNoticeDetailItem implements Serializable {
    private static final long serialVersionUID = 1L;
}
