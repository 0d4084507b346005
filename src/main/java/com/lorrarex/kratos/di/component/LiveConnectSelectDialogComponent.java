/*
 * Supplies a LiveConnectSelectDialog with a PrivateLiveUserPresenter from a
 * LiveConnectSelectDialogModule. The Builder stores the module, and build() throws without it. The
 * private constructor's initialize caches the presenter provider and creates the members injector
 * from it. inject() and presenter() afterwards share that cached provider, so one component gives
 * one presenter.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.LiveConnectSelectDialogModule;
import com.lorrarex.kratos.di.fragment.LiveConnectSelectPresenterFactory;
import com.lorrarex.kratos.presenter.PrivateLiveUserPresenter;
import com.lorrarex.kratos.view.customview.customDialog.LiveConnectSelectDialog;
import com.lorrarex.kratos.view.customview.customDialog.LiveConnectSelectDialogMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class LiveConnectSelectDialogComponent implements LiveConnectSelectComponent {
  private Provider<PrivateLiveUserPresenter> presenterProvider;

  private MembersInjector<LiveConnectSelectDialog> membersInjector;

  private LiveConnectSelectDialogComponent(Builder builder) {
    // Active only when assertions are enabled; build() always passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first presenter; later get() calls reuse it.
    this.presenterProvider =
        DoubleCheck.provider(LiveConnectSelectPresenterFactory.create(builder.module));

    this.membersInjector =
        LiveConnectSelectDialogMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveConnectSelectDialog inject(LiveConnectSelectDialog liveFeedbackDialog) {
    membersInjector.injectMembers(liveFeedbackDialog);
    return liveFeedbackDialog;
  }

  @Override
  public PrivateLiveUserPresenter presenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private LiveConnectSelectDialogModule module;

    private Builder() {}

    public LiveConnectSelectComponent build() {
      if (module == null) {
        throw new IllegalStateException(LiveConnectSelectDialogModule.class.getCanonicalName() + " must be set");

      }
      return new LiveConnectSelectDialogComponent(this);
    }

    public Builder liveConnectSelectDialogModule(LiveConnectSelectDialogModule module) {
      // Null throws NullPointerException; a second call replaces the first module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
