/*
 * Supplies a LiveTaskPresenter to LiveTaskCenterFragment. The builder holds the module, the
 * private constructor runs initialize once, and inject only reuses the prepared members injector.
 * Both fields are set during construction and never reassigned.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.LiveTaskCenterModule;
import com.lorrarex.kratos.di.fragment.LiveTaskCenterPresenterFactory;
import com.lorrarex.kratos.presenter.LiveTaskPresenter;
import com.lorrarex.kratos.view.fragment.LiveTaskCenterFragment;
import com.lorrarex.kratos.view.fragment.LiveTaskCenterFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements LiveTaskCenterComponent: one scoped presenter provider and the members injector for LiveTaskCenterFragment.
 * Instances come only from Builder.build(), which requires a LiveTaskCenterModule.
 */
public final class LiveTaskCenterFragmentComponentImpl implements LiveTaskCenterComponent {
  /**
   * DoubleCheck caches the first presenter it creates, so the injector built from this provider
   * gets the same instance on every inject call made on this component.
   */
  private Provider<LiveTaskPresenter> presenterProvider;

  private MembersInjector<LiveTaskCenterFragment> membersInjector;

  private LiveTaskCenterFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(LiveTaskCenterPresenterFactory.create(builder.liveTaskCenterModule));

    this.membersInjector = LiveTaskCenterFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public LiveTaskCenterFragment inject(LiveTaskCenterFragment fragment) {
    // Fills the fragment's injectable members and hands back that same fragment object.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private LiveTaskCenterModule liveTaskCenterModule;

    private Builder() {
    }

    public LiveTaskCenterComponent build() {
      // Fails fast, naming the module class, when liveTaskCenterModule was never called on this
      // builder.
      if (liveTaskCenterModule == null) {
        throw new IllegalStateException(LiveTaskCenterModule.class.getCanonicalName() + " must be set");
      }
      // Each build wraps a fresh DoubleCheck, so two builds from one builder yield two separately
      // cached presenters.
      return new LiveTaskCenterFragmentComponentImpl(this);
    }

    public Builder liveTaskCenterModule(LiveTaskCenterModule liveTaskCenterModule) {
      // Null is rejected here with a NullPointerException, so the check in build only catches a
      // setter that was never called.
      this.liveTaskCenterModule = Preconditions.checkNotNull(liveTaskCenterModule);
      return this;
    }
  }
}
