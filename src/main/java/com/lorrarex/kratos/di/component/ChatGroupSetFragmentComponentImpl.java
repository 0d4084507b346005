/*
 * Injects a GroupPresenter, built by a ChatGroupSetFragmentModule, into a ChatGroupSetFragment.
 * Callers obtain a Builder via builder(), set the module with module(...), then call build().
 * build() throws IllegalStateException if no module was given. initialize makes one cached
 * provider and shares it between the members injector and getPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.ChatGroupSetFragmentModule;
import com.lorrarex.kratos.di.fragment.ChatGroupSetPresenterFactory;
import com.lorrarex.kratos.presenter.GroupPresenter;
import com.lorrarex.kratos.view.fragment.ChatGroupSetFragment;
import com.lorrarex.kratos.view.fragment.ChatGroupSetFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class ChatGroupSetFragmentComponentImpl implements ChatGroupSetFragmentComponent {
  private javax.inject.Provider<GroupPresenter> presenterProvider;

  private MembersInjector<ChatGroupSetFragment> membersInjector;

  private ChatGroupSetFragmentComponentImpl(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
      return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The module's providePresenter makes a fresh GroupPresenter each time. DoubleCheck keeps the
    // first one, so one component yields one presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ChatGroupSetPresenterFactory.create(builder.module));

    // The injector is created from the cached provider, so it must follow the assignment above.
    this.membersInjector = ChatGroupSetFragmentInjector.create(presenterProvider);
  }

  @Override
  public ChatGroupSetFragment inject(ChatGroupSetFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public GroupPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private ChatGroupSetFragmentModule module;
    
    private Builder() {
      
    }

    public ChatGroupSetFragmentComponent build() {
      // This guards the initialize step, which reads builder.module to create the presenter
      // factory.
      if (module == null) {
        throw new IllegalStateException(ChatGroupSetFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new ChatGroupSetFragmentComponentImpl(this);
    }

    public Builder module(ChatGroupSetFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
