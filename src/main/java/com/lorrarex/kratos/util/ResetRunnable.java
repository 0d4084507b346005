/*
 * Stateless Runnable; its single shared instance calls UserManager.reset when run.
 */
package com.lorrarex.kratos.util;

final class ResetRunnable implements Runnable {

    private static final ResetRunnable INSTANCE = new ResetRunnable();

    private ResetRunnable() {
        // No instances.
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        UserManager.reset();
    }

}
