/*
 * Notification setting keys with codes 1 to 7, plus NONE (-1) as the fallback for unknown codes.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum PushSettingKey {
    /**
     * 直播开播通知
     */
    LIVE_PUSH(1),
    /**
     * 恋聊推送
     */
    CHAT_PUSH(2),
    /**
     * 声音
     */
    SOUND(3),
    /**
     * 隐藏聊天细节
     */
    HIDE_CHAT_DETAIL(4),
    /**
     * 群聊消息红点
     */
    GROUP_MESSAGE_NOTIFY(5),
    /**
     * Default Type
     */
    NONE(-1),
    /**
     * 红点提示
     */
    MESSAGE_NOTIFY(6),
    /**
     * 浮窗管理
     */
    FLOATER(7);

    private int code;

    PushSettingKey(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans the constants for a matching code. Unknown codes such as 0 or 8 return NONE, so the
     * result is never null. NONE is declared between codes 5 and 6, so ordinal() does not follow
     * code.
     */
    public static PushSettingKey valueOfFromCode(int code) {
        return Stream.of(values()).filter(key -> key.code == code).findFirst().orElseGet(() -> NONE);
    }

}
