/*
 * Injects a WelcomeFragment with a WelcomeFragmentPresenter made from a WelcomeModule.
 * Construction goes builder(), initialize(module), build(). The component then creates a memoized
 * presenter provider and hands it to WelcomeFragment_MembersInjector.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.WelcomeModule;
import com.lorrarex.kratos.di.fragment.WelcomePresenterFactory;
import com.lorrarex.kratos.presenter.WelcomeFragmentPresenter;
import com.lorrarex.kratos.view.fragment.WelcomeFragment;
import com.lorrarex.kratos.view.fragment.WelcomeFragment_MembersInjector;
import dagger.MembersInjector;

public final class DaggerWelcomeComponent implements WelcomeFragmentComponent {
  /**
   * Caches the first presenter it creates, so injection and getPresenter agree on one instance per
   * component.
   */
  private javax.inject.Provider<WelcomeFragmentPresenter> presenterProvider;

  private MembersInjector<WelcomeFragment> membersInjector;

  private DaggerWelcomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapped by dagger.internal.DoubleCheck.provider, and both inject and getPresenter read this field.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(WelcomePresenterFactory.create(builder.module));

    // Placed after the provider assignment because it consumes that provider.
    this.membersInjector = WelcomeFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public WelcomeFragment inject(WelcomeFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public WelcomeFragmentPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private WelcomeModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException if initialize was skipped. Every successful call returns a new
     * component with its own presenter.
     */
    public WelcomeFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(WelcomeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelcomeComponent(this);
    }

    /**
     * Returns this for chaining and rejects null with NullPointerException.
     */
    public Builder initialize(WelcomeModule module) {
      // The module goes through dagger.internal.Preconditions.checkNotNull before it is stored.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
