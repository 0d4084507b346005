/*
 * Connects a LiveInHotFragment to a single HotLivePresenter supplied by a LiveInHotFragmentModule.
 * The Builder collects the module through initialize(), and build() refuses to continue without
 * it. The private constructor wires a caching presenter provider into the fragment's members
 * injector. inject() fills a fragment's members, and presenter() returns the cached presenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LiveInHotFragmentModule;
import com.lorrarex.kratos.di.fragment.LiveInHotPresenterFactory;
import com.lorrarex.kratos.presenter.HotLivePresenter;
import com.lorrarex.kratos.view.fragment.LiveInHotFragment;
import com.lorrarex.kratos.view.fragment.LiveInHotFragmentMembersInjector;

@SuppressWarnings("unused")
public final class LiveInHotComponent implements LiveInHotFragmentComponent {
  private dagger.MembersInjector<LiveInHotFragment> membersInjector;

  private javax.inject.Provider<HotLivePresenter> presenterProvider;

  private LiveInHotComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The cached provider is created first because the members injector below is built from it.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LiveInHotPresenterFactory.create(builder.module));

    this.membersInjector = LiveInHotFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveInHotFragment inject(LiveInHotFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public HotLivePresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private LiveInHotFragmentModule module;

    private Builder() {}

    /**
     * With no module set, this throws IllegalStateException, for example
     * "com.lorrarex.kratos.di.fragment.LiveInHotFragmentModule must be set".
     */
    public LiveInHotFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            LiveInHotFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new LiveInHotComponent(this);
    }

    public Builder initialize(LiveInHotFragmentModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
