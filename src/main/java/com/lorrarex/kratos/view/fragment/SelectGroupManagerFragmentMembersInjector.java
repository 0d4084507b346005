/*
 * Dagger members injector for SelectGroupManagerFragment. injectMembers and the static
 * injectPresenter both write the fragment's presenter field with the value that
 * presenterProvider.get() returns at call time.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.SelectGroupManagerPresenter;

import dagger.MembersInjector;

/**
 * Sets the injected presenter field of a SelectGroupManagerFragment from the provider.
 */
public final class SelectGroupManagerFragmentMembersInjector implements MembersInjector<SelectGroupManagerFragment> {
  private final Provider<SelectGroupManagerPresenter> presenterProvider;

  public SelectGroupManagerFragmentMembersInjector(Provider<SelectGroupManagerPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectGroupManagerFragment> create(Provider<SelectGroupManagerPresenter> presenterProvider) {
    return new SelectGroupManagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectGroupManagerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance ends in a plain
   * NullPointerException from the field write.
   */
  public static void injectPresenter(SelectGroupManagerFragment instance, Provider<SelectGroupManagerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
