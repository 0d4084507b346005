/*
 * Dagger members injector for LivePraiseFragment. It holds a StoryMessagePresenter provider, and
 * on injectMembers or the static injectPresenter it writes the provider's result into the
 * fragment's presenter field.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.StoryMessagePresenter;

import dagger.MembersInjector;

public final class LivePraiseFragmentMembersInjector implements MembersInjector<LivePraiseFragment> {
  private final Provider<StoryMessagePresenter> presenterProvider;

  public LivePraiseFragmentMembersInjector(Provider<StoryMessagePresenter> presenterProvider) {
    // Checked only with Java assertions enabled. Otherwise a null provider fails at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LivePraiseFragment> create(
      Provider<StoryMessagePresenter> presenterProvider) {
    return new LivePraiseFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LivePraiseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LivePraiseFragment instance,
      Provider<StoryMessagePresenter> presenterProvider) {
    // Unlike injectMembers, this method does not check the fragment for null.
    instance.presenter = presenterProvider.get();
  }
}
