/*
 * Describes a failed upload as one of three kinds, each built by its own factory: a plain message,
 * a qiniu ResponseInfo, or an unexpected exception. Each factory fills only the field for its kind
 * and leaves the other two null. getKind therefore tells which getter holds the detail.
 */
package com.lorrarex.kratos.data.api;

public class UploadError {

    /**
     * All four fields are final, so an error never changes after its factory builds it.
     */
    private final Kind kind;
    private final String message;
    private final com.qiniu.android.http.ResponseInfo qiniuResponse;
    private final Exception exception;

    private UploadError(final Kind kind,
                        final String message,
                        final com.qiniu.android.http.ResponseInfo qiniuResponse,
                        final Exception exception) {
        this.kind = kind;
        this.message = message;
        this.qiniuResponse = qiniuResponse;
        this.exception = exception;
    }

    /** Create a new error that carries only a message. */
    public static UploadError ofMessage(final String message) {
        // A message-only error is tagged RETROFIT.
        return new UploadError(Kind.RETROFIT, message, null, null);
    }

    /** Create a new error that had a response from the qiniu API. */
    public static UploadError ofQiniuResponse(final com.qiniu.android.http.ResponseInfo qiniuResponse) {
        return new UploadError(Kind.QINIU, null, qiniuResponse, null);
    }

    /** Create a new unexpected error that carries an exception. */
    public static UploadError ofException(final Exception exception) {
        return new UploadError(Kind.UNEXPECTED, null, null, exception);
    }

    public Exception getException() {
        return this.exception;
    }

    public com.qiniu.android.http.ResponseInfo getQiniuResponse() {
        return this.qiniuResponse;
    }

    public String getMessage() {
        return this.message;
    }

    public Kind getKind() {
        return this.kind;
    }

    protected enum Kind {
        RETROFIT,
        QINIU,
        UNEXPECTED
    }
}
