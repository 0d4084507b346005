/*
 * Maps player betting actions to the integer codes 0–4, each with a label read from string
 * resources when the enum is initialized. Lookups by code or by label fall back to OTHER.
 */
package com.lorrarex.kratos.game.texasHoldem.data;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;

public enum TexasOperationType {

    CALL(0, KratosApplication.getAppContext().getString(R.string.texas_call)),
    FOLD(1, KratosApplication.getAppContext().getString(R.string.texas_abandon_card)),
    ALL_IN(2, KratosApplication.getAppContext().getString(R.string.texas_all_in)),
    CHECK(3, KratosApplication.getAppContext().getString(R.string.texas_check)),
    RAISE(4, KratosApplication.getAppContext().getString(R.string.texas_add_bet)),
    OTHER(-1, "");

    private int code;

    private String name;

    TexasOperationType(int code, String name) {
        this.code = code;

        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Takes the first constant whose code matches. Any code outside 0–4 gives OTHER.
     */
    public static TexasOperationType valueOfFromCode(int code) {
        return Stream.of(TexasOperationType.values())
                .filter(value -> value.code == code)
                .findFirst()
                .orElseGet(() -> OTHER);
    }

    /**
     * Matches only the labels cached at class initialization, so text from another resource set
     * gives OTHER.
     */
    public static TexasOperationType valueOfFromName(String name) {
        return Stream.of(TexasOperationType.values())
                .filter(value -> value.name.equals(name))
                .findFirst()
                .orElseGet(() -> OTHER);
    }

}
