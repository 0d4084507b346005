/*
 * Gives a GroupFragment its MyGroupListPresenter and also exposes that presenter to callers. Setup
 * is one pass in initialize: the module-backed provider is wrapped in DoubleCheck and then handed
 * to the members injector. From then on, inject() and getPresenter() both draw on the same cached
 * provider for the component's life.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.GroupModule;
import com.lorrarex.kratos.di.fragment.GroupPresenterProvider;
import com.lorrarex.kratos.presenter.MyGroupListPresenter;
import com.lorrarex.kratos.view.fragment.GroupFragment;
import com.lorrarex.kratos.view.fragment.GroupFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires one GroupFragment to a MyGroupListPresenter; instances come only from Builder, with a
 * GroupModule set.
 */
public final class GroupFragmentComponent implements GroupComponent {
  private Provider<MyGroupListPresenter> presenterProvider;

  private MembersInjector<GroupFragment> membersInjector;

  private GroupFragmentComponent(Builder builder) {
    // Evaluated only when assertions are enabled; build() passes its own Builder, so the check
    // holds there.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Memoized per component: two components built from one Builder each keep a separate cached
    // presenter.
    this.presenterProvider =
        DoubleCheck.provider(GroupPresenterProvider.create(builder.module));

    this.membersInjector =
        GroupFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public GroupFragment inject(GroupFragment fragment) {
    membersInjector.injectMembers(fragment);
    // Returns the argument itself, so a caller can inject and use the fragment in one expression.
    return fragment;
  }

  @Override
  public MyGroupListPresenter getPresenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private GroupModule module;

    private Builder() {}

    public GroupComponent build() {
      if (module == null) {
        throw new IllegalStateException(GroupModule.class.getCanonicalName() + " must be set");

      }
      return new GroupFragmentComponent(this);
    }

    public Builder groupFragmentModule(GroupModule module) {
      // Null fails immediately here rather than later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
