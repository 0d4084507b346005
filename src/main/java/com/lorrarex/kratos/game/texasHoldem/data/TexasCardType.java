/*
 * Maps Texas hold'em hand ranks to integer codes ordered from strongest (1) to weakest (10), each
 * paired with a display name read from string resources through the application context when the
 * enum is first initialized. valueOfFromCode and valueOfFromName turn a code or a cached name back
 * into a constant by linear search and fall back to OTHER when nothing matches. getTexasCardName
 * instead reads the name from a caller-supplied Context at call time.
 */
package com.lorrarex.kratos.game.texasHoldem.data;

import android.content.Context;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;

public enum TexasCardType {

    /**
     * These names are resolved once, at class initialization, so the application context must
     * already exist when any constant is first touched, and the cached names do not follow a later
     * locale change.
     */
    ROYAL_STRAIGHT_FLUSH(1, getString(R.string.royal_straight_flush)),
    STRAIGHT_FLUSH(2, getString(R.string.straight_flush)),
    FOUR_OF_A_KIND(3, getString(R.string.four_of_a_kind)),
    FULL_HOUSE(4, getString(R.string.full_house)),
    FLUSH(5, getString(R.string.flush)),
    STRAIGHT(6, getString(R.string.straight)),
    THREE_OF_A_KIND(7, getString(R.string.three_of_a_kind)),
    TWO_PAIR(8, getString(R.string.two_pair)),
    ONE_PAIR(9, getString(R.string.one_pair)),
    HIGH_CARD(10, getString(R.string.high_card)),
    OTHER(-1, "");

    /**
     * The constant initializers call this, so names come from the application-wide context rather
     * than from a caller's context.
     */
    public static String getString(int id) {
        return KratosApplication.getAppContext().getString(id);
    }

    private int code;

    private String name;

    TexasCardType(int code, String name) {
        this.code = code;

        this.name = name;
    }

    /**
     * Reads from the given Context on every call, so the result follows that context's resources
     * rather than the names cached at initialization. OTHER and any unlisted value get the
     * high-card string.
     */
    public String getTexasCardName(Context context) {
        String cardTypeName;

        switch (this) {
            case ROYAL_STRAIGHT_FLUSH: //皇家同花顺
                cardTypeName = context.getResources().getString(R.string.royal_straight_flush);
                break;
            case STRAIGHT_FLUSH: //同花顺
                cardTypeName = context.getResources().getString(R.string.straight_flush);
                break;
            case FOUR_OF_A_KIND: //四条
                cardTypeName = context.getResources().getString(R.string.four_of_a_kind);
                break;
            case FULL_HOUSE: //葫芦
                cardTypeName = context.getResources().getString(R.string.full_house);
                break;
            case FLUSH: // 同花
                cardTypeName = context.getResources().getString(R.string.flush);
                break;
            case STRAIGHT: // 顺子
                cardTypeName = context.getResources().getString(R.string.straight);
                break;
            case THREE_OF_A_KIND: //三条
                cardTypeName = context.getResources().getString(R.string.three_of_a_kind);
                break;
            case TWO_PAIR: // 两对
                cardTypeName = context.getResources().getString(R.string.two_pair);
                break;
            case ONE_PAIR: // 一对
                cardTypeName = context.getResources().getString(R.string.one_pair);
                break;
            case HIGH_CARD: //高牌
                cardTypeName = context.getResources().getString(R.string.high_card);
                break;
            case OTHER:
                cardTypeName = context.getResources().getString(R.string.high_card);
                break;
            default:
                cardTypeName = context.getResources().getString(R.string.high_card);
                break;
        }
        return cardTypeName;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Takes the first constant whose code matches. Codes outside 1–10, such as 0 or 11, give
     * OTHER.
     */
    public static TexasCardType valueOfFromCode(int code) {
        return Stream.of(TexasCardType.values())
                .filter(value -> value.code == code)
                .findFirst()
                .orElseGet(() -> OTHER);
    }

    /**
     * Compares against the names cached at initialization, so a label taken from a different
     * resource set maps to OTHER. A null argument also gives OTHER, because equals(null) is false.
     */
    public static TexasCardType valueOfFromName(String name) {
        return Stream.of(TexasCardType.values())
                .filter(value -> value.name.equals(name))
                .findFirst()
                .orElseGet(() -> OTHER);
    }

}
