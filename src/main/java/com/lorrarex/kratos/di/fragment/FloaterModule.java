package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.SessionListPresenter2;
import com.lorrarex.kratos.view.fragment.FloaterFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FloaterModule {
  private FloaterFragment fragment;

  public FloaterModule(FloaterFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  FloaterFragment getFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  SessionListPresenter2 provideFloaterPresenter() {
    // The view is set before return, so the presenter is ready once injected.
    SessionListPresenter2 presenter = new SessionListPresenter2();
    presenter.attachView(fragment);
    return presenter;
  }
}
