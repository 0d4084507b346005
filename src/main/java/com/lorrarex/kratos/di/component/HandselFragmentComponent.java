/*
 * Hands a HandselFragment its HandselTabPresenter, built from the HandselModule held by the
 * Builder. initialize runs once per component: it caches the presenter provider and passes it to
 * the members injector. inject() and getPresenter() then both rely on that shared provider.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.HandselModule;
import com.lorrarex.kratos.di.fragment.HandselPresenterProvider;
import com.lorrarex.kratos.presenter.HandselTabPresenter;
import com.lorrarex.kratos.view.fragment.HandselFragment;
import com.lorrarex.kratos.view.fragment.HandselMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class HandselFragmentComponent implements HandselComponent {
  private Provider<HandselTabPresenter> presenterProvider;

  private MembersInjector<HandselFragment> membersInjector;

  private HandselFragmentComponent(Builder builder) {
    // Only checked with assertions enabled; build() is the lone caller and passes a non-null
    // Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(HandselPresenterProvider.create(builder.module));

    this.membersInjector =
        HandselMembersInjector.create(presenterProvider);
  }

  @Override
  public HandselFragment inject(HandselFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public HandselTabPresenter getPresenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private HandselModule module;

    private Builder() {}

    public HandselComponent build() {
      if (module == null) {
        // A fresh Builder has a null module, so calling build() before handselModule(...) always
        // lands here.
        throw new IllegalStateException(HandselModule.class.getCanonicalName() + " must be set");

      }
      return new HandselFragmentComponent(this);
    }

    public Builder handselModule(HandselModule module) {
      // Rejects null with NullPointerException; calling again overwrites the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
