/*
 * Connects MoreAvatarFragment to a PopularUserPresenter. The module must be set on the builder
 * before build, the constructor wraps the module's factory in one DoubleCheck provider, and inject
 * fills the fragment through a members injector built on that provider. One component instance
 * yields one presenter, shared by every fragment it injects.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.MoreAvatarModule;
import com.lorrarex.kratos.di.fragment.MoreAvatarPresenterFactory;
import com.lorrarex.kratos.presenter.PopularUserPresenter;
import com.lorrarex.kratos.view.fragment.MoreAvatarFragment;
import com.lorrarex.kratos.view.fragment.MoreAvatarFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements MoreAvatarFragmentComponent: one scoped presenter provider and the members injector for MoreAvatarFragment.
 * Instances come only from Builder.build(), which requires a MoreAvatarModule.
 */
public final class DaggerMoreAvatarFragmentComponent implements MoreAvatarFragmentComponent {
  /**
   * Holds the single cached presenter for this component; the factory runs only on the first get.
   */
  private Provider<PopularUserPresenter> presenterProvider;

  private MembersInjector<MoreAvatarFragment> membersInjector;

  private DaggerMoreAvatarFragmentComponent(Builder builder) {
    // Never null, because build() is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(MoreAvatarPresenterFactory.create(builder.moreAvatarModule));

    this.membersInjector = MoreAvatarFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public MoreAvatarFragment inject(MoreAvatarFragment fragment) {
    // Assigns the fragment's injected fields from the cached provider, then returns the same
    // fragment.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private MoreAvatarModule moreAvatarModule;

    private Builder() {
    }

    public MoreAvatarFragmentComponent build() {
      if (moreAvatarModule == null) {
        // Refuses to build without a module, so a missing setter call shows up here and not during
        // injection.
        throw new IllegalStateException(MoreAvatarModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreAvatarFragmentComponent(this);
    }

    public Builder moreAvatarModule(MoreAvatarModule moreAvatarModule) {
      // Throws on null straight away, so a stored module is never null.
      this.moreAvatarModule = Preconditions.checkNotNull(moreAvatarModule);
      return this;
    }
  }
}
