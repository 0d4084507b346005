/*
 * Pairs a nearby tag with whether it is now selected; both are final, so a receiver reads the
 * state as it was when the object was built.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.NearbyItemTag;

public class NearbySelectorSelectStatusChangeEvent {
    private final NearbyItemTag nearbyTag;
    private final boolean isSelected;

    public NearbySelectorSelectStatusChangeEvent(NearbyItemTag nearbyTag, boolean isSelected) {

        this.nearbyTag = nearbyTag;
        this.isSelected = isSelected;
    }

    public NearbyItemTag getNearbyTag() {
        return nearbyTag;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
