/*
 * A Dagger members injector that sets an InviteFragment's invitePresenter from the held
 * InvitePresenter provider.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.InvitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFragmentMembersInjector implements MembersInjector<InviteFragment> {
    private final Provider<InvitePresenter> presenterProvider;

    public InviteFragmentMembersInjector(Provider<InvitePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InviteFragment> create(Provider<InvitePresenter> presenterProvider) {
        return new InviteFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InviteFragment instance) {
      // The explicit check gives a clear message before the provider is touched.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      instance.invitePresenter = presenterProvider.get();
    }

    /**
     * This method has no null check: with a null instance, Java evaluates presenterProvider.get()
     * first and only then throws NullPointerException on the field write.
     */
    public static void injectFragment(InviteFragment instance, Provider<InvitePresenter> presenterProvider) {
        instance.invitePresenter = presenterProvider.get();
    }
}
