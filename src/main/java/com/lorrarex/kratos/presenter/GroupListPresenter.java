/*
 * Loads two group lists for the discover screen and keeps them in step with EventBus events.
 * loadGroups runs the active-groups and all-groups requests together on the io scheduler;
 * GroupsZipper unwraps them into a GroupPair and GroupsSubscriber hands that to onGroupsLoaded on
 * the main thread. refreshGroups reloads only the all-groups list through a plain ApiCallback. The
 * loading and noMoreData flags are shared by both paths to stop overlapping or pointless requests.
 * An ApplyGroupEvent marks the applied group in whichever list holds it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.ApiCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Groups;
import com.lorrarex.kratos.event.ApplyGroupEvent;
import com.lorrarex.kratos.event.ReplaceGroupsEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.view.contract.DiscoverGroupsView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class GroupListPresenter extends BasePresenter<DiscoverGroupsView> {
    /**
     * Holds the all-groups response; onGroupsLoaded fills it from pair.otherGroups and
     * refreshGroups replaces it wholesale.
     */
    private final List<Group> joinedGroups = new ArrayList<>();
    /**
     * Holds the active-groups response, filled from pair.myGroups in onGroupsLoaded.
     */
    private final List<Group> recommendedGroups = new ArrayList<>();
    /**
     * Set only by loadGroups and cleared when the zipped request errors, is dropped or is shown;
     * while true, loadGroups and refreshGroups both return at once.
     */
    private boolean loading = false;
    /**
     * Set when refreshGroups gets an empty list; it then blocks later refreshes until loadGroups
     * clears it.
     */
    private boolean noMoreData = false;

    @Override
    public void attachView(DiscoverGroupsView view) {
        super.attachView(view);
        // Registration lets the @Subscribe handlers below run; detachView unregisters, so each
        // attachView must be matched by one detachView.
        EventBus.getDefault().register(this);
    }

    public void loadGroups() {
        // Offline calls return before touching loading, so no flag is left set.
        if (!NetworkUtils.isConnected(KratosApplication.getAppContext())) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        // A full reload clears noMoreData so refreshGroups can run again afterwards.
        noMoreData = false;

        // zip waits for one item from each source and pairs them in order, active groups first. If
        // either request fails, doOnError clears loading before ErrorLogger prints the error, so
        // the next loadGroups call is not blocked.
        Observable.zip(DataClient.api.getActiveGroupsObservable(), DataClient.api.getAllGroupsObservable(0), GroupsZipper.getInstance())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loading = false;
                    }
                })
                .subscribe(GroupsSubscriber.create(this), ErrorLogger.getInstance());
    }

    /**
     * Unwraps each response's Groups payload; a response with null data gives a null list rather
     * than an empty one, which onGroupsLoaded tests for.
     */
    static GroupPair combineResponses(BaseSingleResponse myGroups, BaseSingleResponse recommendedGroups) {
        List<Group> myGroupList = myGroups.getData() != null  ?  ((Groups) myGroups.getData()).getGroups() : null;
        List<Group> recommendedGroupList = recommendedGroups.getData() != null  ?  ((Groups) recommendedGroups.getData()).getGroups()
                : null;
        return new GroupPair(myGroupList, recommendedGroupList);
    }

    /**
     * Drops the result when the view is gone or both lists are null. In those cases loading is
     * reset before returning.
     */
    void onGroupsLoaded(GroupPair pair) {
        // Every exit from this method clears loading, including the two early returns.
        if (getView() == null) {
            loading = false;
            return;
        }
        if (pair.myGroups == null && pair.otherGroups == null) {
            loading = false;
            return;
        }
        // Both lists are cleared before refilling, so a null side ends up empty; the active groups
        // go into recommendedGroups and the all-groups list into joinedGroups.
        recommendedGroups.clear();
        joinedGroups.clear();
        if (pair.myGroups != null) {
            recommendedGroups.addAll(pair.myGroups);
        }
        if (pair.otherGroups != null) {
            joinedGroups.addAll(pair.otherGroups);
        }
        getView().showGroupsWithSelection(recommendedGroups, joinedGroups);
        loading = false;
    }

    /**
     * Only prints; loading has already been cleared by doOnError in loadGroups.
     */
    static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * 申请加入群聊后将列表中对应的群聊标记为已申请
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ApplyGroupEvent applyGroupEvent) {
        // joinedGroups is searched by index so the view can be told which position changed; the
        // first match returns, so recommendedGroups is left untouched in that case.
        if (joinedGroups != null && !joinedGroups.isEmpty()) {
            for (int i = 0; i < joinedGroups.size(); i++) {
                Group group = joinedGroups.get(i);
                if (group.getId() == applyGroupEvent.getGroup().getId()) {
                    group.setHasApplied(1);
                    getView().showGroupCount(i);
                    return;
                }
            }
        }
        // Without a match in joinedGroups, every recommended group with the event's id is marked
        // through GroupIdMatcher and AppliedMarker; no view call follows.
        if (recommendedGroups != null && !recommendedGroups.isEmpty()) {
            com.annimon.stream.Stream.of(recommendedGroups)
                    .filter(GroupIdMatcher.create(applyGroupEvent))
                    .forEach(AppliedMarker.getInstance());
        }
    }

    /**
     * Shared by GroupIdMatcher; groups are compared by id only.
     */
    static boolean isSameGroup(ApplyGroupEvent event, Group group) {
        return group.getId() == event.getGroup().getId();
    }

    /**
     * Used by AppliedMarker; 1 is the same applied value written in onEventMainThread.
     */
    static void markApplied(Group group) {
        group.setHasApplied(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplaceGroupsEvent replaceGroupsEvent) {
        refreshGroups();
    }

    /**
     * Reloads the all-groups list into joinedGroups. It never sets loading itself; it only refuses
     * to start while loadGroups is running or after an empty page has set noMoreData.
     */
    public void refreshGroups() {
        if (!NetworkUtils.isConnected(KratosApplication.getAppContext())) {
            return;
        }
        if (loading) {
            return;
        }
        if (noMoreData) {
            return;
        }
        // The list is set enabled before the request and set back in each result branch that still
        // has a view.
        getView().setGroupListEnabled(true);
        DataClient.getAllGroups(new ApiCallback<Groups>() {
            @Override
            public void onSuccess(Groups data) {
                if (getView() == null) {
                    return;
                }
                // A non-empty result replaces joinedGroups and is shown; an empty one sets
                // noMoreData and shows the no-data toast instead.
                if (!data.getGroups().isEmpty()) {
                    joinedGroups.clear();
                    joinedGroups.addAll(data.getGroups());
                    getView().showGroups(joinedGroups);
                    loading = false;
                    getView().setGroupListEnabled(false);
                } else {
                    noMoreData = true;
                    AppToast.showShortRes(R.string.no_data);
                    getView().setGroupListEnabled(false);
                }
            }

            @Override
            public void onFailure(DataClient.Code code, String message, Groups data) {
                // loading is cleared on failure even though this path did not set it.
                loading = false;
                if (getView() != null) {
                    getView().setGroupListEnabled(false);
                }
            }
        }, 0);
    }

    @Override
    public void detachView() {
        // Unregistering stops the ApplyGroupEvent and ReplaceGroupsEvent handlers from reaching
        // the presenter after the view is gone.
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Carries the two unwrapped lists from combineResponses to onGroupsLoaded; either field may be
     * null when its response had no data.
     */
    static class GroupPair {
        public List<Group> myGroups;
        public List<Group> otherGroups;
        public GroupPair(List<Group> myGroups, List<Group> otherGroups) {
            this.myGroups = myGroups;
            this.otherGroups = otherGroups;
        }
    }

}
