/*
 * Builds a fixed, grouped list of twelve sign rows for a settings screen, hands it to the view,
 * and marks the row whose text equals the "constellation" string passed in the launching Intent.
 * The presenter is registered with the default EventBus in attachView and unregistered in
 * detachView, so it only receives SelectConstellationEvent between those calls, and each such
 * event shows a short success toast. The list holds sixteen Item objects built through
 * Item.ItemBuilder: four PINNED header rows, each followed by three ITEM rows.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.SelectConstellationEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.ConstellationSettingView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstellationSettingPresenter extends BasePresenter<ConstellationSettingView> {

    /**
     * Null until loadConstellations runs; each call replaces it with a new list, so the view
     * always gets a fresh instance.
     */
    private List<Item> items;

    @Override
    public void attachView(ConstellationSettingView view) {
        super.attachView(view);
        // attachView and detachView must stay paired, because greenrobot EventBus throws if the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this);

    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);

    }

    /**
     * MAIN mode delivers the event on the UI thread, which the toast call needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectConstellationEvent event) {
        AppToast.showShortRes(R.string.constellation_set_success);
    }


    /**
     * Requires an attached view, since getView() is used without a null check; the Intent extra is
     * optional.
     */
    public void loadConstellations(Activity activity) {
        String currentConstellation = activity.getIntent().getStringExtra("constellation");
        items = new ArrayList<>();
        // Order matters: the index later passed to setSelectedIndex counts header rows too, so
        // Aries is index 1 and Leo is index 2.
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.PINNED).setNameId(R.string.constellation_type_fire).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.ITEM).setNameId(R.string.constellation_Aries).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.ITEM).setNameId(R.string.constellation_Leo).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.ITEM).setNameId(R.string.constellation_Sagittarius).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.PINNED).setNameId(R.string.constellation_type_soil).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.ITEM).setNameId(R.string.constellation_Capricorn).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.ITEM).setNameId(R.string.constellation_Taurus).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.ITEM).setNameId(R.string.constellation_Virgo).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.PINNED).setNameId(R.string.constellation_type_wind).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.ITEM).setNameId(R.string.constellation_Libra).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.ITEM).setNameId(R.string.constellation_Aquarius).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.ITEM).setNameId(R.string.constellation_Gemini).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.PINNED).setNameId(R.string.constellation_type_water).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.ITEM).setNameId(R.string.constellation_Pisces).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.ITEM).setNameId(R.string.constellation_Cancer).build());
        items.add(new Item.ItemBuilder().setGroupType(Item.GroupType.ITEM).setNameId(R.string.constellation_Scorpio).build());
        // The list is shown before the selection is set, so the index refers to the list the view
        // already holds.
        getView().showConstellations(items);
        // A missing or empty extra skips the search, and no row is selected.
        if (!TextUtils.isEmpty(currentConstellation)) {
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                // The match is against the localized resource text, so the extra must equal the
                // displayed string in the current locale; headers are compared too. Example: an
                // extra equal to the Taurus string matches at i = 6 and calls setSelectedIndex(6).
                if (currentConstellation.equals(activity.getResources().
                        getString(item.getNameId()))) {
                    getView().setSelectedIndex(i);
                    // Only the first matching row is selected.
                    break;
                }
            }
        }
    }

    /**
     * A list row that can be serialized: its group and name resource id are fixed at build time,
     * while the selection flag can be changed later.
     */
    public static class Item implements Serializable {

        public enum GroupType {
            PINNED(0),
            ITEM(1);

            public final int code;

            GroupType(int code) {
                this.code = code;
            }
        }

        /**
         * A fixed serialVersionUID keeps serialized Items readable after recompiling, as long as
         * the fields stay compatible.
         */
        private static final long serialVersionUID = 2643222432584023894L;
        private final GroupType groupType;
        private final int nameId;
        /**
         * The builder calls in loadConstellations never set this, so every row starts unselected.
         */
        private boolean isSelected;

        /**
         * Private, so Items can only be created through ItemBuilder.
         */
        private Item(GroupType groupType, int nameId, boolean isSelected) {
            this.groupType = groupType;
            this.nameId = nameId;
            this.isSelected = isSelected;
        }

        public GroupType getGroupType() {
            return groupType;
        }

        public int getNameId() {
            return nameId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        /**
         * Fields left unset keep Java defaults: a null groupType, a nameId of 0 and selected
         * false.
         */
        public static class ItemBuilder {

            private GroupType groupType;
            private int nameId;
            private boolean selected;

            public ItemBuilder setGroupType(GroupType groupType) {
                this.groupType = groupType;
                return this;
            }

            public ItemBuilder setNameId(int nameId) {
                this.nameId = nameId;
                return this;
            }

            public ItemBuilder setSelected(boolean isSelected) {
                this.selected = isSelected;
                return this;
            }

            public Item build() {
                return new Item(groupType, nameId, selected);
            }
        }
    }
}
