/*
 * Wraps a presenter and a name into a Runnable that calls the presenter's static searchLocal with
 * that name, deferring the search until the Runnable is executed.
 */
package com.lorrarex.kratos.presenter;

final class ChatGroupNameRunnable implements Runnable {

    private final ChatGroupCreatePresenter presenter;
    private final String name;

    private ChatGroupNameRunnable(ChatGroupCreatePresenter presenter, String name) {
        this.presenter = presenter;
        this.name = name;
    }

    public static Runnable create(ChatGroupCreatePresenter presenter, String name) {
        return new ChatGroupNameRunnable(presenter, name);
    }

    private static Runnable newInstance(ChatGroupCreatePresenter presenter, String name) {
        return new ChatGroupNameRunnable(presenter, name);
    }

    @Override
    public void run() {
        // The name is fixed at construction, so each run searches for the same value.
        ChatGroupCreatePresenter.searchLocal(this.presenter, this.name);
    }
}
