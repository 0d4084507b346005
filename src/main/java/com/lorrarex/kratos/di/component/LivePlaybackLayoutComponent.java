/*
 * Wires a LivePlaybackLayout view to one HistoryPresenter obtained from a
 * LivePlaybackLayoutModule. The module is passed through livePlaybackLayoutModule(), and build()
 * verifies it was set. initialize creates a caching presenter provider and then the layout's
 * members injector from it. presenter() hands out the cached presenter from the same provider the
 * injector holds.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LivePlaybackLayoutModule;
import com.lorrarex.kratos.di.fragment.LivePlaybackPresenterFactory;
import com.lorrarex.kratos.presenter.HistoryPresenter;
import com.lorrarex.kratos.view.customview.explore.LivePlaybackLayout;
import com.lorrarex.kratos.view.customview.explore.LivePlaybackLayout_MembersInjector;

@SuppressWarnings("unused")
public final class LivePlaybackLayoutComponent implements LivePlaybackLayoutComponent2 {
  private dagger.MembersInjector<LivePlaybackLayout> membersInjector;

  private javax.inject.Provider<HistoryPresenter> presenterProvider;

  private LivePlaybackLayoutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory is given builder.module directly, and the check in build() guarantees that
    // module is not null.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LivePlaybackPresenterFactory.create(builder.module));

    this.membersInjector = LivePlaybackLayout_MembersInjector.create(presenterProvider);
  }

  @Override
  public LivePlaybackLayout inject(LivePlaybackLayout instance) {
    // Fields are set on the given layout itself, which is then returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public HistoryPresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private LivePlaybackLayoutModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException whose message is the module's canonical class name followed by
     * " must be set".
     */
    public LivePlaybackLayoutComponent2 build() {
      if (module == null) {
        throw new IllegalStateException(
            LivePlaybackLayoutModule.class.getCanonicalName() + " must be set");
      }
      return new LivePlaybackLayoutComponent(this);
    }

    public Builder livePlaybackLayoutModule(LivePlaybackLayoutModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
