/*
 * Declares one injection method that fills an OtherGroupFragment from OtherGroupModule bindings
 * and returns the same fragment.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.OtherGroupModule;
import com.lorrarex.kratos.view.fragment.OtherGroupFragment;

/**
 * Fragment-scoped component whose bindings come only from OtherGroupModule.
 */
@FragmentScope
@dagger.Component(modules = OtherGroupModule.class)
public interface OtherGroupComponent {
  OtherGroupFragment inject(OtherGroupFragment fragment);
}
