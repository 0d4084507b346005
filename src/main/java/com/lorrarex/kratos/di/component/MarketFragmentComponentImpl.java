/*
 * Gives MarketFragment a PaymentResultPresenter. Builder.module stores a MarketModule and build
 * validates it. The constructor then prepares a cached presenter provider plus a members injector,
 * which inject reuses.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.MarketModule;
import com.lorrarex.kratos.di.fragment.MarketPresenterFactory;
import com.lorrarex.kratos.presenter.PaymentResultPresenter;
import com.lorrarex.kratos.view.fragment.MarketFragment;
import com.lorrarex.kratos.view.fragment.MarketFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements MarketComponent: one scoped presenter provider and the members injector for MarketFragment.
 * Instances come only from Builder.build(), which requires a MarketModule.
 */
public final class MarketFragmentComponentImpl implements MarketComponent {
  /**
   * DoubleCheck makes this provider return one PaymentResultPresenter per component, shared by
   * every fragment injected through it.
   */
  private Provider<PaymentResultPresenter> presenterProvider;

  private MembersInjector<MarketFragment> membersInjector;

  private MarketFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(MarketPresenterFactory.create(builder.marketModule));

    this.membersInjector = MarketFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public MarketFragment inject(MarketFragment fragment) {
    // Fills the injectable members of the given fragment, then returns that same object.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private MarketModule marketModule;

    private Builder() {
    }

    public MarketComponent build() {
      // Reached when module was never called; the thrown message names the missing module class.
      if (marketModule == null) {
        throw new IllegalStateException(MarketModule.class.getCanonicalName() + " must be set");
      }
      // Every successful build constructs a new component with its own cached provider.
      return new MarketFragmentComponentImpl(this);
    }

    public Builder module(MarketModule marketModule) {
      // On this builder the setter is named module; it rejects null with a NullPointerException
      // and returns the builder for chaining.
      this.marketModule = Preconditions.checkNotNull(marketModule);
      return this;
    }
  }
}
