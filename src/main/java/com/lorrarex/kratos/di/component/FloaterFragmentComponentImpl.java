/*
 * A component is made by builder(), setModule(FloaterModule) and build(); build refuses a missing
 * module and the setter refuses null. The constructor's initialize step caches the presenter
 * factory behind DoubleCheck and creates the fragment's members injector over that cache, so
 * inject and getPresenter share one FloaterSessionListPresenter per component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.FloaterModule;
import com.lorrarex.kratos.di.fragment.FloaterPresenterFactory;
import com.lorrarex.kratos.presenter.FloaterSessionListPresenter;
import com.lorrarex.kratos.view.fragment.FloaterFragment;
import com.lorrarex.kratos.view.fragment.FloaterFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * Creates the FloaterSessionListPresenter from FloaterModule and injects it into FloaterFragment.
 */
public final class FloaterFragmentComponentImpl implements FloaterComponent {
  private Provider<FloaterSessionListPresenter> providePresenterProvider;

  private MembersInjector<FloaterFragment> floaterFragmentMembersInjector;

  /**
   * Only build() calls this, after confirming the module is present.
   */
  private FloaterFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before the injector because that injector is built from this provider.
    this.providePresenterProvider =
        dagger.internal.DoubleCheck.provider(FloaterPresenterFactory.create(builder.module));

    this.floaterFragmentMembersInjector =
        FloaterFragmentMembersInjector.create(providePresenterProvider);
  }

  @Override
  public FloaterFragment inject(FloaterFragment floaterFragment) {
    // Sets the fragment's injectable members from the cached provider.
    floaterFragmentMembersInjector.injectMembers(floaterFragment);
    return floaterFragment;
  }

  @Override
  public FloaterSessionListPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private FloaterModule module;

    private Builder() {}

    public FloaterComponent build() {
      // Throws IllegalStateException naming FloaterModule when setModule was skipped.
      if (module == null) {
        throw new IllegalStateException(FloaterModule.class.getCanonicalName() + " must be set");
      }
      return new FloaterFragmentComponentImpl(this);
    }

    public Builder setModule(FloaterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
