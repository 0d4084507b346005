/*
 * Injects a LivePreviewFragment with a UserInfoPresenter built through a
 * LivePreviewFragmentModule. The flow is builder(), fragmentModule(module), build(). Construction
 * then sets up a caching presenter provider and a LivePreviewFragmentInjector that receives it.
 * One cached UserInfoPresenter per component backs both inject() and presenter().
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LivePreviewFragmentModule;
import com.lorrarex.kratos.di.fragment.LivePreviewPresenterFactory;
import com.lorrarex.kratos.presenter.UserInfoPresenter;
import com.lorrarex.kratos.view.fragment.LivePreviewFragment;
import com.lorrarex.kratos.view.fragment.LivePreviewFragmentInjector;

@SuppressWarnings("unused")
public final class LivePreviewComponent implements LivePreviewFragmentComponent {
  private dagger.MembersInjector<LivePreviewFragment> membersInjector;

  private javax.inject.Provider<UserInfoPresenter> presenterProvider;

  private LivePreviewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This must come before the injector is created, since LivePreviewFragmentInjector.create
    // takes this provider as its argument.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LivePreviewPresenterFactory.create(builder.module));

    this.membersInjector = LivePreviewFragmentInjector.create(presenterProvider);
  }

  @Override
  public LivePreviewFragment inject(LivePreviewFragment fragment) {
    // Injection fills the given fragment in place, and the return value is that same fragment.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public UserInfoPresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private LivePreviewFragmentModule module;

    private Builder() {}

    public LivePreviewFragmentComponent build() {
      // Without a module, this throws IllegalStateException, for example
      // "com.lorrarex.kratos.di.fragment.LivePreviewFragmentModule must be set".
      if (module == null) {
        throw new IllegalStateException(
            LivePreviewFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new LivePreviewComponent(this);
    }

    public Builder fragmentModule(LivePreviewFragmentModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
