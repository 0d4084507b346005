/*
 * Supplies the LiveChatFragment held behind a LiveChatModule by forwarding each get() to the
 * module's getFragment().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveChatFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the LiveChatFragment that LiveChatModule.getFragment() provides.
 */
public final class LiveChatFragmentFactory implements Factory<LiveChatFragment> {
  private final LiveChatModule module;

  public LiveChatFragmentFactory(LiveChatModule module) {
    // The assert guards the module only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
  }

  /**
   * A null fragment from the module is not passed on. checkNotNull throws NullPointerException
   * with the message below instead.
   */
  @Override
  public LiveChatFragment get() {
    return Preconditions.checkNotNull(
        module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveChatFragment> create(LiveChatModule module) {
    return new LiveChatFragmentFactory(module);
  }
}
