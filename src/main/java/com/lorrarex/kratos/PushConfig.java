/*
 * Holds a push service permission name built from the application id.
 */
package com.lorrarex.kratos;

public final class PushConfig {

    public static final class Permission {
        public static final String GETUI_SERVICE_PERMISSION = "getui.permission.GetuiService." + BuildConfig.APPLICATION_ID;
    }
}
