/*
 * Injects BaseActivity instances with an ActivityNavigator and exposes a Context, both made from
 * one AppModule. The builder's setter, named initialize, stores the module. build() checks it and
 * runs the component's own initialize, which creates two cached providers and a members injector.
 */
package com.lorrarex.kratos.di.component;

import android.content.Context;

import com.lorrarex.kratos.di.fragment.AppModule;
import com.lorrarex.kratos.di.fragment.ContextFactory;
import com.lorrarex.kratos.di.fragment.RepositoryFactory;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.BaseActivityMembersInjector;

public final class BaseActivityComponentImpl implements BaseActivityComponent {
  private javax.inject.Provider<ActivityNavigator> apiServiceProvider;

  private dagger.MembersInjector<BaseActivity> baseActivityInjector;

  private javax.inject.Provider<Context> contextProvider;

  private BaseActivityComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The ActivityNavigator binding comes from RepositoryFactory and is cached, so every
    // BaseActivity injected by this component gets the same navigator.
    this.apiServiceProvider = dagger.internal.DoubleCheck.provider(RepositoryFactory.create(builder.baseActivityModule));
    // Needs apiServiceProvider assigned first. contextProvider is independent, so its place after
    // this line does not matter.
    this.baseActivityInjector = BaseActivityMembersInjector.create(apiServiceProvider);
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.baseActivityModule));
  }

  @Override
  public void inject(BaseActivity activity) {
    // Unlike the fragment components, this returns nothing; the activity is changed in place.
    baseActivityInjector.injectMembers(activity);
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  public static final class Builder {
    private AppModule baseActivityModule;

    private Builder() {
    }

    public BaseActivityComponent build() {
      if (baseActivityModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new BaseActivityComponentImpl(this);
    }

    public Builder initialize(AppModule appModule) {
      this.baseActivityModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
