package com.lorrarex.kratos.live;

import com.annimon.stream.Stream;

/**
 * Kind of a mic connection in a live room. The code is the request's onlySound flag: 0 for a
 * video connection, 1 for voice only.
 */
public enum LiveConnectType {
    VIDEO(0),
    VOICE(1);

    public final int code;

    LiveConnectType(int code) {
        this.code = code;
    }

    /**
     * The type with the given code, or VIDEO when no type has it.
     */
    public static LiveConnectType valueOfCode(int code) {
        // Never returns null; an unknown code gives a video connection.
        return (LiveConnectType) Stream.of(values()).filter(FeedTypeCodeMatcher.of(code)).findFirst().orElse(VIDEO);
    }

    /**
     * Match test for the code filter: true when the type carries the given code.
     */
    static boolean isSameFeedTypeCode(int code, LiveConnectType type) {
        return type.code == code;
    }
}
