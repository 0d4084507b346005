/*
 * inject() fills a LiveChatFragment and returns it; fragment() returns the LiveChatFragment the
 * module's graph provides, which need not be the instance passed to inject().
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveChatModule;
import com.lorrarex.kratos.view.fragment.LiveChatFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveChatModule.
 */
@FragmentScope
@dagger.Component(modules = LiveChatModule.class)
public interface LiveChatComponent {
  LiveChatFragment inject(LiveChatFragment fragment);
  LiveChatFragment fragment();
}
