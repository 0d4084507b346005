/*
 * Adapts EditAliasNameFragmentModule.providePresenter to a Factory that holds only the module.
 * Each get() therefore returns a new AliasNamePresenter.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.AliasNamePresenter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class EditAliasNamePresenterFactory implements Factory {
  private final EditAliasNameFragmentModule module;

  public EditAliasNamePresenterFactory(EditAliasNameFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public AliasNamePresenter get() {  
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AliasNamePresenter> create(EditAliasNameFragmentModule module) {  
    return new EditAliasNamePresenterFactory(module);
  }
}
