/*
 * Supplies a TaskCenterPresenter to a task center fragment's presenter field by calling the
 * provider's get at injection. injectMembers throws NullPointerException for a null fragment.
 * injectPresenter makes the same assignment through an explicit provider, with no null check of
 * its own.
 */
package com.lorrarex.kratos.view.fragment;

import dagger.MembersInjector;

import com.lorrarex.kratos.presenter.TaskCenterPresenter;

public final class TaskCenterFragmentMembersInjector implements MembersInjector<TaskCenterFragment> {
    private final javax.inject.Provider<TaskCenterPresenter> presenterProvider;

    public TaskCenterFragmentMembersInjector(javax.inject.Provider<TaskCenterPresenter> presenterProvider) {
        // The assert is skipped unless Java assertions are enabled, so it cannot be relied on to
        // reject a null provider.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TaskCenterFragment> create(javax.inject.Provider<TaskCenterPresenter> presenterProvider) {
        return new TaskCenterFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TaskCenterFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(TaskCenterFragment instance, javax.inject.Provider<TaskCenterPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
