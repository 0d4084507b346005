package com.tm.sdk.job;

/**
 * Callback for jobs that report only success or failure.
 */
public interface JobListener {
    /**
     * On success.
     */
    abstract void onSuccess();

    /**
     * On failure.
     */
    abstract void onFailure();

}
