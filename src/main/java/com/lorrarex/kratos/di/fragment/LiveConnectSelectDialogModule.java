package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.PrivateLiveUserPresenter;
import com.lorrarex.kratos.view.customview.customDialog.LiveConnectSelectDialog;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the LiveConnectSelectDialog it was built with and a PrivateLiveUserPresenter attached to it.
 */
@Module
public class LiveConnectSelectDialogModule {
  /**
   * The dialog is stored without a null check. It is both the provided object and the presenter's
   * attached view.
   */
  private LiveConnectSelectDialog fragment;

  public LiveConnectSelectDialogModule(LiveConnectSelectDialog fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  LiveConnectSelectDialog provideFragment() {
    return fragment;
  }

  /**
   * Creates and attaches a new PrivateLiveUserPresenter on every call. A single instance per scope
   * needs a caching wrapper.
   */
  @FragmentScope
  @Provides
  PrivateLiveUserPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    PrivateLiveUserPresenter presenter = new PrivateLiveUserPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
