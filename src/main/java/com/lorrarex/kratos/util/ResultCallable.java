/*
 * Stateless shared Callable whose call returns StorageUtil.loadResult and lets any exception
 * propagate to whatever runs it.
 */
package com.lorrarex.kratos.util;

import java.util.concurrent.Callable;

final class ResultCallable implements Callable<Object> {
    private final static ResultCallable INSTANCE = new ResultCallable();

    private ResultCallable() {
    }

    public static Callable<Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call() throws Exception {
        return StorageUtil.loadResult();
    }
}
