package com.lorrarex.kratos.callback;

/**
 * 文字回调
 */
public interface TextCallback {

    /**
     * On success
     *
     * @param text Returned text
     */
    void onSuccess(String text);

    /**
     * On cancel
     */
    void onCancel();
}
