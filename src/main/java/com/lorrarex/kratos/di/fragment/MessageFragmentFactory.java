/*
 * Hands out the MessageFragment kept by a MessageModule, forwarding every get() call to the
 * module.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.MessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MessageFragmentFactory implements Factory<MessageFragment> {
    private final MessageModule module;

    /**
     * This assert is skipped unless assertions are enabled, so a null module is normally caught
     * only at the first get().
     */
    public MessageFragmentFactory(MessageModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MessageFragment get() {
        return Preconditions.checkNotNull(module.provideMessageFragment(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<MessageFragment> create(MessageModule module) {
        return new MessageFragmentFactory(module);
    }
}
