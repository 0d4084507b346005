/*
 * Builds GroupListPresenter instances through OtherGroupModule, which creates each one and
 * attaches the module's OtherGroupFragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.GroupListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class OtherGroupPresenterFactory implements Factory<GroupListPresenter> {
    private final OtherGroupModule module;

    public OtherGroupPresenterFactory(OtherGroupModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public GroupListPresenter get() {
        return Preconditions.checkNotNull(
                module.provideOtherGroupPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static helper that wraps the module. Every presenter the returned factory makes is attached
     * to that module's fragment.
     */
    public static Factory<GroupListPresenter> create(OtherGroupModule module) {
        return new OtherGroupPresenterFactory(module);
    }
}
