/*
 * Declares a singleton-scoped Dagger component over AppModule that injects a BaseActivity and
 * exposes a Context.
 */
package com.lorrarex.kratos.di.component;

import android.content.Context;

import com.lorrarex.kratos.di.fragment.AppModule;
import com.lorrarex.kratos.view.activity.BaseActivity;

@javax.inject.Singleton
@dagger.Component(modules = AppModule.class)
public interface BaseActivityComponent {

    void inject(BaseActivity baseActivity);
    Context getContext();
}
