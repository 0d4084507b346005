package com.lorrarex.kratos.data.api;

/**
 * 回调接口
 *
 * @param <T> 返回对象
 */
public interface ApiCallback<T> {

    /**
     * 成功回调
     *
     * @param response 返回的对象
     */
    void onSuccess(T response);

    /**
     * 失败回调
     *
     * @param code     错误code
     * @param message  返回的错误信息
     * @param response 返回的对象
     */
    void onFailure(DataClient.Code code, String message, T response);
}
