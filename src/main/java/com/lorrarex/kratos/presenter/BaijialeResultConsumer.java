package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.game.baijiale.data.response.BaijialeResultDetailItem;

import java.util.Map;

/**
 * Consumer that folds each result item into the three shared maps through a static presenter
 * helper.
 */
final class BaijialeResultConsumer implements Consumer {

    private final Map key;
    private final Map sumMap;
    private final Map extraMap;

    private BaijialeResultConsumer(Map key, Map sumMap, Map extraMap) {
        this.key = key;
        this.sumMap = sumMap;
        this.extraMap = extraMap;
    }

    public static Consumer of(Map key, Map sumMap, Map extraMap) {
        return new BaijialeResultConsumer(key, sumMap, extraMap);
    }

    private static Consumer create(Map key, Map sumMap, Map extraMap) {
        return new BaijialeResultConsumer(key, sumMap, extraMap);
    }

    @Override
    public void accept(Object data) {
        // Maps are mutated in place, so callers see the totals after iteration; not safe for
        // concurrent streams.
        GameRoomPresenter.collectResultItem(key, sumMap, extraMap, (BaijialeResultDetailItem) data);
    }
}
