/*
 * Shows a feed's room owner as a character card on the view. User details cached in Realm are used
 * first; otherwise DataClient fetches them, and onUserInfoLoaded stores the result in Realm and
 * shows it. attachView opens the Realm instance that loadUserInfo queries and detachView closes
 * it, so setFeed works only between those two calls.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.LiveCharacterView;
import io.realm.Realm;

public class UserInfoPresenter extends BasePresenter<LiveCharacterView> {

    private Realm realm;
    private int roomOwnerId;
    public User user;

    @Override
    public void attachView(LiveCharacterView view) {
        super.attachView(view);
        realm = Realm.getDefaultInstance();
    }

    public void setFeed(Feed feed) {
        loadUserInfo(feed);
    }

    /**
     * A cache hit shows the user at once and sends no request. A miss starts a fetch with null as
     * its failure callback.
     */
    private void loadUserInfo(Feed feed) {
        roomOwnerId = feed.getRoomOwnerId();
        RealmUserDetailInfo realmDetailInfo = realm.where(RealmUserDetailInfo.class)
                .equalTo("id", roomOwnerId).findFirst();
        if (realmDetailInfo != null) {
            user = UserDetailInfo.realmValueOf(realmDetailInfo).getUserBasicInfo();
            getView().showCharacterUser(UserLiveCharacterType.VIEWER, false, user);
            return;
        } else {
            DataClient.fetchUserDetailInfo(roomOwnerId, UserInfoResponseCallback.of(this), null);
        }
    }

    /**
     * Writes through its own short-lived Realm instance, so the write does not depend on the
     * presenter's instance, which detachView may already have closed. A null model leaves the
     * state and view unchanged.
     */
    final void onUserInfoLoaded(final UserDetailInfo model) {
        if (model != null) {
            user = model.getUserBasicInfo();
            RealmUserDetailInfo realmData = model.getRealmData();
            Realm user_realm = Realm.getDefaultInstance();
            user_realm.beginTransaction();
            user_realm.copyToRealmOrUpdate(realmData);
            user_realm.commitTransaction();
            user_realm.close();
            if (getView() != null) {
                // roomOwnerId is replaced by the id from the response, and the character info and
                // viewer card are both drawn from that same user.
                roomOwnerId = user.getUserId();
                getView().showCharacterInfo(user.getUserId(), user.getNickName(), user.getAvatar(), user.getGrade(), user.getVip());
                if (getView() != null){
                    getView().showCharacterUser(UserLiveCharacterType.VIEWER, false, user);
                }
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        realm.close();
    }
}
