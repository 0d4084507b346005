/*
 * Builds a BlackFragmentPresenter from a BlackModule and injects it into a BlackFragment. Callers
 * get a Builder from builder() and must pass a module to blackModule before build(). Construction
 * then runs initialize, which makes one cached presenter provider and hands it to the members
 * injector. Because of that, inject and getPresenter both draw on the same provider.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.BlackModule;
import com.lorrarex.kratos.di.fragment.BlackPresenterFactory;
import com.lorrarex.kratos.presenter.BlackFragmentPresenter;
import com.lorrarex.kratos.view.fragment.BlackFragment;
import com.lorrarex.kratos.view.fragment.BlackFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class BlackFragmentComponentImpl implements BlackFragmentComponent {
  private javax.inject.Provider<BlackFragmentPresenter> presenterProvider;

  private MembersInjector<BlackFragment> membersInjector;

  private BlackFragmentComponentImpl(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
      return new Builder();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck keeps the first presenter the factory returns and gives it back on every later
    // get(). This means one component holds one presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(BlackPresenterFactory.create(builder.module));

    // This runs after the provider is set because the injector is created from that same cached
    // provider.
    this.membersInjector = BlackFragmentInjector.create(presenterProvider);
  }

  @Override
  public BlackFragment inject(BlackFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public BlackFragmentPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private BlackModule module;
    
    private Builder() {
      
    }

    public BlackFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(BlackModule.class.getCanonicalName() + " must be set");
      }
      return new BlackFragmentComponentImpl(this);
    }

    public Builder blackModule(BlackModule module) {
      // A null module throws NullPointerException here, so build() only sees null when this method
      // was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
