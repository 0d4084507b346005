/*
 * Dagger module for an ExploreItemLayout view rather than a fragment. It provides the view and
 * builds an ExploreTabPresenter attached to it, both FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.ExploreTabPresenter;
import com.lorrarex.kratos.view.contract.ExploreTabView;
import com.lorrarex.kratos.view.customview.explore.ExploreItemLayout;

import dagger.Module;
import dagger.Provides;

@Module
public class ExploreItemLayoutModule {

  private ExploreItemLayout view;

  public ExploreItemLayoutModule(ExploreItemLayout view) {
    this.view = view;
  }

  @FragmentScope
  @Provides
  ExploreItemLayout getView() {
    return view;
  }

  @FragmentScope
  @Provides
  ExploreTabPresenter provideExploreItemLayoutPresenter() {
    ExploreTabPresenter presenter = new ExploreTabPresenter();
    // The cast throws a ClassCastException unless the ExploreItemLayout passed to the constructor
    // also implements ExploreTabView.
    presenter.attachView((ExploreTabView) view);
    return presenter;
  }
}
