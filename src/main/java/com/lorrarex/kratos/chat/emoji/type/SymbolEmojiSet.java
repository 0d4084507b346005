/*
 * Holds the symbol emojis as one public static array of Emojicon values, filled once when the
 * class is initialized. Each entry comes from one of three Emojicon factories, picked by how that
 * emoji's text has to be held in Java chars.
 */
package com.lorrarex.kratos.chat.emoji.type;

/**
 * 符号类表情
 */
public class SymbolEmojiSet {

    /**
     * ofCodePoint serves every value above U+FFFF, such as 0x1F51F, because a Java String stores
     * such a value as a surrogate pair (0xD83D 0xDD1F), which no single char literal can hold.
     * ofChar serves single code points from U+0000 to U+FFFF, one char each. ofString serves the
     * 11 two-char sequences made of an ASCII digit or '#' followed by U+20E3. New entries must
     * follow the same rule. The array reference is final, but its slots are not.
     */
    public static final Emojicon[] symbolEmojis = {
            /**
             * [U+0031][U+20E3]
             */
            Emojicon.ofString("1\u20E3"),

            /**
             * [U+0032][U+20E3]
             */
            Emojicon.ofString("2\u20E3"),

            /**
             * [U+0033][U+20E3]
             */
            Emojicon.ofString("3\u20E3"),

            /**
             * [U+0034][U+20E3]
             */
            Emojicon.ofString("4\u20E3"),

            /**
             * [U+0035][U+20E3]
             */
            Emojicon.ofString("5\u20E3"),

            /**
             * [U+0036][U+20E3]
             */
            Emojicon.ofString("6\u20E3"),

            /**
             * [U+0037][U+20E3]
             */
            Emojicon.ofString("7\u20E3"),

            /**
             * [U+0038][U+20E3]
             */
            Emojicon.ofString("8\u20E3"),

            /**
             * [U+0039][U+20E3]
             */
            Emojicon.ofString("9\u20E3"),

            /**
             * [U+0030][U+20E3]
             */
            Emojicon.ofString("0\u20E3"),

            /**
             * [U+1F51F]
             */
            Emojicon.ofCodePoint(0x1F51F),

            /**
             * [U+1F522]
             */
            Emojicon.ofCodePoint(0x1F522),

            /**
             * [U+0023][U+20E3]
             */
            Emojicon.ofString("#\u20E3"),

            /**
             * [U+1F523]
             */
            Emojicon.ofCodePoint(0x1F523),

            /**
             * [U+2B06]
             */
            Emojicon.ofChar('\u2B06'),

            /**
             * [U+2B07]
             */
            Emojicon.ofChar('\u2B07'),

            /**
             * [U+2B05]
             */
            Emojicon.ofChar('\u2B05'),

            /**
             * [U+27A1]
             */
            Emojicon.ofChar('\u27A1'),

            /**
             * [U+1F520]
             */
            Emojicon.ofCodePoint(0x1F520),

            /**
             * [U+1F521]
             */
            Emojicon.ofCodePoint(0x1F521),

            /**
             * [U+1F524]
             */
            Emojicon.ofCodePoint(0x1F524),

            /**
             * [U+2197]
             */
            Emojicon.ofChar('\u2197'),

            /**
             * [U+2196]
             */
            Emojicon.ofChar('\u2196'),

            /**
             * [U+2198]
             */
            Emojicon.ofChar('\u2198'),

            /**
             * [U+2199]
             */
            Emojicon.ofChar('\u2199'),

            /**
             * [U+2194]
             */
            Emojicon.ofChar('\u2194'),

            /**
             * [U+2195]
             */
            Emojicon.ofChar('\u2195'),

            /**
             * [U+1F504]
             */
            Emojicon.ofCodePoint(0x1F504),

            /**
             * [U+25C0]
             */
            Emojicon.ofChar('\u25C0'),

            /**
             * [U+25B6]
             */
            Emojicon.ofChar('\u25B6'),

            /**
             * [U+1F53C]
             */
            Emojicon.ofCodePoint(0x1F53C),

            /**
             * [U+1F53D]
             */
            Emojicon.ofCodePoint(0x1F53D),

            /**
             * [U+21A9]
             */
            Emojicon.ofChar('\u21A9'),

            /**
             * [U+21AA]
             */
            Emojicon.ofChar('\u21AA'),

            /**
             * [U+2139]
             */
            Emojicon.ofChar('\u2139'),

            /**
             * [U+23EA]
             */
            Emojicon.ofChar('\u23EA'),

            /**
             * [U+23E9]
             */
            Emojicon.ofChar('\u23E9'),

            /**
             * [U+23EB]
             */
            Emojicon.ofChar('\u23EB'),

            /**
             * [U+23EC]
             */
            Emojicon.ofChar('\u23EC'),

            /**
             * [U+2935]
             */
            Emojicon.ofChar('\u2935'),

            /**
             * [U+2934]
             */
            Emojicon.ofChar('\u2934'),

            /**
             * [U+1F197]
             */
            Emojicon.ofCodePoint(0x1F197),

            /**
             * [U+1F500]
             */
            Emojicon.ofCodePoint(0x1F500),

            /**
             * [U+1F501]
             */
            Emojicon.ofCodePoint(0x1F501),

            /**
             * [U+1F502]
             */
            Emojicon.ofCodePoint(0x1F502),

            /**
             * [U+1F195]
             */
            Emojicon.ofCodePoint(0x1F195),

            /**
             * [U+1F199]
             */
            Emojicon.ofCodePoint(0x1F199),

            /**
             * [U+1F192]
             */
            Emojicon.ofCodePoint(0x1F192),

            /**
             * [U+1F193]
             */
            Emojicon.ofCodePoint(0x1F193),

            /**
             * [U+1F196]
             */
            Emojicon.ofCodePoint(0x1F196),

            /**
             * [U+1F4F6]
             */
            Emojicon.ofCodePoint(0x1F4F6),

            /**
             * [U+1F3A6]
             */
            Emojicon.ofCodePoint(0x1F3A6),

            /**
             * [U+1F201]
             */
            Emojicon.ofCodePoint(0x1F201),

            /**
             * [U+1F22F]
             */
            Emojicon.ofCodePoint(0x1F22F),

            /**
             * [U+1F233]
             */
            Emojicon.ofCodePoint(0x1F233),

            /**
             * [U+1F235]
             */
            Emojicon.ofCodePoint(0x1F235),

            /**
             * [U+1F234]
             */
            Emojicon.ofCodePoint(0x1F234),

            /**
             * [U+1F232]
             */
            Emojicon.ofCodePoint(0x1F232),

            /**
             * [U+1F250]
             */
            Emojicon.ofCodePoint(0x1F250),

            /**
             * [U+1F239]
             */
            Emojicon.ofCodePoint(0x1F239),

            /**
             * [U+1F23A]
             */
            Emojicon.ofCodePoint(0x1F23A),

            /**
             * [U+1F236]
             */
            Emojicon.ofCodePoint(0x1F236),

            /**
             * [U+1F21A]
             */
            Emojicon.ofCodePoint(0x1F21A),

            /**
             * [U+1F6BB]
             */
            Emojicon.ofCodePoint(0x1F6BB),

            /**
             * [U+1F6B9]
             */
            Emojicon.ofCodePoint(0x1F6B9),

            /**
             * [U+1F6BA]
             */
            Emojicon.ofCodePoint(0x1F6BA),

            /**
             * [U+1F6BC]
             */
            Emojicon.ofCodePoint(0x1F6BC),

            /**
             * [U+1F6BE]
             */
            Emojicon.ofCodePoint(0x1F6BE),

            /**
             * [U+1F6B0]
             */
            Emojicon.ofCodePoint(0x1F6B0),

            /**
             * [U+1F6AE]
             */
            Emojicon.ofCodePoint(0x1F6AE),

            /**
             * [U+1F17F]
             */
            Emojicon.ofCodePoint(0x1F17F),

            /**
             * [U+267F]
             */
            Emojicon.ofChar('\u267F'),

            /**
             * [U+1F6AD]
             */
            Emojicon.ofCodePoint(0x1F6AD),

            /**
             * [U+1F237]
             */
            Emojicon.ofCodePoint(0x1F237),

            /**
             * [U+1F238]
             */
            Emojicon.ofCodePoint(0x1F238),

            /**
             * [U+1F202]
             */
            Emojicon.ofCodePoint(0x1F202),

            /**
             * [U+24C2]
             */
            Emojicon.ofChar('\u24C2'),

            /**
             * [U+1F6C2]
             */
            Emojicon.ofCodePoint(0x1F6C2),

            /**
             * [U+1F6C4]
             */
            Emojicon.ofCodePoint(0x1F6C4),

            /**
             * [U+1F6C5]
             */
            Emojicon.ofCodePoint(0x1F6C5),

            /**
             * [U+1F6C3]
             */
            Emojicon.ofCodePoint(0x1F6C3),

            /**
             * [U+1F251]
             */
            Emojicon.ofCodePoint(0x1F251),

            /**
             * [U+3299]
             */
            Emojicon.ofChar('\u3299'),

            /**
             * [U+3297]
             */
            Emojicon.ofChar('\u3297'),

            /**
             * [U+1F191]
             */
            Emojicon.ofCodePoint(0x1F191),

            /**
             * [U+1F198]
             */
            Emojicon.ofCodePoint(0x1F198),

            /**
             * [U+1F194]
             */
            Emojicon.ofCodePoint(0x1F194),

            /**
             * [U+1F6AB]
             */
            Emojicon.ofCodePoint(0x1F6AB),

            /**
             * [U+1F51E]
             */
            Emojicon.ofCodePoint(0x1F51E),

            /**
             * [U+1F4F5]
             */
            Emojicon.ofCodePoint(0x1F4F5),

            /**
             * [U+1F6AF]
             */
            Emojicon.ofCodePoint(0x1F6AF),

            /**
             * [U+1F6B1]
             */
            Emojicon.ofCodePoint(0x1F6B1),

            /**
             * [U+1F6B3]
             */
            Emojicon.ofCodePoint(0x1F6B3),

            /**
             * [U+1F6B7]
             */
            Emojicon.ofCodePoint(0x1F6B7),

            /**
             * [U+1F6B8]
             */
            Emojicon.ofCodePoint(0x1F6B8),

            /**
             * [U+26D4]
             */
            Emojicon.ofChar('\u26D4'),

            /**
             * [U+2733]
             */
            Emojicon.ofChar('\u2733'),

            /**
             * [U+2747]
             */
            Emojicon.ofChar('\u2747'),

            /**
             * [U+274E]
             */
            Emojicon.ofChar('\u274E'),

            /**
             * [U+2705]
             */
            Emojicon.ofChar('\u2705'),

            /**
             * [U+2734]
             */
            Emojicon.ofChar('\u2734'),

            /**
             * [U+1F49F]
             */
            Emojicon.ofCodePoint(0x1F49F),

            /**
             * [U+1F19A]
             */
            Emojicon.ofCodePoint(0x1F19A),

            /**
             * [U+1F4F3]
             */
            Emojicon.ofCodePoint(0x1F4F3),

            /**
             * [U+1F4F4]
             */
            Emojicon.ofCodePoint(0x1F4F4),

            /**
             * [U+1F170]
             */
            Emojicon.ofCodePoint(0x1F170),

            /**
             * [U+1F171]
             */
            Emojicon.ofCodePoint(0x1F171),

            /**
             * [U+1F18E]
             */
            Emojicon.ofCodePoint(0x1F18E),

            /**
             * [U+1F17E]
             */
            Emojicon.ofCodePoint(0x1F17E),

            /**
             * [U+1F4A0]
             */
            Emojicon.ofCodePoint(0x1F4A0),

            /**
             * [U+27BF]
             */
            Emojicon.ofChar('\u27BF'),

            /**
             * [U+267B]
             */
            Emojicon.ofChar('\u267B'),

            /**
             * [U+2648]
             */
            Emojicon.ofChar('\u2648'),

            /**
             * [U+2649]
             */
            Emojicon.ofChar('\u2649'),

            /**
             * [U+264A]
             */
            Emojicon.ofChar('\u264A'),

            /**
             * [U+264B]
             */
            Emojicon.ofChar('\u264B'),

            /**
             * [U+264C]
             */
            Emojicon.ofChar('\u264C'),

            /**
             * [U+264D]
             */
            Emojicon.ofChar('\u264D'),

            /**
             * [U+264E]
             */
            Emojicon.ofChar('\u264E'),

            /**
             * [U+264F]
             */
            Emojicon.ofChar('\u264F'),

            /**
             * [U+2650]
             */
            Emojicon.ofChar('\u2650'),

            /**
             * [U+2651]
             */
            Emojicon.ofChar('\u2651'),

            /**
             * [U+2652]
             */
            Emojicon.ofChar('\u2652'),

            /**
             * [U+2653]
             */
            Emojicon.ofChar('\u2653'),

            /**
             * [U+26CE]
             */
            Emojicon.ofChar('\u26CE'),

            /**
             * [U+1F52F]
             */
            Emojicon.ofCodePoint(0x1F52F),

            /**
             * [U+1F3E7]
             */
            Emojicon.ofCodePoint(0x1F3E7),

            /**
             * [U+1F4B9]
             */
            Emojicon.ofCodePoint(0x1F4B9),

            /**
             * [U+1F4B2]
             */
            Emojicon.ofCodePoint(0x1F4B2),

            /**
             * [U+1F4B1]
             */
            Emojicon.ofCodePoint(0x1F4B1),

            /**
             * [U+E24E]
             */
            Emojicon.ofChar('\uE24E'),

            /**
             * [U+E24F]
             */
            Emojicon.ofChar('\uE24F'),

            /**
             * [U+2122]
             */
            Emojicon.ofChar('\u2122'),

            /**
             * [U+274C]
             */
            Emojicon.ofChar('\u274C'),

            /**
             * [U+203C]
             */
            Emojicon.ofChar('\u203C'),

            /**
             * [U+2049]
             */
            Emojicon.ofChar('\u2049'),

            /**
             * [U+2757]
             */
            Emojicon.ofChar('\u2757'),

            /**
             * [U+2753]
             */
            Emojicon.ofChar('\u2753'),

            /**
             * [U+2755]
             */
            Emojicon.ofChar('\u2755'),

            /**
             * [U+2754]
             */
            Emojicon.ofChar('\u2754'),

            /**
             * [U+2B55]
             */
            Emojicon.ofChar('\u2B55'),

            /**
             * [U+1F51D]
             */
            Emojicon.ofCodePoint(0x1F51D),

            /**
             * [U+1F51A]
             */
            Emojicon.ofCodePoint(0x1F51A),

            /**
             * [U+1F519]
             */
            Emojicon.ofCodePoint(0x1F519),

            /**
             * [U+1F51B]
             */
            Emojicon.ofCodePoint(0x1F51B),

            /**
             * [U+1F51C]
             */
            Emojicon.ofCodePoint(0x1F51C),

            /**
             * [U+1F503]
             */
            Emojicon.ofCodePoint(0x1F503),

            /**
             * [U+1F55B]
             */
            Emojicon.ofCodePoint(0x1F55B),

            /**
             * [U+1F567]
             */
            Emojicon.ofCodePoint(0x1F567),

            /**
             * [U+1F550]
             */
            Emojicon.ofCodePoint(0x1F550),

            /**
             * [U+1F55C]
             */
            Emojicon.ofCodePoint(0x1F55C),

            /**
             * [U+1F551]
             */
            Emojicon.ofCodePoint(0x1F551),

            /**
             * [U+1F55D]
             */
            Emojicon.ofCodePoint(0x1F55D),

            /**
             * [U+1F552]
             */
            Emojicon.ofCodePoint(0x1F552),

            /**
             * [U+1F55E]
             */
            Emojicon.ofCodePoint(0x1F55E),

            /**
             * [U+1F553]
             */
            Emojicon.ofCodePoint(0x1F553),

            /**
             * [U+1F55F]
             */
            Emojicon.ofCodePoint(0x1F55F),

            /**
             * [U+1F554]
             */
            Emojicon.ofCodePoint(0x1F554),

            /**
             * [U+1F560]
             */
            Emojicon.ofCodePoint(0x1F560),

            /**
             * [U+1F555]
             */
            Emojicon.ofCodePoint(0x1F555),

            /**
             * [U+1F556]
             */
            Emojicon.ofCodePoint(0x1F556),

            /**
             * [U+1F557]
             */
            Emojicon.ofCodePoint(0x1F557),

            /**
             * [U+1F558]
             */
            Emojicon.ofCodePoint(0x1F558),

            /**
             * [U+1F559]
             */
            Emojicon.ofCodePoint(0x1F559),

            /**
             * [U+1F55A]
             */
            Emojicon.ofCodePoint(0x1F55A),

            /**
             * [U+1F561]
             */
            Emojicon.ofCodePoint(0x1F561),

            /**
             * [U+1F562]
             */
            Emojicon.ofCodePoint(0x1F562),

            /**
             * [U+1F563]
             */
            Emojicon.ofCodePoint(0x1F563),

            /**
             * [U+1F564]
             */
            Emojicon.ofCodePoint(0x1F564),

            /**
             * [U+1F565]
             */
            Emojicon.ofCodePoint(0x1F565),

            /**
             * [U+1F566]
             */
            Emojicon.ofCodePoint(0x1F566),

            /**
             * [U+2716]
             */
            Emojicon.ofChar('\u2716'),

            /**
             * [U+2795]
             */
            Emojicon.ofChar('\u2795'),

            /**
             * [U+2796]
             */
            Emojicon.ofChar('\u2796'),

            /**
             * [U+2797]
             */
            Emojicon.ofChar('\u2797'),

            /**
             * [U+2660]
             */
            Emojicon.ofChar('\u2660'),

            /**
             * [U+2665]
             */
            Emojicon.ofChar('\u2665'),

            /**
             * [U+2663]
             */
            Emojicon.ofChar('\u2663'),

            /**
             * [U+2666]
             */
            Emojicon.ofChar('\u2666'),

            /**
             * [U+1F4AE]
             */
            Emojicon.ofCodePoint(0x1F4AE),

            /**
             * [U+1F4AF]
             */
            Emojicon.ofCodePoint(0x1F4AF),

            /**
             * [U+2714]
             */
            Emojicon.ofChar('\u2714'),

            /**
             * [U+2611]
             */
            Emojicon.ofChar('\u2611'),

            /**
             * [U+1F518]
             */
            Emojicon.ofCodePoint(0x1F518),

            /**
             * [U+1F517]
             */
            Emojicon.ofCodePoint(0x1F517),

            /**
             * [U+27B0]
             */
            Emojicon.ofChar('\u27B0'),

            /**
             * [U+3030]
             */
            Emojicon.ofChar('\u3030'),

            /**
             * [U+303D]
             */
            Emojicon.ofChar('\u303D'),

            /**
             * [U+1F531]
             */
            Emojicon.ofCodePoint(0x1F531),

            /**
             * [U+25FC]
             */
            Emojicon.ofChar('\u25FC'),

            /**
             * [U+25FB]
             */
            Emojicon.ofChar('\u25FB'),

            /**
             * [U+25FE]
             */
            Emojicon.ofChar('\u25FE'),

            /**
             * [U+25FD]
             */
            Emojicon.ofChar('\u25FD'),

            /**
             * [U+25AA]
             */
            Emojicon.ofChar('\u25AA'),

            /**
             * [U+25AB]
             */
            Emojicon.ofChar('\u25AB'),

            /**
             * [U+1F53A]
             */
            Emojicon.ofCodePoint(0x1F53A),

            /**
             * [U+1F532]
             */
            Emojicon.ofCodePoint(0x1F532),

            /**
             * [U+1F533]
             */
            Emojicon.ofCodePoint(0x1F533),

            /**
             * [U+26AB]
             */
            Emojicon.ofChar('\u26AB'),

            /**
             * [U+26AA]
             */
            Emojicon.ofChar('\u26AA'),

            /**
             * [U+1F534]
             */
            Emojicon.ofCodePoint(0x1F534),

            /**
             * [U+1F535]
             */
            Emojicon.ofCodePoint(0x1F535),

            /**
             * [U+1F53B]
             */
            Emojicon.ofCodePoint(0x1F53B),

            /**
             * [U+2B1C]
             */
            Emojicon.ofChar('\u2B1C'),

            /**
             * [U+2B1B]
             */
            Emojicon.ofChar('\u2B1B'),

            /**
             * [U+1F536]
             */
            Emojicon.ofCodePoint(0x1F536),

            /**
             * [U+1F537]
             */
            Emojicon.ofCodePoint(0x1F537),

            /**
             * [U+1F538]
             */
            Emojicon.ofCodePoint(0x1F538),

            /**
             * [U+1F539]
             */
            Emojicon.ofCodePoint(0x1F539)
    };
}
