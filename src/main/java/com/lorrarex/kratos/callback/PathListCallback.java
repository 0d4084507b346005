package com.lorrarex.kratos.callback;

import java.util.List;

/**
 * 路径列表回调
 */
public interface PathListCallback {

    /**
     * 成功返回路径列表
     *
     * @param paths 路径列表
     */
    void onSuccess(List<String> paths);

    /**
     * 取消
     */
    void onCancel();

}
