/*
 * Declares a fragment-scoped component over SelectGroupManagerFragmentModule that injects
 * SelectGroupManagerFragment and exposes a SelectGroupManagerPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.SelectGroupManagerFragmentModule;
import com.lorrarex.kratos.presenter.SelectGroupManagerPresenter;
import com.lorrarex.kratos.view.fragment.SelectGroupManagerFragment;

@FragmentScope
@dagger.Component(modules = {SelectGroupManagerFragmentModule.class})
public interface SelectGroupManagerFragmentComponent {

    SelectGroupManagerFragment inject(SelectGroupManagerFragment fragment);
    // Hands the presenter to callers that hold the component but no fragment.
    SelectGroupManagerPresenter getPresenter();

}
