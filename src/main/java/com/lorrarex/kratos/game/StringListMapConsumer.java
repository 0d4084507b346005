/*
 * Stream consumer holding a List and a Map given at creation. For each String element, it calls
 * GameBetHelper.pruneMissingBet with the list, the map and that element.
 */
package com.lorrarex.kratos.game;

import java.util.List;
import java.util.Map;

final class StringListMapConsumer implements com.annimon.stream.function.Consumer {
    private final List items;
    /**
     * The list and map are the caller's own objects, stored without copying, so the caller sees
     * whatever the helper does to them.
     */
    private final Map index;

    private StringListMapConsumer(List list, Map map) {
        this.items = list;
        this.index = map;
    }

    public static com.annimon.stream.function.Consumer of(List list, Map map) {
        return new StringListMapConsumer(list, map);
    }

    private static com.annimon.stream.function.Consumer ofInternal(List list, Map map) {
        return new StringListMapConsumer(list, map);
    }

    @Override
    public void accept(Object key) {
        // Elements must be Strings or null; anything else throws ClassCastException.
        GameBetHelper.pruneMissingBet(this.items, this.index, (String) key);
    }
}
