/*
 * An Rx action that hands the built directory list back to its DirectoryLoaderCallbacks, which
 * passes it on to the registered callback.
 */
package com.lorrarex.kratos.util;

import java.util.List;

import rx.functions.Action1;

final class DirectoryDeliverAction implements Action1 {

    private final LocalPhotoLoader.DirectoryLoaderCallbacks owner;

    private DirectoryDeliverAction(LocalPhotoLoader.DirectoryLoaderCallbacks owner) {
        this.owner = owner;
    }

    public static Action1 create(LocalPhotoLoader.DirectoryLoaderCallbacks owner) {
        return new DirectoryDeliverAction(owner);
    }

    @Override
    public void call(Object photoDirectories) {
        // The untyped value is cast to List because it is the directory list that handleCursor's
        // observable emits.
        owner.deliver((List) photoDirectories);
    }
}
