/*
 * Injects LivePreviewFragment and returns that fragment; presenter() hands out the
 * UserInfoPresenter binding from LivePreviewFragmentModule, cached for the component's lifetime if
 * it carries FragmentScope.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LivePreviewFragmentModule;
import com.lorrarex.kratos.presenter.UserInfoPresenter;
import com.lorrarex.kratos.view.fragment.LivePreviewFragment;

/**
 * Fragment-scoped component whose bindings come only from LivePreviewFragmentModule.
 */
@FragmentScope
@dagger.Component(modules = LivePreviewFragmentModule.class)
public interface LivePreviewFragmentComponent {
  LivePreviewFragment inject(LivePreviewFragment fragment);
  UserInfoPresenter presenter();
}
