/*
 * Supplies a UserPresenter to AvatarFragment from an AvatarModule. build() checks the module, and
 * initialize makes a cached presenter provider and a members injector over it. presenter() returns
 * the same object that inject places in fragments.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.AvatarModule;
import com.lorrarex.kratos.di.fragment.AvatarPresenterFactory;
import com.lorrarex.kratos.presenter.UserPresenter;
import com.lorrarex.kratos.view.fragment.AvatarFragment;
import com.lorrarex.kratos.view.fragment.AvatarFragment_MembersInjector;

public final class AvatarFragmentComponentImpl implements AvatarComponent {
  private javax.inject.Provider<UserPresenter> presenterProvider;

  private dagger.MembersInjector<AvatarFragment> fragmentInjector;

  private AvatarFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // With DoubleCheck, AvatarPresenterFactory runs at most once per component, on the first
    // request.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(AvatarPresenterFactory.create(builder.avatarModule));

    // Created after presenterProvider so that it captures a non-null provider.
    this.fragmentInjector = AvatarFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public AvatarFragment inject(AvatarFragment fragment) {
    fragmentInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public UserPresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private AvatarModule avatarModule;

    private Builder() {
    }

    public AvatarComponent build() {
      // Build fails with IllegalStateException naming AvatarModule when avatarModule(...) was
      // never called; a null argument fails earlier, inside that setter.
      if (avatarModule == null) {
        throw new IllegalStateException(AvatarModule.class.getCanonicalName() + " must be set");
      }
      return new AvatarFragmentComponentImpl(this);
    }

    public Builder avatarModule(AvatarModule avatarModule) {
      this.avatarModule = dagger.internal.Preconditions.checkNotNull(avatarModule);
      return this;
    }
  }
}
