/*
 * Turns ChatDetailFragmentModule.providePresenter into a Factory. It holds no state beyond the
 * module, so each get() yields whatever new presenter the module builds.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.ChatDetailPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ChatDetailPresenterFactory implements Factory {
  private final ChatDetailFragmentModule module;

  public ChatDetailPresenterFactory(ChatDetailFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public ChatDetailPresenter get() {  
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatDetailPresenter> create(ChatDetailFragmentModule module) {  
    return new ChatDetailPresenterFactory(module);
  }
}
