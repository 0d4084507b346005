/*
 * Builds and keeps up to date the list of rows shown on the settings screen, from the current
 * user, cached Weibo info and switch states held in AppPreferences. loadSettings starts a Weibo
 * info request when none is cached, builds the full list at once, then asks DataClient for six
 * push settings whose results patch single switch rows. Each result is written to AppPreferences
 * before the row changes, so any later full rebuild reads the same value. EventBus events
 * delivered on the main thread, and Weibo info results, rebuild the whole list. The subscription
 * lasts from attachView to detachView.
 */
package com.lorrarex.kratos.presenter;

import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.data.api.response.Gender;
import com.lorrarex.kratos.data.api.response.PushSetting;
import com.lorrarex.kratos.data.api.response.PushSettingKey;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.WeiboInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.AlipayAuthStateChangeEvent;
import com.lorrarex.kratos.event.AuthenticationStateChangeEvent;
import com.lorrarex.kratos.event.AuthenticationSubmitSuccRandomClickEvent;
import com.lorrarex.kratos.event.BindWeiboResultEvent;
import com.lorrarex.kratos.event.CertSubmitSussEvent;
import com.lorrarex.kratos.event.ChangeUserDataEvent;
import com.lorrarex.kratos.event.NormalAuthStateChangeEvent;
import com.lorrarex.kratos.event.SelectConstellationEvent;
import com.lorrarex.kratos.event.WeiboInfoChangedEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.BindStateUtil;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.contract.SettingListView;
import com.lorrarex.kratos.view.activity.PreBindActivity;
import com.lorrarex.kratos.view.toast.AppToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.ContentType.AUTHENTICATION;
import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.ContentType.BLACK_MANAGE;
import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.ContentType.CLOSE_APP_SOUND;
import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.ContentType.FLOATER;
import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.ContentType.GAME_SOUND;
import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.ContentType.HIDE_MESSAGE_DETAIL;
import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.ContentType.LIVE_VIEWER_PAUSE_SOUND_PLAY;
import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.ContentType.MUSCLEMEN_MANAGE;
import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.ContentType.PAY_AUTHENTICATION;
import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.ContentType.SOUND_SETTING;
import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.GroupType.ARROW;
import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.GroupType.PINNED;
import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.GroupType.SWITCH;
import static com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item.GroupType.TEXT_CENTERED_PINNED;

public class SettingFragmentPresenter extends BasePresenter<SettingListView> {

    /**
     * Current rows in display order, replaced by a new list on each rebuild; the push handlers
     * change rows in place and use their position in this list to redraw one row.
     */
    private List<Item> items;

    /**
     * Needs an attached view, since buildSettingItems reads getView() without a check. The list is
     * built before the push settings arrive, so switches first show the cached AppPreferences
     * values and are then corrected one by one.
     */
    public void loadSettings() {
        fetchWeiboInfoIfNeeded();
        buildSettingItems(KratosApplication.getCurrentUser());
        subscribePushSettings();
    }

    /**
     * The request is sent only when no Weibo info is cached. Until info is stored, the list built
     * next in loadSettings shows the unbound note in pink.
     */
    private void fetchWeiboInfoIfNeeded() {
        WeiboInfo weiboInfo = UserManager.getInstance().getWeiboInfo();
        if (weiboInfo == null) {
            DataClient.getWeiboInfo(WeiboInfoLoadedCallback.of(this), null);
        }
    }

    /**
     * Caches the info even when the view is gone, so the next build still sees it; the rebuild is
     * skipped without a view because buildSettingItems needs the view's context.
     */
    final void saveWeiboInfo(WeiboInfo weiboInfo) {
        UserManager.getInstance().setWeiboInfo(weiboInfo);
        if (getView() != null) {
            buildSettingItems(KratosApplication.getCurrentUser());
        }
    }


    /**
     * Registering with EventBus here and unregistering in detachView keep the two calls paired;
     * greenrobot EventBus throws if the same subscriber is registered twice without unregistering.
     */
    @Override
    public void attachView(SettingListView view) {
        super.attachView(view);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * Builds a new list each time rather than editing the old one, so every note and switch is
     * read fresh from the user, UserManager and AppPreferences. Headers use PINNED, rows that open
     * a page use ARROW, and toggles use SWITCH. Row order fixes the indexes used by the push
     * handlers.
     */
    private void buildSettingItems(User user) {
        items = new ArrayList<>();
        //通用设置
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.normal_setting))
                .setContentType(Item.ContentType.NORMAL_SETTING)
                .setGroupType(PINNED)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.air_id))
                .setNote(user.getUserName())
                .setContentType(Item.ContentType.AIR_ID)
                .setGroupType(ARROW)
                .build());

        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.user_name))
                .setNote(user.getNickName())
                .setContentType(Item.ContentType.NICK_NAME)
                .setGroupType(ARROW)
                .build());

        // The female text is shown only when the gender equals Gender.FEMALE.code; any other
        // value, including an unset one, shows the male text.
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.gender))
                .setNote(user.getGender() == Gender.FEMALE.code ? KratosApplication.getFemaleText() : KratosApplication.getMaleText())
                .setContentType(Item.ContentType.GENDER)
                .setGroupType(ARROW)
                .build());

        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.address))
                .setNote(user.getAddress())
                .setContentType(Item.ContentType.CITY)
                .setGroupType(ARROW)
                .build());

        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.constellation))
                .setNote(LanguageManager.translate(user.getStarSign()))
                .setContentType(Item.ContentType.CONSTELLATION)
                .setGroupType(ARROW)
                .build());

        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.des))
                .setNote(user.getDescription())
                .setContentType(Item.ContentType.DESCRIPTION)
                .setGroupType(ARROW)
                .build());

        //功能设置
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.function_setting))
                .setContentType(Item.ContentType.FUNCTION_SETTING)
                .setGroupType(PINNED)
                .build());

        // Switch rows take their initial state from AppPreferences, which is why the push handlers
        // must write the preference before a rebuild can show the server value.
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.live_setting_des))
                .setContentType(LIVE_VIEWER_PAUSE_SOUND_PLAY)
                .setGroupType(SWITCH)
                .setSelected(AppPreferences.isOpenViewerActivityPausePlaySound())
                .build());

        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.musclemen_manage))
                .setContentType(MUSCLEMEN_MANAGE)
                .setGroupType(ARROW)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.live_story_setting))
                .setContentType(Item.ContentType.LIVE_STORY_SETTING)
                .setGroupType(ARROW)
                .build());

        // Note text and color are chosen by two helpers that use the same bound test, so they
        // agree: bound gives gray, unbound gives main_pink.
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.weibo_info_setting))
                .setNote(getWeiboBindText())
                .setNoteColorResId(getWeiboBindColor())
                .setContentType(Item.ContentType.WEIBO_INFO_SETTING)
                .setGroupType(ARROW)
                .build());

        //推送设置
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.message_push_setting))
                .setContentType(SOUND_SETTING)
                .setGroupType(PINNED)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.un_rec_unfollow_chatpush))
                .setContentType(Item.ContentType.UN_REC_UN_FOLLOW_CHAT_PUS)
                .setGroupType(SWITCH)
                .setSelected(AppPreferences.isUnRecUnfollowChatPush())
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.group_message_notify_switch))
                .setContentType(Item.ContentType.GROUP_MESSAGE_NOTIFY)
                .setGroupType(SWITCH)
                .setSelected(AppPreferences.isHideGroupMessageNotify())
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.only_rec_follow_push))
                .setContentType(Item.ContentType.ONLY_REC_FOLLOW_PUSH)
                .setGroupType(SWITCH)
                .setSelected(AppPreferences.isOnlyRecFollowPush())
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.close_app_sound))
                .setContentType(Item.ContentType.CLOSE_APP_SOUND)
                .setGroupType(SWITCH)
                .setSelected(AppPreferences.isClosedAppSound())
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.hide_message_detail))
                .setContentType(HIDE_MESSAGE_DETAIL)
                .setGroupType(SWITCH)
                .setSelected(AppPreferences.isShowPushChatDetail())
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.open_floater))
                .setContentType(FLOATER)
                .setGroupType(SWITCH)
                .setSelected(AppPreferences.isFloaterSetting())
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.open_game_sound))
                .setContentType(GAME_SOUND)
                .setGroupType(SWITCH)
                .setSelected(AppPreferences.isGameSound())
                .build());
        //安全设置
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.security_setting))
                .setContentType(Item.ContentType.SECURITY_SETTING)
                .setGroupType(PINNED)
                .build());
        // A bound phone shows the user's number in gray; otherwise the row shows the prompt string
        // in main_pink. isBound is called twice, once for the text and once for the color.
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.bind_phone_number))
                .setContentType(Item.ContentType.BIND_PHONE_NUMBER)
                .setNote(BindStateUtil.isBound(PreBindActivity.BindType.PHONE) ? user.getPhoneNum() : getView().getContext().getString(R.string.present_dimo))
                .setNoteColorResId(BindStateUtil.isBound(PreBindActivity.BindType.PHONE) ? R.color.gray : R.color.main_pink)
                .setGroupType(ARROW)
                .build());
        // Only the AUTHENTICATION_SUCCESS state shows the authenticated text in gray; every other
        // state, such as pending or failed, shows the unauthenticated text in pink.
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.profile_nromal_pay_authentication_name))
                .setContentType(AUTHENTICATION)
                .setNote(AppPreferences.getNormalAuthenticationState() == CertState.AUTHENTICATION_SUCCESS ? getView().getContext().getString(R.string.authenticationed) : getView().getContext().getString(R.string.unauthentication))
                .setNoteColorResId(AppPreferences.getNormalAuthenticationState() == CertState.AUTHENTICATION_SUCCESS ? R.color.gray : R.color.main_pink)
                .setGroupType(ARROW)
                .build());
        // Same rule as the row above, but driven by the Alipay authentication state instead of the
        // normal one.
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.profile_pay_authentication_name))
                .setContentType(PAY_AUTHENTICATION)
                .setNote(AppPreferences.getAlipayAuthenticationState() == CertState.AUTHENTICATION_SUCCESS ? getView().getContext().getString(R.string.authenticationed) : getView().getContext().getString(R.string.unauthentication))
                .setNoteColorResId(AppPreferences.getAlipayAuthenticationState() == CertState.AUTHENTICATION_SUCCESS ? R.color.gray : R.color.main_pink)
                .setGroupType(ARROW)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.black_manage))
                .setContentType(BLACK_MANAGE)
                .setGroupType(ARROW)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.other_setting))
                .setContentType(Item.ContentType.OTHER_SETTING)
                .setGroupType(PINNED)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getResources().getString(R.string.language))
                .setContentType(Item.ContentType.LANGUAGE)
                .setGroupType(ARROW)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.gift_cash))
                .setContentType(Item.ContentType.GIFT_CASH)
                .setGroupType(ARROW)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.share_to_friend))
                .setContentType(Item.ContentType.SHARE_TO_FRIEND)
                .setGroupType(ARROW)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.feed_back))
                .setContentType(Item.ContentType.FEED_BACK)
                .setGroupType(ARROW)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.privacy_permission_negotiate))
                .setContentType(Item.ContentType.PRIVACY_PERMISSION_NEGOTIATE)
                .setGroupType(ARROW)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.about))
                .setContentType(Item.ContentType.ABOUT)
                .setGroupType(ARROW)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.upgrade))
                .setContentType(Item.ContentType.UPGRADE)
                .setGroupType(ARROW)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.commen_problem))
                .setContentType(Item.ContentType.COMMEN_PROBLEM)
                .setGroupType(ARROW)
                .build());

        //空行
        items.add(new Item.ItemBuilder()
                .setName("")
                .setContentType(Item.ContentType.ACCOUNT_INFO)
                .setGroupType(PINNED)
                .build());
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getString(R.string.logout))
                .setContentType(Item.ContentType.EXIT_LOG_IN)
                .setGroupType(ARROW)
                .build());
        // The row title joins the version label and the version name read from the package, for
        // example a label followed directly by the name; taps on it go through onVersionClicked.
        items.add(new Item.ItemBuilder()
                .setName(getView().getContext().getResources().getString(R.string.version) + DisplayUtil.getVersionName(getView().getContext()))
                .setContentType(Item.ContentType.VERSION_CODE)
                .setGroupType(TEXT_CENTERED_PINNED)
                .build());


        // The view receives the whole new list; the handlers below use showSettingListAt to redraw
        // a single index instead.
        getView().showSettingList(items);
    }

    /**
     * Counts as bound only when info is cached and getWeiboBind() is non-zero; a null cache, for
     * example before the first request returns, gives the unbind text.
     */
    private String getWeiboBindText() {
        WeiboInfo weiboInfo = UserManager.getInstance().getWeiboInfo();
        String text;
        if (weiboInfo != null && weiboInfo.getWeiboBind() != 0) {
            LogUtil.debug("" + weiboInfo.getWeiboBind());
            text = KratosApplication.getStringById(R.string.binded);
        } else {
            text = KratosApplication.getStringById(R.string.unbind);
        }
        return text;
    }

    /**
     * Must keep the same condition as getWeiboBindText so the note color matches its text.
     */
    private int getWeiboBindColor() {
        WeiboInfo weiboInfo = UserManager.getInstance().getWeiboInfo();
        int textColor;
        if (weiboInfo != null && weiboInfo.getWeiboBind() != 0) {
            textColor = R.color.gray;
        } else {
            textColor = R.color.main_pink;

        }
        return textColor;
    }

    /**
     * Six separate requests, one per PushSettingKey, each with its own callback bound to this
     * presenter. Their results can arrive in any order, and each one updates only its own
     * preference and row.
     */
    private void subscribePushSettings() {
        DataClient.loadPushSetting(PushSettingKey.CHAT_PUSH, ItemsLoadedCallback.of(this), null);
        DataClient.loadPushSetting(PushSettingKey.LIVE_PUSH, ItemsRefreshedCallback.of(this), null);
        DataClient.loadPushSetting(PushSettingKey.SOUND, ItemsFilteredCallback.of(this), null);
        DataClient.loadPushSetting(PushSettingKey.HIDE_CHAT_DETAIL, ItemsSortedCallback.of(this), null);
        DataClient.loadPushSetting(PushSettingKey.GROUP_MESSAGE_NOTIFY, ItemsUpdatedCallback.of(this), null);
        DataClient.loadPushSetting(PushSettingKey.FLOATER, ItemsSavedCallback.of(this), null);
    }

    /**
     * Only the first PushSetting in the list is read. A null or empty list changes nothing.
     */
    final void onUnRecUnFollowPushLoaded(List<PushSetting> pushSettings) {
        if (pushSettings != null && !pushSettings.isEmpty()) {
            // Only a value of exactly 1 counts as on; 0, 2 or any other value counts as off.
            boolean open = pushSettings.get(0).getSettingValue() == 1;
            // When the server value matches the stored preference, nothing is written or redrawn.
            if (open != AppPreferences.isUnRecUnfollowChatPush()) {
                // The preference is written before the view check, so the value is kept even when
                // the view is detached and is picked up by the next rebuild.
                AppPreferences.setUnRecUnfollowChatPush(open);
                if (getView() != null) {
                    // The row is the first one that passes the filter, or the supplier's result
                    // when none does. Its selection is changed in place, and indexOf finds it by
                    // identity because Item does not override equals.
                    Item item = (Item) com.annimon.stream.Stream.of(items)
                            .filter(ToggleableItemPredicate.getInstance())
                            .findFirst()
                            .orElseGet(SettingTitlesSupplier.getInstance());
                    item.setSelected(open);
                    getView().showSettingListAt(items, items.indexOf(item));
                }
            }
        }
    }

    /**
     * Matches the row whose content type is UN_REC_UN_FOLLOW_CHAT_PUS; only the content type is
     * compared, not name or group.
     */
    static boolean isUnRecUnFollowPush(Item item) {
        return item.getContentType() == Item.ContentType.UN_REC_UN_FOLLOW_CHAT_PUS;
    }

    /**
     * Always returns null.
     */
    static Item noUnRecUnFollowItem() {
        return null;
    }

    /**
     * Same flow as onUnRecUnFollowPushLoaded, but for the ONLY_REC_FOLLOW_PUSH preference: a value
     * of 1 means on, the first entry only, and nothing happens on no change or empty input.
     */
    final void onOnlyRecFollowPushLoaded(List<PushSetting> pushSettings) {
        if (pushSettings != null && !pushSettings.isEmpty()) {
            boolean open = pushSettings.get(0).getSettingValue() == 1;
            if (open != AppPreferences.isOnlyRecFollowPush()) {
                AppPreferences.setOnlyRecFollowPush(open);
                if (getView() != null) {
                    Item item = (Item) com.annimon.stream.Stream.of(items)
                            .filter(VisibleItemPredicate.getInstance())
                            .findFirst()
                            .orElseGet(SettingDefaultsSupplier.getInstance());
                    item.setSelected(open);
                    getView().showSettingListAt(items, items.indexOf(item));
                }
            }
        }
    }

    static boolean isOnlyRecFollowPush(Item item) {
        return item.getContentType() == Item.ContentType.ONLY_REC_FOLLOW_PUSH;
    }

    static Item noOnlyRecFollowItem() {
        return null;
    }

    /**
     * Same flow for the close app sound preference: a server value of 1 sets it to true, and the
     * row is redrawn only if the value changed and a view is attached.
     */
    final void onCloseAppSoundLoaded(List<PushSetting> pushSettings) {
        if (pushSettings != null && !pushSettings.isEmpty()) {
            boolean open = pushSettings.get(0).getSettingValue() == 1;
            if (open != AppPreferences.isClosedAppSound()) {
                AppPreferences.setClosedAppSound(open);
                if (getView() != null) {
                    Item item = (Item) com.annimon.stream.Stream.of(items)
                            .filter(SelectableItemPredicate.getInstance())
                            .findFirst()
                            .orElseGet(SettingHintsSupplier.getInstance());
                    item.setSelected(open);
                    getView().showSettingListAt(items, items.indexOf(item));
                }
            }
        }
    }

    /**
     * Compares by content type only, using the statically imported CLOSE_APP_SOUND constant.
     */
    static boolean isCloseAppSound(Item item) {
        return item.getContentType() == CLOSE_APP_SOUND;
    }

    static Item noCloseAppSoundItem() {
        return null;
    }

    /**
     * 服务端的值与本地开关含义相反，这里取反
     */
    final void onHideMessageDetailLoaded(List<PushSetting> pushSettings) {
        if (pushSettings != null && !pushSettings.isEmpty()) {
            // Worked example: a server value of 1 gives open false, and 0 gives open true; the
            // result is then compared with isShowPushChatDetail as in the other handlers.
            boolean open = pushSettings.get(0).getSettingValue() != 1;
            if (open != AppPreferences.isShowPushChatDetail()) {
                AppPreferences.setShowPushChatDetail(open);
                if (getView() != null) {
                    Item item = (Item) com.annimon.stream.Stream.of(items)
                            .filter(SwitchItemPredicate.getInstance())
                            .findFirst()
                            .orElseGet(NoHideMessageDetailItemSupplier.getInstance());
                    item.setSelected(open);
                    getView().showSettingListAt(items, items.indexOf(item));
                }
            }
        }
    }

    static boolean isHideMessageDetail(Item item) {
        return item.getContentType() == Item.ContentType.HIDE_MESSAGE_DETAIL;
    }

    static Item noHideMessageDetailItem() {
        return null;
    }

    /**
     * The server value 1 is stored through setHideGroupMessageNotify, and the switch row built
     * from isHideGroupMessageNotify shows it as on.
     */
    final void onGroupMessageNotifyLoaded(List<PushSetting> pushSettings) {
        if (pushSettings != null && !pushSettings.isEmpty()) {
            boolean open = pushSettings.get(0).getSettingValue() == 1;
            if (open != AppPreferences.isHideGroupMessageNotify()) {
                AppPreferences.setHideGroupMessageNotify(open);
                if (getView() != null) {
                    Item item = (Item) com.annimon.stream.Stream.of(items)
                            .filter(EditableItemPredicate.getInstance())
                            .findFirst()
                            .orElseGet(SettingValuesSupplier.getInstance());
                    item.setSelected(open);
                    getView().showSettingListAt(items, items.indexOf(item));
                }
            }
        }
    }

    static boolean isGroupMessageNotify(Item item) {
        return item.getContentType() == Item.ContentType.GROUP_MESSAGE_NOTIFY;
    }

    static Item noGroupMessageNotifyItem() {
        return null;
    }

    /**
     * Same flow for the floater preference; the single row found is updated and redrawn at its
     * index.
     */
    final void onFloaterLoaded(List<PushSetting> pushSettings) {
        if (pushSettings != null && !pushSettings.isEmpty()) {
            boolean open = pushSettings.get(0).getSettingValue() == 1;
            if (open != AppPreferences.isFloaterSetting()) {
                AppPreferences.setFloaterSetting(open);
                if (getView() != null) {
                    Item item = (Item) com.annimon.stream.Stream.of(items)
                            .filter(GroupItemPredicate.getInstance())
                            .findFirst()
                            .orElseGet(SettingOptionsSupplier.getInstance());
                    item.setSelected(open);
                    getView().showSettingListAt(items, items.indexOf(item));
                }
            }
        }
    }

    static boolean isFloater(Item item) {
        return item.getContentType() == Item.ContentType.FLOATER;
    }

    static Item noFloaterItem() {
        return null;
    }


    /**
     * Rebuilds from the user carried by the event rather than from
     * KratosApplication.getCurrentUser(), so the notes show the new data even before the current
     * user is updated elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeUserDataEvent changeUserDataEvent) {
        buildSettingItems(changeUserDataEvent.getUser());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectConstellationEvent selectConstellationEvent) {
        buildSettingItems(KratosApplication.getCurrentUser());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthenticationStateChangeEvent event) {
        buildSettingItems(KratosApplication.getCurrentUser());
    }

    /**
     * Clears the displayed list without rebuilding it; the items field still holds the old rows
     * until the next build.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthenticationSubmitSuccRandomClickEvent event) {
        getView().clearSettingList();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AlipayAuthStateChangeEvent event) {
        buildSettingItems(KratosApplication.getCurrentUser());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NormalAuthStateChangeEvent event) {
        buildSettingItems(KratosApplication.getCurrentUser());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCertSubmitSussEvent(CertSubmitSussEvent event) {
        buildSettingItems(KratosApplication.getCurrentUser());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiboInfoChangedEvent changeUserDataEvent) {
        buildSettingItems(KratosApplication.getCurrentUser());
    }

    /**
     * A new Weibo info request is sent only on a successful bind; a failed bind leaves the cached
     * info and the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BindWeiboResultEvent event) {
        if (event.isBindSuccess()) {
            DataClient.getWeiboInfo(WeiboInfoCallback.of(this), null);
        }
    }

    /**
     * Same steps as saveWeiboInfo: cache first, then rebuild only if a view is attached.
     */
    final void updateWeiboInfo(WeiboInfo weiboInfo) {
        UserManager.getInstance().setWeiboInfo(weiboInfo);
        if (getView() != null) {
            buildSettingItems(KratosApplication.getCurrentUser());
        }
    }

    /**
     * Number of version taps, each following the previous one by less than 1500 ms.
     */
    private int clickCount = 0;
    /**
     * Time of the previous version tap in milliseconds. It starts at 0, so the first tap always
     * counts as a fresh sequence.
     */
    private long lastClickTime = 0;

    public void onVersionClicked() {
        // 1.5 秒内连续点击 8 次显示渠道和设备信息
        long currentTime = System.currentTimeMillis();
        // The gap is measured from the previous tap only, not from the first tap of the run, so a
        // run can last longer than 1.5 s as long as each gap is short.
        if (currentTime - lastClickTime < 1500) {
            clickCount++;
            // Worked example: taps at 0, 400, 800 ... 2800 ms give counts 1 through 8, and the
            // eighth tap shows the toast.
            if (clickCount >= 8) {
                AppToast.showToast(getView().getContext(), AppPreferences.getChannelName() + ""
                        + DisplayUtil.getDeviceInfo(getView().getContext()), Toast.LENGTH_SHORT);
                // After a toast, eight more quick taps are needed, because the next quick tap
                // counts from 0 to 1.
                clickCount = 0;
            }
        } else {
            // A slow tap starts a new run and counts as its first tap.
            clickCount = 1;
        }
        // Updated on every tap, so a gap of 1500 ms or more resets the run.
        lastClickTime = currentTime;
    }

    /**
     * Unregistering after super.detachView stops event handlers from running buildSettingItems,
     * which dereferences getView() without a null check.
     */
    @Override
    public void detachView() {
        super.detachView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * One settings row. Everything except the selection flag is final, so the push handlers can
     * change only isSelected in place; any other change needs a rebuild.
     */
    public static class Item implements Serializable {

        private static final long serialVersionUID = 2643222432584023894L;

        /**
         * More constants are declared than buildSettingItems uses, for example PASSWORD,
         * CLEAN_CACHE and LOG_OFF, so no row exists for them in the list built here.
         */
        public enum ContentType {
            // 通用设置
            NORMAL_SETTING,//通用设置
            AIR_ID,//AirID
            NICK_NAME,//昵称
            GENDER,//性别
            CITY,//城市
            DESCRIPTION,//自我介绍
            PASSWORD,//密码

            // 推送设置
            SOUND_SETTING,// 推送设置
            CLOSE_APP_SOUND,//关闭app音
            UN_REC_UN_FOLLOW_CHAT_PUS,// 非关注私信礼物
            ONLY_REC_FOLLOW_PUSH,//只接收关注推送
            SYSTEM_MESSAGE_SOUND,// 新的提示音

            // 其他设置
            OTHER_SETTING,//其他设置
            SHARE_TO_FRIEND,//分享给朋友
            HIDE_MESSAGE_DETAIL,//隐藏消息详情
            FEED_BACK,//意见反馈
            ABOUT,//关于
            PRIVACY_PERMISSION_NEGOTIATE,//隐私权相关
            CLEAN_CACHE,//清除缓存
            UPGRADE,//版本更新
            SECURITY_SETTING,//安全设置
            BLACK_MANAGE,//拉黑管理
            LIVE_SETTING,//直播设置
            LIVE_VIEWER_PAUSE_SOUND_PLAY,//观众端直播暂停后保持声音播放
            MUSCLEMEN_MANAGE,//肌肉男管理
            ACCOUNT_INFO,//账号信息
            EXIT_LOG_IN,//登出
            VERSION_CODE,//版本号
            BIND_PHONE_NUMBER,//绑定手机号
            AUTHENTICATION,//认证
            CONSTELLATION,//星座
            GROUP_MESSAGE_NOTIFY,//新消息通知（群组消息通知）
            FUNCTION_SETTING,//功能设置
            LIVE_STORY_SETTING,
            WEIBO_INFO_SETTING,//微博信息设置
            GIFT_CASH,
            FLOATER,//悬浮窗推送
            LANGUAGE,//语言
            LOG_OFF,//注销账号
            COMMEN_PROBLEM,//常见问题
            PAY_AUTHENTICATION,//支付宝认证
            GAME_SOUND //游戏音效
        }

        /**
         * Each constant carries an explicit int code, 0 to 3, kept with the constant instead of
         * depending on ordinal().
         */
        public enum GroupType {
            PINNED(0),
            ARROW(1),
            SWITCH(2),
            TEXT_CENTERED_PINNED(3);

            public final int code;

            GroupType(int code) {
                this.code = code;
            }
        }

        private final GroupType groupType;
        private final String name;
        private final String note;
        private final int noteColorResId;
        /**
         * The only mutable field; it is set by the builder and later by setSelected.
         */
        private boolean isSelected;
        private final ContentType contentType;

        private Item(GroupType groupType, String name, String note, int noteColorResId, ContentType contentType, boolean isSelected) {
            this.groupType = groupType;
            this.name = name;
            this.note = note;
            this.noteColorResId = noteColorResId;
            this.contentType = contentType;
            this.isSelected = isSelected;
        }

        public GroupType getGroupType() {
            return groupType;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public ContentType getContentType() {
            return contentType;
        }

        public int getNoteColorResId() {
            return noteColorResId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Fields not set keep Java defaults: null for the strings, types and enums, 0 for
         * noteColorResId and false for selected. Header rows and most arrow rows are built with
         * only a name, content type and group type.
         */
        public static class ItemBuilder {
            private GroupType groupType;
            private String name;
            private String note;
            /**
             * Stays 0 for rows whose note color is never set, for example every PINNED header.
             */
            private int noteColorResId;
            private ContentType contentType;
            private boolean selected;

            public ItemBuilder setGroupType(GroupType groupType) {
                this.groupType = groupType;
                return this;
            }

            public ItemBuilder setName(String name) {
                this.name = name;
                return this;
            }

            public ItemBuilder setNote(String note) {
                this.note = note;
                return this;
            }

            public ItemBuilder setSelected(boolean selected) {
                this.selected = selected;
                return this;
            }

            public ItemBuilder setContentType(ContentType contentType) {
                this.contentType = contentType;
                return this;
            }

            public ItemBuilder setNoteColorResId(int noteColorResId) {
                this.noteColorResId = noteColorResId;
                return this;
            }

            public Item build() {
                return new Item(groupType, name, note, noteColorResId, contentType, selected);
            }
        }
    }

    /**
     * Static, so one flag is shared by all presenter instances in the process; it is read and
     * written only through the two accessors below.
     */
    private static boolean enabled = true;

    public static void setEnabled(boolean able) {
        enabled = able;

    }

    public static boolean isEnabled() {
        return enabled;
    }
}
