/*
 * Wires a WithdrawDetailFragment to a WithdrawDetailPresenter. A Builder receives the
 * WithdrawDetailModule through initialize, and build validates it. The private constructor's
 * initialize wraps the module's factory in a caching provider before building the members injector
 * on it. The fragment and getPresenter therefore receive one shared presenter per component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.WithdrawDetailModule;
import com.lorrarex.kratos.di.fragment.WithdrawDetailPresenterFactory;
import com.lorrarex.kratos.presenter.WithdrawDetailPresenter;
import com.lorrarex.kratos.view.fragment.WithdrawDetailFragment;
import com.lorrarex.kratos.view.fragment.WithdrawDetailFragment_MembersInjector;
import dagger.MembersInjector;

public final class DaggerWithdrawDetailComponent implements WithdrawDetailFragmentComponent {
  /**
   * The provider is created during construction, but the presenter itself is produced on the first
   * get().
   */
  private javax.inject.Provider<WithdrawDetailPresenter> presenterProvider;

  private MembersInjector<WithdrawDetailFragment> membersInjector;

  private DaggerWithdrawDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory is wrapped by dagger.internal.DoubleCheck.provider, and this field backs both injection and
    // getPresenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(WithdrawDetailPresenterFactory.create(builder.module));

    // Comes after the provider, because it is created from it.
    this.membersInjector = WithdrawDetailFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public WithdrawDetailFragment inject(WithdrawDetailFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public WithdrawDetailPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private WithdrawDetailModule module;

    private Builder() {}

    public WithdrawDetailFragmentComponent build() {
      // builder().build() with no module throws IllegalStateException naming WithdrawDetailModule.
      if (module == null) {
        throw new IllegalStateException(
            WithdrawDetailModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawDetailComponent(this);
    }

    /**
     * Chainable; a null module throws NullPointerException, and repeated calls keep the last
     * module.
     */
    public Builder initialize(WithdrawDetailModule module) {
      // The module is routed through dagger.internal.Preconditions.checkNotNull before it is stored.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
