/*
 * Enumerates server config keys, each tied to a fixed integer code, with a lookup from a code back
 * to its constant.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum ConfigType {
    LIVE_LEVEL(1), LIKE_SPECIAL(2), BAN_WITHDRAWAL(3), NET_ERROR_TEXT(4),
    LIVE_OWNER_LEAVE_TEXT(5), CURRENT_KICK_TEXT(6), LIVE_OPEN_ERROR_TEXT(7), LEVEL_LIVE_TEXT(8),
    OWNER_APP_VERSION_TEXT(9), COIN_SHOAT_TEXT(10), ENCHASHMENT(11), LIVE_2_LEVEL_SPECIAL_TIME(12),
    WITHDRAW_DES(13), UPGRADE_LEVEL_TEXT(14), GENDER_TEXT(15), KICKS(16), LOG_OFF_WARNING(17);

    private int code;

    ConfigType(int type) {
        this.code = type;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code matches, or null
     * when none does. For example, codeNumOf(4) gives NET_ERROR_TEXT and codeNumOf(0) gives null.
     */
    public static ConfigType codeNumOf(int code) {
        return Stream.of(values()).filter(type -> type.code == code).findFirst().orElseGet(() -> null);
    }
}
