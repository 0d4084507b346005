/*
 * Holds a PopularUsersFragment and provides it for injection under the fragment scope, plus a
 * PopularUsersPresenter attached to it through the UserInfoView interface.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.PopularUsersPresenter;
import com.lorrarex.kratos.view.contract.UserInfoView;
import com.lorrarex.kratos.view.fragment.PopularUsersFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PopularUsersModule {

    private PopularUsersFragment fragment;

    public PopularUsersModule(PopularUsersFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    PopularUsersFragment providePopularUsersFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    PopularUsersPresenter providePopularUsersPresenter() {
        PopularUsersPresenter presenter = new PopularUsersPresenter();
        // Casts the fragment to UserInfoView before attaching it. A fragment that does not
        // implement that interface throws ClassCastException at this point, before any presenter
        // is returned.
        presenter.attachView((UserInfoView)fragment);
        return presenter;
    }
}
