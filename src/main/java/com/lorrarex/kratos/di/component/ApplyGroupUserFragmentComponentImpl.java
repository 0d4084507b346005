/*
 * Builds the component that puts an ApplyGroupUserPresenter into ApplyGroupUserFragment instances.
 * The builder's module(...) must be called before build(). initialize then makes one cached
 * presenter provider and a members injector over it, and inject and getPresenter both use them.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.ApplyGroupUserModule;
import com.lorrarex.kratos.di.fragment.ApplyGroupUserPresenterFactory;
import com.lorrarex.kratos.presenter.ApplyGroupUserPresenter;
import com.lorrarex.kratos.view.fragment.ApplyGroupUserFragment;
import com.lorrarex.kratos.view.fragment.ApplyGroupUserMembersInjector;

public final class ApplyGroupUserFragmentComponentImpl implements ApplyGroupUserComponent {
  private javax.inject.Provider<ApplyGroupUserPresenter> presenterProvider;

  private dagger.MembersInjector<ApplyGroupUserFragment> fragmentInjector;

  private ApplyGroupUserFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first presenter made by ApplyGroupUserPresenterFactory, so all
    // injections from one component get the same object.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
                ApplyGroupUserPresenterFactory.create(builder.applyGroupUserModule));

    // Relies on presenterProvider already being set, which is why it comes second.
    this.fragmentInjector = ApplyGroupUserMembersInjector.create(presenterProvider);
  }

  @Override
  public ApplyGroupUserFragment inject(ApplyGroupUserFragment fragment) {
    fragmentInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public ApplyGroupUserPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private ApplyGroupUserModule applyGroupUserModule;

    private Builder() {
    }

    public ApplyGroupUserComponent build() {
      // A missing module is reported here, at build time, rather than later when a presenter is
      // first requested.
      if (applyGroupUserModule == null) {
        throw new IllegalStateException(ApplyGroupUserModule.class.getCanonicalName() + " must be set");
      }
      return new ApplyGroupUserFragmentComponentImpl(this);
    }

    public Builder module(ApplyGroupUserModule applyGroupUserModule) {
      // checkNotNull rejects null right away with a NullPointerException.
      this.applyGroupUserModule = dagger.internal.Preconditions.checkNotNull(applyGroupUserModule);
      return this;
    }
  }
}
