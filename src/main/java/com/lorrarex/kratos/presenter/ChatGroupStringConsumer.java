/*
 * Adapts five captured values into a stream Consumer over String elements. Each accepted element
 * is cast to String and passed to the presenter's static addGroupSection after the presenter,
 * flag, list, map and Realm. The Consumer holds no mutable state of its own, so one instance can
 * be reused across all elements of a stream.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;

import java.util.List;
import java.util.Map;

final class ChatGroupStringConsumer implements Consumer {

    private final ChatGroupCreatePresenter presenter;
    private final boolean enabled;
    private final List items;
    private final Map options;
    private final io.realm.Realm realm;

    private ChatGroupStringConsumer(ChatGroupCreatePresenter presenter, boolean enabled, List items, Map options, io.realm.Realm realm) {
        this.presenter = presenter;
        this.enabled = enabled;
        this.items = items;
        this.options = options;
        this.realm = realm;
    }

    public static Consumer create(ChatGroupCreatePresenter presenter, boolean enabled, List items, Map options, io.realm.Realm realm) {
        return new ChatGroupStringConsumer(presenter, enabled, items, options, realm);
    }

    private static Consumer newInstance(ChatGroupCreatePresenter presenter, boolean enabled, List items, Map options, io.realm.Realm realm) {
        return new ChatGroupStringConsumer(presenter, enabled, items, options, realm);
    }

    @Override
    public void accept(Object obj) {
        // The captured values go in constructor order with the element appended last. An element
        // that is not a String raises ClassCastException before addGroupSection is called.
        ChatGroupCreatePresenter.addGroupSection(this.presenter, this.enabled, this.items, this.options, this.realm, (String) obj);
    }
}
