/*
 * Static helpers that classify an integer, either by membership in a fixed set of eighteen values
 * or by banding it into SMALL, MIDDLE or BIG.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import com.lorrarex.kratos.view.customview.customDialog.GameHistoryDialog;

public class RussianBetUtils {

    /**
     * Enables betResult exactly when isRedNumber(betType) is true; e.g. 3 enables it and 2
     * disables it.
     */
    public static void selectByParity(BetResult betResult, int betType) {
        boolean isRed = isRedNumber(betType);
        betResult.setEnabled(isRed);
    }

    /**
     * Only the eighteen values listed return true; 0, negatives and anything above 36 fall through
     * to false.
     */
    public static boolean isRedNumber(int number) {
        switch (number) {
            case 1:
            case 3:
            case 5:
            case 8:
            case 10:
            case 12:
            case 13:
            case 15:
            case 17:
            case 20:
            case 22:
            case 24:
            case 25:
            case 27:
            case 29:
            case 32:
            case 34:
            case 36:
                return true;
        }

        return false;
    }

    /**
     * Below 13, including 0 and negatives, is SMALL; 13 to 24 is MIDDLE; 25 and above is BIG. E.g.
     * 12, 13 and 25 land in the three bands in turn.
     */
    public static GameHistoryDialog.RussianShuttleType getShuttleType(int number) {
        if (number < 13) {
            return GameHistoryDialog.RussianShuttleType.SMALL;
        } else if (number >= 13 && number < 25) {
            return GameHistoryDialog.RussianShuttleType.MIDDLE;
        } else {
            return GameHistoryDialog.RussianShuttleType.BIG;
        }
    }
}
