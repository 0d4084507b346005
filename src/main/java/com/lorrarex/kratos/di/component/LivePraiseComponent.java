/*
 * Supplies a LivePraiseFragment with a StoryMessagePresenter produced by a
 * LivePraiseFragmentModule. fragmentModule() stores the module, and build() requires it and
 * creates the component. initialize wraps the presenter factory in DoubleCheck before building the
 * members injector from that provider. The component thus holds one cached presenter, reachable
 * through both the injector and presenter().
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LivePraiseFragmentModule;
import com.lorrarex.kratos.di.fragment.LivePraisePresenterFactory;
import com.lorrarex.kratos.presenter.StoryMessagePresenter;
import com.lorrarex.kratos.view.fragment.LivePraiseFragment;
import com.lorrarex.kratos.view.fragment.LivePraiseFragmentMembersInjector;

@SuppressWarnings("unused")
public final class LivePraiseComponent implements LivePraiseFragmentComponent {
  private dagger.MembersInjector<LivePraiseFragment> membersInjector;

  private javax.inject.Provider<StoryMessagePresenter> presenterProvider;

  private LivePraiseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first StoryMessagePresenter, which stays as long as this component is
    // referenced. The injector below is built from this field, so it is assigned first.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LivePraisePresenterFactory.create(builder.module));

    this.membersInjector = LivePraiseFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public LivePraiseFragment inject(LivePraiseFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public StoryMessagePresenter presenter() {
    // Repeated calls return the same cached object rather than a fresh presenter.
    return presenterProvider.get();
  }

  public static final class Builder {
    private LivePraiseFragmentModule module;

    private Builder() {}

    public LivePraiseFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            LivePraiseFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new LivePraiseComponent(this);
    }

    /**
     * Null throws NullPointerException immediately instead of reaching build().
     */
    public Builder fragmentModule(LivePraiseFragmentModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
