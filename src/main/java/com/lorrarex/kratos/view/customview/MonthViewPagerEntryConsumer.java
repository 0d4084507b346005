/*
 * Adapts MonthViewPager.updateItemState to an annimon stream Consumer. The position given at
 * creation is reused for every element the stream passes in, and each element is cast to Map.Entry
 * first.
 */
package com.lorrarex.kratos.view.customview;

import java.util.Map;

final class MonthViewPagerEntryConsumer implements com.annimon.stream.function.Consumer {

    private final int position;

    private MonthViewPagerEntryConsumer(int position) {
        this.position = position;
    }

    public static com.annimon.stream.function.Consumer create(int position) {
        return new MonthViewPagerEntryConsumer(position);
    }

    private static com.annimon.stream.function.Consumer newInstance(int position) {
        return new MonthViewPagerEntryConsumer(position);
    }

    @Override
    public void accept(Object v1) {
        // The raw Object is cast to Map.Entry, so a stream of any other element type throws
        // ClassCastException here.
        MonthViewPager.updateItemState(position, (Map.Entry) v1);
    }
}
