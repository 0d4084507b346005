/*
 * Wraps a CertConfigResponse in a Runnable, so it reaches
 * MainTabPageActivityPresenter.showCertConfig only when the runnable is executed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.CertConfigResponse;

/**
 * Passes the captured certification config to MainTabPageActivityPresenter when run.
 */
final class CertConfigRunnable implements Runnable {

    /**
     * Captured at creation and passed on unchanged on each run.
     */
    private final CertConfigResponse response;

    private CertConfigRunnable(CertConfigResponse response) {
        this.response = response;
    }

    public static Runnable of(CertConfigResponse response) {
        return new CertConfigRunnable(response);
    }

    @Override
    public void run() {
        MainTabPageActivityPresenter.showCertConfig(response);
    }

}
