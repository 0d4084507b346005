/*
 * Consumer that passes each ChatGroupCreatePresenter.Item element, together with one StringBuilder
 * captured at construction, to the static appendUserId, so iterating a stream with it gives every
 * item the same builder.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;

final class ItemConsumer3 implements Consumer{

    private final StringBuilder builder;

    private ItemConsumer3(StringBuilder builder) {
        this.builder = builder;
    }

    public static Consumer of(StringBuilder builder) {
        return new ItemConsumer3(
                builder
        );
    }

    private static Consumer create(StringBuilder builder) {
        return new ItemConsumer3(
                builder
        );
    }

    @Override
    public void accept(Object item) {
        ChatGroupCreatePresenter.appendUserId(builder, ((ChatGroupCreatePresenter.Item) item));
    }
}
