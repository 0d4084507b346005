/*
 * Declares one injection method that fills an OtherUserProfileFragment from OtherUserProfileModule
 * bindings.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.OtherUserProfileModule;
import com.lorrarex.kratos.view.fragment.OtherUserProfileFragment;

/**
 * Fragment-scoped component whose bindings come only from OtherUserProfileModule.
 */
@FragmentScope
@dagger.Component(modules = OtherUserProfileModule.class)
public interface OtherUserProfileComponent {
  /**
   * Returns the same fragment after its members are set.
   */
  OtherUserProfileFragment inject(OtherUserProfileFragment fragment);
}
