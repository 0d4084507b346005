/*
 * Wraps ChatGroupSetFragmentModule.providePresenter as an uncached Factory, so each get() returns
 * a newly built GroupPresenter.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.GroupPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ChatGroupSetPresenterFactory implements Factory {
  private final ChatGroupSetFragmentModule module;

  public ChatGroupSetPresenterFactory(ChatGroupSetFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public GroupPresenter get() {  
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupPresenter> create(ChatGroupSetFragmentModule module) {  
    return new ChatGroupSetPresenterFactory(module);
  }
}
