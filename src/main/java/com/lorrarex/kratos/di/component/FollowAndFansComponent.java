/*
 * Dagger component in FragmentScope using FollowAndFansFragmentModule: inject fills a
 * FollowAndFansFragment's injected members and returns it, and getPresenter supplies a
 * FollowAndFansFragmentPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.FollowAndFansFragmentModule;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;
import com.lorrarex.kratos.view.fragment.FollowAndFansFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {FollowAndFansFragmentModule.class})
public interface FollowAndFansComponent {
    FollowAndFansFragment inject(FollowAndFansFragment fragment);

    FollowAndFansFragmentPresenter getPresenter();
}
