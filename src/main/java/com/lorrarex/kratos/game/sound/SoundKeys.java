/*
 * Holds only string constants that the sound code uses as file keys. Some keys are played as they
 * stand, and others first get a number or a gendered suffix before they reach GameMusicManager.
 */
package com.lorrarex.kratos.game.sound;

/**
 * Base names of sound files. Many are combined with a "Male"/"Female" suffix by
 * VoiceHelper.withGender, or extended with numbers. Several pairs share one value, such as
 * STRAIGHT_FLUSH and STRAIGHT_FLUSH_2 or DOUBLE and DOUBLE_2, so changing one of a pair leaves the
 * other on the old name.
 */
public class SoundKeys {
    public static final String BLACKJACK = "speak_blackjack";
    public static final String STAND = "speak_stand";
    public static final String DOUBLE = "speak_double";
    public static final String NEED = "speak_need";
    public static final String TWENTY_ONE_POINTS = "speak_21dian";
    public static final String LUCKY = "speak_lucky";
    public static final String BLACKJACK_OVER_21 = "blackJackOver21";
    public static final String PAIR = "speak_pair";
    public static final String ROB = "speak_rob";
    public static final String UNROB = "speak_unrob";
    public static final String UNDOUBLE = "speak_undouble";
    public static final String TIMES_CAPITAL = "Times";
    public static final String TIMES = "times";
    public static final String OX = "speak_ox";
    public static final String STRAIGHT_FLUSH = "speak_straightFlush";
    public static final String FLUSH = "speak_tongHua";
    public static final String STRAIGHT = "speak_shunZi";
    public static final String DUI_ZI = "speak_duiZi";
    public static final String SINGLE = "speak_danZhang";
    public static final String FOLD = "speak_fold";
    public static final String ROYAL_FLUSH = "speak_royalFlush";
    public static final String STRAIGHT_FLUSH_2 = "speak_straightFlush";
    public static final String FOUR_OF_A_KIND = "speak_fourOfAKind";
    public static final String FULL_HOUSE = "speak_fullHouse";
    public static final String THREE_OF_A_KIND = "speak_threeOfAKind";
    public static final String TWO_PAIRS = "speak_twoPairs";
    public static final String URGE_TO_START_GAME = "urgeToStartGame";
    public static final String ONE_PAIR = "speak_onePair";
    public static final String HIGH_CARD = "speak_highCard";
    public static final String FOLLOW = "speak_follow";
    public static final String FOLLOW_ALL_IN = "speak_followAllIn";
    public static final String DONE = "speak_done";
    public static final String SECONDS_200 = "speak_200seconds";
    public static final String SECONDS_100 = "speak_100seconds";
    public static final String SECONDS_30 = "speak_30seconds";
    /**
     * playWinOrLoseSound plays this whenever ruleValue is negative, with no gender suffix.
     */
    public static final String COIN_SOUND = "coinSound";
    /**
     * Played with no suffix when ruleValue is not negative and the big-win case does not apply,
     * e.g. 500, or 2000 with game sound off.
     */
    public static final String LOSE = "lose";
    public static final String SLOT_BET = "slot_bet";
    /**
     * Used only when game sound is on and ruleValue is above 1000; the gender goes to
     * playGameMusic rather than through withGender.
     */
    public static final String BIG_WIN = "speak_bigWin";
    /**
     * playBigBetSound plays this for bets above 5000, passing the gender to playGameEffect.
     */
    public static final String BIG_BET = "speak_bigBet";
    public static final String COUNTDOWN_5_SECONDS = "speak_countdown5Seconds";
    public static final String URGE_TO_START_GAME_2 = "urgeToStartGame";
    public static final String SHUFFLE = "shuffle";
    /**
     * Chosen for the local player and LOSE_ALL_HOST otherwise; both pass through withGender.
     */
    public static final String LOSE_ALL = "speak_loseAll";
    public static final String LOSE_ALL_HOST = "speak_loseAllHost";
    /**
     * Suffix after the dice total, e.g. "speak_" + 11 + "dian".
     */
    public static final String DIAN = "dian";
    /**
     * playDiceResult appends the paired die and then a suffix, so "522" with gender 1 gives
     * "speak_double2Male".
     */
    public static final String DOUBLE_2 = "speak_double";
    /**
     * Used when all three dice match, e.g. "444", with only the gender suffix added.
     */
    public static final String BAO_ZI = "speak_baoZi";
    /**
     * Followed by a number, such as a dice total or roulette value.
     */
    public static final String SPEAK_PREFIX = "speak_";
    public static final String DICE = "dice";
    /**
     * Equals SPEAK_PREFIX_2 + "0", and DOUBLE_ZERO equals SPEAK_PREFIX_2 + "00", so the roulette
     * special cases yield the same names as the generic branch.
     */
    public static final String ZERO = "speak_0";
    public static final String DOUBLE_ZERO = "speak_00";
    /**
     * playRouletteResult builds every other value on this prefix, e.g. "17" gives "speak_17Female"
     * for gender 0.
     */
    public static final String SPEAK_PREFIX_2 = "speak_";
    public static final String END_BALL = "endBallAndroid";
    public static final String ROLLING_BALL = "rollingBallAndroid";
    public static final String START_BALL = "startBallAndroid";
    public static final String SLOT_BET_2 = "slot_bet";
    public static final String SLOT_PULL = "slot_pull";
    public static final String SLOT_RUN = "slot_run";
    public static final String SLOT_STOP = "slot_stop";
}
