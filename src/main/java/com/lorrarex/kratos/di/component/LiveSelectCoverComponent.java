/*
 * Gives a LiveSelectCoverFragment a LiveCoverPresenter produced from a
 * LiveSelectCoverFragmentModule. fragmentModule() records the module, and build() refuses to
 * proceed without one. initialize creates a cached presenter provider and then a
 * LiveSelectCoverFragmentInjector over that provider. One cached LiveCoverPresenter serves the
 * component's injector and presenter() for its lifetime.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LiveSelectCoverFragmentModule;
import com.lorrarex.kratos.di.fragment.LiveSelectCoverPresenterFactory;
import com.lorrarex.kratos.presenter.LiveCoverPresenter;
import com.lorrarex.kratos.view.fragment.LiveSelectCoverFragment;
import com.lorrarex.kratos.view.fragment.LiveSelectCoverFragmentInjector;

@SuppressWarnings("unused")
public final class LiveSelectCoverComponent implements LiveSelectCoverFragmentComponent {
  private dagger.MembersInjector<LiveSelectCoverFragment> membersInjector;

  private javax.inject.Provider<LiveCoverPresenter> presenterProvider;

  private LiveSelectCoverComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The first get() runs the factory, and every later get() returns that same presenter to
    // anything drawing from this provider.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LiveSelectCoverPresenterFactory.create(builder.module));

    this.membersInjector = LiveSelectCoverFragmentInjector.create(presenterProvider);
  }

  @Override
  public LiveSelectCoverFragment inject(LiveSelectCoverFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public LiveCoverPresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private LiveSelectCoverFragmentModule module;

    private Builder() {}

    public LiveSelectCoverFragmentComponent build() {
      // A missing module is reported as IllegalStateException naming
      // com.lorrarex.kratos.di.fragment.LiveSelectCoverFragmentModule.
      if (module == null) {
        throw new IllegalStateException(
            LiveSelectCoverFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new LiveSelectCoverComponent(this);
    }

    /**
     * Null throws NullPointerException, and calling again replaces the stored module.
     */
    public Builder fragmentModule(LiveSelectCoverFragmentModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
