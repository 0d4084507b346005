package com.lorrarex.kratos.data.api;

/**
 * Response callback.
 *
 * @param <T> Response model
 */
public interface ResponseCallback<T> {

   /**
    * On response with data callback.
    *
    * @param code     Request code
    * @param message  Response message
    * @param response Response
    */
    void onResponse(final DataClient.Code code,
                    final String message,
                    final @android.support.annotation.aa T response);
}
