/*
 * Keeps one ranking list backed by Realm: setFragmentType maps the fragment type to a rank type,
 * shows the rows already stored for it, then requests page 0. Each loaded page is written to Realm
 * and the whole list is re-read and shown, so the view reflects all stored rows, not just the last
 * page. A loading flag lets only one request run at a time, and page counts the non-empty pages
 * received.
 */
package com.lorrarex.kratos.presenter;

import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.TopUser;
import com.lorrarex.kratos.data.api.response.realm.RealmTopUser;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.fragment.TopFansFragment;
import com.lorrarex.kratos.view.contract.TopUserView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class TopUserPresenter extends BasePresenter<TopUserView> {

    private static final int PAGE_SIZE = 15;
    private static final int MAX_SIZE = 150;
    private List<TopUser> topUsers;
    private TopFansFragment.TopFragmentType fragmentType;
    private int rankType;
    /**
     * Index of the next page to fetch; reset to 0 on refresh and advanced only by a non-empty
     * response.
     */
    private int page = 0;
    /**
     * Set while a request is in flight; the success and error callbacks both clear it.
     */
    private boolean loading = false;

    public void setFragmentType(TopFansFragment.TopFragmentType type) {
        fragmentType = type;
        topUsers = new ArrayList<>();
        rankType = 0;
        // rankType is the value matched against topUserType in Realm: 0 for FANS, 1 to 3 for gifts
        // to me by week, month, year, and 4 to 6 for gifts to others.
        switch (fragmentType) {
            case FANS: rankType = 0;break;
            case GIFT_TO_ME_WEEK: rankType = 1;break;
            case GIFT_TO_ME_MONTH: rankType = 2;break;
            case GIFT_TO_ME_YEAR: rankType = 3;break;
            case GIFT_TO_OTHER_WEEK: rankType = 4;break;
            case GIFT_TO_OTHER_MONTH: rankType = 5;break;
            case GIFT_TO_OTHER_YEAR: rankType = 6;break;
        }
        loadFromRealm();
        requestTopUsers(true);
    }

    private void loadFromRealm() {
        RealmResults<RealmTopUser> topResult;
        Realm realm = Realm.getDefaultInstance();
        topResult = realm.where(RealmTopUser.class)
                .equalTo("topUserType", rankType)
                .findAll();
        // Fans (rank type 0) are ordered by count, highest first; gift rankings by sortNum, lowest
        // first.
        if (rankType == 0) {
            topResult = topResult.sort("count",  Sort.DESCENDING);
        } else {
            topResult = topResult.sort("sortNum",  Sort.ASCENDING);
        }

        topUsers.clear();
        com.annimon.stream.Stream.of(topResult)
                .forEach(TopUserSaveConsumer.of(this));


        if (getView() != null) getView().showTopUsers(topUsers, false);
        // Closed only after every row has been read through getTopUser and shown.
        realm.close();
    }

    /* package */ void addTopUser(RealmTopUser realmTopUser) {
        topUsers.add(realmTopUser.getTopUser());
    }

    public void requestTopUsers(boolean refresh) {
        // A second call while a request is pending is dropped, not queued; a load-more during the
        // initial refresh does nothing.
        if (loading) return;
        loading = true;
        if (refresh) {
            page = 0;
        }
        DataClient.getTopUsers(fragmentType, page, PAGE_SIZE, TopUserListCallback.of(this, refresh), TopUserErrorCallback.of(this));
    }

    /* package */ final void onTopUsersLoaded(boolean refresh, List<TopUser> topUsers) {
        // A null list saves nothing and leaves the shown list as it is, but loading is still
        // cleared below.
        if(topUsers != null) {
            // An empty page leaves page unchanged, so the next load-more asks for it again; after
            // two 15-item pages page is 2, and an empty third reply keeps it at 2.
            if (topUsers.size() > 0) page++;
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // On refresh the old rows of this rank type are deleted in the same transaction as the
            // insert, so no commit leaves this ranking empty in between.
            if (refresh) {
                RealmResults<RealmTopUser> topUserResults = realm.where(RealmTopUser.class)
                        .equalTo("topUserType", rankType)
                        .findAll();
                topUserResults.deleteAllFromRealm();
            }
            // copyToRealmOrUpdate replaces rows whose primary key matches and adds the rest.
            realm.copyToRealmOrUpdate((Iterable) com.annimon.stream.Stream
                    .of(topUsers)
                    .map(TopUserToRealmMapper.of(this))
                    .collect(com.annimon.stream.Collectors.toList()));
            realm.commitTransaction();
            realm.close();
            loadFromRealm();
        }
        loading = false;
    }

    /* package */ RealmTopUser toRealmTopUser(TopUser topUser) {
        return topUser.getReamlTopUser(topUser, fragmentType);
    }

    /* package */ final void onRequestError(DataClient.Code code, String msg, List<TopUser> data) {
        loading = false;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void postRefresh() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(TopUserRefreshRunnable.of(this), 1000);
    }

    /* package */ final void notifyRefresh() {
        if (getView() != null) getView().showTopLoading();
    }
}
