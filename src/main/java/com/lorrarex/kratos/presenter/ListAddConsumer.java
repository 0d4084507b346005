package com.lorrarex.kratos.presenter;

import java.util.List;

/**
 * Consumer that appends each element to the list it was made with.
 */
final class ListAddConsumer implements com.annimon.stream.function.Consumer {

    private final List list;

    private ListAddConsumer(List list) {
        this.list = list;
    }

    public static com.annimon.stream.function.Consumer create(List list) {
        return new ListAddConsumer(list);
    }

    @Override
    public void accept(Object item) {
        // Items are appended in arrival order; the list must accept additions, or add throws
        // UnsupportedOperationException.
        list.add(item);
    }
}
