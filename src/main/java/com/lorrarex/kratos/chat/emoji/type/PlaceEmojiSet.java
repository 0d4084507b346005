package com.lorrarex.kratos.chat.emoji.type;

/**
 * 地点/建筑类表情
 */
public class PlaceEmojiSet {

    /**
     * Entries are built with fromCodePoint for code points above U+FFFF, which need a surrogate
     * pair in a Java String; fromChar is used only for single BMP characters such as U+26EA, and
     * fromChars for multi-code-point sequences. Array order is the display order, so reordering
     * entries changes what users see.
     */
    public static final Emojicon[] placeEmojis = {
            /**
             * [U+1F3E0]
             */
            Emojicon.fromCodePoint(0x1F3E0),

            /**
             * [U+1F3E1]
             */
            Emojicon.fromCodePoint(0x1F3E1),

            /**
             * [U+1F3EB]
             */
            Emojicon.fromCodePoint(0x1F3EB),

            /**
             * [U+1F3E2]
             */
            Emojicon.fromCodePoint(0x1F3E2),

            /**
             * [U+1F3E3]
             */
            Emojicon.fromCodePoint(0x1F3E3),

            /**
             * [U+1F3E5]
             */
            Emojicon.fromCodePoint(0x1F3E5),

            /**
             * [U+1F3E6]
             */
            Emojicon.fromCodePoint(0x1F3E6),

            /**
             * [U+1F3EA]
             */
            Emojicon.fromCodePoint(0x1F3EA),

            /**
             * [U+1F3E9]
             */
            Emojicon.fromCodePoint(0x1F3E9),

            /**
             * [U+1F3E8]
             */
            Emojicon.fromCodePoint(0x1F3E8),

            /**
             * [U+1F492]
             */
            Emojicon.fromCodePoint(0x1F492),

            /**
             * [U+26EA]
             */
            Emojicon.fromChar('\u26EA'),

            /**
             * [U+1F3EC]
             */
            Emojicon.fromCodePoint(0x1F3EC),

            /**
             * [U+1F3E4]
             */
            Emojicon.fromCodePoint(0x1F3E4),

            /**
             * [U+1F307]
             */
            Emojicon.fromCodePoint(0x1F307),

            /**
             * [U+1F306]
             */
            Emojicon.fromCodePoint(0x1F306),

            /**
             * [U+1F3EF]
             */
            Emojicon.fromCodePoint(0x1F3EF),

            /**
             * [U+1F3F0]
             */
            Emojicon.fromCodePoint(0x1F3F0),

            /**
             * [U+26FA]
             */
            Emojicon.fromChar('\u26FA'),

            /**
             * [U+1F3ED]
             */
            Emojicon.fromCodePoint(0x1F3ED),

            /**
             * [U+1F5FC]
             */
            Emojicon.fromCodePoint(0x1F5FC),

            /**
             * [U+1F5FE]
             */
            Emojicon.fromCodePoint(0x1F5FE),

            /**
             * [U+1F5FB]
             */
            Emojicon.fromCodePoint(0x1F5FB),

            /**
             * [U+1F304]
             */
            Emojicon.fromCodePoint(0x1F304),

            /**
             * [U+1F305]
             */
            Emojicon.fromCodePoint(0x1F305),

            /**
             * [U+1F303]
             */
            Emojicon.fromCodePoint(0x1F303),

            /**
             * [U+1F5FD]
             */
            Emojicon.fromCodePoint(0x1F5FD),

            /**
             * [U+1F309]
             */
            Emojicon.fromCodePoint(0x1F309),

            /**
             * [U+1F3A0]
             */
            Emojicon.fromCodePoint(0x1F3A0),

            /**
             * [U+1F3A1]
             */
            Emojicon.fromCodePoint(0x1F3A1),

            /**
             * [U+26F2]
             */
            Emojicon.fromChar('\u26F2'),

            /**
             * [U+1F3A2]
             */
            Emojicon.fromCodePoint(0x1F3A2),

            /**
             * [U+1F6A2]
             */
            Emojicon.fromCodePoint(0x1F6A2),

            /**
             * [U+26F5]
             */
            Emojicon.fromChar('\u26F5'),

            /**
             * [U+1F6A4]
             */
            Emojicon.fromCodePoint(0x1F6A4),

            /**
             * [U+1F6A3]
             */
            Emojicon.fromCodePoint(0x1F6A3),

            /**
             * [U+2693]
             */
            Emojicon.fromChar('\u2693'),

            /**
             * [U+1F680]
             */
            Emojicon.fromCodePoint(0x1F680),

            /**
             * [U+2708]
             */
            Emojicon.fromChar('\u2708'),

            /**
             * [U+1F4BA]
             */
            Emojicon.fromCodePoint(0x1F4BA),

            /**
             * [U+1F681]
             */
            Emojicon.fromCodePoint(0x1F681),

            /**
             * [U+1F682]
             */
            Emojicon.fromCodePoint(0x1F682),

            /**
             * [U+1F68A]
             */
            Emojicon.fromCodePoint(0x1F68A),

            /**
             * [U+1F689]
             */
            Emojicon.fromCodePoint(0x1F689),

            /**
             * [U+1F69E]
             */
            Emojicon.fromCodePoint(0x1F69E),

            /**
             * [U+1F686]
             */
            Emojicon.fromCodePoint(0x1F686),

            /**
             * [U+1F684]
             */
            Emojicon.fromCodePoint(0x1F684),

            /**
             * [U+1F685]
             */
            Emojicon.fromCodePoint(0x1F685),

            /**
             * [U+1F688]
             */
            Emojicon.fromCodePoint(0x1F688),

            /**
             * [U+1F687]
             */
            Emojicon.fromCodePoint(0x1F687),

            /**
             * [U+1F69D]
             */
            Emojicon.fromCodePoint(0x1F69D),

            /**
             * [U+1F68B]
             */
            Emojicon.fromCodePoint(0x1F68B),

            /**
             * [U+1F683]
             */
            Emojicon.fromCodePoint(0x1F683),

            /**
             * [U+1F68E]
             */
            Emojicon.fromCodePoint(0x1F68E),

            /**
             * [U+1F68C]
             */
            Emojicon.fromCodePoint(0x1F68C),

            /**
             * [U+1F68D]
             */
            Emojicon.fromCodePoint(0x1F68D),

            /**
             * [U+1F699]
             */
            Emojicon.fromCodePoint(0x1F699),

            /**
             * [U+1F698]
             */
            Emojicon.fromCodePoint(0x1F698),

            /**
             * [U+1F697]
             */
            Emojicon.fromCodePoint(0x1F697),

            /**
             * [U+1F695]
             */
            Emojicon.fromCodePoint(0x1F695),

            /**
             * [U+1F696]
             */
            Emojicon.fromCodePoint(0x1F696),

            /**
             * [U+1F69B]
             */
            Emojicon.fromCodePoint(0x1F69B),

            /**
             * [U+1F69A]
             */
            Emojicon.fromCodePoint(0x1F69A),

            /**
             * [U+1F6A8]
             */
            Emojicon.fromCodePoint(0x1F6A8),

            /**
             * [U+1F693]
             */
            Emojicon.fromCodePoint(0x1F693),

            /**
             * [U+1F694]
             */
            Emojicon.fromCodePoint(0x1F694),

            /**
             * [U+1F692]
             */
            Emojicon.fromCodePoint(0x1F692),

            /**
             * [U+1F691]
             */
            Emojicon.fromCodePoint(0x1F691),

            /**
             * [U+1F690]
             */
            Emojicon.fromCodePoint(0x1F690),

            /**
             * [U+1F6B2]
             */
            Emojicon.fromCodePoint(0x1F6B2),

            /**
             * [U+1F6A1]
             */
            Emojicon.fromCodePoint(0x1F6A1),

            /**
             * [U+1F69F]
             */
            Emojicon.fromCodePoint(0x1F69F),

            /**
             * [U+1F6A0]
             */
            Emojicon.fromCodePoint(0x1F6A0),

            /**
             * [U+1F69C]
             */
            Emojicon.fromCodePoint(0x1F69C),

            /**
             * [U+1F488]
             */
            Emojicon.fromCodePoint(0x1F488),

            /**
             * [U+1F68F]
             */
            Emojicon.fromCodePoint(0x1F68F),

            /**
             * [U+1F3AB]
             */
            Emojicon.fromCodePoint(0x1F3AB),

            /**
             * [U+1F6A6]
             */
            Emojicon.fromCodePoint(0x1F6A6),

            /**
             * [U+1F6A5]
             */
            Emojicon.fromCodePoint(0x1F6A5),

            /**
             * [U+26A0]
             */
            Emojicon.fromChar('\u26A0'),

            /**
             * [U+1F6A7]
             */
            Emojicon.fromCodePoint(0x1F6A7),

            /**
             * [U+1F530]
             */
            Emojicon.fromCodePoint(0x1F530),

            /**
             * [U+26FD]
             */
            Emojicon.fromChar('\u26FD'),

            /**
             * [U+1F3EE]
             */
            Emojicon.fromCodePoint(0x1F3EE),

            /**
             * [U+1F3B0]
             */
            Emojicon.fromCodePoint(0x1F3B0),

            /**
             * [U+2668]
             */
            Emojicon.fromChar('\u2668'),

            /**
             * [U+1F5FF]
             */
            Emojicon.fromCodePoint(0x1F5FF),

            /**
             * [U+1F3AA]
             */
            Emojicon.fromCodePoint(0x1F3AA),

            /**
             * [U+1F3AD]
             */
            Emojicon.fromCodePoint(0x1F3AD),

            /**
             * [U+1F4CD]
             */
            Emojicon.fromCodePoint(0x1F4CD),

            /**
             * [U+1F6A9]
             */
            Emojicon.fromCodePoint(0x1F6A9),

            /**
             * [U+1F1EF][U+1F1F5]
             */
            Emojicon.fromChars("\uD83C\uDDEF\uD83C\uDDF5"),

            /**
             * [U+1F1F0][U+1F1F7]
             */
            Emojicon.fromChars("\uD83C\uDDF0\uD83C\uDDF7"),

            /**
             * [U+1F1E9][U+1F1EA]
             */
            Emojicon.fromChars("\uD83C\uDDE9\uD83C\uDDEA"),

            /**
             * [U+1F1E8][U+1F1F3]
             */
            Emojicon.fromChars("\uD83C\uDDE8\uD83C\uDDF3"),

            /**
             * [U+1F1FA][U+1F1F8]
             */
            Emojicon.fromChars("\uD83C\uDDFA\uD83C\uDDF8"),

            /**
             * [U+1F1EB][U+1F1F7]
             */
            Emojicon.fromChars("\uD83C\uDDEB\uD83C\uDDF7"),

            /**
             * [U+1F1EA][U+1F1F8]
             */
            Emojicon.fromChars("\uD83C\uDDEA\uD83C\uDDF8"),

            /**
             * [U+1F1EE][U+1F1F9]
             */
            Emojicon.fromChars("\uD83C\uDDEE\uD83C\uDDF9"),

            /**
             * [U+1F1F7][U+1F1FA]
             */
            Emojicon.fromChars("\uD83C\uDDF7\uD83C\uDDFA"),

            /**
             * [U+1F1EC][U+1F1E7]
             */
            Emojicon.fromChars("\uD83C\uDDEC\uD83C\uDDE7"),
    };
}
