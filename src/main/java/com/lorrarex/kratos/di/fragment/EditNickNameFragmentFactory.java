/*
 * Dagger factory that hands out the fragment stored in EditNickNameModule through getFragment. A
 * null fragment makes get() throw a NullPointerException rather than pass null to the injection
 * target.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.EditNickNameFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditNickNameFragmentFactory implements Factory<EditNickNameFragment> {
  private final EditNickNameModule module;

  public EditNickNameFragmentFactory(EditNickNameModule module) {
    // Effective only when assertions are enabled; without them a null module fails later, at the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EditNickNameFragment get() {
    return provideEditNickNameFragment();
  }

  public EditNickNameFragment provideEditNickNameFragment() {
    return Preconditions.checkNotNull(
        module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditNickNameFragment> create(EditNickNameModule module) {
    return new EditNickNameFragmentFactory(module);
  }
}
