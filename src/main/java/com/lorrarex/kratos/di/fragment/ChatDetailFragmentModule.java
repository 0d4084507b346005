/*
 * Keeps the ChatDetailFragment it was constructed with. It offers that fragment, and a
 * ChatDetailPresenter attached to it, as FragmentScope bindings.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.ChatDetailPresenter;
import com.lorrarex.kratos.view.fragment.ChatDetailFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatDetailFragmentModule {

    private ChatDetailFragment fragment;

    public ChatDetailFragmentModule(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    ChatDetailFragment provideFragment(){
        return fragment;
    }

    @Provides
    @FragmentScope
    ChatDetailPresenter providePresenter(){
        // This builds a new presenter per call; ChatDetailFragmentComponentImpl wraps its factory
        // in DoubleCheck so that one component reuses a single presenter.
        ChatDetailPresenter presenter = new ChatDetailPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
