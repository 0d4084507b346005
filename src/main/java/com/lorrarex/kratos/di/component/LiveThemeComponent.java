/*
 * Exposes one members-injection method that fills a LiveThemeFragment from LiveThemeModule
 * bindings and returns that fragment.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveThemeModule;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveThemeModule.
 */
@FragmentScope
@dagger.Component(modules = LiveThemeModule.class)
public interface LiveThemeComponent {
  LiveThemeFragment inject(LiveThemeFragment fragment);
}
