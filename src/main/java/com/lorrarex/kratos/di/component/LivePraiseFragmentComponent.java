/*
 * inject() fills LivePraiseFragment from LivePraiseFragmentModule and returns it; presenter()
 * exposes a StoryMessagePresenter, which that module must bind, one instance per component when it
 * has FragmentScope.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LivePraiseFragmentModule;
import com.lorrarex.kratos.presenter.StoryMessagePresenter;
import com.lorrarex.kratos.view.fragment.LivePraiseFragment;

/**
 * Fragment-scoped component whose bindings come only from LivePraiseFragmentModule.
 */
@FragmentScope
@dagger.Component(modules = LivePraiseFragmentModule.class)
public interface LivePraiseFragmentComponent {
  LivePraiseFragment inject(LivePraiseFragment fragment);
  StoryMessagePresenter presenter();
}
