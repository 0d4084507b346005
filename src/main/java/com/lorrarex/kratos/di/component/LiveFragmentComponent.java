/*
 * Wires a LiveFragment to one LiveFragmentPresenter built from a LiveFragmentModule. Callers get a
 * Builder from builder(), pass the module, and call build(). The private constructor then creates
 * a caching presenter provider and a members injector on top of it, so inject() and presenter()
 * draw on the same instance for the component's lifetime.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LiveFragmentModule;
import com.lorrarex.kratos.di.fragment.LiveFragmentPresenterFactory;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.view.fragment.LiveFragment;
import com.lorrarex.kratos.view.fragment.LiveFragmentMembersInjector;

@SuppressWarnings("unused")
public final class LiveFragmentComponent implements LiveFragmentComponent2 {
  private dagger.MembersInjector<LiveFragment> membersInjector;

  private javax.inject.Provider<LiveFragmentPresenter> presenterProvider;

  private LiveFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck runs the factory on the first get() and returns that cached presenter on every
    // later call. This must come before the injector below, which is created from the value this
    // field holds at that moment.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LiveFragmentPresenterFactory.create(builder.module));

    this.membersInjector = LiveFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveFragment inject(LiveFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public LiveFragmentPresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private LiveFragmentModule module;

    private Builder() {}

    public LiveFragmentComponent2 build() {
      // Without a module the factory has nothing to call. For example, build() on a fresh Builder
      // throws "com.lorrarex.kratos.di.fragment.LiveFragmentModule must be set".
      if (module == null) {
        throw new IllegalStateException(LiveFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new LiveFragmentComponent(this);
    }

    public Builder liveFragmentModule(LiveFragmentModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
