package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.StoryModle;
import com.lorrarex.kratos.data.api.response.realm.RealmAttitudeIcon;

/**
 * View contract for a story screen; attitude icons arrive as realm data.
 */
public interface StoryView extends BaseView {
    void showStoryCount(int arg0);

    void showStoryTime(long arg0);

    void showStory(StoryModle arg0);

    void showStoryAt(StoryModle arg0, int arg1);

    void showAttitudeIcons(io.realm.RealmResults<RealmAttitudeIcon> arg0);

    void setStoryEnabled(boolean arg0);

    void showStoryLoading();

    void hideStoryLoading();

    void showStoryError();

    void hideStoryError();

    void clearStory();

    Context getContext();

    void refreshStory();
}
