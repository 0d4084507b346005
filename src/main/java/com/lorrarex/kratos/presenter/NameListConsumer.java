/*
 * Stream consumer that holds a map and a list and passes both, with each String element it
 * receives, to GroupCessionPresenter.addSection, with one call per element.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;
import java.util.Map;

final class NameListConsumer implements com.annimon.stream.function.Consumer{

    private final Map cache;
    private final List names;

    private NameListConsumer(Map cache, List names){
        this.cache=cache;
        this.names=names;
    }

    public static com.annimon.stream.function.Consumer create(Map cache, List names) {
        return new NameListConsumer(cache,names);
    }

    @Override
    public void accept(Object o) {
        GroupCessionPresenter.addSection(cache, names, (String) o);
    }
}
