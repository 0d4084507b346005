/*
 * Builds the Dagger component that injects a NickNamePresenter into the edit-nickname fragment.
 * The builder must be given an EditNickNameModule, checked non-null when set and required at
 * build; the constructor calls initialize, which memoizes the module's presenter factory with
 * DoubleCheck and creates the fragment's members injector from it.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.EditNickNameModule;
import com.lorrarex.kratos.di.fragment.EditNickNamePresenterFactory;
import com.lorrarex.kratos.presenter.NickNamePresenter;
import com.lorrarex.kratos.view.fragment.EditNickNameFragment;
import com.lorrarex.kratos.view.fragment.EditNickNameFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class EditNickNameFragmentComponentImpl implements EditNickNameComponent {
  private Provider<NickNamePresenter> providePresenterProvider;

  private MembersInjector<EditNickNameFragment> editNickNameFragmentMembersInjector;

  /**
   * Reached only from build(), after the module check; the assert runs only when assertions are
   * enabled.
   */
  private EditNickNameFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created before the injector because that injector is constructed from this provider
    // reference.
    this.providePresenterProvider =
        dagger.internal.DoubleCheck.provider(EditNickNamePresenterFactory.create(builder.module));

    this.editNickNameFragmentMembersInjector =
        EditNickNameFragment_MembersInjector.create(
            providePresenterProvider);
  }

  @Override
  public EditNickNameFragment inject(EditNickNameFragment fragment) {
    editNickNameFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * Returns the cached presenter, the same one inject placed into the fragment from this
   * component.
   */
  @Override
  public NickNamePresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private EditNickNameModule module;

    private Builder() {}

    /**
     * Without a module, build throws IllegalStateException naming EditNickNameModule.
     */
    public EditNickNameComponent build() {
      if (module == null) {
        throw new IllegalStateException(EditNickNameModule.class.getCanonicalName() + " must be set");
      }
      return new EditNickNameFragmentComponentImpl(this);
    }

    public Builder editNickNameModule(EditNickNameModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
