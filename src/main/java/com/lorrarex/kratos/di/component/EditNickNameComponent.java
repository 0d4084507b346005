/*
 * Dagger component in FragmentScope built on EditNickNameModule: inject fills an
 * EditNickNameFragment's injected members and returns it, and getPresenter supplies a
 * NickNamePresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.EditNickNameModule;
import com.lorrarex.kratos.presenter.NickNamePresenter;
import com.lorrarex.kratos.view.fragment.EditNickNameFragment;
import dagger.Component;

@FragmentScope
@Component(modules = EditNickNameModule.class)
public interface EditNickNameComponent {

    EditNickNameFragment inject(EditNickNameFragment fragment);

    NickNamePresenter getPresenter();
}
