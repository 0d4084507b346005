/*
 * Injects a LiveInHotLayout view with a LiveInHotLayoutPresenter created through a
 * LiveInHotLayoutModule. setModule() records the module, and build() checks it and creates the
 * component. initialize builds a caching presenter provider and then the layout's members
 * injector, which reads from that provider. Within one component, presenter() and the injector
 * draw on the same cached presenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LiveInHotLayoutModule;
import com.lorrarex.kratos.di.fragment.LiveInHotLayoutPresenterFactory;
import com.lorrarex.kratos.presenter.LiveInHotLayoutPresenter;
import com.lorrarex.kratos.view.customview.explore.LiveInHotLayout;
import com.lorrarex.kratos.view.customview.explore.LiveInHotLayout_MembersInjector;

@SuppressWarnings("unused")
public final class LiveInHotLayoutComponent implements LiveInHotLayoutComponent2 {
  private dagger.MembersInjector<LiveInHotLayout> membersInjector;

  private javax.inject.Provider<LiveInHotLayoutPresenter> presenterProvider;

  private LiveInHotLayoutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck runs the factory on the first get() and returns that result afterwards; it must
    // exist before the injector below is created.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LiveInHotLayoutPresenterFactory.create(builder.module));

    this.membersInjector = LiveInHotLayout_MembersInjector.create(presenterProvider);
  }

  @Override
  public LiveInHotLayout inject(LiveInHotLayout instance) {
    // The layout is injected in place and the same reference is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public LiveInHotLayoutPresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private LiveInHotLayoutModule module;

    private Builder() {}

    public LiveInHotLayoutComponent2 build() {
      if (module == null) {
        throw new IllegalStateException(
            LiveInHotLayoutModule.class.getCanonicalName() + " must be set");
      }
      return new LiveInHotLayoutComponent(this);
    }

    /**
     * Null throws NullPointerException, and a second call overwrites the first module.
     */
    public Builder setModule(LiveInHotLayoutModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
