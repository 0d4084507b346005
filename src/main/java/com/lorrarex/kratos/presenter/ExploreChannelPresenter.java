/*
 * Builds the explore screen's channel picker from two lists: every available channel grouped under
 * pinned headers, and the user's own channels, each list led by a hint row. loadChannels must run
 * first, since it creates both lists and starts the two requests whose callbacks fill them. When a
 * callback fills a list while the view is attached, a background task marks the available channels
 * that also appear among the user's own, and the list is redrawn on the UI thread. Selection
 * events from the event bus and drag moves edit the user's list and set a dirty flag, which
 * saveChannelOrder checks before it uploads the order and posts UploadTabEvent.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.ExploreTabs;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.SelectExploreChannelEvent;
import com.lorrarex.kratos.event.UploadTabEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.ExploreChannelView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExploreChannelPresenter extends BasePresenter<ExploreChannelView> {
	/**
	 * Available channels in display order: one hint row, then for each group a PINNED header
	 * followed by its ITEM rows.
	 */
	private List<Item> allItems;
	/**
	 * The user's channels; loadChannels puts the hint row at index 0, so adapter positions and
	 * sizes count it.
	 */
	private List<Item> myChannelItems;
	/**
	 * Set by every add, remove or move and never cleared here; saveChannelOrder uploads only while
	 * it is true.
	 */
	private boolean sortChanged = false;

	@Override
	public void attachView(ExploreChannelView view) {
		super.attachView(view);
		// Registration lets the @Subscribe handler below receive SelectExploreChannelEvent while a
		// view is attached.
		EventBus.getDefault()
				.register(this);
	}

	@Override
	public void detachView() {
		super.detachView();
		EventBus.getDefault()
				.unregister(this);
	}

	/**
	 * 选择频道关注
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(SelectExploreChannelEvent event) {
		ExploreTab exploreTab = event.getExploreTab();
		if (event.isSelect()) {
			// The sort number is the current list size, which includes the hint row: with the hint
			// and two channels, the new tab gets 3.
			if (myChannelItems != null && !myChannelItems.isEmpty()) {
				exploreTab.setSortNum(myChannelItems.size());
			} else {
				exploreTab.setSortNum(1);
			}
			myChannelItems.add(new Item.ItemBuilder()
					.setName(exploreTab.getTitle())
					.setGroupType(Item.GroupType.ITEM)
					.setExploreTab(exploreTab)
					.build());
			getView().appendChannels(myChannelItems);
		} else {
			// Matching is by discoverId, not object identity, so a different ExploreTab instance
			// still finds its row; if none matches, item is null and remove changes nothing.
			Item item = Stream.of(myChannelItems)
					.filter(channelItem -> matchesTab(exploreTab, channelItem))
					.findFirst()
					.orElse(null);
			myChannelItems.remove(item);
			getView().appendChannels(myChannelItems);
		}
		sortChanged = true;
	}

	private static boolean matchesTab(ExploreTab tab, Item item) {
		// Hint rows carry no ExploreTab, so the null check keeps them from matching.
		return item.getExploreTab() != null && item.getExploreTab().getDiscoverId() == tab.getDiscoverId();
	}

	/**
	 * 首次加载频道视图
	 */
	public void loadChannels() {
		// Both lists are recreated here, which drops earlier selection marks and any order not yet
		// uploaded.
		allItems = new ArrayList<>();
		allItems.add(new Item.ItemBuilder()
				.setName(KratosApplication.getAppContext().getResources().getString(R.string.explore_channel_hint))
				.setGroupType(Item.GroupType.HINT)
				.build());
		getView().showChannels(allItems);

		myChannelItems = new ArrayList<>();
		myChannelItems.add(new Item.ItemBuilder()
				.setName(KratosApplication.getAppContext().getResources().getString(R.string.explore_my_channel_hint))
				.setGroupType(Item.GroupType.HINT)
				.build());
		getView().appendChannels(myChannelItems);
		// The failure callbacks are empty, so after an error the affected list keeps only its hint
		// row.
		DataClient.getExploreTabs(this::onExploreGroupsLoaded, (code, message, list) -> {
		});
		DataClient.getUserExploreTabs(this::onChannelTabsLoaded, (code, message, list) -> {
		});
	}

	final void onExploreGroupsLoaded(List list) {
		this.addExploreGroups(list);
	}

	final void onChannelTabsLoaded(List list) {
		this.addChannelTabs(list);
	}

	private void addChannelTabs(List<ExploreTab> list) {
		// A response that arrives after the view is gone is dropped without touching the list.
		if (getView() == null || getView().getContext() == null) {
			return;
		}
		Stream.of(list).forEach(this::addMyChannel);
		getView().appendChannels(myChannelItems);
		postChannelUpdate();
	}

	private void addMyChannel(ExploreTab tab) {
		myChannelItems.add(new Item.ItemBuilder()
				.setName(tab.getTitle())
				.setGroupType(Item.GroupType.ITEM)
				.setExploreTab(tab)
				.build());
	}

	private void addExploreGroups(List<ExploreTabs> list) {
		if (getView() == null || getView().getContext() == null) {
			return;
		}
		Stream.of(list).forEach(this::addPinnedGroup);
		getView().showChannels(allItems);
		postChannelUpdate();
	}


	private void addPinnedGroup(ExploreTabs tabs) {
		// A group whose parent title equals the nearby string resource is left out entirely,
		// header and children.
		if(!KratosApplication.getAppContext().getResources().getString(R.string.nearby).equals(tabs.getParent())) {
      allItems.add(new Item.ItemBuilder()
          .setName(tabs.getParent())
          .setGroupType(Item.GroupType.PINNED)
          .build());
      Stream.of(tabs.getChild()).forEach(this::addExploreItem);
    }
	}

	private void addExploreItem(ExploreTab tab) {
		allItems.add(new Item.ItemBuilder()
				.setName(tab.getTitle())
				.setGroupType(Item.GroupType.ITEM)
				.setExploreTab(tab)
				.build());
	}

	private void postChannelUpdate() {
		// The background marking works on these snapshots while the UI thread may still add or
		// remove rows; the Item objects are shared, so setSelected still reaches the rows on
		// screen.
		List<Item> all = new ArrayList<>(allItems);
		List<Item> mine = new ArrayList<>(myChannelItems);
		TaskRunner.execute(() -> markSelectedItems(all, mine));
	}

	/**
	 * Works on the live lists on the caller's thread, unlike postChannelUpdate.
	 */
	final void markSelectedItems() {
		markSelectedItems(allItems, myChannelItems);
	}

	private void markSelectedItems(List<Item> all, List<Item> mine) {
		if (all != null && !all.isEmpty()) {
			// With no user rows there is nothing to mark, and no redraw is posted.
			if (mine == null || mine.isEmpty()) {
				return;
			}
			Stream.of(all).forEach(item -> selectMatchingItems(item, mine));
			// Marking ran off the UI thread, so the redraw goes through the activity's
			// runOnUiThread, which needs the view's context to be a BaseActivity.
			if (getView() == null) {
				return;
			}

			((BaseActivity) getView().getContext())
					.runOnUiThread(this::showAllItems);
		}
	}

	private void selectMatchingItems(Item item, List<Item> mine) {
    // Hint and header rows have no ExploreTab and are skipped.
    if(item.getExploreTab()==null||item.groupType==Item.GroupType.HINT){
      return;
    }
		Stream.of(mine).forEach(myItem -> markSelectedIfSame(item, myItem));
	}

	private static void markSelectedIfSame(Item item, Item item1) {
		// The HINT test comes first, so the user's hint row, whose ExploreTab is null, is never
		// dereferenced; marks are only ever set to true here, never cleared.
		if (item1.groupType != Item.GroupType.HINT && item.getExploreTab()
				.getDiscoverId() == item1.getExploreTab()
				.getDiscoverId()) {
			item.setSelected(true);
		}
	}

	final void showAllItems() {
		getView().showChannels(allItems);
	}

	public void moveChannel(int fromPosition, int toPosition) {
		sortChanged = true;
		// Positions index myChannelItems including the hint row; swap exchanges exactly two rows
		// without shifting those between them, and an out-of-range position throws
		// IndexOutOfBoundsException.
		Collections.swap(myChannelItems, fromPosition, toPosition);
	}

	/**
	 * 保存频道排序状态
	 */
	public void saveChannelOrder() {
		if (sortChanged) {
			if (myChannelItems == null || myChannelItems.isEmpty()) {
				return;
			}
			// Builds the discoverIds in current order, skipping the hint: ids 5 and 9 give "5,9,"
			// and the trailing comma is cut to "5,9"; with only the hint row, the empty string is
			// sent.
			StringBuilder builder = new StringBuilder();
			List<ExploreTab> list = new ArrayList<>();
			//需要保存的频道
			for (Item item : myChannelItems) {
				if (item.groupType != Item.GroupType.HINT) {
					builder.append(item.getExploreTab()
							.getDiscoverId() + ",");
					list.add(item.getExploreTab());
				}
			}
			String s = builder.toString();
			DataClient.uploadExploreTabOrder(
					s.isEmpty() ? s : s.substring(0, s.length() - 1),
					result -> saveAndNotify(list, result),
					(code, message, result) -> {
					}
			);
		}
	}

	/**
	 * Runs only after a successful upload: stores the new order locally, then UploadTabEvent makes
	 * ExploreFragmentPresenter reload using those stored tabs.
	 */
	private static void saveAndNotify(List list, Void ignored) {
		AppPreferences.setExploreTabs(list);
		EventBus.getDefault()
				.post(new UploadTabEvent());
	}

	/**
	 * One row of either list; groupType and name are fixed at build time, while the selected mark
	 * can change after the row is shown.
	 */
	public static class Item implements Serializable {
		private static final long serialVersionUID = 2643222432584023894L;
		private final GroupType groupType;
		private final String name;
		private boolean isSelected;
		private ExploreTab exploreTab;

		private Item(GroupType groupType, String name, boolean isSelected, ExploreTab exploreTab) {
			this.groupType = groupType;
			this.name = name;
			this.isSelected = isSelected;
			this.exploreTab = exploreTab;
		}

		public GroupType getGroupType() {
			return groupType;
		}

		public String getName() {
			return name;
		}

		public boolean isSelected() {
			return isSelected;
		}

		public void setSelected(boolean selected) {
			isSelected = selected;
		}

		public ExploreTab getExploreTab() {
			return exploreTab;
		}

		public enum GroupType {
			PINNED(0),
			ITEM(1),
			HINT(2);
			public final int code;

			GroupType(int code) {
				this.code = code;
			}
		}

		/**
		 * Unset fields keep their defaults, so a built Item starts unselected and, unless
		 * setExploreTab is called, has a null ExploreTab, as hint and header rows do.
		 */
		public static class ItemBuilder {
			private GroupType groupType;
			private String name;
			private boolean selected;
			private ExploreTab exploreTab;

			public ItemBuilder setGroupType(GroupType groupType) {
				this.groupType = groupType;
				return this;
			}

			public ItemBuilder setName(String name) {
				this.name = name;
				return this;
			}

			public ItemBuilder setExploreTab(ExploreTab exploreTab) {
				this.exploreTab = exploreTab;
				return this;
			}

			public ItemBuilder setSelected(boolean selected) {
				this.selected = selected;
				return this;
			}

			public Item build() {
				return new Item(groupType, name, selected, exploreTab);
			}
		}
	}
}
