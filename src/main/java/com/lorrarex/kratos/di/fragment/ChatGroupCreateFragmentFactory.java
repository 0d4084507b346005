/*
 * Exposes ChatGroupCreateFragmentModule.provideFragment as a Factory. The module is fixed at
 * construction, and every get() fetches the fragment from it again.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.ChatGroupCreateFragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ChatGroupCreateFragmentFactory implements Factory {
  private final ChatGroupCreateFragmentModule module;

  public ChatGroupCreateFragmentFactory(ChatGroupCreateFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public ChatGroupCreateFragment get() {  
    // A null fragment stored in the module makes this throw NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatGroupCreateFragment> create(ChatGroupCreateFragmentModule module) {  
    return new ChatGroupCreateFragmentFactory(module);
  }
}
