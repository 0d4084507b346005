/*
 * Dagger members injector for FloaterFragment that writes one provided presenter into the
 * fragment. injectMembers routes through injectFragment, which throws on null. The static
 * injectPresenter performs the same assignment without that guard.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.FloaterSessionListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the fragment's presenter field, which is typed as FloaterSessionListPresenter.
 */
public final class FloaterFragmentMembersInjector implements MembersInjector<FloaterFragment> {
    /**
     * The provider's get() runs on every injection, so its scope decides whether fragments share
     * one presenter.
     */
    private final Provider<FloaterSessionListPresenter> presenterProvider;

    public FloaterFragmentMembersInjector(Provider<FloaterSessionListPresenter> presenterProvider) {
        // Only active when the JVM runs with assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FloaterFragment> create(Provider<FloaterSessionListPresenter> presenterProvider) {
        return new FloaterFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FloaterFragment instance) {
    injectFragment(instance);
  }

    public void injectFragment(FloaterFragment instance) {
        if (instance == null) {
            // The injector refuses a null target explicitly rather than failing on the field
            // write.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * A null instance fails with a NullPointerException on the assignment.
     */
    public static void injectPresenter(FloaterFragment instance, Provider<FloaterSessionListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

}
