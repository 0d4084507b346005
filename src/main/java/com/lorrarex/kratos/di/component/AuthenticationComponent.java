/*
 * Dagger component in FragmentScope built from AuthenticationModule: inject fills an
 * AuthenticationFragment's injected members and returns it, and getPresenter supplies a
 * CertAuthPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.AuthenticationModule;
import com.lorrarex.kratos.presenter.CertAuthPresenter;
import com.lorrarex.kratos.view.fragment.AuthenticationFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {AuthenticationModule.class})
public interface AuthenticationComponent {

    CertAuthPresenter getPresenter();
    AuthenticationFragment inject(AuthenticationFragment fragment);
}
