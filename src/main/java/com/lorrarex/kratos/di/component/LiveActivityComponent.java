/*
 * Dagger component in FragmentScope using LiveActivityModule: inject populates a
 * LiveActivityFragment's injected members and returns it, and getPresenter supplies a
 * FeedPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveActivityModule;
import com.lorrarex.kratos.presenter.FeedPresenter;
import com.lorrarex.kratos.view.fragment.LiveActivityFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {LiveActivityModule.class})
public interface LiveActivityComponent {

    LiveActivityFragment inject(LiveActivityFragment fragment);

    FeedPresenter getPresenter();

}
