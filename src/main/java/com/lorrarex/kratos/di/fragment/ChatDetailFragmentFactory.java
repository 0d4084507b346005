/*
 * Wraps ChatDetailFragmentModule.provideFragment as a Factory. It keeps only the module, so every
 * get() asks that module again for its fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.ChatDetailFragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ChatDetailFragmentFactory implements Factory {
  private final ChatDetailFragmentModule module;

  public ChatDetailFragmentFactory(ChatDetailFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public ChatDetailFragment get() {  
    // Throws NullPointerException with this message when the module's fragment is null.
    return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatDetailFragment> create(ChatDetailFragmentModule module) {  
    return new ChatDetailFragmentFactory(module);
  }
}
