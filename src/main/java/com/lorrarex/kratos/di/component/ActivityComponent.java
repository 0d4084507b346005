/*
 * Activity-scoped Dagger component that depends on BaseActivityComponent, takes bindings from
 * ActivityModule, and exposes an Activity.
 */
package com.lorrarex.kratos.di.component;

import android.app.Activity;

import com.lorrarex.kratos.di.ActivityScope;
import com.lorrarex.kratos.di.fragment.ActivityModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = BaseActivityComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {

    Activity getActivity();
}
