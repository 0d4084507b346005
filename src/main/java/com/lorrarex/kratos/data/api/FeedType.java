/*
 * Feed categories, each paired with a fixed integer code from 0 to 5, with lookups from a code to
 * its constant and to the largest code.
 */
package com.lorrarex.kratos.data.api;

/**
 * 动态种类
 */

public enum FeedType {

    /**
     * 热门
     */
    HOT(0),

    /**
     * 最新
     */
    RECENT(1),

    FOLLOW(2),

    /**
     * 活动
     */
    ACTIVITY(3),

    /**
     * 游戏
     */
    GAME(4),

    /**
     * 我的历史
     */
    HISTORY(5);

    public int code;

    FeedType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Subtraction in the comparator cannot overflow for codes this small. max is never empty
     * because values() is never empty, so this returns 5.
     */
    public static int getMaxCode() {
        return com.annimon.stream.Stream.of(values())
                .map(FeedType::getCode)
                .max((integer, integer2) -> integer - integer2)
                .get();
    }

    /**
     * An unmatched code such as 6 leaves the Optional empty, and get() then throws
     * NoSuchElementException.
     */
    public static FeedType valueOfCode(int code) {
        return com.annimon.stream.Stream.of(values())
                .filter(feedType -> feedType.code == code)
                .findFirst()
                .get();
    }
}
