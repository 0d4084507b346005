/*
 * Sets the presenter field of a LiveInHotLayout to a LiveInHotLayoutPresenter taken from a
 * javax.inject Provider. A caller gets an injector from create, then passes an already constructed
 * layout to injectMembers or injectLayout. Each call asks the provider again, so the provider's
 * scope decides whether layouts share one presenter.
 */
package com.lorrarex.kratos.view.customview.explore;

import com.lorrarex.kratos.presenter.LiveInHotLayoutPresenter;

public final class LiveInHotLayout_MembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<LiveInHotLayoutPresenter> presenterProvider;

    @Override
    public void injectMembers(Object object) {
        // The cast throws ClassCastException for any object that is not a LiveInHotLayout.
        injectLayout((LiveInHotLayout) object);
    }

    public LiveInHotLayout_MembersInjector(javax.inject.Provider<LiveInHotLayoutPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // and fails later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<LiveInHotLayout> create(javax.inject.Provider<LiveInHotLayoutPresenter> presenterProvider) {
        return new LiveInHotLayout_MembersInjector(presenterProvider);
    }

    public void injectLayout(LiveInHotLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * Static form for callers that hold only a provider; it has no null check, so a null instance
     * fails on the field write.
     */
    public static void injectPresenter(LiveInHotLayout instance, javax.inject.Provider<LiveInHotLayoutPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
