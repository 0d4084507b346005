/*
 * Yields UserProfilePresenter instances by calling OtherUserProfileModule, which builds each
 * presenter bound to the module's fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.UserProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class OtherUserProfilePresenterFactory implements Factory<UserProfilePresenter> {
    private final OtherUserProfileModule module;

    public OtherUserProfilePresenterFactory(OtherUserProfileModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UserProfilePresenter get() {
        // Nothing is cached here: each get() returns a new presenter from the module, and a null
        // result raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideOtherUserProfilePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserProfilePresenter> create(OtherUserProfileModule module) {
        return new OtherUserProfilePresenterFactory(module);
    }
}
