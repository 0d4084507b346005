/*
 * Dagger component in FragmentScope built from GroupModule: inject populates a GroupFragment's
 * injected members and returns the same fragment, so a call can be chained on the result.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.GroupModule;
import com.lorrarex.kratos.presenter.MyGroupListPresenter;
import com.lorrarex.kratos.view.fragment.GroupFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {GroupModule.class})
public interface GroupComponent {

    GroupFragment inject(GroupFragment fragment);

    // Exposes the MyGroupListPresenter that this component binds.
    MyGroupListPresenter getPresenter();

}
