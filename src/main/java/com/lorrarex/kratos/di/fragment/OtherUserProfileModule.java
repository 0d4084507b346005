/*
 * Stores an OtherUserProfileFragment and supplies it under the fragment scope, together with a
 * UserProfilePresenter whose view is that fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.UserProfilePresenter;
import com.lorrarex.kratos.view.fragment.OtherUserProfileFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class OtherUserProfileModule {

    private OtherUserProfileFragment fragment;

    public OtherUserProfileModule(OtherUserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    OtherUserProfileFragment provideOtherUserProfileFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    UserProfilePresenter provideOtherUserProfilePresenter() {
        // Each call constructs a separate presenter and attaches the same stored fragment before
        // returning it.
        UserProfilePresenter presenter = new UserProfilePresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
