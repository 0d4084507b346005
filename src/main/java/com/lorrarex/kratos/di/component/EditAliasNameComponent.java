/*
 * Dagger component in FragmentScope backed by EditAliasNameFragmentModule: inject populates an
 * EditAliasNameFragment's injected members and returns the same fragment, and getPresenter yields
 * an AliasNamePresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.EditAliasNameFragmentModule;
import com.lorrarex.kratos.presenter.AliasNamePresenter;
import com.lorrarex.kratos.view.fragment.EditAliasNameFragment;
import dagger.Component;

@FragmentScope
@Component(modules = EditAliasNameFragmentModule.class)
public interface EditAliasNameComponent {

    EditAliasNameFragment inject(EditAliasNameFragment fragment);

    AliasNamePresenter getPresenter();
}
