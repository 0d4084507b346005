/*
 * Dagger members injector for ActivityNavigator whose injection step only calls warmUp() on the
 * instance.
 */
package com.lorrarex.kratos.navigation;

import dagger.MembersInjector;

public final class MembersInjectorFactory implements MembersInjector {

    @Override
    public void injectMembers(Object instance) {
        // Unchecked cast: any instance other than an ActivityNavigator throws ClassCastException.
        inject((ActivityNavigator) instance);
    }

    public static MembersInjector<ActivityNavigator> create() {
        return new MembersInjectorFactory();
    }

    public void inject(ActivityNavigator instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.warmUp();
    }
}
