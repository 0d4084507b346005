package com.lorrarex.kratos.data.api;

/**
 * 成功回调
 *
 * @param <T> 返回对象
 */
public interface SuccessCallback<T> {

    /**
     * 成功回调
     *
     * @param response 返回的对象
     */
    void onSuccess(@android.support.annotation.Nullable T response);
}
