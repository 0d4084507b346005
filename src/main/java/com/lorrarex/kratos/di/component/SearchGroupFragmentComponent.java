/*
 * Declares a fragment-scoped component over SearchGroupFragmentModule that injects
 * SearchGroupFragment and exposes a GroupSearchPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.SearchGroupFragmentModule;
import com.lorrarex.kratos.presenter.GroupSearchPresenter;
import com.lorrarex.kratos.view.fragment.SearchGroupFragment;

@FragmentScope
@dagger.Component(modules = {SearchGroupFragmentModule.class})
public interface SearchGroupFragmentComponent {

    SearchGroupFragment inject(SearchGroupFragment fragment);
    // Exposes the GroupSearchPresenter without needing a fragment to inject.
    GroupSearchPresenter getPresenter();

}
