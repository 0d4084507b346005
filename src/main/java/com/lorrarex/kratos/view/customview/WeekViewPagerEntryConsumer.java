/*
 * Consumer that forwards each received entry, cast to a raw Map.Entry, to
 * WeekViewPager.updateEntry together with two ints fixed when create is called. The same two ints
 * go with every entry this consumer sees.
 */
package com.lorrarex.kratos.view.customview;

import java.util.Map;

final class WeekViewPagerEntryConsumer implements com.annimon.stream.function.Consumer {
    private final int first;
    /**
     * Both ints are copied at creation, so later changes to the caller's variables do not affect
     * entries processed afterwards.
     */
    private final int second;

    private WeekViewPagerEntryConsumer(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override public void accept(Object entry) {
        // A non-Map.Entry element throws ClassCastException before updateEntry runs.
        WeekViewPager.updateEntry(first, second, (Map.Entry) entry);
    }

    public static com.annimon.stream.function.Consumer create(int first, int second) {
        return new WeekViewPagerEntryConsumer(first, second);
    }

    private static com.annimon.stream.function.Consumer newConsumer(int first, int second) {
        return new WeekViewPagerEntryConsumer(first, second);
    }
}
