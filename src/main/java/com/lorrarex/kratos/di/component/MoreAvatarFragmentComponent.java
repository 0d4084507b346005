/*
 * Offers one method that injects a MoreAvatarFragment from MoreAvatarModule bindings and returns
 * that same fragment instance.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.MoreAvatarModule;
import com.lorrarex.kratos.view.fragment.MoreAvatarFragment;

/**
 * Fragment-scoped component whose bindings come only from MoreAvatarModule.
 */
@FragmentScope
@dagger.Component(modules = MoreAvatarModule.class)
public interface MoreAvatarFragmentComponent {
  MoreAvatarFragment inject(MoreAvatarFragment fragment);
}
