/*
 * Supplies a LiveThemeListPresenter to LiveThemeFragment through a builder-then-initialize
 * sequence. After construction the component only forwards inject calls to its members injector.
 * The builder must receive a LiveThemeModule before build, and that module is the only state the
 * builder carries.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.LiveThemeModule;
import com.lorrarex.kratos.di.fragment.LiveThemePresenterFactory;
import com.lorrarex.kratos.presenter.LiveThemeListPresenter;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements LiveThemeComponent: one scoped presenter provider and the members injector for LiveThemeFragment.
 * Instances come only from Builder.build(), which requires a LiveThemeModule.
 */
public final class LiveThemeFragmentComponentImpl implements LiveThemeComponent {
  /**
   * Cached by DoubleCheck: the presenter is created at most once per component, however many
   * fragments are injected.
   */
  private Provider<LiveThemeListPresenter> presenterProvider;

  private MembersInjector<LiveThemeFragment> membersInjector;

  private LiveThemeFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(LiveThemePresenterFactory.create(builder.liveThemeModule));

    this.membersInjector = LiveThemeFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public LiveThemeFragment inject(LiveThemeFragment fragment) {
    // Injection changes the passed fragment in place, and the return value is that same reference.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private LiveThemeModule liveThemeModule;

    private Builder() {
    }

    public LiveThemeComponent build() {
      // A builder whose liveThemeModule setter was never called reaches this check and throws
      // IllegalStateException.
      if (liveThemeModule == null) {
        throw new IllegalStateException(LiveThemeModule.class.getCanonicalName() + " must be set");
      }
      return new LiveThemeFragmentComponentImpl(this);
    }

    public Builder liveThemeModule(LiveThemeModule liveThemeModule) {
      // Passing null throws NullPointerException immediately, and calling the setter again
      // replaces the earlier module.
      this.liveThemeModule = Preconditions.checkNotNull(liveThemeModule);
      return this;
    }
  }
}
