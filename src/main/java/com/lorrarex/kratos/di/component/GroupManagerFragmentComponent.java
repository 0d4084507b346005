/*
 * Connects a GroupManagerFragment to a GroupMemberListPresenter produced from a
 * GroupManagerModule. Builder.build() requires the module, and the private constructor then calls
 * initialize. initialize creates a cached presenter provider before the members injector that
 * depends on it. Afterwards, inject() fills fragments and getPresenter() hands out the cached
 * presenter.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.GroupManagerModule;
import com.lorrarex.kratos.di.fragment.GroupManagerPresenterProvider;
import com.lorrarex.kratos.presenter.GroupMemberListPresenter;
import com.lorrarex.kratos.view.fragment.GroupManagerFragment;
import com.lorrarex.kratos.view.fragment.GroupManagerMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class GroupManagerFragmentComponent implements GroupManagerComponent {
  private Provider<GroupMemberListPresenter> presenterProvider;

  private MembersInjector<GroupManagerFragment> membersInjector;

  private GroupManagerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The first presenter obtained through DoubleCheck is cached and returned on every later
    // get().
    this.presenterProvider =
        DoubleCheck.provider(GroupManagerPresenterProvider.create(builder.module));

    // Order matters: if this were created before the provider, the injector would receive null.
    this.membersInjector =
        GroupManagerMembersInjector.create(presenterProvider);
  }

  @Override
  public GroupManagerFragment inject(GroupManagerFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public GroupMemberListPresenter getPresenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private GroupManagerModule module;

    private Builder() {}

    public GroupManagerComponent build() {
      if (module == null) {
        // Thrown when groupManagerFragmentModule was never called on this Builder.
        throw new IllegalStateException(GroupManagerModule.class.getCanonicalName() + " must be set");

      }
      return new GroupManagerFragmentComponent(this);
    }

    public Builder groupManagerFragmentModule(GroupManagerModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
