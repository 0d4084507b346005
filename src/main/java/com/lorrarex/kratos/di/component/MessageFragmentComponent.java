/*
 * Offers one method that injects a MessageFragment using MessageModule bindings and returns the
 * same fragment afterwards.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.MessageModule;
import com.lorrarex.kratos.view.fragment.MessageFragment;

/**
 * Fragment-scoped component whose bindings come only from MessageModule.
 */
@FragmentScope
@dagger.Component(modules = MessageModule.class)
public interface MessageFragmentComponent {
  MessageFragment inject(MessageFragment fragment);
}
