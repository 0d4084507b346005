/*
 * Single shared KeyGenerator for Qiniu uploads; gen() delegates to DataClient.joinPath with the
 * given key and file and holds no state of its own.
 */
package com.lorrarex.kratos.data.api;

import com.qiniu.android.storage.KeyGenerator;

import java.io.File;

final class QiniuKeyGenerator implements KeyGenerator {
    private static final QiniuKeyGenerator INSTANCE = new QiniuKeyGenerator();

    private QiniuKeyGenerator() {
    }

    public static KeyGenerator getInstance() {
        return INSTANCE;
    }

    @Override
    public String gen(final String key, final File file) {
        return DataClient.joinPath(key, file);
    }
}
