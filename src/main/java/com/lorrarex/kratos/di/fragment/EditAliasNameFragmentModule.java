/*
 * Stores one EditAliasNameFragment and offers it as a FragmentScope binding, together with an
 * AliasNamePresenter that is already attached to that fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.AliasNamePresenter;
import com.lorrarex.kratos.view.fragment.EditAliasNameFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class EditAliasNameFragmentModule {

    private EditAliasNameFragment fragment;

    public EditAliasNameFragmentModule(EditAliasNameFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    EditAliasNameFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    AliasNamePresenter providePresenter() {
        // This builds a fresh presenter every call; any reuse has to come from a cache wrapped
        // around this binding's factory.
        AliasNamePresenter presenter = new AliasNamePresenter();
        // Attaching before return ensures callers receive a presenter linked to the stored
        // fragment.
        presenter.attachView(fragment);
        return presenter;
    }
}
