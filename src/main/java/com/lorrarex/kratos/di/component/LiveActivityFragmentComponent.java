/*
 * Gives a LiveActivityFragment a FeedPresenter supplied by a LiveActivityModule. The Builder must
 * receive the module before build(), which otherwise throws. The private constructor then runs
 * initialize, which wraps the module's presenter provider in DoubleCheck and builds the members
 * injector on top. This leaves inject() and getPresenter() sharing the cached presenter.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.LiveActivityModule;
import com.lorrarex.kratos.di.fragment.LiveActivityPresenterProvider;
import com.lorrarex.kratos.presenter.FeedPresenter;
import com.lorrarex.kratos.view.fragment.LiveActivityFragment;
import com.lorrarex.kratos.view.fragment.LiveActivityFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class LiveActivityFragmentComponent implements LiveActivityComponent {
  private Provider<FeedPresenter> presenterProvider;

  private MembersInjector<LiveActivityFragment> membersInjector;

  private LiveActivityFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The cache is per component, not global: two components built from the same module keep two
    // separate caches.
    this.presenterProvider =
        DoubleCheck.provider(LiveActivityPresenterProvider.create(builder.module));

    // Depends on presenterProvider having been assigned just above.
    this.membersInjector =
        LiveActivityFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveActivityFragment inject(LiveActivityFragment fragment) {
    membersInjector.injectMembers(fragment);
    // Hands back the argument so the caller can chain the call.
    return fragment;
  }

  @Override
  public FeedPresenter getPresenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private LiveActivityModule module;

    private Builder() {}

    public LiveActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(LiveActivityModule.class.getCanonicalName() + " must be set");

      }
      return new LiveActivityFragmentComponent(this);
    }

    public Builder liveActivityModule(LiveActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
