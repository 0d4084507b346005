/*
 * Binds the Activity passed to the constructor under ActivityScope. provideActivity returns that
 * same reference on every call, including null if null was passed.
 */
package com.lorrarex.kratos.di.fragment;

import android.app.Activity;

import com.lorrarex.kratos.di.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides @ActivityScope Activity provideActivity() {
        return activity;
    }


}
