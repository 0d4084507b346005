package com.lorrarex.kratos.data.api;

/**
 * 失败回调
 *
 * @param <T> 返回对象
 */
public interface ErrorCallback<T> {
    /**
     * 失败回调
     *
     * @param code     错误code, null when the request itself failed
     * @param message  返回的错误信息
     * @param response 返回的对象
     */
    void onError(DataClient.Code code,
                 String message,
                 @android.support.annotation.Nullable T response);
}
