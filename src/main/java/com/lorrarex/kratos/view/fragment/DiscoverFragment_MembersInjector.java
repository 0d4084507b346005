/*
 * Dagger members injector that fills DiscoverFragment's presenter field with a FeedPagerPresenter
 * taken from the stored provider. injectMembers and injectMembersChecked do the same work, and the
 * latter throws NullPointerException for a null fragment. The static injectPresenter skips that
 * check and uses the provider passed in.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.FeedPagerPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {

    private final Provider<FeedPagerPresenter> presenterProvider;

    public DiscoverFragment_MembersInjector(
            Provider<FeedPagerPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DiscoverFragment> create(
            Provider<FeedPagerPresenter> presenterProvider) {
        return new DiscoverFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DiscoverFragment instance) {
        injectMembersChecked(instance);
    }

    public void injectMembersChecked(DiscoverFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get again, so whether fragments share a presenter depends on the
        // provider's scope.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(DiscoverFragment instance,
                                       Provider<FeedPagerPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
