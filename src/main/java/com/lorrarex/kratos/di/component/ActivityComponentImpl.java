/*
 * Supplies one Activity per component instance, made by ActivityFactory from the ActivityModule
 * held by the builder. Callers get a Builder from builder(), set the module and the
 * BaseActivityComponent, then call build(), which runs initialize to wire the provider.
 */
package com.lorrarex.kratos.di.component;

import android.app.Activity;

import com.lorrarex.kratos.di.fragment.ActivityFactory;
import com.lorrarex.kratos.di.fragment.ActivityModule;

public final class ActivityComponentImpl implements ActivityComponent {
  private javax.inject.Provider<Activity> activityProvider;

  private ActivityComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory, so the first getActivity call creates the Activity and
    // every later call on this component returns that same object.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private BaseActivityComponent baseActivityComponent;

    private Builder() {
    }

    public ActivityComponent build() {
      // build fails with IllegalStateException naming whichever dependency was never set, checking
      // the module first.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (baseActivityComponent == null) {
        throw new IllegalStateException(BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = dagger.internal.Preconditions.checkNotNull(baseActivityComponent);
      return this;
    }
  }
}
