/*
 * Connects a StoryFragment to a StoryPresenter. Builder.initialize stores the StoryFragmentModule,
 * and build checks it and calls the private constructor. That constructor's initialize creates the
 * presenter provider first and then the members injector from it. Because the provider caches,
 * inject and getPresenter share one StoryPresenter per component instance.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.StoryFragmentModule;
import com.lorrarex.kratos.di.fragment.StoryFragmentModule_PresenterFactory;
import com.lorrarex.kratos.presenter.StoryPresenter;
import com.lorrarex.kratos.view.fragment.StoryFragment;
import com.lorrarex.kratos.view.fragment.StoryFragmentMembersInjector;
import dagger.MembersInjector;

public final class DaggerStoryComponent implements StoryFragmentComponent {
  /**
   * The DoubleCheck wrapper makes the first get() call the module factory and every later get()
   * return that cached presenter.
   */
  private javax.inject.Provider<StoryPresenter> presenterProvider;

  private MembersInjector<StoryFragment> membersInjector;

  private DaggerStoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module factory is wrapped by dagger.internal.DoubleCheck.provider, and both inject and getPresenter read
    // this same field.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(StoryFragmentModule_PresenterFactory.create(builder.module));

    // This has to follow the provider assignment, because the injector is handed that provider;
    // swapping the two lines would give it null.
    this.membersInjector = StoryFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public StoryFragment inject(StoryFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public StoryPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private StoryFragmentModule module;

    private Builder() {}

    /**
     * Calling builder().build() without initialize throws IllegalStateException naming
     * StoryFragmentModule. Each successful call makes a fresh component, so two builds never share
     * a presenter.
     */
    public StoryFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(StoryFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoryComponent(this);
    }

    public Builder initialize(StoryFragmentModule module) {
      // The module passes through dagger.internal.Preconditions.checkNotNull before it is stored.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
