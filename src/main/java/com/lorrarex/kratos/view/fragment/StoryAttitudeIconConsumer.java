/*
 * Stream Consumer that adds each element, cast to RealmAttitudeIcon, to the captured list through
 * the static StoryFragment.addIcon.
 */
package com.lorrarex.kratos.view.fragment;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.response.realm.RealmAttitudeIcon;

import java.util.List;

final class StoryAttitudeIconConsumer implements Consumer {
    private final List list;

    private StoryAttitudeIconConsumer(List list) {
        this.list = list;
    }

    public static Consumer create(List list) {
        return new StoryAttitudeIconConsumer(list);
    }

    @Override
    public void accept(Object icon) {
        // The same list receives every element. An element of another type throws
        // ClassCastException.
        StoryFragment.addIcon(this.list, (RealmAttitudeIcon)icon);
    }
}
