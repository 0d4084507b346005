/*
 * Creates the VideoFragment injector. Builder.initialize stores a VideoModule, and build verifies
 * it and constructs the component. The component's own initialize builds a memoized
 * ContextHolderPresenter provider, followed by the injector that uses it.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.VideoModule;
import com.lorrarex.kratos.di.fragment.VideoPresenterFactory;
import com.lorrarex.kratos.presenter.ContextHolderPresenter;
import com.lorrarex.kratos.view.fragment.VideoFragment;
import com.lorrarex.kratos.view.fragment.VideoFragmentMembersInjector;
import dagger.MembersInjector;

/**
 * Wires a VideoFragment to a ContextHolderPresenter. Each component instance keeps its own provider.
 */
public final class DaggerVideoComponent implements VideoFragmentComponent {
  /**
   * After the first get(), every request returns the cached ContextHolderPresenter, so the
   * fragment and getPresenter callers share it.
   */
  private javax.inject.Provider<ContextHolderPresenter> presenterProvider;

  private MembersInjector<VideoFragment> membersInjector;

  private DaggerVideoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapped by dagger.internal.DoubleCheck.provider, and shared by inject and getPresenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(VideoPresenterFactory.create(builder.module));

    // Built second because it takes the provider as its input.
    this.membersInjector = VideoFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public VideoFragment inject(VideoFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public ContextHolderPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private VideoModule module;

    private Builder() {}

    /**
     * Without a module this throws IllegalStateException, as with builder().build().
     */
    public VideoFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(VideoModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoComponent(this);
    }

    /**
     * A null module throws NullPointerException here, and calling this twice keeps only the later
     * module.
     */
    public Builder initialize(VideoModule module) {
      // The module goes through dagger.internal.Preconditions.checkNotNull before it is stored.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
