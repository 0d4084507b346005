/*
 * Wires LiveStoryEditFragment to a ScreenshotSharePresenter. The Builder holds a
 * LiveStoryEditModule, build() refuses to run without it, and initialize() wraps the module's
 * presenter factory in a cached provider that becomes the only input of the members injector.
 * inject() then hands each fragment to that injector.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.LiveStoryEditModule;
import com.lorrarex.kratos.di.fragment.LiveStoryEditPresenterFactory;
import com.lorrarex.kratos.presenter.ScreenshotSharePresenter;
import com.lorrarex.kratos.view.fragment.LiveStoryEditFragment;
import com.lorrarex.kratos.view.fragment.LiveStoryEditMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements LiveStoryEditComponent: one scoped presenter provider and the members injector for LiveStoryEditFragment.
 * Instances come only from Builder.build(), which requires a LiveStoryEditModule.
 */
public final class LiveStoryEditFragmentComponentImpl implements LiveStoryEditComponent {
  /**
   * Created once per component; DoubleCheck runs the factory on the first get() and returns the
   * stored presenter afterwards.
   */
  private Provider<ScreenshotSharePresenter> presenterProvider;

  private MembersInjector<LiveStoryEditFragment> membersInjector;

  private LiveStoryEditFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(LiveStoryEditPresenterFactory.create(builder.liveStoryEditModule));

    this.membersInjector = LiveStoryEditMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveStoryEditFragment inject(LiveStoryEditFragment fragment) {
    // Every fragment injected through one component goes through an injector holding the same
    // cached provider, and the call returns the fragment it was given.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private LiveStoryEditModule liveStoryEditModule;

    private Builder() {
    }

    public LiveStoryEditComponent build() {
      if (liveStoryEditModule == null) {
        throw new IllegalStateException(LiveStoryEditModule.class.getCanonicalName() + " must be set");
      }
      return new LiveStoryEditFragmentComponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException for a null module; a repeat call overwrites the
     * earlier module before build().
     */
    public Builder liveStoryEditModule(LiveStoryEditModule liveStoryEditModule) {
      this.liveStoryEditModule = Preconditions.checkNotNull(liveStoryEditModule);
      return this;
    }
  }
}
