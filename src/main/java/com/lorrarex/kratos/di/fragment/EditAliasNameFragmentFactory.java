/*
 * Dagger factory that returns the EditAliasNameFragment held by EditAliasNameFragmentModule. Every
 * get() goes through provideEditAliasNameFragment, which turns a null fragment into a
 * NullPointerException carrying Dagger's message.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.EditAliasNameFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAliasNameFragmentFactory implements Factory<EditAliasNameFragment> {
  private final EditAliasNameFragmentModule module;

  public EditAliasNameFragmentFactory(EditAliasNameFragmentModule module) {
    // Checked only with assertions enabled; in a normal run a null module fails at the first get()
    // instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public EditAliasNameFragment get() {
    return provideEditAliasNameFragment();
  }

  public EditAliasNameFragment provideEditAliasNameFragment() {
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditAliasNameFragment> create(EditAliasNameFragmentModule module) {
    return new EditAliasNameFragmentFactory(module);
  }
}
