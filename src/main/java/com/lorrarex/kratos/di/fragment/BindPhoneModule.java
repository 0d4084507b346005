package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.PhoneBindPresenter;
import com.lorrarex.kratos.view.fragment.BindPhoneFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the BindPhoneFragment it was built with and a PhoneBindPresenter attached to it.
 */
@Module
public class BindPhoneModule {
  /**
   * Held as given, with no null check. The provided fragment and the presenter's view are this
   * same object.
   */
  private BindPhoneFragment fragment;

  public BindPhoneModule(BindPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  BindPhoneFragment provideFragment() {
    return fragment;
  }

  /**
   * Creates a separate presenter per call. A single instance per scope relies on the wrapping
   * provider.
   */
  @FragmentScope
  @Provides
  PhoneBindPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    PhoneBindPresenter presenter = new PhoneBindPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
