/*
 * Dagger module holding one EditNickNameFragment. It supplies that fragment and builds a
 * NickNamePresenter already attached to it; both are FragmentScope, so a scoped component keeps
 * one of each.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.NickNamePresenter;
import com.lorrarex.kratos.view.fragment.EditNickNameFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class EditNickNameModule {

  private EditNickNameFragment fragment;

  public EditNickNameModule(EditNickNameFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  EditNickNameFragment getFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  NickNamePresenter provideEditNickNamePresenter() {
    // The fragment is attached before the presenter is returned, so callers receive a presenter
    // already bound to this view.
    NickNamePresenter presenter = new NickNamePresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
