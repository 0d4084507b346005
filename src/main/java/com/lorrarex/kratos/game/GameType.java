/*
 * Lists the game kinds known to the app, each with an integer code and a mixed-audio path. It maps
 * codes back to constants, and maps codes to localized display names read from the application
 * context's string resources.
 */
package com.lorrarex.kratos.game;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;

public enum GameType {
    DICE(1, ""), BLACK_JACK(2, ""), RUSSIAN_ROULETTE(3, ""), KTV(5, ""), DRAW_GUESS(6, ""),
    BAIJIALE(7,""), HAPPY_BULL(11, ""), CONNECT_VIDEO(12, ""), CONNECT_VOICE(13,""),
    SLOT_MACHINE(14, ""), FRIED_GOLDEN(15, ""), TEXAS_HOLDEM(16, ""), OTHER(-1, "");

    private int code;
    private String mixAudioPath;

    GameType(int code, String mixAudioPath) {
        this.code = code;
        this.mixAudioPath = mixAudioPath;
    }

    /**
     * Private setter used only by valueOfFromCode to rewrite the code of OTHER. Enum constants are
     * singletons, so every holder of OTHER sees the change.
     */
    private GameType setCode(int code) {
        this.code = code;
        return this;
    }

    public int getCode() {
        return code;
    }

    public String getMixAudioPath() {
        return mixAudioPath;
    }

    // Unknown codes map to OTHER, which then carries that code.
    public static GameType valueOfFromCode(int code) {
        // The first constant whose current code matches wins. After OTHER has taken an unknown
        // code, a later lookup of that same code finds OTHER by the scan itself.
        return com.annimon.stream.Stream.of(values())
                .filter(value -> value.code == code)
                .findFirst()
                .orElseGet(() -> OTHER.setCode(code));
    }

    /**
     * Switches on the raw code, not on the constants. Codes with no case, including 12, 13 and -1,
     * return null, so callers must handle a missing name.
     */
    public static String getGameName(int code) {
        switch (code) {
            case 1:
                return KratosApplication.getAppContext().getResources().getString(R.string.show_dice);
            case 2:
                return KratosApplication.getAppContext().getResources().getString(R.string.black_jack);
            case 3:
                return KratosApplication.getAppContext().getResources().getString(R.string.russian_roulette);
            case 5:
                return KratosApplication.getAppContext().getResources().getString(R.string.ktv);
            case 6:
                return KratosApplication.getAppContext().getResources().getString(R.string.game_draw);
            case 7:
                return KratosApplication.getAppContext().getResources().getString(R.string.baccarat);
            case 11:
                return KratosApplication.getAppContext().getResources().getString(R.string.happy_bull);
            case 14:
                return KratosApplication.getAppContext().getResources().getString(R.string.slot_machine);
            case 15:
                return KratosApplication.getAppContext().getResources().getString(R.string.fried_golden);
            case 16:
                return KratosApplication.getAppContext().getResources().getString(R.string.texas_holdem);
            default:
                return null;
        }
    }
}
