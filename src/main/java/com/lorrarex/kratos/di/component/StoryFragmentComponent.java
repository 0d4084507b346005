/*
 * Declares a fragment-scoped component over StoryFragmentModule that injects StoryFragment and
 * exposes a StoryPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.StoryFragmentModule;
import com.lorrarex.kratos.presenter.StoryPresenter;
import com.lorrarex.kratos.view.fragment.StoryFragment;

@FragmentScope
@dagger.Component(modules = {StoryFragmentModule.class})
public interface StoryFragmentComponent {
    // Hands back that same StoryFragment afterwards.
    StoryFragment inject(StoryFragment fragment); // 注入对象
    StoryPresenter getPresenter();

}
