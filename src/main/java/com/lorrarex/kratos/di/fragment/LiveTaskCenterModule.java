/*
 * Supplies the LiveTaskCenterFragment given at construction and a LiveTaskPresenter whose view is
 * that fragment. Both are read from one field.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveTaskPresenter;
import com.lorrarex.kratos.view.fragment.LiveTaskCenterFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveTaskCenterModule {

    private LiveTaskCenterFragment fragment;

    public LiveTaskCenterModule(LiveTaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    LiveTaskCenterFragment provideLiveTaskCenterFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    LiveTaskPresenter provideLiveTaskCenterPresenter() {
        // Each call constructs a separate presenter, and attachView runs before the return so
        // consumers never see it without a view.
        LiveTaskPresenter presenter = new LiveTaskPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
