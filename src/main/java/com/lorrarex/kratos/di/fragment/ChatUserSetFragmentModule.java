/*
 * Holds a ChatUserSetFragment and offers it as a FragmentScope binding, together with a
 * UserDetailPresenter attached to that fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.UserDetailPresenter;
import com.lorrarex.kratos.view.fragment.ChatUserSetFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatUserSetFragmentModule {

    private ChatUserSetFragment fragment;

    public ChatUserSetFragmentModule(ChatUserSetFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    ChatUserSetFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    UserDetailPresenter providePresenter() {
        // A fresh presenter on each call; ChatUserSetFragmentComponentImpl keeps the first through
        // DoubleCheck.
        UserDetailPresenter presenter = new UserDetailPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
