package com.lorrarex.kratos.data.api.socket.request;

/**
 * Kinds of chat message, sent and stored as their integer code.
 */
public enum ChatType {
    /**
     * Codes are what gets sent and stored, so each must stay unique and fixed; give a new kind a
     * new code.
     */
    NONE(0), TEXT(1), AUDIO(2), PHOTO(3), EMOJI(4), GIFT(5), KICK_GIFT(6), SHARE_LIVE_ROOM(7),
    CUSTOM_EMOJI(8), GROUP_NOTICE(9), PRIVATE_LIVE_INVITE(10), LIVE_THEME(11), UNDO(12), VIDEO(13),
    CONNECT_MIC(14), FLOATER(15), LIVE_ALERT(16), LIVE_STORY(17), LIVE_STORY_ATTITUDE(18);

    private final int code;

    ChatType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Falls back to NONE when no chat type has the given code, so the result is never null.
     */
    public static ChatType valueOfFromCode(int code) {
        // values() returns a fresh array on each call; the first kind whose code matches wins,
        // e.g. 7 gives SHARE_LIVE_ROOM.
        return (ChatType) com.annimon.stream.Stream.of(values())
                .filter(ChatTypeCodeFilter.of(code))
                .findFirst()
                .orElseGet(ChatTypeSupplier.instance());
    }

    /**
     * True when the given chat type carries this code.
     */
    static boolean _lambda$valueOfFromCode$301(int code, ChatType type) {
        return type.code == code;
    }

    /**
     * Every unmatched code ends here, negative ones and 19 or above included.
     */
    static ChatType _lambda$valueOfFromCode$302() {
        return NONE;
    }
}
