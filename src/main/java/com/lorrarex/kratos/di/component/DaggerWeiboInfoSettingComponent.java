/*
 * Supplies a WeiboInfoSettingFragment with a WeiboBindPresenter. The Builder holds a
 * WeiboInfoSettingModule set through initialize. build checks it and calls the private
 * constructor, whose initialize creates a caching presenter provider and then a members injector
 * from it. inject and getPresenter reach the same presenter through that provider.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.WeiboInfoSettingModule;
import com.lorrarex.kratos.di.fragment.WeiboInfoSettingPresenterFactory;
import com.lorrarex.kratos.presenter.WeiboBindPresenter;
import com.lorrarex.kratos.view.fragment.WeiboInfoSettingFragment;
import com.lorrarex.kratos.view.fragment.WeiboInfoSettingFragmentMembersInjector;
import dagger.MembersInjector;

public final class DaggerWeiboInfoSettingComponent implements WeiboInfoSettingFragmentComponent {
  private javax.inject.Provider<WeiboBindPresenter> presenterProvider;

  private MembersInjector<WeiboInfoSettingFragment> membersInjector;

  private DaggerWeiboInfoSettingComponent(Builder builder) {
    // build always passes itself, so this only states the non-null precondition, and it runs only
    // with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory is wrapped by dagger.internal.DoubleCheck.provider, and this field serves both inject and
    // getPresenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(WeiboInfoSettingPresenterFactory.create(builder.module));

    // This is created from the provider above, so the two assignments cannot swap.
    this.membersInjector = WeiboInfoSettingFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public WeiboInfoSettingFragment inject(WeiboInfoSettingFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public WeiboBindPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private WeiboInfoSettingModule module;

    private Builder() {}

    public WeiboInfoSettingFragmentComponent build() {
      // A missing module gives an IllegalStateException whose message starts with the module's
      // canonical name.
      if (module == null) {
        throw new IllegalStateException(
            WeiboInfoSettingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeiboInfoSettingComponent(this);
    }

    /**
     * Chainable; null throws NullPointerException, and a later call replaces the stored module.
     */
    public Builder initialize(WeiboInfoSettingModule module) {
      // The module is passed through dagger.internal.Preconditions.checkNotNull before it is stored.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
