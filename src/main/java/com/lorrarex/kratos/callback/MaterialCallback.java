package com.lorrarex.kratos.callback;

import com.lorrarex.kratos.data.api.response.MaterialDetailResponse;
import com.lorrarex.kratos.data.api.response.MaterialListResponse;

/**
 * Material callback
 */
public interface MaterialCallback {

    /**
     * On list loaded
     *
     * @param response List response
     */
    void onListLoaded(MaterialListResponse response);

    /**
     * On detail loaded
     *
     * @param response Detail response
     */
    void onDetailLoaded(MaterialDetailResponse response);
}
