/*
 * Creates a Dagger component that gives the discover fragment a FeedPagerPresenter. The builder
 * holds a required DiscoverFragmentModule; build passes it into initialize, which wraps the
 * presenter factory in DoubleCheck and builds the fragment's members injector from that provider.
 * inject and getPresenter therefore share one cached presenter per component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.DiscoverFragmentModule;
import com.lorrarex.kratos.di.fragment.DiscoverPresenterFactory;
import com.lorrarex.kratos.presenter.FeedPagerPresenter;
import com.lorrarex.kratos.view.fragment.DiscoverFragment;
import com.lorrarex.kratos.view.fragment.DiscoverFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class DiscoverFragmentComponentImpl implements DiscoverComponent {
  private Provider<FeedPagerPresenter> presenterProvider;

  private MembersInjector<DiscoverFragment> DiscoverFragmentMembersInjector;

  private DiscoverFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory's output is memoized here; this must come before the injector assignment, which
    // would otherwise receive a null provider.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(DiscoverPresenterFactory.create(builder.module));

    this.DiscoverFragmentMembersInjector =
        DiscoverFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public DiscoverFragment inject(DiscoverFragment fragment) {
    DiscoverFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public FeedPagerPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private DiscoverFragmentModule module;

    private Builder() {}

    public DiscoverComponent build() {
      if (module == null) {
        throw new IllegalStateException(DiscoverFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DiscoverFragmentComponentImpl(this);
    }

    /**
     * Rejects null at once via Preconditions.checkNotNull instead of leaving it for build.
     */
    public Builder discoverFragmentModule(DiscoverFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
