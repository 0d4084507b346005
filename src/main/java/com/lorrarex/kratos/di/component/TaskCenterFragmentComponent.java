/*
 * Declares a fragment-scoped component over TaskCenterFragmentModule that injects
 * TaskCenterFragment and exposes a TaskCenterPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.TaskCenterFragmentModule;
import com.lorrarex.kratos.presenter.TaskCenterPresenter;
import com.lorrarex.kratos.view.fragment.TaskCenterFragment;

@FragmentScope
@dagger.Component(modules = {TaskCenterFragmentModule.class})
public interface TaskCenterFragmentComponent {

    TaskCenterFragment inject(TaskCenterFragment fragment); // 注入对象
    // Exposes the TaskCenterPresenter without needing a fragment.
    TaskCenterPresenter getPresenter();

}
