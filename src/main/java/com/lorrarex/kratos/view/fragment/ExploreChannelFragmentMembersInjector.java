/*
 * Dagger members injector for ExploreChannelFragment that fills its presenter field from a
 * provider. injectMembers goes through injectFragment, which rejects a null fragment. The static
 * injectPresenter sets the same field directly, without that check.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.ExploreChannelPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExploreChannelFragmentMembersInjector implements MembersInjector<ExploreChannelFragment> {
    /**
     * Queried once per injection, so each fragment gets whatever instance the provider returns at
     * that moment.
     */
    private final Provider<ExploreChannelPresenter> presenterProvider;

    public ExploreChannelFragmentMembersInjector(Provider<ExploreChannelPresenter> presenterProvider) {
        // The assertion runs only when the JVM has assertions enabled; otherwise a null provider
        // is stored and fails later on get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExploreChannelFragment> create(Provider<ExploreChannelPresenter> presenterProvider) {
        return new ExploreChannelFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExploreChannelFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(ExploreChannelFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * With no null check, a null instance fails with a NullPointerException on the field write.
     */
    public static void injectPresenter(ExploreChannelFragment instance, Provider<ExploreChannelPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
