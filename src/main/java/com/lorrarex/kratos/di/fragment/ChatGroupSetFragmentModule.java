/*
 * Stores one ChatGroupSetFragment and provides it, plus a GroupPresenter attached to it, as
 * FragmentScope bindings for the group settings component.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.GroupPresenter;
import com.lorrarex.kratos.view.fragment.ChatGroupSetFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatGroupSetFragmentModule {

    private ChatGroupSetFragment fragment;

    public ChatGroupSetFragmentModule(ChatGroupSetFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    ChatGroupSetFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    GroupPresenter providePresenter() {
        // This makes a new GroupPresenter each time. The component's DoubleCheck wrapper is what
        // keeps one per component.
        GroupPresenter presenter = new GroupPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
