/*
 * Declares a fragment-scoped component over ChatUserSetFragmentModule that injects
 * ChatUserSetFragment and exposes a UserDetailPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.ChatUserSetFragmentModule;
import com.lorrarex.kratos.presenter.UserDetailPresenter;
import com.lorrarex.kratos.view.fragment.ChatUserSetFragment;

@FragmentScope
@dagger.Component(modules = ChatUserSetFragmentModule.class)
public interface ChatUserSetFragmentComponent {
    /**
     * Returns the same fragment it received, once its injected members are set.
     */
    ChatUserSetFragment inject(ChatUserSetFragment fragment); // 注入对象
    UserDetailPresenter getPresenter();
}
