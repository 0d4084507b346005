/*
 * Lets the user pick a cover image for a live room and save it. init reads the room id and
 * description from the bundle, shows the held list and requests the room's covers. The first cover
 * loaded becomes the selection, and a LiveSelectCoverEvent on the event bus can change it later.
 * saveLive sends the chosen cover with a room update, then updates the live entry and shows the
 * loading state. attachView registers with the event bus and with the activity's back-press
 * listeners, and detachView removes both; both steps assume the view's context is a BaseActivity.
 */
package com.lorrarex.kratos.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveCoverResponse;
import com.lorrarex.kratos.event.LiveSelectCoverEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.StringListView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveCoverPresenter extends BasePresenter<StringListView> {

    private Validator backListener;
    private String roomId;
    private String roomDescription;
    private String coverUri;
    private List<String> covers = new ArrayList<>();

    @Override
    public void attachView(StringListView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
        ((BaseActivity) getView().getContext()).addBackPressListener(backListener = BackPressCallback.of(this));
    }

    /**
     * Closes the picker and returns true, so every back press is reported as handled.
     */
    boolean onBackPressed() {
        hideCoverPicker();
        return true;
    }

    /**
     * Must be called after attachView, since it draws through getView(). The first showStringList
     * call shows whatever list is held before the covers arrive.
     */
    public void init(Bundle bundle) {
        roomId = bundle.getString("roomId");
        roomDescription = bundle.getString("roomDes");
        getView().showStringList(covers, coverUri);
        loadCovers();
    }

    public void loadCovers() {
        DataClient.getRoomCovers(roomId, CoverResponseCallback.of(this),
                CoverListErrorCallback.create(this));
    }

    /**
     * Replaces the whole list, so a null response or a null cover list leaves it empty. With
     * covers [a, b], a becomes the selection; an empty result keeps the previous selection.
     */
    void onCoversLoaded(LiveCoverResponse data) {
        covers.clear();
        if (data != null && data.getCovers() != null) {
            covers.addAll(data.getCovers());
        }
        if (getView() != null) {
            getView().showStringList(covers, coverUri);
            if (covers.size() > 0) {
                selectCover(covers.get(0));
            }
        }
    }

    /**
     * On failure, the list held from before is shown again and the selection is unchanged.
     */
    final void onCoversLoadError(DataClient.Code code, String message, LiveCoverResponse data) {
        if (getView() != null) {
            getView().showStringList(covers, coverUri);
        }
    }

    /**
     * The room update is sent only once a cover has been chosen, with null in place of an empty
     * description. The live update and the loading indicator happen either way.
     */
    public void saveLive() {
        if (!TextUtils.isEmpty(coverUri)) {
            DataClient.updateRoom(roomId, TextUtils.isEmpty(roomDescription) ? null : roomDescription, coverUri, null, CoverCompleteCallback.getInstance(), null);
        }
        DataClient.updateLive(roomId, CoverFailureCallback.getInstance(), CoverErrorCallback.getInstance());
        getView().showListLoading();
    }

    static void onSaveSucceeded(Void data) {}

    static void showSaveToast(Void data) {
        AppToast.showShortRes(R.string.live_save_toast);
    }

    static void showSaveFailToast(DataClient.Code code, String message, Void data) {
        AppToast.showShortRes(R.string.live_save_fail_toast);
    }

    /**
     * Delivered on the main thread, so selectCover can update the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectCover(LiveSelectCoverEvent event) {
        selectCover(event.getSelectCoverUri());
    }

    private void selectCover(String uri) {
        coverUri = uri;
        getView().showText(coverUri);
    }

    public void hideCoverPicker() {
        getView().hideListLoading();
    }

    @Override
    public void detachView() {
        // Done before super.detachView, because the activity is reached through getView().
        if (backListener != null) {
            ((BaseActivity) getView().getContext()).removeBackPressListener(backListener);
        }
        super.detachView();
        EventBus.getDefault().unregister(this);
    }
}
