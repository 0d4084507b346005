/*
 * Implemented by LiveStoryEditFragmentComponentImpl; its single method, inject(), fills
 * LiveStoryEditFragment and returns it, and no binding is exposed for direct lookup.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveStoryEditModule;
import com.lorrarex.kratos.view.fragment.LiveStoryEditFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveStoryEditModule.
 */
@FragmentScope
@dagger.Component(modules = LiveStoryEditModule.class)
public interface LiveStoryEditComponent {
  LiveStoryEditFragment inject(LiveStoryEditFragment fragment);
}
