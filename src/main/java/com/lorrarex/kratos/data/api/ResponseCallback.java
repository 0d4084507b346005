package com.lorrarex.kratos.data.api;

/**
 * Response callback.
 *
 * @param <T> Response model
 */
public interface ResponseCallback<T> extends ErrorCallback<T> {

   /**
    * On response with data callback.
    *
    * @param code     Request code
    * @param message  Response message
    * @param response Response
    */
    void onResponse(final DataClient.Code code,
                    final String message,
                    final @android.support.annotation.Nullable T response);

    /**
     * Used as an error callback, the error is passed on to onResponse.
     */
    @Override
    default void onError(final DataClient.Code code,
                         final String message,
                         final @android.support.annotation.Nullable T response) {
        onResponse(code, message, response);
    }
}
