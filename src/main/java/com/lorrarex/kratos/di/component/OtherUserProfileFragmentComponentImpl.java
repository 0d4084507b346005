/*
 * Gives OtherUserProfileFragment a UserProfilePresenter. The builder holds an
 * OtherUserProfileModule, build validates it, and the private constructor prepares both fields
 * once. From then on inject only delegates, so the component keeps no per-call state.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.OtherUserProfileModule;
import com.lorrarex.kratos.di.fragment.OtherUserProfilePresenterFactory;
import com.lorrarex.kratos.presenter.UserProfilePresenter;
import com.lorrarex.kratos.view.fragment.OtherUserProfileFragment;
import com.lorrarex.kratos.view.fragment.OtherUserProfileFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements OtherUserProfileComponent: one scoped presenter provider and the members injector for OtherUserProfileFragment.
 * Instances come only from Builder.build(), which requires a OtherUserProfileModule.
 */
public final class OtherUserProfileFragmentComponentImpl implements OtherUserProfileComponent {
  /**
   * DoubleCheck turns the factory into a single-instance provider, so this component holds one
   * presenter for as long as it is kept.
   */
  private Provider<UserProfilePresenter> presenterProvider;

  private MembersInjector<OtherUserProfileFragment> membersInjector;

  private OtherUserProfileFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(OtherUserProfilePresenterFactory.create(builder.otherUserProfileModule));

    this.membersInjector = OtherUserProfileFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public OtherUserProfileFragment inject(OtherUserProfileFragment fragment) {
    // Fills the fragment's members; the returned object is the argument itself.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private OtherUserProfileModule otherUserProfileModule;

    private Builder() {
    }

    public OtherUserProfileComponent build() {
      // A missing module at build time throws IllegalStateException with the module's class name.
      if (otherUserProfileModule == null) {
        throw new IllegalStateException(OtherUserProfileModule.class.getCanonicalName() + " must be set");
      }
      // A new build means a new DoubleCheck, so each component caches its own presenter.
      return new OtherUserProfileFragmentComponentImpl(this);
    }

    public Builder otherUserProfileModule(OtherUserProfileModule otherUserProfileModule) {
      // Null throws NullPointerException here, before build is reached, and repeated calls keep
      // only the last module.
      this.otherUserProfileModule = Preconditions.checkNotNull(otherUserProfileModule);
      return this;
    }
  }
}
