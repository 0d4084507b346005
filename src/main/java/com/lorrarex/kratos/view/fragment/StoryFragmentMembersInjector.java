/*
 * Injects a StoryPresenter into a story fragment's presenter field by calling the provider's get
 * at each injection. injectMembers rejects a null fragment with NullPointerException. The static
 * injectPresenter does the same assignment from a caller-given provider, without that check.
 */
package com.lorrarex.kratos.view.fragment;

import dagger.MembersInjector;

import com.lorrarex.kratos.presenter.StoryPresenter;

public final class StoryFragmentMembersInjector implements MembersInjector<StoryFragment> {
    private final javax.inject.Provider<StoryPresenter> presenterProvider;

    public StoryFragmentMembersInjector(javax.inject.Provider<StoryPresenter> presenterProvider) {
        // Java asserts run only when enabled, so a null provider can pass here and fail only at
        // injection time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StoryFragment> create(javax.inject.Provider<StoryPresenter> presenterProvider) {
        return new StoryFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StoryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(StoryFragment instance, javax.inject.Provider<StoryPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
