/*
 * Holds the LiveChatFragment given to its constructor and provides it, together with a
 * LiveChatSessionPresenter built and attached to that same fragment. Both bindings carry
 * FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveChatSessionPresenter;
import com.lorrarex.kratos.view.fragment.LiveChatFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the live chat fragment to a LiveChatSessionPresenter for one fragment scope.
 */
@Module
public class LiveChatModule {

    private LiveChatFragment fragment;

    public LiveChatModule(LiveChatFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    LiveChatFragment getFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    LiveChatSessionPresenter providePresenter() {
        LiveChatSessionPresenter presenter = new LiveChatSessionPresenter();
        // Attaching before return means the presenter is bound to the chat fragment before any
        // consumer uses it.
        presenter.attachView(fragment);
        return presenter;
    }
}
