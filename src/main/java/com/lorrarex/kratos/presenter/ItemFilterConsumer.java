/*
 * Stream consumer that carries a search keyword and a result list; each GroupCessionPresenter.Item
 * element is passed with both to GroupCessionPresenter.access$4300, with one call per element.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class ItemFilterConsumer implements com.annimon.stream.function.Consumer{
    private final String keyword;
    private final List items;

    private ItemFilterConsumer(String keyword, List items){
        this.keyword=keyword;
        this.items=items;
    }

    public static com.annimon.stream.function.Consumer create(String keyword, List items) {
        return new ItemFilterConsumer(keyword,items);
    }

    @Override
    public void accept(Object o) {
        GroupCessionPresenter.access$4300(keyword, items, (GroupCessionPresenter.Item) o);
    }
}
