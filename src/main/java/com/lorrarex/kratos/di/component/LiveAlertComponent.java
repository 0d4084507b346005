/*
 * Declares how LiveAlertFragment is filled: inject() sets its injectable members from the module's
 * graph and returns the same fragment, and presenter() hands out the ChatMessagePresenter binding.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveAlertModule;
import com.lorrarex.kratos.presenter.ChatMessagePresenter;
import com.lorrarex.kratos.view.fragment.LiveAlertFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveAlertModule.
 */
@FragmentScope
@dagger.Component(modules = LiveAlertModule.class)
public interface LiveAlertComponent {
  LiveAlertFragment inject(LiveAlertFragment fragment);
  ChatMessagePresenter presenter();
}
