/*
 * Builds gender-suffixed sound keys for spoken game results and plays them as dice or roulette
 * effects through GameMusicManager. getInstance creates the single instance lazily, without any
 * locking. Dice results are grouped by their pattern of digits before a key is chosen. Roulette
 * values map straight to keys.
 */
package com.lorrarex.kratos.game.sound;

import android.text.TextUtils;

import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.manager.GameMusicManager;

import java.util.Arrays;

public class VoiceHelper {

    private static VoiceHelper instance;

    public static VoiceHelper getInstance() {
        if (instance == null) {
            instance = new VoiceHelper();
        }
        return instance;
    }

    /**
     * Needs exactly three characters, each a digit, or parseInt throws; other lengths play
     * nothing. After sorting, the middle digit always belongs to any pair, so "353" sorts to 3,3,5
     * and plays DOUBLE_2 plus 3. "124" has no pair, so its sum 7 is spoken with the DIAN suffix.
     */
    public void playDiceResult(String value, int gender) {
        if (!TextUtils.isEmpty(value)) {
            char[] digits = value.toCharArray();
            if (digits.length == 3) {
                int[] intDigits = new int[digits.length];
                int point = 0;
                for (int index = 0; index < digits.length; index++) {
                    int intValue = Integer.parseInt(String.valueOf(digits[index]));
                    point += intValue;
                    intDigits[index] = intValue;
                }
                Arrays.sort(intDigits);

                if (intDigits[1] == intDigits[0] && intDigits[1] == intDigits[2]) {
                    GameMusicManager.getInstance().playGameEffectFromPath(GameType.DICE.getCode(), withGender(SoundKeys.BAO_ZI, gender));
                } else if (intDigits[1] == intDigits[0] || intDigits[1] == intDigits[2]) {
                    GameMusicManager.getInstance().playGameEffectFromPath(GameType.DICE.getCode(), withGender(SoundKeys.DOUBLE_2 + intDigits[1], gender));
                } else {
                    GameMusicManager.getInstance().playGameEffectFromPath(GameType.DICE.getCode(), withGender(SoundKeys.SPEAK_PREFIX + point + SoundKeys.DIAN, gender));

                }
            }
        }
    }

    /**
     * The strings "00" and "0" have their own keys; any other value is appended as is to
     * SPEAK_PREFIX_2.
     */
    public void playRouletteResult(String value, int gender) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals("00")) {
                GameMusicManager.getInstance().playGameEffectFromPath(GameType.RUSSIAN_ROULETTE.getCode(), withGender(SoundKeys.DOUBLE_ZERO , gender));
            } else if (value.equals("0")) {
                GameMusicManager.getInstance().playGameEffectFromPath(GameType.RUSSIAN_ROULETTE.getCode(), withGender(SoundKeys.ZERO , gender));
            } else {
                GameMusicManager.getInstance().playGameEffectFromPath(GameType.RUSSIAN_ROULETTE.getCode(), withGender(SoundKeys.SPEAK_PREFIX_2 + value, gender));
            }
        }
    }

    /**
     * Only gender 1 maps to the Male suffix; every other value, including 0, gives Female.
     */
    public String withGender(String key, int gender) {
        return gender == 1 ? key + "Male" : key + "Female";
    }
}
