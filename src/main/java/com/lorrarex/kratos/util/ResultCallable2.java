package com.lorrarex.kratos.util;

import java.util.concurrent.Callable;

/**
 * Callable that runs UserManager.loadCachedUsers on whatever thread executes it and returns that
 * result.
 */
final class ResultCallable2 implements Callable {

    private final UserManager manager;

    private ResultCallable2(UserManager manager) {
        this.manager = manager;
    }

    public static Callable create(UserManager manager) {
        return new ResultCallable2(manager);
    }

    @Override
    public Object call() {
        return this.manager.loadCachedUsers();
    }

}
