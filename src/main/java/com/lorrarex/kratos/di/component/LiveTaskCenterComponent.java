/*
 * Declares one injection method that fills a LiveTaskCenterFragment's members from
 * LiveTaskCenterModule bindings.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveTaskCenterModule;
import com.lorrarex.kratos.view.fragment.LiveTaskCenterFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveTaskCenterModule.
 */
@FragmentScope
@dagger.Component(modules = LiveTaskCenterModule.class)
public interface LiveTaskCenterComponent {
  /**
   * Returns the same fragment it was given, once its members are set.
   */
  LiveTaskCenterFragment inject(LiveTaskCenterFragment fragment);
}
