/*
 * Declares a Dagger component under FragmentScope: inject fills a BindPhoneFragment's fields and
 * returns it, and presenter hands out a PhoneBindPresenter from the same graph.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.BindPhoneModule;
import com.lorrarex.kratos.presenter.PhoneBindPresenter;
import com.lorrarex.kratos.view.fragment.BindPhoneFragment;

/**
 * Fragment-scoped component whose bindings come only from BindPhoneModule.
 */
@FragmentScope
@dagger.Component(modules = BindPhoneModule.class)
public interface BindPhoneComponent {
  BindPhoneFragment inject(BindPhoneFragment fragment);
  PhoneBindPresenter presenter();
}
