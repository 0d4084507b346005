/*
 * Dagger component in FragmentScope over FollowFragmentModule: inject fills a FollowFragment's
 * injected members and returns it, and getPresenter yields a FollowListPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.FollowFragmentModule;
import com.lorrarex.kratos.presenter.FollowListPresenter;
import com.lorrarex.kratos.view.fragment.FollowFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {FollowFragmentModule.class})
public interface FollowComponent {
    FollowFragment inject(FollowFragment fragment);

    FollowListPresenter getPresenter();
}
