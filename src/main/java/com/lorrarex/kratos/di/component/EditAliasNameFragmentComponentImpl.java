/*
 * Provides an AliasNamePresenter to the edit-alias-name fragment through Dagger. A component is
 * made via builder(), editAliasNameFragmentModule(module) and build(); initialize then builds a
 * DoubleCheck provider from the module's presenter factory and a members injector that uses it.
 * Repeated inject or getPresenter calls on one component receive the same presenter instance.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.EditAliasNameFragmentModule;
import com.lorrarex.kratos.di.fragment.EditAliasNamePresenterFactory;
import com.lorrarex.kratos.presenter.AliasNamePresenter;
import com.lorrarex.kratos.view.fragment.EditAliasNameFragment;
import com.lorrarex.kratos.view.fragment.EditAliasNameFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class EditAliasNameFragmentComponentImpl implements EditAliasNameComponent {
  private Provider<AliasNamePresenter> providePresenterProvider;

  private MembersInjector<EditAliasNameFragment> editAliasNameFragmentMembersInjector;

  private EditAliasNameFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Memoizing wrapper: the factory runs once, on the first get(); order matters because the next
    // assignment reads this field.
    this.providePresenterProvider =
        dagger.internal.DoubleCheck.provider(EditAliasNamePresenterFactory.create(builder.module));

    this.editAliasNameFragmentMembersInjector =
        EditAliasNameFragment_MembersInjector.create(
            providePresenterProvider);
  }

  @Override
  public EditAliasNameFragment inject(EditAliasNameFragment editAliasNameFragment) {
    editAliasNameFragmentMembersInjector.injectMembers(editAliasNameFragment);
    return editAliasNameFragment;
  }

  @Override
  public AliasNamePresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private EditAliasNameFragmentModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException if no module was set; the setter already refuses null.
     */
    public EditAliasNameComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            EditAliasNameFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new EditAliasNameFragmentComponentImpl(this);
    }
    public Builder editAliasNameFragmentModule(EditAliasNameFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
