/*
 * Declares a fragment-scoped component over UnFollowSessionListModule that injects
 * UnFollowSessionListFragment and exposes an UnfollowSessionPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.UnFollowSessionListModule;
import com.lorrarex.kratos.presenter.UnfollowSessionPresenter;
import com.lorrarex.kratos.view.fragment.UnFollowSessionListFragment;

@FragmentScope
@dagger.Component(modules = {UnFollowSessionListModule.class})
public interface UnFollowSessionListFragmentComponent {
    UnFollowSessionListFragment inject(UnFollowSessionListFragment fragment); // 注入对象
    // Lets callers fetch the presenter without injecting a fragment.
    UnfollowSessionPresenter getPresenter();

}
