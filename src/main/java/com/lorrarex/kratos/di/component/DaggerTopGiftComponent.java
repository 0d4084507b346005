/*
 * Injects a TopGiftFragment with a TopFansPresenter drawn from TopGiftModule. The setup order is
 * fixed: topGiftModule must be called before build, and build invokes the private constructor. The
 * constructor's initialize builds the cached presenter provider before the members injector that
 * consumes it.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.TopGiftModule;
import com.lorrarex.kratos.di.fragment.TopGiftPresenterFactory;
import com.lorrarex.kratos.presenter.TopFansPresenter;
import com.lorrarex.kratos.view.fragment.TopGiftFragment;
import com.lorrarex.kratos.view.fragment.TopGiftFragmentMembersInjector;
import dagger.MembersInjector;

public final class DaggerTopGiftComponent implements TopGiftFragmentComponent {
  /**
   * Holds the memoized provider: the presenter is created on the first get(), and the same
   * instance goes to inject and getPresenter thereafter.
   */
  private javax.inject.Provider<TopFansPresenter> presenterProvider;

  private MembersInjector<TopGiftFragment> membersInjector;

  private DaggerTopGiftComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapped by dagger.internal.DoubleCheck.provider, and both inject and getPresenter read this field.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(TopGiftPresenterFactory.create(builder.module));

    // Comes second, since it is created from presenterProvider.
    this.membersInjector = TopGiftFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public TopGiftFragment inject(TopGiftFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public TopFansPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private TopGiftModule module;

    private Builder() {}

    /**
     * A missing module means IllegalStateException naming TopGiftModule, and no component is
     * constructed in that case.
     */
    public TopGiftFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(TopGiftModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopGiftComponent(this);
    }

    /**
     * Chainable setter; passing null throws NullPointerException immediately.
     */
    public Builder topGiftModule(TopGiftModule module) {
      // The module is passed through dagger.internal.Preconditions.checkNotNull before it is stored.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
