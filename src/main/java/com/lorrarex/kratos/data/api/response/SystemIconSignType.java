/*
 * Turns an icon key string from a response into one of a fixed set of constants.
 */
package com.lorrarex.kratos.data.api.response;

import android.text.TextUtils;

import com.annimon.stream.Stream;

public enum SystemIconSignType {

    HOME("home"),
    DISCOVER("discover"),
    CAMERA("camera"),
    MESSAGE("message"),
    PROFILE("me"),
    NULL("")
    ;

    private String name;
    SystemIconSignType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Null or empty input returns NULL before the stream runs. Otherwise both sides are
     * lowercased, so "Me" becomes "me" and yields PROFILE, and any key that matches nothing also
     * falls back to NULL.
     */
    public static SystemIconSignType nameOf(String name) {
        return TextUtils.isEmpty(name) ? NULL : Stream.of(SystemIconSignType.values())
                .filter(iconType -> iconType.getName().toLowerCase().equals(name.toLowerCase())).findFirst()
                .orElseGet(() -> NULL);
    }
}
