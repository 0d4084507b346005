/*
 * Packs a presenter, a map and a flag into a Runnable whose run calls the presenter's static
 * saveFriendGroups with those three values. Nothing happens until run is invoked.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class ChatGroupOptionsRunnable implements Runnable {

    private final ChatGroupCreatePresenter presenter;
    private final Map map;
    private final boolean enabled;

    private ChatGroupOptionsRunnable(ChatGroupCreatePresenter presenter, Map map, boolean enabled) {
        this.presenter = presenter;
        this.map = map;
        this.enabled = enabled;
    }

    public static Runnable create(ChatGroupCreatePresenter presenter, Map map, boolean enabled) {
        return new ChatGroupOptionsRunnable(presenter, map, enabled);
    }

    private static Runnable newInstance(ChatGroupCreatePresenter presenter, Map map, boolean enabled) {
        return new ChatGroupOptionsRunnable(presenter, map, enabled);
    }

    @Override
    public void run() {
        // The map reference is passed on as stored, so any changes made to that map after
        // construction are seen by saveFriendGroups.
        ChatGroupCreatePresenter.saveFriendGroups(this.presenter, this.map, this.enabled);
    }
}
