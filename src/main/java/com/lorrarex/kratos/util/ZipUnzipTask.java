/*
 * Callable that runs ZipUtils.unzipWithResult with the two stored strings, so that unzipAsync can
 * hand extraction to TaskRunner. Since unzipAsync passes the output directory first, source holds
 * the output directory and target holds the zip path.
 */
package com.lorrarex.kratos.util;

import java.util.concurrent.Callable;

final class ZipUnzipTask implements Callable {

    private final ZipUtils zipUtils;
    private final String source;
    private final String target;

    private ZipUnzipTask(ZipUtils zipUtils, String source, String target) {
        this.zipUtils = zipUtils;
        this.source = source;
        this.target = target;
    }

    public static Callable create(ZipUtils zipUtils, String source, String target) {
        return new ZipUnzipTask(zipUtils, source, target);
    }

    @Override
    public Object call() throws Exception {
        return zipUtils.unzipWithResult(source, target);
    }
}
