/*
 * Presents ChatGroupCreateFragmentModule.providePresenter as a Factory. Because it does not cache,
 * every get() returns a new presenter built by the module.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.ChatGroupCreatePresenter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ChatGroupCreatePresenterFactory implements Factory {
  private final ChatGroupCreateFragmentModule module;

  public ChatGroupCreatePresenterFactory(ChatGroupCreateFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public ChatGroupCreatePresenter get() {  
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatGroupCreatePresenter> create(ChatGroupCreateFragmentModule module) {  
    return new ChatGroupCreatePresenterFactory(module);
  }
}
