/*
 * Drives the explore feed: it fetches the explore item list, drops entries with no rooms, shows
 * the rest and replaces a Realm cache with them. refresh shows that cache first, so the screen
 * fills before the request returns. Event-bus handlers reload the feed after a channel order
 * upload or an explore selection, and stop the refresh indicator for one refresh type. The last
 * list from a successful load is kept so a failed request can redisplay it, and the click handlers
 * open friend search or account binding through the activity's session manager.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.ExploreItem;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.realm.RealmExploreList;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.ExploreSelectEvent;
import com.lorrarex.kratos.event.RefreshEvent;
import com.lorrarex.kratos.event.UploadTabEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.BindStateUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.PreBindActivity;
import com.lorrarex.kratos.view.activity.SearchFriendsActivity;
import com.lorrarex.kratos.view.contract.ExploreView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExploreFragmentPresenter extends BasePresenter<ExploreView> {
	/**
	 * Last list shown after a successful load, reused by onItemsFailed.
	 */
	private List<ExploreItem> exploreItems;
	private List<ExploreTab> exploreTabs;

	@Override
	public void attachView(ExploreView exploreView) {
		super.attachView(exploreView);
		EventBus.getDefault()
				.register(this);
	}

	@Override
	public void detachView() {
		// Unregistered before the base detach, the reverse of the order in attachView.
		EventBus.getDefault()
				.unregister(this);
		super.detachView();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(UploadTabEvent event) {
		// Reads the tabs stored by ExploreChannelPresenter after a successful order upload; with
		// none stored, or no view, nothing is reloaded.
		exploreTabs = AppPreferences.getExploreTabs();
		if (exploreTabs == null || getView() == null) {
			return;
		}
		loadExploreItems();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ExploreSelectEvent event) {
		if (getView() == null) {
			return;
		}
		loadExploreItems();
	}

	public void refresh() {
		// Cached rows appear at once; the network result replaces them when it arrives.
		loadItemsFromRealm();
		loadExploreItems();
	}

	public void loadExploreItems() {
		DataClient.getAllExplore(
				this::onItemsLoaded,
				this::onItemsFailed
		);
	}

	final void onItemsLoaded(List<ExploreItem> items) {
		if (getView() == null) {
			return;
		}

		// A null response shows an empty list and leaves the Realm cache untouched.
		if (items == null) {
			items = new ArrayList<>();
			getView().showItems(items);
		} else {
			// Roomless items are collected first and removed afterwards, so the list is not
			// changed while the stream walks it; removeAll then drops them by equals.
			ArrayList list = new ArrayList();
			Stream.of(items).forEach(item -> addItemIfNoRooms(list, item));
			items.removeAll(list);
			getView().showItems(items);
			saveItemsToRealm(items);
		}
		this.exploreItems = items;
	}

	private static void addItemIfNoRooms(List list, ExploreItem item) {
		if (item.getRooms() == null || item.getRooms()
				.isEmpty()) {
			list.add(item);
		}
	}

	final void onItemsFailed(DataClient.Code code, String message, List items) {
		if (getView() != null) {
			// Falls back to the last good list so a failed refresh keeps the screen's content; the
			// toast depends only on a non-null code, even when no view is attached.
			if (exploreItems != null) {
				getView().showItems(exploreItems);
			} else {
				getView().showItems(new ArrayList<>());
			}
		}
		if (code != null) {
			AppToast.showShort(message);
		}
	}

	private void saveItemsToRealm(List<ExploreItem> list) {
		Realm realm = Realm.getDefaultInstance();
		// Deleting every cached row and inserting the new ones in one transaction makes the cache
		// hold exactly the latest list; rows sharing a primary key are overwritten by
		// copyToRealmOrUpdate.
		realm.beginTransaction();
		realm.delete(RealmExploreList.class);
		Stream.of(list).forEach(item -> saveItemToRealm(realm, item));

		realm.commitTransaction();
		realm.close();
	}

	private static void saveItemToRealm(Realm realm, ExploreItem item) {
		realm.copyToRealmOrUpdate(item.getRealmExploreList());
	}

	private void loadItemsFromRealm() {
		ArrayList<ExploreItem> list = new ArrayList<>();
		Realm realm = Realm.getDefaultInstance();
		// Each managed row is converted to an ExploreItem before the Realm is closed, since
		// managed objects cannot be read after close.
		Stream.of(realm.where(RealmExploreList.class)
				.findAll()).forEach(realmItem -> addRealmItem(list, realmItem));
		realm.close();
		if (getView() == null) {
			return;
		}
		getView().showItems(list);
	}

	private static void addRealmItem(List list, RealmExploreList realmItem) {
		list.add(ExploreItem.getValueByRealm(realmItem));
	}

	//刷新事件
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(RefreshEvent event) {
		// Only refreshType 2 stops the indicator; other types are ignored here.
		if (event.refreshType == 2 && getView() != null) {
			getView().stopRefresh();
		}
	}

	public void onWeiboClick() {
		// A bound Weibo account goes straight to friend search; otherwise the bind flow for Weibo
		// starts.
		if (BindStateUtil.isBound(PreBindActivity.BindType.WEIBO)) {
			((BaseActivity) getView().getContext()).getSessionManager()
					.startSearchFriends(getView().getContext(),
							SearchFriendsActivity.SearchFriendsType.WEIBO);
		} else {
			((BaseActivity) getView().getContext()).getSessionManager()
					.startPreBind(getView().getContext(), PreBindActivity.BindType.WEIBO);
		}
	}

	public void onAddressBookClick() {
		((BaseActivity) getView().getContext()).getSessionManager()
				.startSearchFriends(getView().getContext(), SearchFriendsActivity.SearchFriendsType.ADDRESS_BOOK);
	}

	public enum ExploreType {
		HOT_LIVE(1),
		NEW_LIVE(2),
		RECOMMEND_USER(3),
		LIVE_HISTORY(4);

		public int code;

		ExploreType(int code) {
			this.code = code;
		}

		private ExploreType setCode(int code) {
			this.code = code;
			return this;
		}
	}

	public enum EXPLORETAB {
		NEARBY(1),
		GAME(6),
		CONSTELLATION_FIRE(14),
		CONSTELLATION_SOIL(15),
		CONSTELLATION_WIND(16),
		CONSTELLATION_WATER(17),
		CONSTELLATION(18);
		public int code;

		EXPLORETAB(int code) {
			this.code = code;
		}

		private EXPLORETAB setCode(int code) {
			this.code = code;
			return this;
		}

		public static boolean isConstellation(int code) {
			// Inclusive range, so codes 19 through 29, which have no constant in this enum, also
			// count: 16 and 29 give true, 13 and 30 give false.
			return code >= 14 && code <= 29;
		}
	}
}
