package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.MarketModule;
import com.lorrarex.kratos.view.fragment.MarketFragment;

/**
 * Fragment-scoped component whose bindings come only from MarketModule.
 */
@FragmentScope
@dagger.Component(modules = MarketModule.class)
public interface MarketComponent {
  /**
   * MarketFragmentComponentImpl implements this; its builder setter is named module rather than
   * marketModule.
   */
  MarketFragment inject(MarketFragment fragment);
}
