/*
 * Turns ChatGroupSetFragmentModule.provideFragment into a Factory bound to one module, which it
 * queries afresh on each get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.ChatGroupSetFragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ChatGroupSetFragmentFactory implements Factory {
  private final ChatGroupSetFragmentModule module;

  public ChatGroupSetFragmentFactory(ChatGroupSetFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public ChatGroupSetFragment get() {  
    // If the module was built with a null fragment, this throws NullPointerException with the
    // message.
    return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatGroupSetFragment> create(ChatGroupSetFragmentModule module) {  
    return new ChatGroupSetFragmentFactory(module);
  }
}
