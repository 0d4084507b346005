/*
 * Dagger module holding one FloaterFragment. It provides that fragment and a
 * FloaterSessionListPresenter attached to it, both FragmentScope, so a scoped component keeps one
 * of each.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.FloaterSessionListPresenter;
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
  FloaterSessionListPresenter provideFloaterPresenter() {
    // The view is attached before the presenter leaves the module.
    FloaterSessionListPresenter presenter = new FloaterSessionListPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
