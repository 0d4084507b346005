/*
 * Provides a HomeFragment with a TopMenuPresenter produced by a HomeModule. Only the nested
 * Builder can create the component, and build() refuses to do so without a module. initialize then
 * creates one cached presenter provider and a members injector over it, which inject() and
 * getPresenter() use afterwards.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.HomeModule;
import com.lorrarex.kratos.di.fragment.HomePresenterProvider;
import com.lorrarex.kratos.presenter.TopMenuPresenter;
import com.lorrarex.kratos.view.fragment.HomeFragment;
import com.lorrarex.kratos.view.fragment.HomeFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class HomeFragmentComponent implements HomeComponent {
  private Provider<TopMenuPresenter> presenterProvider;

  private MembersInjector<HomeFragment> membersInjector;

  private HomeFragmentComponent(Builder builder) {
    assert builder != null;
    // The assertion runs only with assertions enabled; its sole caller, build(), never passes
    // null.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached per component, so getPresenter() returns the same presenter on every call.
    this.presenterProvider =
        DoubleCheck.provider(HomePresenterProvider.create(builder.module));

    this.membersInjector =
        HomeFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public HomeFragment inject(HomeFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public TopMenuPresenter getPresenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private HomeModule module;

    private Builder() {}

    public HomeComponent build() {
      if (module == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");

      }
      return new HomeFragmentComponent(this);
    }

    public Builder module(HomeModule module) {
      // Null is refused right away; the last module set before build() is the one used.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
