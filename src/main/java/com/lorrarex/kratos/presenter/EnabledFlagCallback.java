package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

/**
 * Success callback that reports the outcome of a private-mode toggle, remembering which value was
 * requested.
 */
final class EnabledFlagCallback implements SuccessCallback {

    private final boolean enabled;

    private EnabledFlagCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public static SuccessCallback of(boolean enabled) {
        return new EnabledFlagCallback(enabled);
    }

    private static SuccessCallback create(boolean enabled) {
        return new EnabledFlagCallback(enabled);
    }

    @Override
    public void onComplete(Object data) {
        // The flag is the value sent, not one read back from the response.
        LiveActivityPresenter.showPrivateSetResult(enabled, (Void) data);
    }
}
