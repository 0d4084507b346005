/*
 * Turns a map of titles to user lists into rows for a BlackListView: loadBlacklist resets the rows
 * and requests data through DataClient, and populateFromMap rebuilds them as header and user rows.
 * While a view is attached, each FollowEvent on the default EventBus triggers a reload.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.BlackListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlackFragmentPresenter extends BasePresenter<BlackListView> {



    /**
     * Rows in display order, created by loadBlacklist; populateFromMap and the add methods need
     * that call first so the list exists.
     */
    private List<Item> items;


    public void loadBlacklist() {
        items = new ArrayList<>();
        DataClient.getBlackList(
                BlackListSuccessCallback.create(this),
                BlackListFailCallback.getInstance()
        );
    }

    final void populateFromMap(Map<String, List<User>> map) {
        // A null map or a detached view ends the update with nothing changed.
        if(map == null || getView() == null)return;
        // Clearing keeps a repeated delivery from appending rows after the earlier ones.
        items.clear();
        // Stream.of(map) walks the entry set, so row order follows the map's own iteration order.
        com.annimon.stream.Stream.of(map).forEach(BlackEntryConsumer.create(this));

        getView().showBlackList(items);
    }

    /**
     * Appends a PINNED header titled with the entry key and no RealmUser, then hands each listed
     * user to BlackUserConsumer in list order.
     */
    final void addPinnedEntry(Map.Entry<String, List<User>> entry) {
        items.add(new Item.ItemBuilder()
                .setTitle(entry.getKey())
                .setType(Item.Type.PINNED)
                .build());

        com.annimon.stream.Stream.of(entry.getValue()).forEach(BlackUserConsumer.create(this));
    }

    final void addUserItem(User user) {
        items.add(new Item.ItemBuilder()
                .setRealmUser(user.getRealmData())
                .setType(Item.Type.ARROW)
                .build());
    }

    static void handleResponse(
            DataClient.Code code,
            String msg,
            Map<String, List<User>> list
    ) {
    }

    /**
     * Any FollowEvent, delivered on the main thread, rebuilds the list from a new request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowEvent event) {
        loadBlacklist();
    }

    @Override
    public void attachView(BlackListView view) {
        super.attachView(view);
        // Registered after super.attachView and unregistered in detachView; EventBus rejects a
        // second register of the same subscriber, so attaches must alternate with detaches.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    public static class Item {
        public enum Type {
            PINNED(0),
            ARROW(1);

            public final int code;

            Type(int i) {
                code = i;
            }
        }

        // 字段
        private final Type type;
        private RealmUser realmUser;
        private final String title;

        private Item(Type type, RealmUser realmUser, String title) {
            this.type = type;
            this.realmUser = realmUser;
            this.title = title;
        }

        public Type getType() {
            return type;
        }


        public RealmUser getRealmUser() {
            return realmUser;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Fields never set stay null, so a row built with only a type and title has no RealmUser.
         */
        public static class ItemBuilder {
            // 可选参数
            private Type type;
            private RealmUser realmUser;
            private String title;

            public ItemBuilder setType(Type type) {
                this.type = type;
                return this;
            }

            public ItemBuilder setRealmUser(RealmUser realmUser) {
                this.realmUser = realmUser;
                return this;
            }

            public ItemBuilder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Item build() {
                return new Item(this.type, this.realmUser, this.title);
            }
        }
    }
}
