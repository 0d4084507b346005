/*
 * Dagger members injector that fills ChatUserSetFragment's presenter field from a Provider of
 * UserDetailPresenter. create wraps the provider. injectMembers delegates to injectMembersChecked,
 * which rejects a null fragment before asking for a presenter. The static injectPresenter sets the
 * same field from whatever provider is passed in.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.UserDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatUserSetFragment_MembersInjector implements MembersInjector<ChatUserSetFragment> {

    private final Provider<UserDetailPresenter> presenterProvider;

    public ChatUserSetFragment_MembersInjector(
            Provider<UserDetailPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider is
        // stored and fails at the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChatUserSetFragment> create(
            Provider<UserDetailPresenter> presenterProvider) {
        return new ChatUserSetFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChatUserSetFragment instance) {
        injectMembersChecked(instance);
    }

    public void injectMembersChecked(ChatUserSetFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(ChatUserSetFragment instance,
                                       Provider<UserDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
