package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.StoryMessagePresenter;

import dagger.MembersInjector;

/**
 * MembersInjector for LivePraiseFragment that sets its presenter field to a StoryMessagePresenter
 * from the provider.
 */
public final class LongPressTaskFactory2 implements MembersInjector<LivePraiseFragment> {
  private final c<StoryMessagePresenter> presenterProvider;

  public LongPressTaskFactory2(c<StoryMessagePresenter> presenterProvider) {
    // Checked only when assertions are on.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LivePraiseFragment> create(
      c<StoryMessagePresenter> presenterProvider) {
    return new LongPressTaskFactory2(presenterProvider);
  }

  @Override
  public void injectMembers(LivePraiseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }

  /**
   * Writes the field with no null check on instance.
   */
  public static void injectPresenter(LivePraiseFragment instance,
      c<StoryMessagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.b();
  }
}
