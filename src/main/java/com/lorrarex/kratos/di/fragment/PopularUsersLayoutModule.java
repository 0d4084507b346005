/*
 * Dagger module keyed to a single PopularUsersLayout. It returns that layout and builds a
 * PopularUsersPresenter2 bound to it, so both bindings in a component refer to the same view
 * object.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.PopularUsersPresenter2;
import com.lorrarex.kratos.view.contract.UserInfoView;
import com.lorrarex.kratos.view.customview.explore.PopularUsersLayout;

import dagger.Module;
import dagger.Provides;

@Module public class PopularUsersLayoutModule {
    private PopularUsersLayout layout;

    public PopularUsersLayoutModule(PopularUsersLayout layout) {
        this.layout = layout;
    }

    @FragmentScope
    @Provides
    PopularUsersLayout provideLayout() {
        return layout;
    }

    @FragmentScope
    @Provides
    PopularUsersPresenter2 providePresenter() {
        PopularUsersPresenter2 popularUsersPresenter = new PopularUsersPresenter2();
        // The cast requires the layout to implement UserInfoView. A layout that does not throws
        // ClassCastException here, when the presenter is first requested, not when the module is
        // built.
        popularUsersPresenter.attachView((UserInfoView) layout);
        return popularUsersPresenter;
    }
}
