/*
 * Builds the list of share targets for a live-stream share screen and turns a send request into a
 * filled-in share event. initData reads the bundle and fills items from Realm in a fixed order:
 * the live owner (image shares of someone else's live only), then star friends, then recent
 * sessions; it then hands the list to the view. Group and follow lists load on TaskRunner when
 * first asked for, are posted back to the main thread and cached for later calls. attachView
 * registers on EventBus, and detachView closes the Realm, unregisters and clears the static
 * highlight ids on SpecialAndLaststItemView. A CreateGifEvent supplies the GIF paths that
 * getSharePath and shareToUser use for non-image shares.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.ShareTargetModel;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmFollowList;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.event.CreateGifEvent;
import com.lorrarex.kratos.event.RemoveShareLiveEvent;
import com.lorrarex.kratos.event.SendShareLiveEvent;
import com.lorrarex.kratos.event.ShareLiveEvent;
import com.lorrarex.kratos.event.ShareStorySuccessEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.ShareView;
import com.lorrarex.kratos.view.customview.SpecialAndLaststItemView;
import com.lorrarex.kratos.view.toast.AppToast;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter whose public methods expect the view to be attached, because most of them call
 * getView() without a null check.
 */
public class LiveShareFragmentPresenter extends BasePresenter<ShareView> {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_TEXT = 2;
    public static final String SHARE_TYPE_KEY = "share_type";
    /**
     * Filled only by initData and never cleared, so each PINNED header comes just before its ARROW
     * rows; calling initData twice would append every section again.
     */
    private List<Item> items = new ArrayList<>();
    /**
     * Holds TYPE_IMAGE or TYPE_TEXT; a bundle without SHARE_TYPE_KEY gives 0, which matches
     * neither, so the owner section is skipped and the event is sent as TEXT.
     */
    private int shareType;
    /**
     * Opened in initData and closed in detachView; session rows keep managed RealmSessionDetail
     * objects from this instance, and those become unusable once it is closed.
     */
    private Realm realm;
    private User shareUser;
    private String screenPath;
    /**
     * Set together with gifPath by CreateGifEvent; this list goes to the story editor, while
     * gifPath is the single path returned by getSharePath.
     */
    private ArrayList<String> gifPaths;
    private String gifPath;

    public void initData(Bundle bundle) {
        shareType = bundle.getInt(SHARE_TYPE_KEY);
        shareUser = (User) bundle.getSerializable("liveUser");
        screenPath = bundle.getString("screen_path");
        // The owner header and row appear only when the shared live belongs to another user.
        if (shareType == TYPE_IMAGE) {
            if (shareUser.getUserId() != KratosApplication.getCurrentUser().getUserId()) {
                items.add(new Item.ItemBuilder().setText(KratosApplication.getContext().getResources().getString(R.string.live_owner)).setType(Item.Type.PINNED).build());
                items.add(new Item.ItemBuilder().setUser(shareUser).setType(Item.Type.ARROW).build());
            }
            // Runs for every image share, including the user's own live, so the owner stays
            // highlighted even when the owner row is not listed.
            setSpecialTag();
        }
        // Realm instances are bound to the thread that opened them, so initData and detachView
        // have to run on the same thread.
        realm = Realm.getDefaultInstance();
        //星好友
        RealmResults<RealmUser> friends = realm.where(RealmUser.class)
                .equalTo("specialFocus", 1)
                .findAll();
        // The header is added only when at least one star friend exists, so an empty section shows
        // no bare title.
        if (friends != null && friends.size() > 0) {
            items.add(new Item.ItemBuilder().setText(KratosApplication.getContext().getResources().getString(R.string.follows_star_friend)).setType(Item.Type.PINNED).build());
            com.annimon.stream.Stream.of(friends).forEach(this::addRealmUserItem);

        }
        //最近联系人
        // the reserved negative user ids are left out
        RealmResults<RealmSessionDetail> oldRecordSession = realm.where(RealmSessionDetail.class)
                .notEqualTo("otherUserId", -2147483646)
                .notEqualTo("otherUserId", -2147483645)
                .notEqualTo("otherUserId", -2147483644)
                .notEqualTo("otherUserId", -2147483641)
                .notEqualTo("otherUserId", -2147483643)
                .notEqualTo("otherUserId", -2147483642)
                .beginGroup()
                .equalTo("friendState", RelationType.FOLLOWED.getCode())
                .or()
                .equalTo("friendState", RelationType.STARFRIEND.getCode())
                .or()
                .equalTo("reply", true)
                .or()
                .notEqualTo("gid", 0)
                .endGroup()
                .findAllSorted("createTime", Sort.DESCENDING);
        if (oldRecordSession != null && oldRecordSession.size() > 0) {
            items.add(new Item.ItemBuilder().setText(KratosApplication.getContext().getResources().getString(R.string.recent_contact)).setType(Item.Type.PINNED).build());
            com.annimon.stream.Stream.of(oldRecordSession).forEach(this::addSessionItem);
        }
        // The view receives the finished list once, after all three sections have been appended.
        getView().showShareItems(items);
    }

    private void addRealmUserItem(RealmUser user) {
        // Users are converted with User.realmValueOf, while addSessionItem stores the managed
        // Realm object as it is.
        items.add(new Item.ItemBuilder().setUser(User.realmValueOf(user)).setType(Item.Type.ARROW).build());
    }

    private void addSessionItem(RealmSessionDetail session) {
        items.add(new Item.ItemBuilder().setSession(session).setType(Item.Type.ARROW).build());
    }

    public User getShareUser() {
        return shareUser;
    }

    public String getScreenPath() {
        return screenPath;
    }

    public String getSharePath(boolean isShareImage) {
        // Returns the screenshot when true; when false it returns gifPath, which stays null until
        // a CreateGifEvent arrives.
        return isShareImage ? screenPath : gifPath;
    }

    public void removeShareLive() {
        // A null or empty screenPath posts nothing.
        if (!TextUtils.isEmpty(screenPath))
            EventBus.getDefault().post(new RemoveShareLiveEvent(screenPath));
    }

    public void saveScreenshot() {
        StorageUtil.saveImage(screenPath);
    }

    public int getShareType() {
        return shareType;
    }

    @Override
    public void attachView(ShareView view) {
        super.attachView(view);
        // Greenrobot EventBus throws if the same subscriber is registered twice, so each
        // attachView must be matched by a detachView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        EventBus.getDefault().unregister(this);
        // Clearing the static ids keeps the next share screen from inheriting this screen's
        // highlighted row.
        SpecialAndLaststItemView.sharedTargetId = "";
        SpecialAndLaststItemView.sharedGroupId = "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendShareLiveEvent event) {
        // Typed text replaces the event content only when it is non-empty after trimming;
        // otherwise the content already in the event is kept.
        String content = getView().getShareLink().toString().trim();
        //有输入
        if (!TextUtils.isEmpty(content)) {
            event.getShareLiveEvent().setContent(content);
        }
        //是直播截图
        if (shareType == LiveShareFragmentPresenter.TYPE_IMAGE) {
            event.getShareLiveEvent().setContentType(ShareLiveEvent.ContentType.IMAGE);
            // isShareEnabled chooses between the screenshot and the GIF path through getSharePath.
            event.getShareLiveEvent().setImagePath(getSharePath(getView().isShareEnabled()));
        } else {
            event.getShareLiveEvent().setContentType(ShareLiveEvent.ContentType.TEXT);
        }
        // The inner ShareLiveEvent is re-posted after it has been filled in, so its subscribers
        // see the final content type and path.
        EventBus.getDefault().post(event.getShareLiveEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CreateGifEvent event) {
        gifPaths = event.getGifPaths();
        gifPath = event.getGifPath();
        // Shows the single GIF path and keeps both values for a later send.
        getView().showShareText(event.getGifPath());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareStorySuccessEvent event) {
        // The event can arrive after detach, so the view is checked first.
        if (getView() != null) {
            getView().showShareLoading();
        }
    }

    public void setSpecialTag() {
        // Example: a share user with id 42 gives "user42".
        SpecialAndLaststItemView.sharedTargetId = "user" + shareUser.getUserId();
    }

    /**
     * While true, new searches are dropped rather than queued; both DataClient callbacks set it
     * back to false.
     */
    private boolean searching = false;
    private List<Item> searchResults;

    public void searchShareTargets(final String query) {
        if (searching) return;
        searching = true;
        // Success goes to showSearchResult and failure to onSearchDone.
        DataClient.getShareTargets(query,
                targets -> showSearchResult(query, targets),
                (code, message, targets) -> onSearchDone(code, message, targets));
    }

    private void showSearchResult(String query, List<ShareTargetModel> targets) {
        if (getView() == null) {
            return;
        }
        // A fresh list is built for every result and replaces searchResults, and the query is
        // shown as the list title.
        List<Item> list = new ArrayList<>();
        com.annimon.stream.Stream.of(targets).forEach(target -> addShareTargetItem(list, target));

        searchResults = list;
        searching = false;
        getView().showShareItemsWithTitle(searchResults, query);
    }

    private static void addShareTargetItem(List<Item> list, ShareTargetModel target) {
        list.add(new Item.ItemBuilder().setTarget(target).setType(Item.Type.ARROW).build());
    }

    /**
     * Only clears the busy flag so the next query can run; nothing is shown for a failed search.
     */
    final void onSearchDone(DataClient.Code code, String query, List<ShareTargetModel> targets) {
        searching = false;
    }

    /**
     * One row of the share list: a PINNED header carries text, and each ARROW row built here
     * carries exactly one of user, session, target or group.
     */
    public static class Item {
        private final Type type;
        private User user;
        private String text;
        private RealmSessionDetail session;
        private ShareTargetModel target;
        private Group group;

        private Item(Type type, User user, String text, RealmSessionDetail session, ShareTargetModel target, Group group) {
            this.type = type;
            this.user = user;
            this.text = text;
            this.session = session;
            this.target = target;
            this.group = group;
        }

        public enum Type {
            PINNED(0),
            ARROW(1)
            ;

            public final int code;

            Type(int code) {
                this.code = code;
            }
        }

        /**
         * Fields that are not set stay null, and build does no checks, so callers must set a type
         * themselves.
         */
        public static class ItemBuilder {
            private Type type;
            private User user;
            private String text;
            private RealmSessionDetail session;
            private ShareTargetModel target;
            private Group group;

            public ItemBuilder setType(Type type) {
                this.type = type;
                return this;
            }

            public ItemBuilder setUser(User user) {
                this.user = user;
                return this;
            }

            public ItemBuilder setText(String text) {
                this.text = text;
                return this;
            }

            public ItemBuilder setSession(RealmSessionDetail session) {
                this.session = session;
                return this;
            }

            public ItemBuilder setTarget(ShareTargetModel target) {
                this.target = target;
                return this;
            }

            public ItemBuilder setGroup(Group group) {
                this.group = group;
                return this;
            }

            public Item build() {
                return new Item(type, user, text, session, target, group);
            }
        }

        public Type getType() {
            return type;
        }

        public User getUser() {
            return user;
        }

        public String getText() {
            return text;
        }

        public RealmSessionDetail getSession() {
            return session;
        }

        public ShareTargetModel getTarget() {
            return target;
        }

        public Group getGroup() {
            return group;
        }
    }

    private List<Item> groupItems;

    /**
     * Loads in the background when the cache is null or empty, so an empty group table is queried
     * again on every call.
     */
    public synchronized void showGroupItems() {
        if (groupItems == null || groupItems.isEmpty()) {
            TaskRunner.execute(this::loadGroups);
        } else getView().updateShareItems(groupItems);
    }

    final void loadGroups() {
        final List<Item> list = new ArrayList<>();
        // Opens its own Realm because this runs on a TaskRunner thread, not the thread that owns
        // the realm field.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmGroup> groups = realm.where(RealmGroup.class)
                .beginGroup()
                .equalTo("invalid", false)
                .endGroup()
                .findAll();
        if (groups.size() > 0) com.annimon.stream.Stream.of(groups).forEach(group -> addGroupItem(list, group));
        // Groups are copied with Group.realmValueOf before close, so the list stays usable after
        // the Realm is closed.
        realm.close();
        // The result is delivered on the main thread, where the view and the cache fields are
        // used.
        new Handler(Looper.getMainLooper()).post(() -> setGroupItems(list));
    }

    private static void addGroupItem(List<Item> list, RealmGroup group) {
        list.add(new Item.ItemBuilder().setGroup(Group.realmValueOf(group)).setType(Item.Type.ARROW).build());
    }

    /**
     * A load that finishes after detach only caches the items and leaves the view alone.
     */
    final void setGroupItems(List<Item> items) {
        // Caching happens even when no view is attached, so a later showGroupItems call can show
        // the list without reloading.
        groupItems = items;
        if (getView() != null) getView().updateShareItems(groupItems);
    }

    /**
     * 释放Drawable
     */
    public void recycleAnimation(AnimationDrawable animation) {
        if (animation != null) {
            // Stops the animation first so it no longer draws frames whose bitmaps are about to be
            // recycled.
            animation.stop();
            for (int i = 0, numberOfFrames = animation.getNumberOfFrames(); i < numberOfFrames; i = i + 1) {
                Drawable frame = animation.getFrame(i);
                if (frame instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) frame;
                    // A recycled bitmap throws if drawn, so the animation must not be started or
                    // shown again after this.
                    bitmapDrawable.getBitmap().recycle();
                }
                // Removing the callbacks stops the frames and the animation from keeping a
                // reference to their host view.
                frame.setCallback(null);
            }
            animation.setCallback(null);
        }
    }

    private List<Item> followItems;

    public synchronized void showFollowItems() {
        // Follows the same pattern as showGroupItems, but a cached list is shown as a grid.
        if (followItems == null || followItems.isEmpty()) {
            TaskRunner.execute(this::loadFollowLists);
        } else getView().showShareGrid(followItems);
    }

    final void loadFollowLists() {
        final List<Item> list = new ArrayList<>();
        final Realm realm = Realm.getDefaultInstance();
        // Only follow lists whose followId matches the current user are read.
        RealmResults<RealmFollowList> followLists = realm.where(RealmFollowList.class)
                .equalTo("followId", KratosApplication.getCurrentUser().getUserId())
                .findAll();
        com.annimon.stream.Stream.of(followLists).forEach(followList -> addFollowItem(list, followList));
        realm.close();

        new Handler(Looper.getMainLooper()).post(() -> setFollowItems(list));
    }

    private static void addFollowItem(List<Item> list, RealmFollowList followList) {
        // Example: a list with key "A" and two users adds three items: the header "A" and two user
        // rows.
        list.add(new Item.ItemBuilder().setText(followList.getKey()).setType(Item.Type.PINNED).build());
        com.annimon.stream.Stream.of(followList.getDataList()).forEach(user -> addUserItem(list, user));
    }

    private static void addUserItem(List<Item> list, RealmUser user) {
        list.add(new Item.ItemBuilder().setUser(User.realmValueOf(user)).setType(Item.Type.ARROW).build());
    }

    private void setFollowItems(List<Item> items) {
        followItems = items;
        // Unlike setGroupItems this is private, but it too caches the list whether or not a view
        // is attached.
        if (getView() != null) getView().showShareGrid(followItems);
    }

    // Passes on the screenshot or the generated GIF paths; without GIF paths it asks to wait
    public void shareToUser(Activity activity, boolean isShareImage) {
        // A GIF share before CreateGifEvent has filled gifPaths shows a toast and stops.
        if (!isShareImage && (gifPaths == null || gifPaths.isEmpty())) {
            AppToast.showShortRes(R.string.create_gif_ing);
            return;
        }
        // The screenshot is wrapped in a one-item list so the editor always gets a list; for a GIF
        // share the local name points at the field's list itself.
        ArrayList<String> gifPaths = new ArrayList<>();
        if (isShareImage) {
            gifPaths.add(screenPath);
        } else {
            gifPaths = this.gifPaths;
        }
        // The live owner's id goes with the paths, so shareUser must have been read from the
        // bundle.
        ActivityNavigator.startLiveStoryEdit(activity, gifPaths, getShareUser().getUserId());
    }
}
