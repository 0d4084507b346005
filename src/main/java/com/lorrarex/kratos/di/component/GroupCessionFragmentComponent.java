/*
 * Supplies a GroupCessionFragment with a GroupCessionPresenter built from a GroupCessionModule.
 * The Builder takes the module, and build() checks it before the private constructor runs
 * initialize once. After that, inject() and getPresenter() share one memoized presenter provider,
 * so each component yields one presenter.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.GroupCessionModule;
import com.lorrarex.kratos.di.fragment.GroupCessionPresenterProvider;
import com.lorrarex.kratos.presenter.GroupCessionPresenter;
import com.lorrarex.kratos.view.fragment.GroupCessionFragment;
import com.lorrarex.kratos.view.fragment.GroupCessionMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class GroupCessionFragmentComponent implements GroupCessionComponent {
  private Provider<GroupCessionPresenter> presenterProvider;

  private MembersInjector<GroupCessionFragment> membersInjector;

  private GroupCessionFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(GroupCessionPresenterProvider.create(builder.module));

    // Must follow the provider assignment above, since the injector receives presenterProvider's
    // current value and would otherwise get null.
    this.membersInjector =
        GroupCessionMembersInjector.create(presenterProvider);
  }

  @Override
  public GroupCessionFragment inject(GroupCessionFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public GroupCessionPresenter getPresenter() {
     // Repeated calls return the same presenter because DoubleCheck caches the first one.
     return presenterProvider.get();
  }

  public static final class Builder {
    private GroupCessionModule module;

    private Builder() {}

    public GroupCessionComponent build() {
      // Fails when the setter was never called, so no graph is built around a null module.
      if (module == null) {
        throw new IllegalStateException(GroupCessionModule.class.getCanonicalName() + " must be set");

      }
      return new GroupCessionFragmentComponent(this);
    }

    public Builder groupCessionFragmentModule(GroupCessionModule module) {
      // Null throws NullPointerException at once; a second call replaces the first module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
