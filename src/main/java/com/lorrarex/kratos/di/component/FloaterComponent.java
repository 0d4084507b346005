/*
 * Dagger component in FragmentScope built from FloaterModule: inject populates a FloaterFragment's
 * injected members and returns the same fragment, so the caller can keep chaining on the result.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.FloaterModule;
import com.lorrarex.kratos.presenter.FloaterSessionListPresenter;
import com.lorrarex.kratos.view.fragment.FloaterFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {FloaterModule.class})
public interface FloaterComponent {

    FloaterFragment inject(FloaterFragment fragment);

    // Exposes the FloaterSessionListPresenter that this component binds.
    FloaterSessionListPresenter getPresenter();

}
