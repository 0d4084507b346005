/*
 * Offers one method that injects a MusclemenFragment from MusclemenModule bindings and hands the
 * same instance back.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.MusclemenModule;
import com.lorrarex.kratos.view.fragment.MusclemenFragment;

/**
 * Fragment-scoped component whose bindings come only from MusclemenModule.
 */
@FragmentScope
@dagger.Component(modules = MusclemenModule.class)
public interface MusclemenFragmentComponent {
  MusclemenFragment inject(MusclemenFragment fragment);
}
