/*
 * Presents the live story blacklist by loading the LiveStorySetting, caching it in storySetting
 * and pushing it to the attached LiveStoryView, and it reloads the setting whenever a
 * SetLiveStoryBlockResultEvent arrives on the main thread. Unblocking removes an entry from the
 * cached block list only after the server confirms, then redraws. Network replies come back
 * through small callback classes in this package, which call the package-private or static methods
 * here. EventBus registration happens in attachView and is undone in detachView, so events reach
 * this presenter only while a view is attached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseResponse;
import com.lorrarex.kratos.data.api.response.LiveBlacklistUser;
import com.lorrarex.kratos.data.api.response.LiveStorySetting;
import com.lorrarex.kratos.event.SetLiveStoryBlockResultEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.LiveStoryView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveBlacklistPresenter extends BasePresenter<LiveStoryView> {
    public static final int TYPE_DISABLED = 0;
    public static final int TYPE_ENABLED = 1;
    /**
     * The last setting received from the server, null until the first successful load; unblockUser
     * and openBlockedUserList check for that.
     */
    private LiveStorySetting storySetting;

    @Override
    public void attachView(LiveStoryView rootView) {
        super.attachView(rootView);
        // Registering here lets onEventMainEvent receive events, and it must be paired with the
        // unregister in detachView or EventBus keeps a reference to this presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    public void loadStorySetting() {
        DataClient.getLiveStorySetting(StorySettingCallback.create(this), StorySettingIgnoreCallback.getInstance());
    }

    void applyStorySetting(LiveStorySetting storySetting) {
        this.storySetting = storySetting;
        // A reply can arrive after the view is detached, in which case the cache is still updated
        // but drawing is skipped.
        if (getView() != null) {
            getView().showStorySetting(storySetting);
        }
    }

    // Loading errors are ignored.
    static void onStorySettingResult(DataClient.Code code, String message, LiveStorySetting setting) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainEvent(SetLiveStoryBlockResultEvent event) {
        // Any reported block change triggers a full reload rather than a local edit of the cached
        // list.
        loadStorySetting();
    }

    public void onUserClicked(LiveBlacklistUser user) {
        // Tapping your own entry opens the own-profile screen, and any other user opens that
        // user's profile.
        if (user.getUserId() == KratosApplication.getCurrentUser().getUserId()) {
            ActivityNavigator.startProfile(getView().getContext());
        } else {
            ActivityNavigator.startUserProfile(getView().getContext(), user);
        }
    }

    public void unblockUser(int position) {
        if (this.storySetting != null) {
            // The user id comes from the cached list at the given position, which must be in range
            // or get throws IndexOutOfBoundsException.
            DataClient.setLiveStoryBlock(this.storySetting.getBlockList().get(position).getUserId(), 1, BlacklistRemoveCallback.create(this, position), BlacklistIgnoreCallback.getInstance());
        }
    }

    final void onUnblockSuccess(int position, BaseResponse response) {
        // The entry is removed only on success, so a failed request leaves the cached list
        // unchanged.
        this.storySetting.getBlockList().remove(position);
        if (getView() != null) {
            getView().showStorySetting(this.storySetting);
        }
        AppToast.showShortRes(R.string.remove_success);
    }

    // Unblock errors are ignored.
    static void onUnblockResult(DataClient.Code code, String message, BaseResponse response) {
    }

    public void blockUser(int currentUserId) {
        // Success and failure are reported only by toast, and this method does not touch
        // storySetting.
        DataClient.updateLiveStorySetting(currentUserId, SettingSuccessCallback.getInstance(), ErrorToastCallback.getInstance());
    }

    static void showSaveSuccess(BaseResponse response) {
        AppToast.showShortRes(R.string.setting_success);
    }

    static void showErrorMessage(DataClient.Code code, String message, BaseResponse response) {
        // With a null code no toast appears, whatever the message.
        if (code != null) {
            AppToast.showShort(message);
        }
    }

    public void openBlockedUserList() {
        // Ids are collected as strings, and with no cached setting or block list the search screen
        // opens with an empty list.
        ArrayList<String> userIds = new ArrayList<>();
        if (!(this.storySetting == null || this.storySetting.getBlockList() == null)) {
            com.annimon.stream.Stream.of(this.storySetting.getBlockList()).forEach(UserIdCollector.create(userIds));
        }
        ActivityNavigator.startSearchMusclemen(getView().getContext(), userIds, false);
    }

    static void addUserId(ArrayList list, LiveBlacklistUser user) {
        // String concatenation converts the numeric id; for example, id 42 becomes "42".
        list.add("" + user.getUserId());
    }
}
