/*
 * Gives OtherGroupFragment a GroupListPresenter. Builder.initialize stores an OtherGroupModule and
 * build checks it. Construction then prepares a cached provider and a members injector, which
 * inject reuses.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.OtherGroupModule;
import com.lorrarex.kratos.di.fragment.OtherGroupPresenterFactory;
import com.lorrarex.kratos.presenter.GroupListPresenter;
import com.lorrarex.kratos.view.fragment.OtherGroupFragment;
import com.lorrarex.kratos.view.fragment.OtherGroupFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements OtherGroupComponent: one scoped presenter provider and the members injector for OtherGroupFragment.
 * Instances come only from Builder.build(), which requires a OtherGroupModule.
 */
public final class OtherGroupFragmentComponentImpl implements OtherGroupComponent {
  /**
   * DoubleCheck keeps one GroupListPresenter per component, and the injector is built from this
   * provider, so every fragment injected through one component draws on that instance.
   */
  private Provider<GroupListPresenter> presenterProvider;

  private MembersInjector<OtherGroupFragment> membersInjector;

  private OtherGroupFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(OtherGroupPresenterFactory.create(builder.otherGroupModule));

    this.membersInjector = OtherGroupFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public OtherGroupFragment inject(OtherGroupFragment fragment) {
    // Changes the fragment in place and returns it.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private OtherGroupModule otherGroupModule;

    private Builder() {
    }

    public OtherGroupComponent build() {
      // Throws IllegalStateException, naming OtherGroupModule, when the builder's initialize was
      // never called.
      if (otherGroupModule == null) {
        throw new IllegalStateException(OtherGroupModule.class.getCanonicalName() + " must be set");
      }
      // Each build yields a distinct component with its own cached provider.
      return new OtherGroupFragmentComponentImpl(this);
    }

    public Builder initialize(OtherGroupModule otherGroupModule) {
      // Rejects null with a NullPointerException. The outer class's private initialize is a
      // separate method and runs only in the constructor.
      this.otherGroupModule = Preconditions.checkNotNull(otherGroupModule);
      return this;
    }
  }
}
