/*
 * Shows the current user's room assistants, which it loads through the socket, and loads them
 * again whenever an assistant is added or removed. The presenter registers on the default EventBus
 * while a view is attached. refreshPermassists only sends the request. The reply comes back as a
 * ListPermassistEvent on the main thread, where the response map becomes a list of PermassistItem
 * for the view. Add and remove events with an OK code start a new request, so the list is rebuilt
 * from the server rather than edited in place.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SocketManager;
import com.lorrarex.kratos.data.api.socket.response.ListPermassistResponse;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;
import com.lorrarex.kratos.event.AddPermassistEvent;
import com.lorrarex.kratos.event.ListPermassistEvent;
import com.lorrarex.kratos.event.RemovePermassistEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.ItemListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 助播(房管)管理: asks the socket for the user's room assistants and shows them; an assistant added
 * or removed elsewhere makes it ask again.
 */
public class PermassistPresenter extends BasePresenter<ItemListView> {

    /**
     * One room assistant, keyed by its user id in the socket's list.
     */
    public static class PermassistItem {
        /**
         * Parsed from the map key, which arrives as a string.
         */
        public int userId;
        public String nick;
        public String desc;
        public String avatar;
        public int grade;
    }

    @Override
    public void attachView(ItemListView view) {
        super.attachView(view);
        // Registers after super so that a main-thread event never finds the presenter registered
        // while the view is still unset.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The answer arrives as a ListPermassistEvent.
     */
    public void refreshPermassists() {
        // Nothing is returned here; the result is handled by the ListPermassistEvent subscriber
        // below.
        SocketManager.getInstance().sendListPermassist();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListPermassistEvent event) {
        // A reply that arrives after detachView, or with no response, is dropped without touching
        // the view.
        if (getView() == null || event.getListPermassistResponse() == null) return;
        List<PermassistItem> items = new ArrayList<>();
        Map<String, ListPermassistResponse.PermassistInfoData> permassists = event.getListPermassistResponse().getPermassists();
        if (permassists != null) {
            for (Map.Entry<String, ListPermassistResponse.PermassistInfoData> entry : permassists.entrySet()) {
                PermassistItem item = new PermassistItem();
                // A key that is not a decimal integer throws NumberFormatException here, which
                // stops the whole list from being shown.
                item.userId = Integer.parseInt(entry.getKey());
                // An entry with a null value still appears, with null strings and a grade of 0.
                if (entry.getValue() != null) {
                    item.nick = entry.getValue().nick;
                    item.desc = entry.getValue().desc;
                    item.avatar = entry.getValue().avatar;
                    item.grade = entry.getValue().grade;
                }
                items.add(item);
            }
        }
        // A null map reaches the view as an empty list, not as a skipped update.
        getView().showItems(items);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddPermassistEvent event) {
        // Failed adds or removes leave the shown list unchanged.
        if (getView() != null && event.getResponseCode() == ResponseCode.OK) {
            refreshPermassists();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RemovePermassistEvent event) {
        if (getView() != null && event.getResponseCode() == ResponseCode.OK) {
            refreshPermassists();
        }
    }
}
