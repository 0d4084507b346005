/*
 * Puts a PhoneBindPresenter into BindPhoneFragment instances, using a BindPhoneModule passed to
 * the builder. initialize wraps BindPhonePresenterFactory in a caching provider and then builds
 * the fragment injector on that provider, so inject and presenter() hand out the same object.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.BindPhoneModule;
import com.lorrarex.kratos.di.fragment.BindPhonePresenterFactory;
import com.lorrarex.kratos.presenter.PhoneBindPresenter;
import com.lorrarex.kratos.view.fragment.BindPhoneFragment;
import com.lorrarex.kratos.view.fragment.BindPhoneFragmentInjector;

public final class BindPhoneFragmentComponentImpl implements BindPhoneComponent {
  private javax.inject.Provider<PhoneBindPresenter> presenterProvider;

  private dagger.MembersInjector<BindPhoneFragment> fragmentInjector;

  private BindPhoneFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The first get() builds the presenter, and later calls on this component reuse it.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
                BindPhonePresenterFactory.create(builder.bindPhoneModule));

    // Must come after the provider line, since the injector captures presenterProvider when it is
    // created.
    this.fragmentInjector = BindPhoneFragmentInjector.create(presenterProvider);
  }

  @Override
  public BindPhoneFragment inject(BindPhoneFragment fragment) {
    fragmentInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public PhoneBindPresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private BindPhoneModule bindPhoneModule;

    private Builder() {
    }

    public BindPhoneComponent build() {
      // bindPhoneModule(...) must be called before build(), or this throws IllegalStateException
      // naming BindPhoneModule.
      if (bindPhoneModule == null) {
        throw new IllegalStateException(BindPhoneModule.class.getCanonicalName() + " must be set");
      }
      return new BindPhoneFragmentComponentImpl(this);
    }

    public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      // Null is refused here with a NullPointerException.
      this.bindPhoneModule = dagger.internal.Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }
  }
}
