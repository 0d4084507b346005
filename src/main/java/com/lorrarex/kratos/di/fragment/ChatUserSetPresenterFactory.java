package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.UserDetailPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Exposes ChatUserSetFragmentModule.providePresenter as a Factory without caching, so each get()
 * yields the new presenter the module builds.
 */
public final class ChatUserSetPresenterFactory implements Factory {
  private final ChatUserSetFragmentModule module;

  public ChatUserSetPresenterFactory(ChatUserSetFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public UserDetailPresenter get() {  
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDetailPresenter> create(ChatUserSetFragmentModule module) {  
    return new ChatUserSetPresenterFactory(module);
  }
}
