/*
 * Declares one method that injects a RecommendFragment from RecommendModule bindings and returns
 * that fragment.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.RecommendModule;
import com.lorrarex.kratos.view.fragment.RecommendFragment;

/**
 * Fragment-scoped component whose bindings come only from RecommendModule.
 */
@FragmentScope
@dagger.Component(modules = RecommendModule.class)
public interface RecommendComponent {
  RecommendFragment inject(RecommendFragment fragment);
}
