/*
 * Builds LiveTaskPresenter instances by calling LiveTaskCenterModule, which creates each presenter
 * and attaches the module's fragment to it.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveTaskPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveTaskCenterPresenterFactory implements Factory<LiveTaskPresenter> {
    private final LiveTaskCenterModule module;

    public LiveTaskCenterPresenterFactory(LiveTaskCenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LiveTaskPresenter get() {
        // Every call returns a distinct presenter because the module method uses new each time. A
        // null result becomes a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideLiveTaskCenterPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LiveTaskPresenter> create(LiveTaskCenterModule module) {
        return new LiveTaskCenterPresenterFactory(module);
    }
}
