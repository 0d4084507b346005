package com.lorrarex.kratos.chat.emoji.type;

/**
 * 地点/建筑类表情
 */
public class PlaceEmojiSet {

    /**
     * Entries are built with ofCodePoint for code points above U+FFFF, which need a surrogate
     * pair in a Java String; ofChar is used only for single BMP characters such as U+26EA, and
     * ofString for multi-code-point sequences. Array order is the display order, so reordering
     * entries changes what users see.
     */
    public static final Emojicon[] placeEmojis = {
            /**
             * [U+1F3E0]
             */
            Emojicon.ofCodePoint(0x1F3E0),

            /**
             * [U+1F3E1]
             */
            Emojicon.ofCodePoint(0x1F3E1),

            /**
             * [U+1F3EB]
             */
            Emojicon.ofCodePoint(0x1F3EB),

            /**
             * [U+1F3E2]
             */
            Emojicon.ofCodePoint(0x1F3E2),

            /**
             * [U+1F3E3]
             */
            Emojicon.ofCodePoint(0x1F3E3),

            /**
             * [U+1F3E5]
             */
            Emojicon.ofCodePoint(0x1F3E5),

            /**
             * [U+1F3E6]
             */
            Emojicon.ofCodePoint(0x1F3E6),

            /**
             * [U+1F3EA]
             */
            Emojicon.ofCodePoint(0x1F3EA),

            /**
             * [U+1F3E9]
             */
            Emojicon.ofCodePoint(0x1F3E9),

            /**
             * [U+1F3E8]
             */
            Emojicon.ofCodePoint(0x1F3E8),

            /**
             * [U+1F492]
             */
            Emojicon.ofCodePoint(0x1F492),

            /**
             * [U+26EA]
             */
            Emojicon.ofChar('\u26EA'),

            /**
             * [U+1F3EC]
             */
            Emojicon.ofCodePoint(0x1F3EC),

            /**
             * [U+1F3E4]
             */
            Emojicon.ofCodePoint(0x1F3E4),

            /**
             * [U+1F307]
             */
            Emojicon.ofCodePoint(0x1F307),

            /**
             * [U+1F306]
             */
            Emojicon.ofCodePoint(0x1F306),

            /**
             * [U+1F3EF]
             */
            Emojicon.ofCodePoint(0x1F3EF),

            /**
             * [U+1F3F0]
             */
            Emojicon.ofCodePoint(0x1F3F0),

            /**
             * [U+26FA]
             */
            Emojicon.ofChar('\u26FA'),

            /**
             * [U+1F3ED]
             */
            Emojicon.ofCodePoint(0x1F3ED),

            /**
             * [U+1F5FC]
             */
            Emojicon.ofCodePoint(0x1F5FC),

            /**
             * [U+1F5FE]
             */
            Emojicon.ofCodePoint(0x1F5FE),

            /**
             * [U+1F5FB]
             */
            Emojicon.ofCodePoint(0x1F5FB),

            /**
             * [U+1F304]
             */
            Emojicon.ofCodePoint(0x1F304),

            /**
             * [U+1F305]
             */
            Emojicon.ofCodePoint(0x1F305),

            /**
             * [U+1F303]
             */
            Emojicon.ofCodePoint(0x1F303),

            /**
             * [U+1F5FD]
             */
            Emojicon.ofCodePoint(0x1F5FD),

            /**
             * [U+1F309]
             */
            Emojicon.ofCodePoint(0x1F309),

            /**
             * [U+1F3A0]
             */
            Emojicon.ofCodePoint(0x1F3A0),

            /**
             * [U+1F3A1]
             */
            Emojicon.ofCodePoint(0x1F3A1),

            /**
             * [U+26F2]
             */
            Emojicon.ofChar('\u26F2'),

            /**
             * [U+1F3A2]
             */
            Emojicon.ofCodePoint(0x1F3A2),

            /**
             * [U+1F6A2]
             */
            Emojicon.ofCodePoint(0x1F6A2),

            /**
             * [U+26F5]
             */
            Emojicon.ofChar('\u26F5'),

            /**
             * [U+1F6A4]
             */
            Emojicon.ofCodePoint(0x1F6A4),

            /**
             * [U+1F6A3]
             */
            Emojicon.ofCodePoint(0x1F6A3),

            /**
             * [U+2693]
             */
            Emojicon.ofChar('\u2693'),

            /**
             * [U+1F680]
             */
            Emojicon.ofCodePoint(0x1F680),

            /**
             * [U+2708]
             */
            Emojicon.ofChar('\u2708'),

            /**
             * [U+1F4BA]
             */
            Emojicon.ofCodePoint(0x1F4BA),

            /**
             * [U+1F681]
             */
            Emojicon.ofCodePoint(0x1F681),

            /**
             * [U+1F682]
             */
            Emojicon.ofCodePoint(0x1F682),

            /**
             * [U+1F68A]
             */
            Emojicon.ofCodePoint(0x1F68A),

            /**
             * [U+1F689]
             */
            Emojicon.ofCodePoint(0x1F689),

            /**
             * [U+1F69E]
             */
            Emojicon.ofCodePoint(0x1F69E),

            /**
             * [U+1F686]
             */
            Emojicon.ofCodePoint(0x1F686),

            /**
             * [U+1F684]
             */
            Emojicon.ofCodePoint(0x1F684),

            /**
             * [U+1F685]
             */
            Emojicon.ofCodePoint(0x1F685),

            /**
             * [U+1F688]
             */
            Emojicon.ofCodePoint(0x1F688),

            /**
             * [U+1F687]
             */
            Emojicon.ofCodePoint(0x1F687),

            /**
             * [U+1F69D]
             */
            Emojicon.ofCodePoint(0x1F69D),

            /**
             * [U+1F68B]
             */
            Emojicon.ofCodePoint(0x1F68B),

            /**
             * [U+1F683]
             */
            Emojicon.ofCodePoint(0x1F683),

            /**
             * [U+1F68E]
             */
            Emojicon.ofCodePoint(0x1F68E),

            /**
             * [U+1F68C]
             */
            Emojicon.ofCodePoint(0x1F68C),

            /**
             * [U+1F68D]
             */
            Emojicon.ofCodePoint(0x1F68D),

            /**
             * [U+1F699]
             */
            Emojicon.ofCodePoint(0x1F699),

            /**
             * [U+1F698]
             */
            Emojicon.ofCodePoint(0x1F698),

            /**
             * [U+1F697]
             */
            Emojicon.ofCodePoint(0x1F697),

            /**
             * [U+1F695]
             */
            Emojicon.ofCodePoint(0x1F695),

            /**
             * [U+1F696]
             */
            Emojicon.ofCodePoint(0x1F696),

            /**
             * [U+1F69B]
             */
            Emojicon.ofCodePoint(0x1F69B),

            /**
             * [U+1F69A]
             */
            Emojicon.ofCodePoint(0x1F69A),

            /**
             * [U+1F6A8]
             */
            Emojicon.ofCodePoint(0x1F6A8),

            /**
             * [U+1F693]
             */
            Emojicon.ofCodePoint(0x1F693),

            /**
             * [U+1F694]
             */
            Emojicon.ofCodePoint(0x1F694),

            /**
             * [U+1F692]
             */
            Emojicon.ofCodePoint(0x1F692),

            /**
             * [U+1F691]
             */
            Emojicon.ofCodePoint(0x1F691),

            /**
             * [U+1F690]
             */
            Emojicon.ofCodePoint(0x1F690),

            /**
             * [U+1F6B2]
             */
            Emojicon.ofCodePoint(0x1F6B2),

            /**
             * [U+1F6A1]
             */
            Emojicon.ofCodePoint(0x1F6A1),

            /**
             * [U+1F69F]
             */
            Emojicon.ofCodePoint(0x1F69F),

            /**
             * [U+1F6A0]
             */
            Emojicon.ofCodePoint(0x1F6A0),

            /**
             * [U+1F69C]
             */
            Emojicon.ofCodePoint(0x1F69C),

            /**
             * [U+1F488]
             */
            Emojicon.ofCodePoint(0x1F488),

            /**
             * [U+1F68F]
             */
            Emojicon.ofCodePoint(0x1F68F),

            /**
             * [U+1F3AB]
             */
            Emojicon.ofCodePoint(0x1F3AB),

            /**
             * [U+1F6A6]
             */
            Emojicon.ofCodePoint(0x1F6A6),

            /**
             * [U+1F6A5]
             */
            Emojicon.ofCodePoint(0x1F6A5),

            /**
             * [U+26A0]
             */
            Emojicon.ofChar('\u26A0'),

            /**
             * [U+1F6A7]
             */
            Emojicon.ofCodePoint(0x1F6A7),

            /**
             * [U+1F530]
             */
            Emojicon.ofCodePoint(0x1F530),

            /**
             * [U+26FD]
             */
            Emojicon.ofChar('\u26FD'),

            /**
             * [U+1F3EE]
             */
            Emojicon.ofCodePoint(0x1F3EE),

            /**
             * [U+1F3B0]
             */
            Emojicon.ofCodePoint(0x1F3B0),

            /**
             * [U+2668]
             */
            Emojicon.ofChar('\u2668'),

            /**
             * [U+1F5FF]
             */
            Emojicon.ofCodePoint(0x1F5FF),

            /**
             * [U+1F3AA]
             */
            Emojicon.ofCodePoint(0x1F3AA),

            /**
             * [U+1F3AD]
             */
            Emojicon.ofCodePoint(0x1F3AD),

            /**
             * [U+1F4CD]
             */
            Emojicon.ofCodePoint(0x1F4CD),

            /**
             * [U+1F6A9]
             */
            Emojicon.ofCodePoint(0x1F6A9),

            /**
             * [U+1F1EF][U+1F1F5]
             */
            Emojicon.ofString("\uD83C\uDDEF\uD83C\uDDF5"),

            /**
             * [U+1F1F0][U+1F1F7]
             */
            Emojicon.ofString("\uD83C\uDDF0\uD83C\uDDF7"),

            /**
             * [U+1F1E9][U+1F1EA]
             */
            Emojicon.ofString("\uD83C\uDDE9\uD83C\uDDEA"),

            /**
             * [U+1F1E8][U+1F1F3]
             */
            Emojicon.ofString("\uD83C\uDDE8\uD83C\uDDF3"),

            /**
             * [U+1F1FA][U+1F1F8]
             */
            Emojicon.ofString("\uD83C\uDDFA\uD83C\uDDF8"),

            /**
             * [U+1F1EB][U+1F1F7]
             */
            Emojicon.ofString("\uD83C\uDDEB\uD83C\uDDF7"),

            /**
             * [U+1F1EA][U+1F1F8]
             */
            Emojicon.ofString("\uD83C\uDDEA\uD83C\uDDF8"),

            /**
             * [U+1F1EE][U+1F1F9]
             */
            Emojicon.ofString("\uD83C\uDDEE\uD83C\uDDF9"),

            /**
             * [U+1F1F7][U+1F1FA]
             */
            Emojicon.ofString("\uD83C\uDDF7\uD83C\uDDFA"),

            /**
             * [U+1F1EC][U+1F1E7]
             */
            Emojicon.ofString("\uD83C\uDDEC\uD83C\uDDE7"),
    };
}
