/*
 * Declares a fragment-scoped component over ChatGroupSetFragmentModule that injects
 * ChatGroupSetFragment and exposes a GroupPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.ChatGroupSetFragmentModule;
import com.lorrarex.kratos.presenter.GroupPresenter;
import com.lorrarex.kratos.view.fragment.ChatGroupSetFragment;

@FragmentScope
@dagger.Component(modules = ChatGroupSetFragmentModule.class)
public interface ChatGroupSetFragmentComponent {
    ChatGroupSetFragment inject(ChatGroupSetFragment fragment); // 注入对象
    /**
     * Returns the GroupPresenter binding directly, with no fragment needed.
     */
    GroupPresenter getPresenter();
}
