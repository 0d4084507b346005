/*
 * Declares one method that injects a PrivateLiveSettingDialog from PrivateLiveSettingDialogModule
 * bindings.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.PrivateLiveSettingDialogModule;
import com.lorrarex.kratos.view.customview.customDialog.PrivateLiveSettingDialog;

/**
 * Fragment-scoped component whose bindings come only from PrivateLiveSettingDialogModule.
 */
@FragmentScope
@dagger.Component(modules = PrivateLiveSettingDialogModule.class)
public interface PrivateLiveSettingDialogComponent {
  /**
   * The argument, named fragment, is the dialog, and the same object comes back after injection.
   */
  PrivateLiveSettingDialog inject(PrivateLiveSettingDialog fragment);
}
