/*
 * Supplies ScreenshotSharePresenter instances by calling
 * LiveStoryEditModule.provideLiveStoryEditPresenter, which builds each one already attached to the
 * module's fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.ScreenshotSharePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveStoryEditPresenterFactory implements Factory<ScreenshotSharePresenter> {
    private final LiveStoryEditModule module;

    public LiveStoryEditPresenterFactory(LiveStoryEditModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ScreenshotSharePresenter get() {
        return Preconditions.checkNotNull(
                module.provideLiveStoryEditPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that wraps the given module. It returns the Factory interface type, so
     * callers depend only on get().
     */
    public static Factory<ScreenshotSharePresenter> create(LiveStoryEditModule module) {
        return new LiveStoryEditPresenterFactory(module);
    }
}
