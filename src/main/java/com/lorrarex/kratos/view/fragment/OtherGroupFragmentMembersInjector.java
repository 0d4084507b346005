/*
 * Puts a GroupListPresenter into OtherGroupFragment's presenter field. The provider is given at
 * construction, through create or the constructor, and is asked for a presenter on each inject
 * call. Whether fragments share one presenter depends only on what that provider returns.
 */
package com.lorrarex.kratos.view.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.lorrarex.kratos.presenter.GroupListPresenter;

public final class OtherGroupFragmentMembersInjector implements MembersInjector {
    private final Provider<GroupListPresenter> provider;

    // Untyped entry point of the injector, forwards to inject()
    @Override
    public void injectMembers(Object instance) {
        // Casts the untyped instance, so a non-OtherGroupFragment object throws ClassCastException
        // before anything is injected.
        inject((OtherGroupFragment) instance);
    }

    public  OtherGroupFragmentMembersInjector(Provider<GroupListPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<OtherGroupFragment> create(Provider<GroupListPresenter> provider) {
        return new OtherGroupFragmentMembersInjector(provider);
    }

    /**
     * A null fragment is rejected with a NullPointerException before the provider is asked for
     * anything.
     */
    public void inject(OtherGroupFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = provider.get();
    }

    /**
     * Uses the provider passed in this call, not the stored one. A null instance fails at the
     * field write, without the message used in inject.
     */
    public static void injectProvider(OtherGroupFragment instance, Provider<GroupListPresenter> provider) {
        instance.presenter = provider.get();
    }
}
