/*
 * Adapts the raw com.annimon.stream Consumer interface to ChatConnectMicItemView.parseLinkQuery.
 */
package com.lorrarex.kratos.view.customview;

final class ChatConnectMicItemStringConsumer implements com.annimon.stream.function.Consumer {
    private final ChatConnectMicItemView view;

    private ChatConnectMicItemStringConsumer(ChatConnectMicItemView view) {
        this.view = view;
    }

    public static com.annimon.stream.function.Consumer create(ChatConnectMicItemView view) {
        return new ChatConnectMicItemStringConsumer(view);
    }

    @Override
    public void accept(Object value) {
        // Because the Consumer is raw, a non-String value fails here with ClassCastException,
        // while null passes the cast.
        view.parseLinkQuery((String) value);
    }
}
