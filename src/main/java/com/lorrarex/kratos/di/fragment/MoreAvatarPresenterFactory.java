/*
 * Yields PopularUserPresenter instances from MoreAvatarModule, each constructed by the module and
 * attached to its stored fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.PopularUserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MoreAvatarPresenterFactory implements Factory<PopularUserPresenter> {
    private final MoreAvatarModule module;

    public MoreAvatarPresenterFactory(MoreAvatarModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PopularUserPresenter get() {
        return Preconditions.checkNotNull(
                module.provideMoreAvatarPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static helper that wraps the module. Every presenter from the returned factory binds to that
     * module's fragment.
     */
    public static Factory<PopularUserPresenter> create(MoreAvatarModule module) {
        return new MoreAvatarPresenterFactory(module);
    }
}
