package com.lorrarex.kratos.presenter;

/**
 * Defers ApplyGroupUserPresenter.removeApplyUser for a fixed localId so it can be posted to a
 * handler or executor.
 */
final class ErrorReportRunnable implements Runnable{
    private final String message;

    private ErrorReportRunnable(String message){
        this.message=message;
    }

    public static Runnable create(String message) {
        return new ErrorReportRunnable(message);
    }

    @Override
    public void run() {
        // The message is captured at creation, not read at run time.
        ApplyGroupUserPresenter.removeApplyUser(message);
    }
}
