/*
 * Declares a fragment-scoped component over SessionListFragmentModule that injects
 * SessionListFragment and exposes a SessionListPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.SessionListFragmentModule;
import com.lorrarex.kratos.presenter.SessionListPresenter;
import com.lorrarex.kratos.view.fragment.SessionListFragment;

/**
 * FragmentScope ties scoped bindings in the module to the lifetime of one component instance.
 */
@FragmentScope
@dagger.Component(modules = {SessionListFragmentModule.class})
public interface SessionListFragmentComponent {
    SessionListFragment inject(SessionListFragment fragment); // 注入对象
    SessionListPresenter getPresenter();

}
