/*
 * Sets the presenter field of a PopularUsersLayout to a PopularUsersPresenter2 taken from a
 * javax.inject Provider. A caller gets an injector from create and then passes an already
 * constructed layout to injectMembers or injectLayout. Each injection calls get() again, so the
 * provider's scope decides whether layouts end up with one shared presenter.
 */
package com.lorrarex.kratos.view.customview.explore;

import com.lorrarex.kratos.presenter.PopularUsersPresenter2;

public final class PopularUsersLayout_MembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<PopularUsersPresenter2> presenterProvider;

    @Override
    public void injectMembers(Object object) {
        // Any argument that is not a PopularUsersLayout throws ClassCastException at this cast.
        injectLayout((PopularUsersLayout) object);
    }

    public PopularUsersLayout_MembersInjector(javax.inject.Provider<PopularUsersPresenter2> presenterProvider) {
        // This check only runs with assertions enabled; otherwise a null provider fails later, at
        // get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<PopularUsersLayout> create(javax.inject.Provider<PopularUsersPresenter2> presenterProvider) {
        return new PopularUsersLayout_MembersInjector(presenterProvider);
    }

    public void injectLayout(PopularUsersLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * Static form with no null check, so a null instance throws NullPointerException on the
     * assignment itself.
     */
    public static void injectPresenter(PopularUsersLayout instance, javax.inject.Provider<PopularUsersPresenter2> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
