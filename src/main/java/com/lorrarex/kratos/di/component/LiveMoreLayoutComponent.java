/*
 * Supplies a LiveMoreLayout with a LiveConnectPresenter from a LiveMoreLayoutModule, and
 * implements LiveMoreLayoutComponent2, the type that build() returns. initialize caches the
 * presenter provider, then creates the members injector from it. inject() and presenter()
 * afterwards both work through that single cached provider for the component's life.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.LiveMoreLayoutModule;
import com.lorrarex.kratos.di.fragment.LiveMorePresenterFactory;
import com.lorrarex.kratos.presenter.LiveConnectPresenter;
import com.lorrarex.kratos.view.customview.live.LiveMoreLayout;
import com.lorrarex.kratos.view.customview.live.LiveMoreLayoutMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class LiveMoreLayoutComponent implements LiveMoreLayoutComponent2 {
  private Provider<LiveConnectPresenter> presenterProvider;

  private MembersInjector<LiveMoreLayout> membersInjector;

  private LiveMoreLayoutComponent(Builder builder) {
    // Only checked when assertions are enabled; build() is the sole caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first presenter, so repeated presenter() calls return it.
    this.presenterProvider =
        DoubleCheck.provider(LiveMorePresenterFactory.create(builder.module));

    this.membersInjector =
        LiveMoreLayoutMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveMoreLayout inject(LiveMoreLayout more) {
    membersInjector.injectMembers(more);
    // Returns the same layout object it received, for chaining.
    return more;
  }

  @Override
  public LiveConnectPresenter presenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private LiveMoreLayoutModule module;

    private Builder() {}

    public LiveMoreLayoutComponent2 build() {
      if (module == null) {
        // Thrown when liveMoreLayoutModule(...) was never called before build().
        throw new IllegalStateException(LiveMoreLayoutModule.class.getCanonicalName() + " must be set");

      }
      return new LiveMoreLayoutComponent(this);
    }

    public Builder liveMoreLayoutModule(LiveMoreLayoutModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
