/*
 * Wraps one ViewerInfo from SearchOpenClickListener in a final field; the getter hands back that
 * same reference, so any change to it is shared.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.view.adapter.SearchOpenClickListener;

public class PreKickViewerEvent {
    private final SearchOpenClickListener.ViewerInfo viewerData;

    public PreKickViewerEvent(SearchOpenClickListener.ViewerInfo viewerData) {

        this.viewerData = viewerData;
    }

    public SearchOpenClickListener.ViewerInfo getViewerData() {
        return viewerData;


    }
}
