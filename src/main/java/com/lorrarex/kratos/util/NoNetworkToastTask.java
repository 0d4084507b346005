/*
 * A single stateless runnable that shows MaterialDownloader's no-network toast; MaterialDownloader
 * posts it to the main looper when a download fails.
 */
package com.lorrarex.kratos.util;

final class NoNetworkToastTask implements Runnable {

    private static final NoNetworkToastTask INSTANCE = new NoNetworkToastTask();

    private NoNetworkToastTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        MaterialDownloader.showNoNetworkToast();
    }
}
