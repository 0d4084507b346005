/*
 * Dagger component in FragmentScope that injects a custom view rather than a fragment: inject
 * fills an ExploreItemLayout's members from ExploreItemLayoutModule, and getPresenter yields an
 * ExploreTabPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.ExploreItemLayoutModule;
import com.lorrarex.kratos.presenter.ExploreTabPresenter;
import com.lorrarex.kratos.view.customview.explore.ExploreItemLayout;
import dagger.Component;

@FragmentScope
@Component(modules = {ExploreItemLayoutModule.class})
public interface ExploreItemLayoutComponent {

    ExploreItemLayout inject(ExploreItemLayout view);

    ExploreTabPresenter getPresenter();
}
