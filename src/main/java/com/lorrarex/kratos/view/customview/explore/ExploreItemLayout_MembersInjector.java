/*
 * Fills the presenter field of an ExploreItemLayout for Dagger. It keeps the Provider it was given
 * and calls get on it at every injection. Whether layouts share one ExploreTabPresenter therefore
 * depends on that provider.
 */
package com.lorrarex.kratos.view.customview.explore;

import com.lorrarex.kratos.presenter.ExploreTabPresenter;

import dagger.MembersInjector;

public final class ExploreItemLayout_MembersInjector implements MembersInjector<ExploreItemLayout> {

    private final javax.inject.Provider<ExploreTabPresenter> presenterProvider;

    public ExploreItemLayout_MembersInjector(javax.inject.Provider<ExploreTabPresenter>
                                                     presenterProvider) {
        // The assert is checked only when Java assertions are enabled. Otherwise a null provider
        // surfaces as a NullPointerException at the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExploreItemLayout> create(javax.inject.Provider<ExploreTabPresenter>
                                                      presenterProvider) {
        return new ExploreItemLayout_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExploreItemLayout instance) {
        // A null layout fails at once with a message, before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static route to the same field write, without the null-instance check that injectMembers
     * makes.
     */
    public static void injectPresenter(ExploreItemLayout instance, javax.inject.Provider<ExploreTabPresenter>
            presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
