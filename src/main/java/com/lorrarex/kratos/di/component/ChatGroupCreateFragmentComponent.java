/*
 * Declares a fragment-scoped component over ChatGroupCreateFragmentModule; it injects
 * ChatGroupCreateFragment and exposes a ChatGroupCreatePresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.ChatGroupCreateFragmentModule;
import com.lorrarex.kratos.presenter.ChatGroupCreatePresenter;
import com.lorrarex.kratos.view.fragment.ChatGroupCreateFragment;

@FragmentScope
@dagger.Component(modules = ChatGroupCreateFragmentModule.class)
public interface ChatGroupCreateFragmentComponent {
    /**
     * Returns the fragment passed in, so injection can be chained with other calls.
     */
    ChatGroupCreateFragment inject(ChatGroupCreateFragment fragment); // 注入对象
    ChatGroupCreatePresenter getPresenter();
}
