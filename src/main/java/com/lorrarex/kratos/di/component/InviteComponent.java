/*
 * Dagger component in FragmentScope over InviteModule: inject populates an InviteFragment's
 * injected members and returns it, and getPresenter supplies an InvitePresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.InviteModule;
import com.lorrarex.kratos.presenter.InvitePresenter;
import com.lorrarex.kratos.view.fragment.InviteFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {InviteModule.class})
public interface InviteComponent {

    InviteFragment inject(InviteFragment fragment);

    InvitePresenter getPresenter();

}
