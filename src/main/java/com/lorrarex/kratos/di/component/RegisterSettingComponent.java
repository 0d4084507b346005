/*
 * Declares one method that injects a RegisterSettingFragment from RegisterSettingModule bindings
 * and returns the same instance.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.RegisterSettingModule;
import com.lorrarex.kratos.view.fragment.RegisterSettingFragment;

/**
 * Fragment-scoped component whose bindings come only from RegisterSettingModule.
 */
@FragmentScope
@dagger.Component(modules = RegisterSettingModule.class)
public interface RegisterSettingComponent {
  RegisterSettingFragment inject(RegisterSettingFragment fragment);
}
