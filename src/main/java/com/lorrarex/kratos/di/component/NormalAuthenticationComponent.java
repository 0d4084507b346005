/*
 * Injects a NormalAuthenticationFragment using NormalAuthenticationFragmentModule, and
 * FragmentScope ties any scoped binding to one component instance.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.NormalAuthenticationFragmentModule;
import com.lorrarex.kratos.view.fragment.NormalAuthenticationFragment;

/**
 * Fragment-scoped component whose bindings come only from NormalAuthenticationFragmentModule.
 */
@FragmentScope
@dagger.Component(modules = NormalAuthenticationFragmentModule.class)
public interface NormalAuthenticationComponent {
  /**
   * The fragment passed in is the one returned, now with its members set.
   */
  NormalAuthenticationFragment inject(NormalAuthenticationFragment fragment);
}
