/*
 * Supplies a LiveEndFragment with a RoomOwnerPresenter from a LiveEndModule. The Builder's
 * initialize(...) stores the module, and build() checks it. The component's own initialize caches
 * the presenter provider before building the members injector over it, and inject() and
 * presenter() then share that cached provider.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.LiveEndModule;
import com.lorrarex.kratos.di.fragment.LiveEndPresenterFactory;
import com.lorrarex.kratos.presenter.RoomOwnerPresenter;
import com.lorrarex.kratos.view.fragment.LiveEndFragment;
import com.lorrarex.kratos.view.fragment.LiveEndFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class LiveEndFragmentComponent implements LiveEndComponent {
  private Provider<RoomOwnerPresenter> presenterProvider;

  private MembersInjector<LiveEndFragment> membersInjector;

  private LiveEndFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first presenter; for example, three presenter() calls yield one
    // object.
    this.presenterProvider =
        DoubleCheck.provider(LiveEndPresenterFactory.create(builder.module));

    // Created second because it takes presenterProvider, which would still be null if the order
    // were swapped.
    this.membersInjector =
        LiveEndFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveEndFragment inject(LiveEndFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public RoomOwnerPresenter presenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private LiveEndModule module;

    private Builder() {}

    public LiveEndComponent build() {
      if (module == null) {
        // Reached when Builder.initialize(...) was never called.
        throw new IllegalStateException(LiveEndModule.class.getCanonicalName() + " must be set");

      }
      return new LiveEndFragmentComponent(this);
    }

    public Builder initialize(LiveEndModule module) {
      // Null throws NullPointerException immediately.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
