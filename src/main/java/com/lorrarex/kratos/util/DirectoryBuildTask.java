/*
 * Wraps a DirectoryLoaderCallbacks and its image records as a Callable, so the directory build can
 * be passed to TaskRunner.execute from handleCursor. call returns owner.buildDirectories(records)
 * and lets any exception it throws propagate.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.lcoal.PhotoDirectory;

import java.util.List;
import java.util.concurrent.Callable;

final class DirectoryBuildTask implements Callable<List<PhotoDirectory>> {

    private final LocalPhotoLoader.DirectoryLoaderCallbacks owner;
    private final List<LocalPhotoLoader.ImageRecord> records;

    private DirectoryBuildTask(LocalPhotoLoader.DirectoryLoaderCallbacks owner, List<LocalPhotoLoader.ImageRecord> records) {
        this.owner = owner;
        this.records = records;
    }

    public static Callable<List<PhotoDirectory>> create(LocalPhotoLoader.DirectoryLoaderCallbacks owner, List<LocalPhotoLoader.ImageRecord> records) {
        return new DirectoryBuildTask(owner, records);
    }

    @Override
    public List<PhotoDirectory> call() throws Exception {
        return owner.buildDirectories(records);
    }
}
