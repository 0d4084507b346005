/*
 * Provides a LiveAlertFragment with a ChatMessagePresenter obtained from a LiveAlertModule.
 * build() insists on the module, and the private constructor calls initialize. initialize creates
 * a cached presenter provider and then a members injector over it. inject() and presenter() both
 * use that provider afterwards, so one component gives out one presenter.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.LiveAlertModule;
import com.lorrarex.kratos.di.fragment.LiveAlertPresenterProvider;
import com.lorrarex.kratos.presenter.ChatMessagePresenter;
import com.lorrarex.kratos.view.fragment.LiveAlertFragment;
import com.lorrarex.kratos.view.fragment.LiveAlertFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class LiveAlertFragmentComponent implements LiveAlertComponent {
  private Provider<ChatMessagePresenter> presenterProvider;

  private MembersInjector<LiveAlertFragment> membersInjector;

  private LiveAlertFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first presenter; for example, calling presenter() twice yields the
    // same object.
    this.presenterProvider =
        DoubleCheck.provider(LiveAlertPresenterProvider.create(builder.module));

    // Must come after the provider is set, or the injector gets null.
    this.membersInjector =
        LiveAlertFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveAlertFragment inject(LiveAlertFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public ChatMessagePresenter presenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private LiveAlertModule module;

    private Builder() {}

    public LiveAlertComponent build() {
      if (module == null) {
        throw new IllegalStateException(LiveAlertModule.class.getCanonicalName() + " must be set");

      }
      return new LiveAlertFragmentComponent(this);
    }

    public Builder liveAlertModule(LiveAlertModule module) {
      // Null is rejected immediately rather than surfacing later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
