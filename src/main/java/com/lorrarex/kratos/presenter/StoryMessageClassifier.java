/*
 * A stream consumer that splits messages around a reference time. Through
 * StoryMessagePresenter.classifyMessage, each story id goes into the later list when its message
 * was created after time, and otherwise into the earlier list, so a message created exactly at
 * time counts as earlier. The caller supplies both lists and they are filled in place.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

import java.util.List;

final class StoryMessageClassifier implements com.annimon.stream.function.Consumer {

    private final long time;
    private final List laterStoryIds;
    private final List earlierStoryIds;

    private StoryMessageClassifier(long time, List laterStoryIds, List earlierStoryIds) {
        this.time = time;
        this.laterStoryIds = laterStoryIds;
        this.earlierStoryIds = earlierStoryIds;
    }

    public static com.annimon.stream.function.Consumer of(long time, List laterStoryIds, List earlierStoryIds) {
        return new StoryMessageClassifier(time, laterStoryIds, earlierStoryIds);
    }

    @Override
    public void accept(Object realmMessage) {
        StoryMessagePresenter.classifyMessage(time, laterStoryIds, earlierStoryIds, (RealmMessage) realmMessage);
    }
}
