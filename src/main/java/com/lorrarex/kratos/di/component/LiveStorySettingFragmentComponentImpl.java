/*
 * Supplies LiveStorySettingFragment with a LiveBlacklistPresenter. liveStorySettingModule() stores
 * a non-null module, build() checks that it was set, and initialize() turns the module's factory
 * into a cached provider and builds the members injector from it. No getter returns the presenter,
 * so the provider is used only by that injector.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.LiveStorySettingModule;
import com.lorrarex.kratos.di.fragment.LiveStorySettingPresenterFactory;
import com.lorrarex.kratos.presenter.LiveBlacklistPresenter;
import com.lorrarex.kratos.view.fragment.LiveStorySettingFragment;
import com.lorrarex.kratos.view.fragment.LiveStorySettingMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements LiveStorySettingComponent: one scoped presenter provider and the members injector for LiveStorySettingFragment.
 * Instances come only from Builder.build(), which requires a LiveStorySettingModule.
 */
public final class LiveStorySettingFragmentComponentImpl implements LiveStorySettingComponent {
  /**
   * One DoubleCheck-wrapped provider per component; the first get() calls the factory, and later
   * calls return that same LiveBlacklistPresenter.
   */
  private Provider<LiveBlacklistPresenter> presenterProvider;

  private MembersInjector<LiveStorySettingFragment> membersInjector;

  private LiveStorySettingFragmentComponentImpl(Builder builder) {
    // Runs only with JVM assertions enabled; build() is the only caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(LiveStorySettingPresenterFactory.create(builder.liveStorySettingModule));

    this.membersInjector = LiveStorySettingMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveStorySettingFragment inject(LiveStorySettingFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private LiveStorySettingModule liveStorySettingModule;

    private Builder() {
    }

    public LiveStorySettingComponent build() {
      // Without a module, build() throws IllegalStateException carrying the module's canonical
      // class name; with one, every call returns a fresh component and presenter cache.
      if (liveStorySettingModule == null) {
        throw new IllegalStateException(LiveStorySettingModule.class.getCanonicalName() + " must be set");
      }
      return new LiveStorySettingFragmentComponentImpl(this);
    }

    public Builder liveStorySettingModule(LiveStorySettingModule liveStorySettingModule) {
      this.liveStorySettingModule = Preconditions.checkNotNull(liveStorySettingModule);
      return this;
    }
  }
}
