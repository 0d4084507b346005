/*
 * Builds GroupTabPresenter instances by calling MessageModule, which attaches the module's
 * MessageFragment to each new presenter.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.GroupTabPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MessagePresenterFactory implements Factory<GroupTabPresenter> {
    private final MessageModule module;

    public MessagePresenterFactory(MessageModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public GroupTabPresenter get() {
        // Every call constructs a new presenter through the module. A null result raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideMessagePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GroupTabPresenter> create(MessageModule module) {
        return new MessagePresenterFactory(module);
    }
}
