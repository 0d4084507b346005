/*
 * Supplies GroupSearchPresenter instances to Dagger from a SearchGroupFragmentModule, which
 * create() or the constructor stores as its only state.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.GroupSearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the GroupSearchPresenter that SearchGroupFragmentModule.providePresenter() provides.
 */
public final class SearchGroupPresenterFactory implements Factory<GroupSearchPresenter> {
  private final SearchGroupFragmentModule module;

  public SearchGroupPresenterFactory(SearchGroupFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached here: each call runs providePresenter() again, so two calls yield two
   * presenters, each attached to the module's one fragment.
   */
  @Override
  public GroupSearchPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupSearchPresenter> create(SearchGroupFragmentModule module) {
    return new SearchGroupPresenterFactory(module);
  }
}
