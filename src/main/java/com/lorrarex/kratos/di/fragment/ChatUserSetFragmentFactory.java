/*
 * Makes ChatUserSetFragmentModule.provideFragment available as a Factory. It holds only the module
 * and asks it anew on each get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.ChatUserSetFragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ChatUserSetFragmentFactory implements Factory {
  private final ChatUserSetFragmentModule module;

  public ChatUserSetFragmentFactory(ChatUserSetFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public ChatUserSetFragment get() {  
    // This throws NullPointerException with the message when the stored fragment is null.
    return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatUserSetFragment> create(ChatUserSetFragmentModule module) {  
    return new ChatUserSetFragmentFactory(module);
  }
}
