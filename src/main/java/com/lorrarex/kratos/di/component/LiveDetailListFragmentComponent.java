/*
 * Gives a LiveDetailListFragment its LiveListPresenter, produced from a LiveDetailListModule. The
 * Builder holds the module until build(), which checks it and calls the private constructor.
 * initialize then creates a cached presenter provider and, after it, the members injector that
 * takes it, so inject() and presenter() rely on one shared provider.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.LiveDetailListModule;
import com.lorrarex.kratos.di.fragment.LiveDetailListPresenterFactory;
import com.lorrarex.kratos.presenter.LiveListPresenter;
import com.lorrarex.kratos.view.fragment.LiveDetailListFragment;
import com.lorrarex.kratos.view.fragment.LiveDetailListFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class LiveDetailListFragmentComponent implements LiveDetailListComponent {
  private Provider<LiveListPresenter> presenterProvider;

  private MembersInjector<LiveDetailListFragment> membersInjector;

  private LiveDetailListFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached per component; a second component from the same Builder has its own presenter cache.
    this.presenterProvider =
        DoubleCheck.provider(LiveDetailListPresenterFactory.create(builder.module));

    this.membersInjector =
        LiveDetailListFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveDetailListFragment inject(LiveDetailListFragment fragment) {
    membersInjector.injectMembers(fragment);
    // Returns the argument so callers can inject and keep using it in one expression.
    return fragment;
  }

  @Override
  public LiveListPresenter presenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private LiveDetailListModule module;

    private Builder() {}

    public LiveDetailListComponent build() {
      if (module == null) {
        throw new IllegalStateException(LiveDetailListModule.class.getCanonicalName() + " must be set");

      }
      return new LiveDetailListFragmentComponent(this);
    }

    public Builder liveDetailListModule(LiveDetailListModule module) {
      // Null is rejected at once; the last module set wins.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
