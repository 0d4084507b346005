/*
 * Wires an InviteFragment to an InvitePresenter built from an InviteModule. The Builder's
 * initialize(...) method stores the module, and build() checks it. The component's own initialize
 * then creates a cached presenter provider, followed by a members injector over it; inject() and
 * getPresenter() both work through that provider.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.InviteModule;
import com.lorrarex.kratos.di.fragment.InvitePresenterProvider;
import com.lorrarex.kratos.presenter.InvitePresenter;
import com.lorrarex.kratos.view.fragment.InviteFragment;
import com.lorrarex.kratos.view.fragment.InviteFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class InviteFragmentComponent implements InviteComponent {
  private Provider<InvitePresenter> presenterProvider;

  private MembersInjector<InviteFragment> membersInjector;

  private InviteFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck memoizes, so the module's factory runs on the first get() and its result is
    // reused afterwards.
    this.presenterProvider =
        DoubleCheck.provider(InvitePresenterProvider.create(builder.module));

    // Placed after the provider assignment so the injector is not handed null.
    this.membersInjector =
        InviteFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public InviteFragment inject(InviteFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public InvitePresenter getPresenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private InviteModule module;

    private Builder() {}

    public InviteComponent build() {
      if (module == null) {
        // Reached when Builder.initialize(...) was never called before build().
        throw new IllegalStateException(InviteModule.class.getCanonicalName() + " must be set");

      }
      return new InviteFragmentComponent(this);
    }

    public Builder initialize(InviteModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
