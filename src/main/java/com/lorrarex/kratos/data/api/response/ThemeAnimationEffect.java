/*
 * Maps an integer animation code to the direction of a theme transition.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum ThemeAnimationEffect {

    NONE(0),
    TOP_TO_BOTTOM(2),
    BOTTOM_TO_TOP(1);

    private int code;

    ThemeAnimationEffect(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Matches by code, not by declaration order: 1 gives BOTTOM_TO_TOP, 2 gives TOP_TO_BOTTOM, and
     * any other value, including 0, gives NONE.
     */
    public static ThemeAnimationEffect codeNumOf(int code) {
        return Stream.of(ThemeAnimationEffect.values()).filter(
                effect -> effect.getCode() == code
        ).findFirst().orElseGet(
                () -> NONE
        );
    }

}
