package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.SelectGroupManagerPresenter;
import com.lorrarex.kratos.view.fragment.SelectGroupManagerFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the SelectGroupManagerFragment it was built with and a SelectGroupManagerPresenter attached to it.
 */
@Module
public class SelectGroupManagerFragmentModule {
  private SelectGroupManagerFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance on every
   * call, and the presenter is attached to it.
   */
  public SelectGroupManagerFragmentModule(SelectGroupManagerFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  SelectGroupManagerFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new SelectGroupManagerPresenter and keeps no reference to it, so any reuse
   * within the scope is not done here.
   */
  @FragmentScope
  @Provides
  SelectGroupManagerPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    SelectGroupManagerPresenter presenter = new SelectGroupManagerPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
