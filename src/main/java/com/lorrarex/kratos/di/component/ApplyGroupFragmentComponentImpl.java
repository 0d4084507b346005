/*
 * Wires a GroupMemberPresenter into ApplyGroupFragment instances. build() requires the
 * ApplyGroupModule, initialize creates a cached presenter provider from it, and both inject and
 * getPresenter draw on that one provider.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.ApplyGroupModule;
import com.lorrarex.kratos.di.fragment.PresenterModule_PresenterFactory;
import com.lorrarex.kratos.presenter.GroupMemberPresenter;
import com.lorrarex.kratos.view.fragment.ApplyGroupFragment;
import com.lorrarex.kratos.view.fragment.ApplyGroupFragmentInjector;

public final class ApplyGroupFragmentComponentImpl implements ApplyGroupFragmentComponent {

  private javax.inject.Provider<GroupMemberPresenter> presenterProvider;

  private dagger.MembersInjector<ApplyGroupFragment> fragmentInjector;

  private ApplyGroupFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached by DoubleCheck, so every fragment injected by this component and every getPresenter
    // call share one presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            PresenterModule_PresenterFactory.create(builder.applyGroupModule));

    // Must follow the presenter assignment, because the injector captures presenterProvider when
    // it is created; swapping the two lines would hand it null.
    this.fragmentInjector = ApplyGroupFragmentInjector.create(presenterProvider);
  }

  @Override
  public ApplyGroupFragment inject(ApplyGroupFragment fragment) {
    fragmentInjector.injectMembers(fragment);
    // Returns the argument itself, so callers can inject and use the fragment in one expression.
    return fragment;
  }

  @Override
  public GroupMemberPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private ApplyGroupModule applyGroupModule;

    private Builder() {
    }

    public ApplyGroupFragmentComponent build() {
      // Throws when module(...) was never called.
      if (applyGroupModule == null) {
        throw new IllegalStateException(ApplyGroupModule.class.getCanonicalName() + " must be set");
      }
      return new ApplyGroupFragmentComponentImpl(this);
    }

    public Builder module(ApplyGroupModule applyGroupModule) {
      this.applyGroupModule = dagger.internal.Preconditions.checkNotNull(applyGroupModule);
      return this;
    }
  }
}
