/*
 * Shows withdrawal details from the local Realm store and refreshes that store from the server.
 * init opens a Realm, queries all RealmWithdrawDetail rows, registers a change listener on the
 * live results and shows them, then starts a network load. Loaded items are written to Realm in
 * one transaction, which the listener then reports so the view is redrawn. A null list or a load
 * error only redisplays the current results. detachView removes the listener and closes the Realm
 * opened by init.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.WithdrawDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmWithdrawDetail;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.WithdrawView;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class WithdrawDetailPresenter extends BasePresenter<WithdrawView> {

    private Realm realm;
    private RealmResults<RealmWithdrawDetail> details;
    private RealmChangeListener listener;

    /**
     * Needs an attached view, since getView() is used here without a null check; the results are
     * shown before loading so stored rows appear at once.
     */
    public void init() {
        realm = Realm.getDefaultInstance();
        details = realm.where(RealmWithdrawDetail.class).findAll();
        details.addChangeListener(listener = WithdrawChangeListener.create(this));
        getView().showWithdrawDetails(details);
        loadDetails();
    }

    private void onDetailChanged(Object o) {
        if (getView() != null) {
            getView().showWithdrawDetails(details);
        }
    }

    private void loadDetails() {
        DataClient.loadWithdrawList(WithdrawListCallback.create(this), WithdrawListErrorCallback.create(this));
    }

    private void onDetailsLoaded(List list) {
        if (list != null) {
            // A separate Realm instance is opened and closed here, leaving the realm field to
            // serve the query and the listener.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            com.annimon.stream.Stream.of(list).forEach(WithdrawDetailSaveConsumer.create(realm));
            realm.commitTransaction();
            realm.close();
        } else if (getView() != null) {
            getView().showWithdrawDetails(details);
        }
    }

    static void saveDetail(final Realm realm, final WithdrawDetail detail) {
        final RealmWithdrawDetail realmDetail = realm.copyToRealmOrUpdate(detail.getRealmData());
    }

    final void onLoadError(DataClient.Code code, String msg, List list) {
        if (getView() != null) {
            getView().showWithdrawDetails(details);
        }
    }

    @Override
    public void attachView(WithdrawView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (details != null && listener != null) {
            details.removeChangeListener(listener);
            listener = null;
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    // Entry points for the listener and callback classes of this package.
    static void notifyDetailChanged(WithdrawDetailPresenter presenter, Object o) {
        presenter.onDetailChanged(o);
    }

    static void notifyDetailsLoaded(WithdrawDetailPresenter presenter, List list) {
        presenter.onDetailsLoaded(list);
    }
}
