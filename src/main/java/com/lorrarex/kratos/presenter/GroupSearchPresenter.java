/*
 * Searches groups by keyword for a GroupPickView and keeps the latest result list, so that an
 * ApplyGroupEvent from the event bus can mark the matching group as applied and update its row.
 * search sends the request with GroupSearchCallback, which calls onSearchResult, and with
 * GroupSearchErrorCallback, whose handler is empty. attachView and detachView tie event bus
 * registration to the view's lifetime, so events are delivered only while a view is attached.
 */
package com.lorrarex.kratos.presenter;

import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Groups;
import com.lorrarex.kratos.event.ApplyGroupEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.view.contract.GroupPickView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupSearchPresenter extends BasePresenter<GroupPickView> {

    /**
     * Last keyword sent. It starts empty so the first non-empty search always goes out, and
     * clearKeyword resets it so the same text can be searched again.
     */
    private String keyword = "";
    /**
     * Groups from the latest displayed result; null until the first response arrives.
     */
    private List<Group> groups;

    @Override
    public void attachView(GroupPickView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ApplyGroupEvent event) {
        // Before any result has arrived there is no group to mark.
        if (groups == null || groups.isEmpty()) return;
        for (int i = 0; i < groups.size(); i++) {
            // Only the first group whose id matches the event is marked, because the loop stops
            // after it.
            if (groups.get(i).getId() == event.getGroup().getId()) {
                groups.get(i).setHasApplied(1);
                // Passes the index of the changed group, so the view can update that one position.
                getView().showPickCount(i);
                break;
            }
        }
    }

    public void search(String keyword) {
        String key = keyword.trim();
        // Example: a search for " chess " just after a search for "chess" trims to "chess",
        // matches the stored keyword and returns without a request.
        if (TextUtils.isEmpty(key) || key.equals(this.keyword)) return;
        if (!NetworkUtils.isConnected(KratosApplication.getAppContext())) {
            AppToast.showShortRes(R.string.no_network);
            return;
        }
        // The keyword is stored after the network check, so an offline attempt can be retried.
        this.keyword = key;
        DataClient.getGroupInfo(key, GroupSearchCallback.create(this, key), GroupSearchErrorCallback.getInstance());
    }

    final void onSearchResult(String keyword, Groups groups) {
        // A response that arrives after detachView is dropped, and groups keeps its previous
        // value.
        if (getView() == null) return;
        this.groups = groups.getGroups();
        getView().showPickGroups(this.groups, keyword);
    }

    static void ignoreSearchResult(DataClient.Code code, String response, Groups groups) {
        // Do nothing
    }

    public void clearKeyword() {
        keyword = "";
    }
}
