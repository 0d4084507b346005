/*
 * Supplies the MessageFragment given at construction under the fragment scope, along with a
 * GroupTabPresenter attached to it.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.GroupTabPresenter;
import com.lorrarex.kratos.view.fragment.MessageFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {

    private MessageFragment fragment;

    public MessageModule(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    MessageFragment provideMessageFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    GroupTabPresenter provideMessagePresenter() {
        // The presenter is created fresh on each call and gets the stored fragment as its view
        // before being returned.
        GroupTabPresenter presenter = new GroupTabPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
