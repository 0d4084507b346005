/*
 * Holds compile-time constants for the live module: app identification values, two error code
 * constants and the keys for share message fields.
 */
package com.lorrarex.kratos.live.config;

public class LiveConfig {
    public static final int appId = 0;
    public static final String appIdText = "YOUR_APP_ID";
    public static final String appTag = "YOUR_ACCOUNT_TYPE";

    public static final int errorCodeLow = -99999999;
    public static final int errorCodeHigh = -99999998;

    /**
     * Writers and readers of a share message must use these same keys for the fields to match.
     */
    public static class ShareMsgKeys {
        public static final String titleKey = "showmsg_title";
        public static final String messageKey = "showmsg_message";
        public static final String thumbKey = "showmsg_thumb_data";
    }
}
