/*
 * Declares a fragment-scoped component over TopGiftModule that injects TopGiftFragment and exposes
 * a TopFansPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.TopGiftModule;
import com.lorrarex.kratos.presenter.TopFansPresenter;
import com.lorrarex.kratos.view.fragment.TopGiftFragment;

@FragmentScope
@dagger.Component(modules = {TopGiftModule.class})
public interface TopGiftFragmentComponent {

    TopGiftFragment inject(TopGiftFragment fragment); // 注入对象
    // Gives the presenter directly to callers.
    TopFansPresenter getPresenter();

}
