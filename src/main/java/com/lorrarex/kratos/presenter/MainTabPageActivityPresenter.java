package com.lorrarex.kratos.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.HeartSource;
import com.lorrarex.kratos.animation.ProcessGiftUtils;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.chat.ChatSender;
import com.lorrarex.kratos.data.api.ApiCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.request.LatLong;
import com.lorrarex.kratos.data.api.request.ShowGameType;
import com.lorrarex.kratos.data.api.response.AttitudeIcon;
import com.lorrarex.kratos.data.api.response.CertConfigResponse;
import com.lorrarex.kratos.data.api.response.ConfigItem;
import com.lorrarex.kratos.data.api.response.ConfigType;
import com.lorrarex.kratos.data.api.response.ExploreItem;
import com.lorrarex.kratos.data.api.response.GameData;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Groups;
import com.lorrarex.kratos.data.api.response.HeaderResponse;
import com.lorrarex.kratos.data.api.response.Prop;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.SystemIcon;
import com.lorrarex.kratos.data.api.response.SystemIconResponse;
import com.lorrarex.kratos.data.api.response.SystemIconSignType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.ZegoSign;
import com.lorrarex.kratos.data.api.response.realm.RealmAttitudeIcon;
import com.lorrarex.kratos.data.api.response.realm.RealmExploreList;
import com.lorrarex.kratos.data.api.response.realm.RealmFollowList;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveInGame;
import com.lorrarex.kratos.data.api.response.realm.RealmProp;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.AlipayAuthStateChangeEvent;
import com.lorrarex.kratos.event.AuthenticationStateChangeEvent;
import com.lorrarex.kratos.event.AuthenticationSubmitSuccRandomClickEvent;
import com.lorrarex.kratos.event.ExploreSelectEvent;
import com.lorrarex.kratos.event.FansChangeEvent;
import com.lorrarex.kratos.event.HasUpGradeEvent;
import com.lorrarex.kratos.event.NormalAuthStateChangeEvent;
import com.lorrarex.kratos.event.OrderDataEvent;
import com.lorrarex.kratos.event.UnReadNumEvent;
import com.lorrarex.kratos.event.UploadTabEvent;
import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.manager.KratosLocationManager;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.receiver.process.ChatUrlHandler;
import com.lorrarex.kratos.receiver.process.NoticePushHandler;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LiveGradeChecker;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.contract.MainTabView;
import com.lorrarex.kratos.view.customview.customDialog.UserExitAlertDialog;
import com.lorrarex.kratos.view.fragment.AvatarFragment;
import com.lorrarex.kratos.view.fragment.ExploreFragment;
import com.lorrarex.kratos.view.fragment.HomeFragment;
import com.lorrarex.kratos.view.fragment.MessageFragment;
import com.igexin.sdk.PushManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.greenrobot.eventbus.ThreadMode;

public class MainTabPageActivityPresenter extends BasePresenter<MainTabView> {
    private MainTabPageActivity.PagesTabType pagesTabType;



    private SparseArray<ArrayList<String>> headerTexts;

    private Validator lifecycleListener;

    @Override
    public void attachView(MainTabView view) {
        super.attachView(view);
        lifecycleListener = this::handleBackPressed;
        ((BaseActivity) getView()).addBackPressListener(lifecycleListener);
    }

    boolean handleBackPressed() {
        if (pagesTabType != MainTabPageActivity.PagesTabType.HOME) {
            //这里是处理点击返回键回到HOME页
            getView().selectTab(MainTabPageActivity.PagesTabType.HOME);
        } else {
            //这里是HOME页面点击返回退出应用
            showExitDialog();
        }
        return true;
    }

    public void initialize2(boolean donNotInitHeader) {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        if (DisplayUtil.isMainProcess((Application) getView().getActivity().getApplicationContext())) {
            PushManager.getInstance().initialize(getView().getActivity().getApplicationContext());
            LogUtil.info("initPush");

            ChatSender.dispatchPendingMessages();
            ((BaseActivity) getView().getActivity()).fetchVersion();
            // 仅仅主进程需要执行的事情
            loadPushConfig();
        }

        LiveThemeService.getInstance().refresh();
        observeSessions();

        loadSystemIcons();

        if (!donNotInitHeader) {
            List<HeaderResponse> cache = AppPreferences.getHeaderResponses();
            if (cache != null) {
                buildHeaderTexts(cache);
            }

            DataClient.getHeaders(1, (List<HeaderResponse> list) -> {
                cacheAndApplyHeaders(cache, list);
            }, (code, s, headerResponses) -> {
                onHeadersFailed(cache, code, s, headerResponses);
            });
        }

        DataClient.getParamDict(list -> {
            TaskRunner.execute(() -> {
                if (list != null) {
                    AppPreferences.setServerConfig(list);
                }
            });
        }, (code, s, list) -> {

        });
        // 获取实名认证状态
        DataClient.getCertState(result -> {
            if (result != null && result.getCertState() != null) {
                AppPreferences.setAuthenticationState(result.getCertState());
                AppPreferences.setAlipayAuthenticationState(result.getAlipayCertState());
                AppPreferences.setNormalAuthenticationState(result.getNormalCertState());
                //更新用户实名状态通知
                org.greenrobot.eventbus.EventBus.getDefault().post(new AuthenticationStateChangeEvent(result.getCertState()));
                org.greenrobot.eventbus.EventBus.getDefault().post(new AlipayAuthStateChangeEvent(result.getAlipayCertState()));
                org.greenrobot.eventbus.EventBus.getDefault().post(new NormalAuthStateChangeEvent(result.getNormalCertState()));
            }
        }, null);

        // 读取头像
        refreshAvatar();
        observeKeyboard();

        loadExploreTabs();
        loadSettings();

        loadGroups();
        loadAttitudes();
        loadZegoSign();
        loadCertConfig();
        loadDeviceInfo();

        loadLiveGames();

        StorageUtil.cleanCache();
        loadBanners();
    }

    void cacheAndApplyHeaders(List<HeaderResponse> cache, List<HeaderResponse> list) {

        if (list != null) {
            AppPreferences.setHeaderResponses(list);
        }
        if (cache == null) {
            buildHeaderTexts(list);
        }
    }

    void onHeadersFailed(List<HeaderResponse> cache, DataClient.Code code, String s, List<HeaderResponse> headerResponses) {
        if (cache == null && getView() != null) {
            getView().initDataIfNeeded();
        }
    }


    public void loadBanners() {
        DataClient.getAllExplore(this::removeRoomItems, (code, s, list) -> {
        });
    }


    void removeRoomItems(List<ExploreItem> array) {
        if (array != null) {
            ArrayList<ExploreItem> rooms = new ArrayList<>();
            com.annimon.stream.Stream.of(array)
                    .forEach(exploreItem -> {
                        if (exploreItem.getRooms() == null || exploreItem.getRooms().isEmpty()) {
                            rooms.add(exploreItem);
                        }
                    });
            array.removeAll(rooms);
            saveExploreList(array);
        }
    }

    private void saveExploreList(List<ExploreItem> array) {
        io.realm.Realm instance = io.realm.Realm.getDefaultInstance();
        instance.beginTransaction();
        instance.delete(RealmExploreList.class);
        com.annimon.stream.Stream.of(array)
                .forEach(exploreItem -> {
                    instance.copyToRealmOrUpdate(exploreItem.getRealmExploreList());
                });
        instance.commitTransaction();
        instance.close();
    }



    private void loadAttitudes() {
        DataClient.getAttitudeIconConfig(
                this::processAttitudeList, MainTabPageActivityPresenter::onAttitudesIgnored);
    }

    void processAttitudeList(List<AttitudeIcon> list) {
        TaskRunner.execute(() -> cacheAttitudeIcons(list));
    }

    void cacheAttitudeIcons(List<AttitudeIcon> list) {
        io.realm.Realm instance = io.realm.Realm.getDefaultInstance();
        instance.beginTransaction();
        io.realm.RealmResults<RealmAttitudeIcon> realmAttitudeIcons = instance.where(RealmAttitudeIcon.class).findAll();
        if (!realmAttitudeIcons.isEmpty()) {
            realmAttitudeIcons.deleteAllFromRealm();
        }
        instance.commitTransaction();;
        instance.close();

        String downloadDir = StorageUtil.getDownloadDir();
        for (AttitudeIcon icon : list) {
            saveAttitudeIcon(icon, downloadDir);
        }
    }

    static void onAttitudesIgnored(DataClient.Code code, String message, List<AttitudeIcon> list) {

    }

    void saveAttitudeIcon(AttitudeIcon icon, String downloadDir) {
        TaskRunner.execute(() -> this.downloadAttitudeIcon(icon, downloadDir));
    }

    private void downloadAttitudeIcon(final AttitudeIcon icon, final String downloadDir) {
        try {
            if (!icon.getUrl().contains(".")) return;

            final String[] ds = icon.getUrl().split("\\.");
            final String suffix = "." + ds[ds.length - 1];
            final String path = downloadDir + "/" + icon.getId() + suffix;
            final File file = new File(path);
            boolean exist = file.exists();
            if (!exist) {
                DataClient.downloadToFile(icon.getUrl(), downloadDir, icon.getId() + suffix, new DataClient.DownloadListener2() {
                    @Override
                    public void progress(int p) {

                    }

                    @Override
                    public void downloadSucc() {

                        saveIconLocalPath(icon, path);
                    }
                });
            } else {
                saveIconLocalPath(icon, path);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void saveIconLocalPath(AttitudeIcon icon, String path) {
        io.realm.Realm instance = io.realm.Realm.getDefaultInstance();
        instance.beginTransaction();
        RealmAttitudeIcon attitudeIcon = instance.where(RealmAttitudeIcon.class)
                .equalTo("iconId", icon.getId())
                .findFirst();
        if (attitudeIcon == null) {
            attitudeIcon = icon.getRealmData();
        }

        attitudeIcon.setLocalPath(path);
        instance.copyToRealmOrUpdate(attitudeIcon);
        instance.commitTransaction();
        instance.close();
    }

    public void loadLiveGames() {
        DataClient.getGameDiscover(ShowGameType.LIVE_GAME_LIST, gameData -> saveLiveGames(gameData), (code, s, gameData) -> onGamesIgnored(code, s, gameData));
    }

    private static void onGamesIgnored(DataClient.Code code, String message, GameData gameData) {

    }

    private static void saveLiveGames(GameData data) {
        if (data != null && data.getGames() != null) {
            io.realm.Realm instance = io.realm.Realm.getDefaultInstance();
            instance.beginTransaction();
            instance.where(RealmLiveInGame.class).findAll().deleteAllFromRealm();
            com.annimon.stream.Stream.of(data.getGames())
                    .forEach(game -> {
                        instance.copyToRealmOrUpdate(game.getLiveInRealmData());
                    });
            instance.commitTransaction();
            instance.close();
        }
    }

    public void loadFollows(int followId) {
        DataClient.getGroupedFriends(
                map -> saveFollowMap(new ArrayList<>(),followId,map), (code, s, map) -> onFollowsIgnored(code, s, map));
    }

    static void onFollowsIgnored(DataClient.Code code, String message, Map<String, List<User>> map) {

    }

    static void saveFollowMap(List<Item> list,
                                      int followId,
                                      Map<String, List<User>> map) {
        if (map == null) {
            return;
        }
        try {
            io.realm.Realm instance = io.realm.Realm.getDefaultInstance();
            instance.beginTransaction();
            instance.delete(RealmFollowList.class);
            TreeSet<String> keys = new TreeSet<>(MainTabPageActivityPresenter::compareFollowKeys);
            keys.addAll(map.keySet());
            com.annimon.stream.Stream.of(keys)
                    .forEach(key -> {
                        addFollowSection(map,list,followId,instance,key);
                    });
            instance.commitTransaction();
            instance.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // "special" 排在最前，"#" 排在最后
    static int compareFollowKeys(String l, String r) {
        if (l.equals("special")) {
            return -1;
        }

        if (r.equals("special")) {
            return 1;
        }

        if (l.equals("#")) {
            return 1;
        }

        if (r.equals("#")) {
            return -1;
        }

        return (l.compareTo(r));
    }

    static void addFollowSection(Map<String, List<User>> map,
                                         List<Item> list,
                                         int followId,
                                         io.realm.Realm instance,
                                         String key) {
        if (map.get(key).size() > 0) {
            list.add(new Item.ItemBuilder()
                    .setText(key.equals("special") ?
                            KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend) : key)
                    .setType(Item.Type.PINNED)
                    .build());
            io.realm.RealmList<RealmUser> realmUserRealmList = new io.realm.RealmList<>();
            com.annimon.stream.Stream.of(map.get(key))
                    .forEach(user -> {
                        addFollowUser(followId,instance,list,realmUserRealmList,user);
                    });
            RealmFollowList realmFollowList = new RealmFollowList();
            realmFollowList.setKey(key.equals("special") ?
                    KratosApplication.getAppContext().getResources().getString(R.string.follows_star_friend) : key);
            realmFollowList.setDataList(realmUserRealmList);
            realmFollowList.setFollowId(followId);
            instance.copyToRealmOrUpdate(realmFollowList);
        }
    }

    static void addFollowUser(int followId,
                                      io.realm.Realm instance,
                                      List<Item> list,
                                      io.realm.RealmList<RealmUser> realmUserRealmList,
                                      User user) {
        RealmUser realmUser = user.getRealmData();
        realmUser.setFollowId(followId);
        instance.copyToRealmOrUpdate(realmUser);
        list.add(new Item.ItemBuilder()
                .setUser(User.realmValueOf(realmUser))
                .setType(Item.Type.ARROW)
                .build());
        realmUserRealmList.add(realmUser);
    }

    private static class Item {
        public enum Type {
            PINNED(0), ARROW(1);

            public final int code;

            Type(int code) {
                this.code = code;
            }
        }

        private final Type type;
        private final String text;
        private User user;

        private Item(Type type,
                     User user,
                     String text) {
            this.type = type;
            this.user = user;
            this.text = text;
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

        public static class ItemBuilder {
            private Type type;
            private String text;
            private User user;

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

            public Item build() {
                return new Item(type, user, text);
            }
        }
    }

    private void loadSettings() {
        DataClient.getAllProps(1,MainTabPageActivityPresenter::saveProps,null);
        DataClient.loadGrades(ListStoreConsumer.getInstance(), null);
        TaskRunner.execute(MainTabPageActivityPresenter::launchSlotMachine);
    }

    //所有礼物列表
    static void saveProps(List<Prop> list) {
        io.realm.Realm instance = io.realm.Realm.getDefaultInstance();
        instance.beginTransaction();
        instance.delete(RealmProp.class);
        com.annimon.stream.Stream.of(list)
                .forEach(prop -> {
                    savePropList(instance,prop);
                });
        instance.commitTransaction();
        instance.close();
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            ProcessGiftUtils.getInstance().downLoadGifts(list);
        }
    }

    static void savePropList(io.realm.Realm instance,
                                     Prop prop) {
        com.annimon.stream.Stream.of(prop.props)
                .forEach(giftNow -> {
                    saveGift(instance,giftNow);
                });
    }

    static void saveGift(io.realm.Realm instance,
                                 GiftNow giftNow) {
        instance.copyToRealmOrUpdate(giftNow.getRealmData());
    }

    static void launchSlotMachine() {
        new com.lorrarex.kratos.game.SlotMachine.SlotMachineDataLoader().loadDataWithCallback(null,null);
    }


    private void observeSessions() {
        try {
            realm = io.realm.Realm.getDefaultInstance();
            sessionDetails = realm.where(RealmSessionDetail.class)
                    .notEqualTo("friendState", RelationType.BLACK.getCode())
                    .notEqualTo("otherUserId", -2147483647)
                    .equalTo("remind", Integer.valueOf(1))
                    .beginGroup()
                    .notEqualTo("unreadCount", 0)
                    .or()
                    .notEqualTo("unReadNum", 0)
                    .endGroup()
                    .findAll();
            sessionDetails.addChangeListener(sessionListener = this::onSessionsChanged);

            lastUnreadCount = countUnread();
            setDotVisible(lastUnreadCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private io.realm.RealmChangeListener sessionListener;
    private io.realm.RealmResults<RealmSessionDetail> sessionDetails;
    private io.realm.Realm realm;
    private int lastUnreadCount = 0;
    private boolean messageTabActive = false;

    private void onSessionsChanged(Object changeSet) {
        int unread = countUnread();
        if (unread > lastUnreadCount) {
            // 当处于 message 页面时，不显示红点
            if (!messageTabActive) setDotVisible(unread);
        }

        if (unread == 0) {
            setDotVisible(0);
        }

        lastUnreadCount = unread;
    }

    private int countUnread() {
        return com.annimon.stream.Stream.of(sessionDetails)
                .map(realmSessionDetail -> realmSessionDetail.getUnreadCount() + realmSessionDetail.getUnReadNum())
                .reduce(0, (integer, integer2) -> integer + integer2);
    }

    private void loadDeviceInfo() {
        if (AppPreferences.isFloaterSetting()) {
            DataClient.loadDeviceInfo(consumer -> ignoreVoid(consumer), (code, s, consumer) -> onVoidResultIgnored(code, s, consumer));
        }
    }

    static void ignoreVoid(Void consumer) {}

    static void onVoidResultIgnored(DataClient.Code code, String message, Void consumer) {

    }

    private void loadExploreTabs() {
        DataClient.getUserExploreTabs(this::onUploadTabs, MainTabPageActivityPresenter::onTabsIgnored);
    }

    void onUploadTabs(List list) {
        AppPreferences.setExploreTabs(list);

        if (getView() != null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new UploadTabEvent());
        }
    }

    static void onTabsIgnored(DataClient.Code code, String message, List list) {

    }

    private void loadPushConfig() {
       TaskRunner.execute(MainTabPageActivityPresenter::loadServerConfig);
    }

    private static void loadServerConfig() {
        ConfigItem item = AppPreferences.getServerConfig(ConfigType.GENDER_TEXT);
        if (item != null && !TextUtils.isEmpty(item.getValue()) && item.getValue().contains(",")) {
            String[] genderTexts = item.getValue().split(",");
            if (genderTexts != null && genderTexts.length >= 2) {
                KratosApplication.setGenderTexts(genderTexts);
            }
        }
        DataClient.getParamDict(MainTabPageActivityPresenter::saveConfigItems, null);
    }

    static void saveConfigItems(List<ConfigItem> list) {
        TaskRunner.execute(() -> AppPreferences.setServerConfig(list));
        com.annimon.stream.Stream.of(list)
                .filter(item -> item.getType() == 18)
                .forEach(item -> {
                    GameMusicManager.getInstance().downloadPackage(item.getValue());
                });
    }

    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            if (intent.getData() != null) {
                Intent i = ChatUrlHandler.buildChatIntent(getView().getActivity(), intent.getData());
                if (i == null) {
                    i = NoticePushHandler.intentFromUri(getView().getActivity(), intent.getData());
                }

                if (i != null && NetworkUtils.isNetworkConnected(getView().getActivity())) {
                    getView().getActivity().startActivity(i);
                    EventUtils.getInstance().reportEnterStreamRoom(getView().getActivity(), EventUtils.EnterStreamRoomChannel.THIRD_PARTY.getType());
                }
            }
        }
    }

    private HomeFragment homeFragment;
    private ExploreFragment exploreFragment;
    private MessageFragment messageFragment;
    private AvatarFragment avatarFragment;
    private static final int locationIntervalMs = 2 * 60 * 1000;

    public void selectTab(MainTabPageActivity.PagesTabType tab) {
        pagesTabType = tab;
        switch (tab) {
            case HOME:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    if (headerTexts != null && headerTexts.size() > 0) {
                        homeFragment.setArguments(createHeaderBundle(1));
                    }
                    getView().showFragmentTab(homeFragment, tab);
                } else {
                    if (homeFragment.isAdded()) {
                        getView().showFragment(homeFragment);
                    } else {
                        getView().showFragmentTab(homeFragment, tab);
                    }
                }
                messageTabActive = false;
                SignBoxPresenter.checkRedeemStatus();
                break;
            case DISCOVER:
                if (exploreFragment == null) {
                    exploreFragment = ExploreFragment.newInstance();
                    if (headerTexts != null && headerTexts.size() > 0) {
                        exploreFragment.setArguments(createHeaderBundle(2));
                    }
                    getView().showFragmentTab(exploreFragment, tab);
                } else {
                    if (exploreFragment.isAdded()) {
                        getView().showFragment(exploreFragment);
                    } else {
                        getView().showFragmentTab(exploreFragment, tab);
                    }
                    // 每次进入Tab的时候通知更新显示
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ExploreSelectEvent());
                }
                messageTabActive = false;
                break;
            case MESSAGE:
                if (messageFragment == null) {
                    messageFragment = MessageFragment.newInstance();
                    getView().showFragmentTab(messageFragment, tab);
                } else {
                    if (messageFragment.isAdded()) {
                        getView().showFragment(messageFragment);
                    } else {
                        getView().showFragmentTab(messageFragment, tab);
                    }
                }
                messageTabActive = true;
                getView().setTabBarVisible(false);
                break;
            case PROFILE:
                if (avatarFragment == null) {
                    avatarFragment = AvatarFragment.newInstance();
                    getView().showFragmentTab(avatarFragment, tab);
                } else {
                    if (avatarFragment.isAdded()) {
                        getView().showFragment(avatarFragment);
                    } else {
                        getView().showFragmentTab(avatarFragment, tab);
                    }
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new OrderDataEvent());
                messageTabActive = false;
                refreshAvatar();
                break;
            default:
                break;
        }
    }

    public void observeKeyboard() {
        new LiveGradeChecker() {
            @Override
            public void onGradeResult(boolean isGradeNew, int keyboardHeight) {
                if (getView() == null) {
                    return;
                }

                keyboardVisible = isGradeNew;
                MainTabPageActivityPresenter.this.keyboardHeight = keyboardHeight;
            }
        }.checkLiveGrade();
    }

    private KratosLocationManager.LocationListener locationListener;

    public void refreshLocation() {
        requestLocation();
    }

    public void unregisterLocation() {
        if (locationListener != null) {
            KratosLocationManager.getInstance().removeListener(locationListener);
        }
        KratosLocationManager.getInstance().stopLocation();
    }

    public void stopLocationUpdates() {
        KratosLocationManager.getInstance().destroy();
    }

    private long lastLocationTime = 0L;

    private void requestLocation() {
        long now = System.currentTimeMillis();

        LatLong latLong = KratosApplication.getLocation();
        if (now - lastLocationTime > locationIntervalMs || latLong == null
                || latLong.getLongitude() == 0 || latLong.getLatitude() == 0
                || KratosLocationManager.getInstance().getPendingIndex() == 12) {
            lastLocationTime = now;
            if (locationListener == null) {
                locationListener = new KratosLocationManager.LocationListener() {
                    @Override
                    public void onLatLongChanged(LatLong latLong) {
                        try {
                            String address = KratosLocationManager.getInstance().formatLatLong(latLong);
                            if (!TextUtils.isEmpty(address)) {
                                DataClient.saveAddress(address, consumer -> postExploreSelect(consumer), (code, message, consumer) -> ignoreVoidError(code, message, consumer));
                            }
                        } catch (Error ignored) {}
                    }

                    @Override
                    public void onAddressChanged(String address) {}

                    private void postExploreSelect(Void consumer) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ExploreSelectEvent());
                    }

                    private void ignoreVoidError(DataClient.Code code, String message, Void consumer) {
                    }
                };

                KratosLocationManager.getInstance().addListener(locationListener);
            }

            KratosLocationManager.getInstance().startLocation();
        }
    }

    public void refreshAvatar() {
        DataClient.getUserDetail(-1, MainTabPageActivityPresenter::handleUserDetail, MainTabPageActivityPresenter::onUserDetailIgnored);
        if (avatarFragment != null) avatarFragment.reload();
    }

    private int keyboardHeight;
    private boolean keyboardVisible = true;

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }



    private static void handleUserDetail(UserDetailInfo userInfo) {
        int locFans = userInfo.getFans();
        UserDetailInfo l = AppPreferences.getUserDetailInfo();
        if (l != null && l.getUserBasicInfo() != null && userInfo.getUserBasicInfo() != null && l.getUserBasicInfo().getUserId() == userInfo.getUserBasicInfo().getUserId()) {
            int remoteFans = l.getFans();
            if (locFans > remoteFans) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new UnReadNumEvent(locFans - remoteFans));
            } else if (locFans != remoteFans) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new FansChangeEvent(userInfo.getFans()));
            }
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new HasUpGradeEvent(userInfo.isPrivilegeRed()));
        AppPreferences.setUserDetailInfo(userInfo);
    }

    static void onUserDetailIgnored(DataClient.Code code, String message, UserDetailInfo userInfo) {

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UnReadNumEvent event) {
        setUnreadBadge(event.unReadNum);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthenticationSubmitSuccRandomClickEvent event) {
        if (pagesTabType != null && getView() != null && pagesTabType != MainTabPageActivity.PagesTabType.HOME) {
            getView().selectTab(MainTabPageActivity.PagesTabType.HOME);
        }
    }

    public void setUnreadBadge(int size) {
        if (getView() != null) getView().showTab(size);
    }



    private Bundle createHeaderBundle(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("header", headerTexts.get(pageType));
        return bundle;
    }

    private void setDotVisible(int unread) {
        if (getView() != null) {
            getView().setTabBarVisible(unread > 0);
        }
    }

    private void buildHeaderTexts(List<HeaderResponse> header) {
        headerTexts = new SparseArray<>();
        ArrayList<String> pageHome = new ArrayList<>();
        ArrayList<String> pageExplore = new ArrayList<>();
        for (HeaderResponse h : header) {
            if (h.module == 1) {
                pageHome.add(h.content);
            } else if (h.module == 2) {
                pageExplore.add(h.content);
            }
        }
        headerTexts.put(1, pageHome);
        headerTexts.put(2, pageExplore);

        if (getView() != null) {
            getView().initDataIfNeeded();
        }
    }

    public void showExitDialog() {
        exitDialog = new UserExitAlertDialog.UserExitAlertDialogBuilder(getView().getActivity())
                .setIconRes(R.drawable.exit_icon)
                .setCancelable(true)
                .setTitleRes(R.string.user_quit_title)
                .setSureButton(R.string.sure_text, this::onExitConfirmed)
                .setCancelButton(R.string.cancel_text, this::onExitCancelled)
                .create();
    }

    private Dialog exitDialog;

    void onExitConfirmed(DialogInterface d, int which) {
        dismissExitDialog();
        getView().moveTaskToBack(true);
        StorageUtil.cleanCache();
    }

    void onExitCancelled(DialogInterface d, int which) {
        dismissExitDialog();
    }

    private void dismissExitDialog() {
        if (exitDialog != null) {
            if (exitDialog.isShowing()) {
                exitDialog.dismiss();
                exitDialog = null;
            }
        }
    }

    @Override
    public void detachView() {
        stopLocationUpdates();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (lifecycleListener != null) ((BaseActivity) getView()).removeBackPressListener(lifecycleListener);
        super.detachView();

        if (sessionDetails != null && sessionListener != null) {
            sessionDetails.removeChangeListener(sessionListener);
        }

        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    public void loadGroups() {
        DataClient.getGroupsAsync(new ApiCallback<Groups>() {
            @Override
            public void onSuccess(Groups groups) {
                saveGroups(groups.getGroups());
            }

            @Override
            public void onFailure(DataClient.Code code, String s, Groups groups) {

            }
        });
    }

   private void saveGroups(List<Group> groups) {
       TaskRunner.execute(() -> saveRealmGroups(groups));
    }


   static void saveRealmGroups(List<Group> groups) {
       io.realm.Realm instance = io.realm.Realm.getDefaultInstance();
       instance.beginTransaction();
       if (groups != null && !groups.isEmpty()) {
           try { com.annimon.stream.Stream.of(groups)
                   .forEach(group -> saveGroup(instance, group));
           } finally {
               if (instance != null && !instance.isClosed()) {
                   instance.commitTransaction();
                   instance.close();
               }
           }
       }

       if (instance != null && !instance.isClosed()) {
           instance.commitTransaction();
           instance.close();
       }
   }

   static void saveGroup(final io.realm.Realm instance, Group group) {
       instance.copyToRealmOrUpdate(group.getRealmData());
    }



    private void loadZegoSign() {
        DataClient.getZegoSign(MainTabPageActivityPresenter::saveZegoSign,MainTabPageActivityPresenter::onZegoSignIgnored);
    }

    static void onZegoSignIgnored(DataClient.Code code, String message, ZegoSign zegoSign) {

    }

    static void saveZegoSign(ZegoSign sign) {
        AppPreferences.setZegoSign(sign);
    }

    private void loadCertConfig() {
        DataClient.getCertConfig(MainTabPageActivityPresenter::showCertConfig,null);
    }

    static void showCertConfig(CertConfigResponse data) {
        TaskRunner.execute(() -> saveCertConfig(data));
    }

    static void saveCertConfig(CertConfigResponse data) {
        AppPreferences.setAuthShowAlipay(data.isShowAlipay());
        AppPreferences.setAuthShowSkip(data.isShowSkip());
    }


    private void loadSystemIcons() {
        DataClient.getSystemIcons(this::handleIconList,this::onSystemIconsLoaded);
    }

    void handleIconList(List<SystemIconResponse> data) {
        if (data == null || data.isEmpty()) {
            resetSignIcons();
            clearHeartIcons();
        } else {
            com.annimon.stream.Stream.of(data)
                    .forEach(systemIconResponse -> {
                        dispatchIconResponse(systemIconResponse);
                    });
        }
    }

    void dispatchIconResponse(SystemIconResponse systemIconResponse) {
        switch (systemIconResponse.getType()) {
            case HOME_TAB_ICON:
                applyHomeTabIcons(systemIconResponse);
                break;
            case LIKE_ICON:
                applySystemIcons(systemIconResponse);
                break;
        }
    }

    void onSystemIconsLoaded(DataClient.Code code, String message, List<SystemIconResponse> data) {
        refreshHeartIcons();
    }

    private void refreshHeartIcons() {
        HeartSource.getInstance().setSystemIcons(AppPreferences.getSystemLikeIcons());
    }

    private void applyHomeTabIcons(SystemIconResponse data) {
        if (data == null || data.getSystemIcons() == null || data.getSystemIcons().isEmpty()) {
            resetSignIcons();
        } else {
            List<SystemIcon> icons = data.getSystemIcons();
            if (getView() != null) {
                com.annimon.stream.Stream.of(SystemIconSignType.values())
                        .forEach(type -> showSignIcon(icons, type));
            }
            TaskRunner.execute(() -> cacheSystemIcons(icons));
        }
    }

    void showSignIcon(List<SystemIcon> icons, SystemIconSignType type) {
        if (type != SystemIconSignType.NULL) {
            SystemIcon icon = com.annimon.stream.Stream.of(icons)
                    .filter(systemIcon -> systemIcon.getSignType() == type)
                    .findFirst().orElseGet(() -> null);
            getView().showSystemIcon(type, icon);
        }
    }

    // 每次更新后台图标时调用该方法
    static void cacheSystemIcons(List<SystemIcon> icons) {
        com.annimon.stream.Stream.of(SystemIconSignType.values())
                .forEach(type -> saveSignIcon(icons, type));
        com.annimon.stream.Stream.of(icons)
                .forEach(icon -> {
                    AppPreferences.setSystemIcon(icon);
                });
    }

    static void saveSignIcon(List<SystemIcon> icons, SystemIconSignType type) {
        if (type != SystemIconSignType.NULL) {
            SystemIcon icon = com.annimon.stream.Stream.of(icons)
                    .filter(systemIcon -> systemIcon.getSignType() == type)
                    .findFirst().orElseGet(() -> null);
            if (icon != null) {
                AppPreferences.setSystemIcon(icon);
            } else {
                AppPreferences.removeSystemIcon(type);
            }
        }
    }

    void applySystemIcons(SystemIconResponse systemIcons) {
        if (systemIcons == null || systemIcons.getSystemIcons() == null || systemIcons.getSystemIcons().isEmpty()) {
            clearHeartIcons();
        } else {
            TaskRunner.execute(() -> AppPreferences.setSystemLikeIcons(systemIcons.getSystemIcons()));

            HeartSource.getInstance().setSystemIcons(systemIcons.getSystemIcons());
        }
    }

    static void clearSystemIcons() {
        AppPreferences.setSystemLikeIcons(null);
    }

    private void clearHeartIcons() {
        TaskRunner.execute(MainTabPageActivityPresenter::clearSystemIcons);
        HeartSource.getInstance().setSystemIcons(null);
    }

    private void resetSignIcons() {
        if (getView() != null) {
            com.annimon.stream.Stream.of(SystemIconSignType.values())
                    .forEach(this::hideSignIcon);
        }
        TaskRunner.execute(MainTabPageActivityPresenter::clearAllSignIcons);
    }

    private void hideSignIcon(SystemIconSignType type) {
        if (type != SystemIconSignType.NULL) {
            getView().showSystemIcon(type, null);
        }
    }

    static void clearAllSignIcons() {
        com.annimon.stream.Stream.of(SystemIconSignType.values())
                .forEach(MainTabPageActivityPresenter::clearSignIcon);
    }

    static void clearSignIcon(SystemIconSignType type) {
        if (type != SystemIconSignType.NULL) {
            AppPreferences.removeSystemIcon(type);
        }
    }
}
