/*
 * Provides a LiveShareFragment with a LiveShareFragmentPresenter made by a
 * LiveShareFragmentModule. After fragmentModule() and build(), initialize wraps the presenter
 * factory in a caching provider and builds the fragment's members injector from it. The presenter
 * is created on first use and then reused by this component's injector and by presenter().
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LiveShareFragmentModule;
import com.lorrarex.kratos.di.fragment.LiveShareFragmentPresenterFactory;
import com.lorrarex.kratos.presenter.LiveShareFragmentPresenter;
import com.lorrarex.kratos.view.fragment.LiveShareFragment;
import com.lorrarex.kratos.view.fragment.LiveShareFragmentMembersInjector;

@SuppressWarnings("unused")
public final class LiveShareComponent implements LiveShareFragmentComponent {
  private dagger.MembersInjector<LiveShareFragment> membersInjector;

  private javax.inject.Provider<LiveShareFragmentPresenter> presenterProvider;

  private LiveShareComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This is assigned before membersInjector, which is built from this provider on the next step.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LiveShareFragmentPresenterFactory.create(builder.module));

    this.membersInjector = LiveShareFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveShareFragment inject(LiveShareFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public LiveShareFragmentPresenter presenter() {
    // Returns the cached presenter; the factory runs only on the provider's first get().
    return presenterProvider.get();
  }

  public static final class Builder {
    private LiveShareFragmentModule module;

    private Builder() {}

    public LiveShareFragmentComponent build() {
      // Fails with IllegalStateException, for example
      // "com.lorrarex.kratos.di.fragment.LiveShareFragmentModule must be set".
      if (module == null) {
        throw new IllegalStateException(
            LiveShareFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new LiveShareComponent(this);
    }

    public Builder fragmentModule(LiveShareFragmentModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
