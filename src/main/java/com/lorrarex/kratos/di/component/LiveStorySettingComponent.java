/*
 * Implemented by LiveStorySettingFragmentComponentImpl; its sole method, inject(), fills
 * LiveStorySettingFragment and returns the same fragment, exposing no binding for direct lookup.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveStorySettingModule;
import com.lorrarex.kratos.view.fragment.LiveStorySettingFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveStorySettingModule.
 */
@FragmentScope
@dagger.Component(modules = LiveStorySettingModule.class)
public interface LiveStorySettingComponent {
  LiveStorySettingFragment inject(LiveStorySettingFragment fragment);
}
