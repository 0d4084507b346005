/*
 * Wraps one ViewerAdapter.ViewerInfo reference, set once in the constructor and handed back as the
 * same object, so readers see any later changes made to it.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.view.adapter.ViewerAdapter;

public class ClickLiveUserAvatarEvent {
    private final ViewerAdapter.ViewerInfo viewerData;

    public ClickLiveUserAvatarEvent(ViewerAdapter.ViewerInfo viewerData) {
        this.viewerData = viewerData;
    }

    public ViewerAdapter.ViewerInfo getViewerData() {
        return viewerData;
    }
}
