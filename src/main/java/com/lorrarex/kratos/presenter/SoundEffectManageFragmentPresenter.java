/*
 * Builds and maintains two row lists for a sound-effect management screen. The first is a catalog
 * of all effects, grouped under headers. The second holds the user's chosen effects. loadData
 * creates both lists with a leading hint row, requests the catalog from DataClient, and takes the
 * user's effects from the SoundEffectManager singleton, fetching them over the network only when
 * that list is empty. Selection events from EventBus add effects to, or remove them from, both the
 * user rows and the manager's list, and each change is saved. After either list loads, refreshView
 * flags catalog rows that the user already owns on a background task, then redraws on the UI
 * thread. moveItem and uploadEffects keep the manager's order and send it to the server.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.SimpleSoundEffect;
import com.lorrarex.kratos.data.api.SoundEffect;
import com.lorrarex.kratos.data.api.response.AllSoundEffects;
import com.lorrarex.kratos.event.SelectSoundEffectItemEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.BeanConverter;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.SoundEffectManager;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.SoundEffectManageView;
import com.lorrarex.kratos.view.fragment.SoundEffectSettingFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SoundEffectManageFragmentPresenter extends BasePresenter<SoundEffectManageView> {

    /**
     * Catalog rows: one HINT row, then, for each group, a PINNED header followed by that group's
     * ITEM rows. loadData recreates this list and showAllEffects fills it.
     */
    private List<Item> systemItems;
    /**
     * User rows: index 0 is always the HINT row and each later row wraps one effect. moveItem's
     * minus-one offset depends on that leading row.
     */
    private List<Item> myItems;
    /**
     * Set to true after every selection change or move; nothing shown here resets it.
     */
    private boolean changed = false;

    @Override
    public void attachView(SoundEffectManageView view) {
        super.attachView(view);
        // loadData must run before any selection event arrives, because myItems is first created
        // there.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectSoundEffectItemEvent e) {

        SoundEffect soundEffect = e.getData();

        // The new row and the manager's list share the same SoundEffect instance, so the random
        // size and colour set just after building the row are visible through both.
        if (e.isSelect()) {
            //选中添加
            myItems.add(new Item.Builder()
                    .setName(soundEffect.getName())
                    .setGroupType(Item.GroupType.ITEM)
                    .setItemData(soundEffect)
                    .build());
            soundEffect.setSize(SoundEffectSettingFragment.SoundEffectSize.getRandomSize().code);
            soundEffect.setColor(SoundEffectSettingFragment.SoundEffectColor.getRandomColor().code);
            LogUtil.debug("新增音效：" + BeanConverter.toJson(soundEffect));
            SoundEffectManager.getInstance().getSoundEffects().add(soundEffect);
            SoundEffectManager.getInstance().save();

        } else {
            //取消删除
            Item item = com.annimon.stream.Stream.of(myItems)
                    .filter(candidate -> matchesEffect(soundEffect, candidate))
                    .findFirst()
                    .orElse(null);
            if (item != null) {

                // List.remove matches by equals, so this relies on the row's effect equalling an
                // entry held by the manager. Rows built here or loaded from the manager hold the
                // same instances.
                SoundEffectManager.getInstance().getSoundEffects().remove(item.getItemData());
                SoundEffectManager.getInstance().save();

                myItems.remove(item);
            }
        }

        // The whole user list, hint row included, is handed back to the view after every add or
        // remove.
        getView().removeSoundEffects(myItems);
        changed = true;
    }

    private static boolean matchesEffect(SoundEffect effect, Item item) {
        // Rows without data, such as HINT and PINNED rows, never match.
        return item.getItemData() != null && item.getItemData().getId() == effect.getId();
    }

    /**
     * Each call starts both lists afresh and shows their hint rows at once, before either
     * asynchronous load returns.
     */
    public void loadData() {

        {
            systemItems = new ArrayList<>();
            systemItems.add(new Item.Builder()
                    .setName(KratosApplication.getStringById(R.string.sound_effect_center_hint))
                    .setGroupType(Item.GroupType.HINT)
                    .build());
            getView().showSoundEffects(systemItems);
        }

        {
            //Prepare load
            myItems = new ArrayList<>();
            myItems.add(new Item.Builder()
                    .setName(KratosApplication.getStringById(R.string.my_sound_effect_hint))
                    .setGroupType(Item.GroupType.HINT)
                    .build());
            getView().removeSoundEffects(myItems);
        }

        //1.加载所有音效
        DataClient.getAllSoundEffects(this::showAllEffects, SoundEffectManageFragmentPresenter::onAllEffectsLoadFailed);

        //2.加载我的音效
        List<SoundEffect> soundEffects = SoundEffectManager.getInstance().getSoundEffects();

        // The network fetch happens only when the cached list is empty. Otherwise the cached list
        // is shown, and later adds, removes and moves edit it.
        if (soundEffects.isEmpty()) {
            DataClient.getUserSoundEffects(this::onMyEffectsLoaded, SoundEffectManageFragmentPresenter::onMyEffectsLoadFailed);
        } else {
            showMyEffects(soundEffects);
        }
    }

    /**
     * On failure the user list keeps only its hint row.
     */
    static void onMyEffectsLoadFailed(DataClient.Code code, String msg, List data) {

    }

    /**
     * The fetched list is displayed and then becomes the manager's list, so later edits and
     * uploads work on it.
     */
    final void onMyEffectsLoaded(List data) {
        showMyEffects(data);
        SoundEffectManager.getInstance().setSoundEffects(data);
    }

    static void onAllEffectsLoadFailed(DataClient.Code code, String msg, List data) {

    }

    private void showAllEffects(List<AllSoundEffects> data) {
        // If the view is gone or the data is null or empty, the catalog keeps just its hint row
        // and no marking runs.
        if (getView() == null || getView().getContext() == null || data == null || data.isEmpty()) {
            return;
        }

        // For example, groups of 3 and 2 effects add (1+3)+(1+2) rows, giving 8 rows with the
        // hint.
        com.annimon.stream.Stream.of(data).forEach(this::addPinnedGroup);
        getView().showSoundEffects(systemItems);
        refreshView();
    }

    private void addPinnedGroup(AllSoundEffects group) {
        systemItems.add(new Item.Builder()
                .setName(group.getName())
                .setGroupType(Item.GroupType.PINNED)
                .build());

        // A group with a null detail list still gets its header, with no items under it.
        if (group.getAssistMaterialDetail() != null) {
            com.annimon.stream.Stream.of(group.getAssistMaterialDetail()).forEach(this::addSystemItem);
        }
    }

    private void addSystemItem(SoundEffect soundEffect) {
        systemItems.add(new Item.Builder()
                .setName(soundEffect.getName())
                .setGroupType(Item.GroupType.ITEM)
                .setItemData(soundEffect)
                .build());
    }

    private void showMyEffects(List<SoundEffect> data) {
        // The same guards apply as for the catalog: with no data, the user list keeps only its
        // hint row.
        if (getView() == null || getView().getContext() == null || data == null || data.isEmpty()) {
            return;
        }

        com.annimon.stream.Stream.of(data).forEach(this::addMyItem);
        getView().removeSoundEffects(myItems);
        refreshView();
    }

    private void addMyItem(SoundEffect soundEffect) {
        myItems.add(new Item.Builder()
                .setName(soundEffect.getName())
                .setGroupType(Item.GroupType.ITEM)
                .setItemData(soundEffect)
                .build());
    }

    private List<SoundEffect> sortEffects(@android.support.annotation.NonNull List<SoundEffect> data) {
        // Returns a new list ordered ascending by getSort; the input list is left unchanged.
        return com.annimon.stream.Stream.of(data).sorted(SoundEffectManageFragmentPresenter::compareBySort).collect(com.annimon.stream.Collectors.toList());
    }

    private static int compareBySort(SoundEffect left, SoundEffect right) {
        // The result is negative when left sorts first; for example, sorts 2 and 5 give -3.
        return left.getSort() - right.getSort();
    }

    private void refreshView() {
        // This is called after both the catalog and the user load, so whichever finishes second
        // marks against both lists.
        TaskRunner.execute(this::markSelected);
    }

    final void markSelected() {
        // After loadData both lists hold a hint row, so this is false only before loadData has
        // run.
        if (!hasItems()) {
            return;
        }

        // Marking only ever sets flags to true; catalog rows are not unmarked here.
        com.annimon.stream.Stream.of(systemItems).forEach(this::markSelectedItems);

        // The view's context must be a BaseActivity, since the redraw is posted to its UI thread.
        if (getView() != null) {
            ((BaseActivity) getView().getContext()).runOnUiThread(this::updateSystemView);
        }
    }

    private void markSelectedItems(Item targetItem) {
        // PINNED rows also have null data, so only catalog ITEM rows are compared.
        if (targetItem.getItemData() == null || targetItem.groupType == Item.GroupType.HINT) {
            return;
        }

        com.annimon.stream.Stream.of(myItems).forEach((Item item) -> {
            syncSelection(targetItem, item);
        });
    }

    private static void syncSelection(Item target, Item item) {
        if (item.groupType == Item.GroupType.HINT) {
            return;
        }

        // For example, a catalog row with id 7 and a user row with id 7 mark the catalog row
        // selected.
        if (target.getItemData().getId() == item.getItemData().getId()) {
            target.setSelected(true);
        }
    }

    final void updateSystemView() {
        getView().showSoundEffects(systemItems);
    }

    private boolean hasItems() {
        return systemItems != null && !systemItems.isEmpty()
                && myItems != null && !myItems.isEmpty();
    }

    /**
     * Positions are indices in myItems, counting the hint row. The two rows are swapped rather
     * than shifted. For example, moving 3 to 1 swaps rows 3 and 1 here and entries 2 and 0 in the
     * manager.
     */
    public void moveItem(int oldPosition, int newPosition) {

        changed = true;

        LogUtil.debug(String.format("场控音效：oldPosition = %d, newPosition = %d", oldPosition, newPosition));
        Collections.swap(myItems, oldPosition, newPosition);

        // myItems starts with a hint header that the manager's list does not have, so both positions shift by one
        SoundEffectManager.getInstance().moveSoundEffect(oldPosition - 1, newPosition - 1);
        SoundEffectManager.getInstance().save();
    }

    public void uploadEffects() {
        //上传数据
        int[] sort = {0};
        List<SimpleSoundEffect> uploadDatas =
                com.annimon.stream.Stream.of(SoundEffectManager.getInstance().getSoundEffects())
                        .map((SoundEffect entity) -> toSimpleEffect(sort, entity))
                        .collect(com.annimon.stream.Collectors.toList());
        LogUtil.debug("场控音效：开始上传 uploadDatas = " + BeanConverter.toJson(uploadDatas));
        DataClient.uploadSoundEffects(BeanConverter.toJson(uploadDatas),
                SoundEffectManageFragmentPresenter::onUploadSuccess,
                SoundEffectManageFragmentPresenter::onUploadFailed);
    }

    private static SimpleSoundEffect toSimpleEffect(int[] sort, SoundEffect entity) {
        // The sort value is read before the increment, so the first effect gets 0.
        SimpleSoundEffect simpleSoundEffect = new SimpleSoundEffect(entity.getId(), entity.getSize(), entity.getColor(), sort[0]);
        sort[0]++;

        return simpleSoundEffect;
    }

    /**
     * On success the result is only logged, and failure is ignored.
     */
    private static void onUploadSuccess(Void result) {
        LogUtil.debug("场控音效：上传成功");
    }

    static void onUploadFailed(DataClient.Code code, String msg, Void data) {

    }

    /**
     * A Serializable row for either list. groupType and name are fixed at build time, isSelected
     * can change later, and itemData is null for header and hint rows.
     */
    public static class Item implements Serializable {

        private static final long serialVersionUID = 2643222432584023894L;
        private final GroupType groupType;
        private final String name;
        private boolean isSelected;
        private SoundEffect itemData;

        private Item(GroupType groupType, String name, boolean isSelected, SoundEffect itemData) {
            this.groupType = groupType;
            this.name = name;
            this.isSelected = isSelected;
            this.itemData = itemData;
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

        public SoundEffect getItemData() {
            return itemData;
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
         * Fields that are not set default to null or false, and build does no checking, so a row
         * can be built with a null groupType.
         */
        public static class Builder {
            private GroupType groupType;
            private String name;
            private boolean selected;
            private SoundEffect itemData;

            public Builder setGroupType(GroupType groupType) {
                this.groupType = groupType;
                return this;
            }

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setItemData(SoundEffect itemData) {
                this.itemData = itemData;
                return this;
            }

            public Builder setSelected(boolean selected) {
                this.selected = selected;
                return this;
            }

            public Item build() {
                return new Item(groupType, name, selected, itemData);
            }
        }
    }
}
