/*
 * Wraps UserManager.loadCachedUsers in a Callable, so the load can run wherever a Callable is
 * accepted and return whatever the manager loads.
 */
package com.lorrarex.kratos.util;

import java.util.concurrent.Callable;

final class CachedUsersCallable implements Callable {

    private final UserManager manager;

    private CachedUsersCallable(UserManager manager) {
        this.manager = manager;
    }

    public static Callable create(UserManager manager) {
        return new CachedUsersCallable(manager);
    }

    @Override
    public Object call() {
        return this.manager.loadCachedUsers();
    }

}
