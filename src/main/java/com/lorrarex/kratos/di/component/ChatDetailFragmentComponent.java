/*
 * Declares a fragment-scoped component over ChatDetailFragmentModule that injects
 * ChatDetailFragment and exposes a ChatDetailPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.ChatDetailFragmentModule;
import com.lorrarex.kratos.presenter.ChatDetailPresenter;
import com.lorrarex.kratos.view.fragment.ChatDetailFragment;

@FragmentScope
@dagger.Component(modules = ChatDetailFragmentModule.class)
public interface ChatDetailFragmentComponent {
    ChatDetailFragment inject(ChatDetailFragment fragment); // 注入对象
    /**
     * Lets callers get the presenter without injecting a fragment.
     */
    ChatDetailPresenter getPresenter();
}
