package com.lorrarex.kratos.data.api;

/**
 * 上传回调
 *
 * @param <T> 返回对象
 */
public interface UploadCallback<T> {
    /**
     * 上传成功
     *
     * @param response 返回的对象
     */
    void onSuccess(T response);

    /**
     * 上传失败
     *
     * @param error 失败信息
     */
    void onError(UploadError error);
}
