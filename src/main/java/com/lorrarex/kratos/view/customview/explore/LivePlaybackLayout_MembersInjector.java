/*
 * Sets the presenter field of a LivePlaybackLayout to a HistoryPresenter taken from a javax.inject
 * Provider. The caller gets an injector from create and then hands it an already built layout
 * through injectMembers or injectLayout. Each injection calls get() again, so the provider's scope
 * decides whether two layouts share one presenter.
 */
package com.lorrarex.kratos.view.customview.explore;

import com.lorrarex.kratos.presenter.HistoryPresenter;

public final class LivePlaybackLayout_MembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<HistoryPresenter> presenterProvider;

    @Override
    public void injectMembers(Object object) {
        // Any object that is not a LivePlaybackLayout makes this cast throw ClassCastException.
        injectLayout((LivePlaybackLayout) object);
    }

    public LivePlaybackLayout_MembersInjector(javax.inject.Provider<HistoryPresenter> presenterProvider) {
        // With assertions disabled a null provider gets through here and only fails when get() is
        // called.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<LivePlaybackLayout> create(javax.inject.Provider<HistoryPresenter> presenterProvider) {
        return new LivePlaybackLayout_MembersInjector(presenterProvider);
    }

    public void injectLayout(LivePlaybackLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * Unlike injectLayout there is no null guard, so a null instance throws on the assignment.
     */
    public static void injectPresenter(LivePlaybackLayout instance, javax.inject.Provider<HistoryPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
