/*
 * Holds a ChatGroupCreateFragment and publishes it as a FragmentScope binding, along with a
 * ChatGroupCreatePresenter that has that fragment attached.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.ChatGroupCreatePresenter;
import com.lorrarex.kratos.view.fragment.ChatGroupCreateFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatGroupCreateFragmentModule {

    private ChatGroupCreateFragment fragment;

    public ChatGroupCreateFragmentModule(ChatGroupCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    ChatGroupCreateFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    ChatGroupCreatePresenter providePresenter() {
        // Every call yields a distinct presenter. ChatGroupCreateFragmentComponentImpl caches the
        // first one through DoubleCheck.
        ChatGroupCreatePresenter presenter = new ChatGroupCreatePresenter();
        presenter.attachView(fragment);
        // The presenter is attached before being returned, so callers never see it unbound.
        return presenter;
    }
}
