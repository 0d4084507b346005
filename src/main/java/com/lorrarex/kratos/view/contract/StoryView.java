/*
 * Contract for a story screen. The presenter pushes a story, optionally with a guide index, a
 * remaining time in seconds, the attitude icons and a count, plus loading, error, enabled and
 * refresh signals.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.StoryModle;
import com.lorrarex.kratos.data.api.response.realm.RealmAttitudeIcon;

public interface StoryView extends BaseView {
    void showStoryCount(int attitudeType);

    void showStoryTime(long leftSecond);

    void showStory(StoryModle story);

    void showStoryAt(StoryModle story, int guideIndex);

    /**
     * RealmResults are live query results, so their contents can change after this call, and they
     * are bound to the thread of their Realm.
     */
    void showAttitudeIcons(io.realm.RealmResults<RealmAttitudeIcon> icons);

    void setStoryEnabled(boolean doSetEnabled);

    void showStoryLoading();

    void hideStoryLoading();

    void showStoryError();

    void hideStoryError();

    void clearStory();

    Context getContext();

    void refreshStory();
}
