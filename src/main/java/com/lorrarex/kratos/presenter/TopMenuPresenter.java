/*
 * Runs the top tab screen: it builds the tab fragments, shows the menu bar from cache first, and
 * refreshes tabs on bus events. loadTopMenu reads the menus stored in Realm, shows them, then
 * requests fresh ones. onMenuLoaded shows those and queues a runnable on TaskRunner that writes
 * them back through saveMenuToRealm. The fragments list is indexed by the view's tab position, so
 * initFragments must run before any refresh event or refreshFragment call.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.ClientMenu;
import com.lorrarex.kratos.data.api.response.realm.RealmTopMenu;
import com.lorrarex.kratos.data.realm.RealmManager;
import com.lorrarex.kratos.event.RefreshEvent;
import com.lorrarex.kratos.event.ToGamePageEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.MenuTabView;
import com.lorrarex.kratos.view.fragment.BaseRefreshFragment;
import com.lorrarex.kratos.view.fragment.GameListCommonFragment;
import com.lorrarex.kratos.view.fragment.LiveInFragment;
import com.lorrarex.kratos.view.fragment.LiveInHotFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class TopMenuPresenter extends BasePresenter<MenuTabView> {

    /**
     * Tab fragments in the order initFragments adds them, indexed by tab position.
     */
    private List<BaseRefreshFragment> fragments;

    public void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(LiveInFragment.newInstance(FeedType.FOLLOW, true));
        fragments.add(LiveInHotFragment.newInstance());
        fragments.add(GameListCommonFragment.newInstance());
        getView().showTabFragments(fragments);
        // Registers only after the list exists, so a RefreshEvent never finds fragments null.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent refreshEvent) {
        // Only refresh type 1 acts, and only on the tab the view is showing.
        if (refreshEvent.refreshType == 1 && getView() != null) {
            int currentTab = getView().getCurrentTab();
            fragments.get(currentTab).refresh();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToGamePageEvent event) {
        if(getView()!=null){
            getView().hideMenuLoading();
        }
    }

    @Override
    public void detachView() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.detachView();
    }

    public void refreshFragment(int position) {
        BaseRefreshFragment fragment = fragments.get(position);
        if (fragment != null) {
            // Calls loadMore rather than refresh; a position outside the three tabs throws
            // IndexOutOfBoundsException.
            fragment.loadMore();
        }
    }

    public void loadTopMenu() {
        io.realm.Realm realm;
        try {
            realm = io.realm.Realm.getDefaultInstance();
        } catch (Exception e) {
            if (!RealmManager.getInstance().initRealm(KratosApplication.getAppContext())) {
                BaseActivity.clearSession(getView().getContext());
                return;
            }
            realm = io.realm.Realm.getDefaultInstance();
        }
        // Results are mapped into plain ClientMenu objects before close, because Realm-managed
        // objects cannot be read once their Realm is closed.
        List<ClientMenu> clientMenus = (List<ClientMenu>) com.annimon.stream.Stream.of(realm.where(RealmTopMenu.class).findAll())
                .map(RealmTopMenuMapper.getInstance()).collect(com.annimon.stream.Collectors.toList());
        getView().showMenus(clientMenus);

        realm.close();

        // The network fetch starts after the cached menus are shown, so the cache appears first
        // and is replaced when the fetch succeeds.
        fetchTopMenus();
    }

    public void fetchTopMenus() {
        DataClient.getClientMenus(TopMenuCallback.create(this), TopMenuResponseCallback.getInstance());
    }

    final void onMenuLoaded(List<ClientMenu> menus) {
        if(getView()!=null){
            getView().showMenus(menus);
        }
        // The menus are saved even when the view is gone.
        TaskRunner.execute(TopMenuSaveRunnable.create(menus));
    }

    static void onMenuResponse(DataClient.Code code, String msg, List<ClientMenu> presenter) {
    }

    static void saveMenuToRealm(List<ClientMenu> menus) {
        // Opens and closes its own Realm instance, because Realm instances are tied to the thread
        // that opened them, so this works on whichever thread runs it.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        List<RealmTopMenu> realmTopMenus = (List<RealmTopMenu>) com.annimon.stream.Stream.of(menus).map(ClientMenuRealmMapper
                .getInstance()).collect(com.annimon.stream.Collectors.toList());
        // Rows sharing a primary key with a new menu are updated in place; cached menus missing
        // from the new list are not removed.
        realm.copyToRealmOrUpdate(realmTopMenus);
        realm.commitTransaction();
        realm.close();
    }

}
