/*
 * Declares a Dagger component under FragmentScope: inject fills an AvatarFragment's fields and
 * returns it, and presenter hands out a UserPresenter from the same graph.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.AvatarModule;
import com.lorrarex.kratos.presenter.UserPresenter;
import com.lorrarex.kratos.view.fragment.AvatarFragment;

/**
 * Fragment-scoped component whose bindings come only from AvatarModule.
 */
@FragmentScope
@dagger.Component(modules = AvatarModule.class)
public interface AvatarComponent {
  AvatarFragment inject(AvatarFragment fragment);
  UserPresenter presenter();
}
