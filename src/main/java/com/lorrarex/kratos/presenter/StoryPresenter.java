/*
 * Drives a story viewer that shows one story card at a time. init opens a Realm, reads the story
 * type and id list from a Bundle, and on first use queues three bundled local stories tracked by a
 * preference flag. It then shows the first local story or loads the next one. showNextStory works
 * through the local stories first, then by type pages other users' stories, loads the user's own,
 * or pops ids from the list for attitude stories. Shared state links the calls: currentStory, the
 * last network storyId used as the next request's key, page, and praiseState, which guards against
 * overlapping praise requests. EventBus handlers react to downloads, clean-screen toggles and
 * praise, and detachView unregisters, closes the Realm and clears the frame cache.
 */
package com.lorrarex.kratos.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.Story;
import com.lorrarex.kratos.data.api.response.StoryModle;
import com.lorrarex.kratos.data.api.response.realm.RealmAttitudeIcon;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.CleanScreenEvent;
import com.lorrarex.kratos.event.DownloadedStoryEvent;
import com.lorrarex.kratos.event.PraiseEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.StoryApngManager;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.StoryActivity;
import com.lorrarex.kratos.view.contract.StoryView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoryPresenter extends BasePresenter<StoryView> {

    /**
     * Card position passed to showStoryAt for network-loaded and failed stories, as opposed to
     * local indices 0 to 2.
     */
    public static final int DEFAULT_CARD_TYPE = 4;

    /**
     * Id of the last story taken from the network. It is sent as the key for getStories and
     * getMyStories and used by report, delete and markStoryRead.
     */
    private String storyId = "";
    /**
     * Next index into localStories. It advances after each local story is shown, and showNextStory
     * stops using local stories at 3.
     */
    private int storyIndex = 0;

    private final List<Story> localStories = new ArrayList<>();
    /**
     * LOADING blocks further praise events until a callback sets the state back to IDLE.
     */
    private PraiseType praiseState = PraiseType.IDLE;
    /**
     * The default is 1. It becomes 0 when the current story's download event arrives, and
     * loadOtherStories uses it once and resets it. refreshAttitude marks a story read only while
     * page is not 1.
     */
    private int page = 1;
    private StoryModle currentStory;
    private io.realm.Realm realm;
    /**
     * Live results tied to this presenter's Realm, usable until detachView closes that Realm.
     */
    private io.realm.RealmResults<RealmAttitudeIcon> attitudeIcons;
    private List<String> storyIds;
    private StoryActivity.Type storyType;

    @Override
    public void attachView(StoryView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadedStoryEvent event) {
        String downloadedStoryId = event.getStoryId();
        // The downloaded id is matched as a suffix of the current story's id.
        if (currentStory != null && currentStory.getStory().getStoryId().endsWith(downloadedStoryId)) {
            page = 0;
        }
        if (getView() != null) {
            getView().clearStory();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CleanScreenEvent event) {
        if (getView() != null) {
            getView().setStoryEnabled(event.isCleanScreen());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseEvent event) {
        // Praise runs only when a view is attached, no request is pending and a story is shown.
        // Offline, the state drops straight back to IDLE.
        if (getView() != null && praiseState == PraiseType.IDLE && currentStory != null) {
            praiseState = PraiseType.LOADING;
            int attitudeIconId = event.getAttitudeIconId();
            if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
                // The icon id is captured so the success callback shows the count for the same
                // icon.
                DataClient.postStoryAttitude(this.currentStory.getStory().getStoryId(), attitudeIconId,
                        data -> onPraiseSuccess(attitudeIconId, data), this::onPraiseFailed);
            } else {
                AppToast.showShortRes(R.string.net_connect_error_title);
                praiseState = PraiseType.IDLE;
            }
        }
    }

    private void onPraiseSuccess(int attitudeIconId, Void data) {
        if (getView() != null) {
            currentStory.setAttitudeStatus(true);
            getView().showStoryCount(attitudeIconId);
            AppToast.showShortRes(R.string.praise_success);
            praiseState = PraiseType.IDLE;
        }
    }

    final void onPraiseFailed(DataClient.Code code, String msg, Void data) {
        if (getView() != null) {
            AppToast.showShortRes(R.string.praise_failed);
            praiseState = PraiseType.IDLE;
        }
    }

    public boolean isPraised() {
        // currentStory must not be null when this is called.
        return currentStory.isAttitudeStatus();
    }


    private enum PraiseType {
        IDLE, LOADING, SUCCESS
    }


    /**
     * For the ATTITUDE type, the Bundle must carry a non-null "story_ids" list.
     * prepareLocalStories must run before the size check so first-time stories are queued.
     */
    public void init(Bundle params) {

        realm = io.realm.Realm.getDefaultInstance();
        this.storyType = StoryActivity.Type.valueOfCode(params.getInt("story_type"));
        this.storyIds = params.getStringArrayList("story_ids");

        prepareLocalStories();

        if (localStories.size() > 0) {
            // 读取本地 story 并展示
            StoryModle story = new StoryModle(localStories.get(storyIndex));
            // The first local story appears at index 0 with an unread count of 3, one for each
            // bundled story, and storyIndex moves to 1.
            getView().showStoryAt(story, storyIndex);
            story.setUnread(3);
            currentStory = story;
            ++storyIndex;
        } else {
            showNextStory();
        }

        // Icons are filtered on their localPath field. The live results are handed straight to the
        // view.
        attitudeIcons = realm.where(RealmAttitudeIcon.class).notEqualTo("localPath", "").findAll();
        getView().showAttitudeIcons(attitudeIcons);
    }

    /**
     * Offline, this only shows the loading state and leaves currentStory unchanged.
     */
    public void loadStoryById(final String storyId, final int unread) {
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            DataClient.api.getFirstStoryInfo(storyId).
                    enqueue(new Callback<BaseSingleResponse<StoryModle>>() {
                        @Override
                        public void onResponse(Call<BaseSingleResponse<StoryModle>> call, Response<BaseSingleResponse<StoryModle>> response) {
                            // The HTTP status is compared with SUCCESS first, and the body's own
                            // code is checked afterwards. A non-null body is assumed.
                            if (response.code() == DataClient.Code.SUCCESS.code) {
                                if (getView() != null) {
                                    if (response.body().getCode() == DataClient.Code.STORY_DELETED) {
                                        AppToast.showShortRes(R.string.story_dismiss);
                                        StoryPresenter.this.currentStory = null;
                                        getView().showStoryAt(null, StoryPresenter.DEFAULT_CARD_TYPE);
                                        // Attitude messages are cleared whether the story is
                                        // deleted or loaded, and also on a non-success status, but
                                        // not on a transport failure.
                                        loadAttitudesFor(storyId);
                                    } else {
                                        StoryPresenter.this.currentStory = response.body().getData();
                                        StoryPresenter.this.currentStory.setUnread(unread);
                                        StoryPresenter.this.storyId = storyId;
                                        getView().showStory(StoryPresenter.this.currentStory);
                                        loadAttitudesFor(storyId);
                                    }
                                }
                            } else {
                                if (getView() != null) {
                                    AppToast.showShortRes(R.string.story_dismiss);
                                    StoryPresenter.this.currentStory = null;
                                    getView().showStoryAt(null, StoryPresenter.DEFAULT_CARD_TYPE);
                                    loadAttitudesFor(storyId);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseSingleResponse<StoryModle>> call, Throwable t) {
                            if (getView() != null) {
                                StoryPresenter.this.currentStory = null;
                                getView().showStoryAt(null, StoryPresenter.DEFAULT_CARD_TYPE);
                            }
                        }
                    });
        } else {
            getView().showStoryLoading();
        }
    }

    public void showNextStory() {

        // Local stories at indices 0, 1 and 2 get unread counts 3, 2 and 1.
        if (localStories.size() > 0 && storyIndex < 3) {
            final StoryModle story = new StoryModle(localStories.get(storyIndex));
            getView().showStoryAt(story, storyIndex);
            story.setUnread(3 - storyIndex);
            currentStory = story;
            ++storyIndex;

        } else if (storyType == StoryActivity.Type.OTHER) {

            loadOtherStories();

        } else if (storyType == StoryActivity.Type.MINE) {

            loadMyStories();

        } else if (storyType == StoryActivity.Type.ATTITUDE) {

            // storyIds must be non-empty here, because remove(0) throws on an empty list. The
            // unread count is the remaining count plus one; for example, three ids give the first
            // story 3.
            loadStoryById(storyIds.remove(0), storyIds.size() + 1);

        }
    }

    public boolean isMine() {
        return storyType == StoryActivity.Type.MINE;
    }

    private void loadOtherStories() {

        // page is read, then reset, so a 0 set by the download event applies to a single request
        // only.
        int pageNumber = page;
        page = 1;

        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            // Load stories and show them
            DataClient.getStories(storyId, pageNumber, this::showStory, this::onLoadStoryFailed);
        } else {
            currentStory = null;
            getView().showStoryLoading();
        }
    }

    private void showStory(final StoryModle story) {
        if (getView() != null) {
            currentStory = story;
            praiseState = PraiseType.IDLE;
            // Saving the id makes the next request continue after this story.
            this.storyId = story.getStory().getStoryId();

            getView().showStoryAt(story, DEFAULT_CARD_TYPE);
        }
    }

    final void onLoadStoryFailed(DataClient.Code code, String msg, StoryModle story) {
        if (getView() != null) {
            currentStory = null;
            praiseState = PraiseType.IDLE;
            getView().showStoryAt(null, DEFAULT_CARD_TYPE);
        }
    }

    private void loadAttitudesFor(final String storyId) {
        // The Realm work runs on TaskRunner, so clearAttitudeMessages opens its own Realm rather
        // than using the field, because Realm instances are confined to their thread.
        TaskRunner.execute(() -> clearAttitudeMessages(storyId));
    }

    private void clearAttitudeMessages(String storyId) {
        // Only ATTITUDE stories with a non-empty id clear their messages.
        if (!TextUtils.isEmpty(storyId) && storyType == StoryActivity.Type.ATTITUDE) {

            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            io.realm.RealmResults<RealmMessage> messages = realm.where(RealmMessage.class).equalTo("storyId", storyId).findAll();

            if (!messages.isEmpty()) {
                realm.beginTransaction();
                messages.deleteAllFromRealm();
                realm.commitTransaction();
            }

            // After the deletion, the session's unread count is reset to the number of messages
            // whose fromSystem is 4; for example, 5 remaining messages give 5.
            int unread = realm.where(RealmMessage.class).equalTo("fromSystem", 4).findAll().size();
            RealmSessionDetail session = realm.where(RealmSessionDetail.class).equalTo("fromSystem", 4).findFirst();

            if (session != null) {
                realm.beginTransaction();
                session.setUnreadCount(unread);
                realm.commitTransaction();
            }

            // This closes the Realm opened in this method on this thread.
            realm.close();
        }
    }

    private void loadMyStories() {
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            // Load stories and show them
            DataClient.getMyStories(storyId, this::showSingleStory, this::onLoadMineFailed);
        } else {
            currentStory = null;
            getView().showStoryLoading();
        }
    }

    private void showSingleStory(final StoryModle story) {
        if (getView() != null) {
            currentStory = story;
            this.storyId = story.getStory().getStoryId();

            getView().showStoryAt(story, DEFAULT_CARD_TYPE);
        }
    }

    final void onLoadMineFailed(DataClient.Code code, String msg, StoryModle story) {
        if (getView() != null) {
            currentStory = null;
            getView().showStoryAt(null, DEFAULT_CARD_TYPE);
        }
    }

    /**
     * Runs its body only once, because the flag is set straight away; later calls add nothing, so
     * the three stories are never duplicated.
     */
    public void prepareLocalStories() {

        if (!AppPreferences.isStorySystemShown()) {
            Story story1 = new Story("res://com.lorrarex.kratos/2130838959", 1);
            Story story2 = new Story("res://com.lorrarex.kratos/2130838960", 1);
            Story story3 = new Story("res://com.lorrarex.kratos/2130838961", 1);
            localStories.add(story1);
            localStories.add(story2);
            localStories.add(story3);
            AppPreferences.setStorySystemShown(true);

            // 稍后再刷新一次界面
            new Handler().postDelayed(this::updateView, 200L);
        }
    }

    final void updateView() {
        if (getView() != null) {
            getView().refreshStory();
        }
    }

    /**
     * The error state is shown first, then the picture path is handed off on a background task,
     * only when a story is current.
     */
    public void onPause() {
        getView().showStoryError();
        if (currentStory != null) {
            TaskRunner.execute(this::openPicture);
        }
    }

    final void openPicture() {
        // The story's picUrl is prefixed with a fixed base before being passed to
        // StorageUtil.openUrl.
        StorageUtil.openUrl("http://images.example/" + currentStory.getStory().getPicUrl());
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
        if (realm != null) {
            realm.close();
        }
        // The shared frame cache is emptied each time the viewer detaches.
        StoryApngManager.getInstance().getFrameCache().clear();
    }

    public void refreshAttitude() {
        if (!TextUtils.isEmpty(storyId) && NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            // A story is marked read only while page is not 1, which means after a matching
            // download event and before loadOtherStories resets page.
            if (page != 1) {
                DataClient.markStoryRead(storyId, StoryPresenter::onVoidResult, StoryPresenter::onVoidFailed);
            }
        }
    }

    /**
     * The result is ignored.
     */
    static void onVoidResult(Void data) {

    }

    /**
     * Failures are ignored.
     */
    static void onVoidFailed(DataClient.Code code, String msg, Void data) {

    }

    public void report() {
        if (!TextUtils.isEmpty(storyId) && NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            DataClient.reportStory(storyId, this::onReportSuccess, this::onReportFailed);
        }
    }

    final void onReportSuccess(Void data) {
        if (getView() != null) {
            getView().hideStoryError();
            AppToast.showShortRes(R.string.report_succ);
        }
    }

    final void onReportFailed(DataClient.Code code, String msg, Void data) {
        if (getView() != null) {
            getView().hideStoryError();
            AppToast.showShortRes(R.string.report_failed);
        }
    }

    public void deleteStory() {
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            // The last network storyId is sent; offline, only a toast is shown.
            DataClient.deleteStory(storyId, this::onDeleteSuccess, this::onDeleteFailed);
        } else {
            AppToast.showShortRes(R.string.net_connect_error_title);
        }
    }

    private void onDeleteSuccess(Void data) {
        if (getView() != null) {
            getView().hideStoryLoading();
        }
    }

    final void onDeleteFailed(DataClient.Code code, String msg, Void data) {
        if (getView() != null) {
            getView().showStoryError();
            // The server message is toasted only when it is non-empty.
            if (!TextUtils.isEmpty(msg)) AppToast.showShort(msg);
        }
    }

    public void refreshAll() {
        refreshAttitude();
        updateUnread();
    }

    public void updateUnread() {

        // The unread count is reduced by one and clamped at zero; for example, 3 gives 2, and no
        // current story gives 0.
        ChatSessionHelper.refreshSessionById(Math.max(0, currentStory != null ? currentStory.getUnread() - 1 : 0));
    }
}
