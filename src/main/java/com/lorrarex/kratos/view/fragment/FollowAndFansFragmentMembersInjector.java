/*
 * Dagger members injector that sets FollowAndFansFragment's presenter from a provider.
 * injectMembers goes through injectFragment, which throws on a null fragment. The static
 * injectPresenter writes the same field with no check.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowAndFansFragmentMembersInjector implements MembersInjector<FollowAndFansFragment> {
    /**
     * get() is called once per injection, so whether fragments share a presenter depends on the
     * provider's scope.
     */
    private final Provider<FollowAndFansFragmentPresenter> presenterProvider;

    public FollowAndFansFragmentMembersInjector(Provider<FollowAndFansFragmentPresenter> presenterProvider) {
        // This check runs only when assertions are enabled in the JVM.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FollowAndFansFragment> create(Provider<FollowAndFansFragmentPresenter> presenterProvider) {
        return new FollowAndFansFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FollowAndFansFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(FollowAndFansFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * A null instance throws a NullPointerException on the field assignment.
     */
    public static void injectPresenter(FollowAndFansFragment instance, Provider<FollowAndFansFragmentPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
