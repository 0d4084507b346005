/*
 * Supplies an ActivityNavigator by asking AppModule.provideAppHelper on each get() and rejecting a
 * null result.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.navigation.ActivityNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class RepositoryFactory implements Factory<ActivityNavigator> {
    private final AppModule module;

    public RepositoryFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ActivityNavigator get() {
        // Whatever provideAppHelper returns is passed through unchanged. If it is null, a
        // NullPointerException with the message below is thrown.
        return Preconditions.checkNotNull(
                module.provideAppHelper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivityNavigator> create(AppModule module) {
        return new RepositoryFactory(module);
    }
}
