package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.PreBindModule;
import com.lorrarex.kratos.view.fragment.PreBindFragment;

/**
 * Fragment-scoped component whose bindings come only from PreBindModule.
 */
@FragmentScope
@dagger.Component(modules = PreBindModule.class)
public interface PreBindComponent {
  /**
   * Fills the fragment's injected members and returns the same fragment instance.
   */
  PreBindFragment inject(PreBindFragment fragment);
}
