/*
 * Gives a ChatUserSetFragment its UserDetailPresenter from a ChatUserSetFragmentModule. The
 * required order is builder(), then module(...), then build(). Without a module, build() throws
 * IllegalStateException. On construction, initialize caches the presenter provider and passes it
 * to the fragment's members injector, so inject and getPresenter use one provider.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.ChatUserSetFragmentModule;
import com.lorrarex.kratos.di.fragment.ChatUserSetPresenterFactory;
import com.lorrarex.kratos.presenter.UserDetailPresenter;
import com.lorrarex.kratos.view.fragment.ChatUserSetFragment;
import com.lorrarex.kratos.view.fragment.ChatUserSetFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class ChatUserSetFragmentComponentImpl implements ChatUserSetFragmentComponent {
  private javax.inject.Provider<UserDetailPresenter> presenterProvider;

  private MembersInjector<ChatUserSetFragment> membersInjector;

  private ChatUserSetFragmentComponentImpl(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
      return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Through DoubleCheck, the first UserDetailPresenter the module returns is stored and handed
    // out by every later get() on this component.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ChatUserSetPresenterFactory.create(builder.module));

    // This relies on the provider above already being set.
    this.membersInjector = ChatUserSetFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public ChatUserSetFragment inject(ChatUserSetFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public UserDetailPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private ChatUserSetFragmentModule module;
    
    private Builder() {
      
    }

    public ChatUserSetFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChatUserSetFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new ChatUserSetFragmentComponentImpl(this);
    }

    public Builder module(ChatUserSetFragmentModule module) {
      // Passing null throws NullPointerException here rather than later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
