/*
 * Declares one method that injects a PrivateLiveSettingFragment from
 * PrivateLiveSettingFragmentModule bindings.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.PrivateLiveSettingFragmentModule;
import com.lorrarex.kratos.view.fragment.PrivateLiveSettingFragment;

/**
 * Fragment-scoped component whose bindings come only from PrivateLiveSettingFragmentModule.
 */
@FragmentScope
@dagger.Component(modules = PrivateLiveSettingFragmentModule.class)
public interface PrivateLiveSettingComponent {
  /**
   * Returns the argument itself once its members are set.
   */
  PrivateLiveSettingFragment inject(PrivateLiveSettingFragment fragment);
}
