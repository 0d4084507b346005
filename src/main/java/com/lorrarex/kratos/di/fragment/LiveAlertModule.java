/*
 * Dagger module that binds one LiveAlertFragment and a ChatMessagePresenter attached to it, both
 * under FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.ChatMessagePresenter;
import com.lorrarex.kratos.view.fragment.LiveAlertFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveAlertModule {

    private LiveAlertFragment fragment;

    public LiveAlertModule(LiveAlertFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    LiveAlertFragment getFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    ChatMessagePresenter providePresenter() {
        ChatMessagePresenter presenter = new ChatMessagePresenter();
        // Attaching before return means injected ChatMessagePresenter instances are already bound
        // to this alert fragment.
        presenter.attachView(fragment);
        return presenter;
    }
}
