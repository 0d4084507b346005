/*
 * Presenter for the chat screen, covering both one-to-one conversations and group chats. init
 * reads the calling type from the Intent or saved state, opens a UI-thread Realm and binds live
 * queries for messages, session, group and pending kick gifts. Change listeners on those queries
 * push each new result to the ChatView and decide between scrolling to the bottom and showing a
 * new-message count. Outgoing text, emoji, photo, gift, audio, share and live-theme messages go
 * through ChatSender, and balance deductions are applied to the cached UserDetailInfo and
 * persisted on TaskRunner. init must run first because it sets realm, loginUser and the EventBus
 * registration; detachView removes the listeners and unregisters.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.ProcessEmojiUtils;
import com.lorrarex.kratos.animation.ShowGiftsQuery;
import com.lorrarex.kratos.chat.ChatSender;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.chat.GroupRealmWriter;
import com.lorrarex.kratos.chat.emoji.type.Emojicon;
import com.lorrarex.kratos.chat.manager.ChatAudioRecordMp3Manager;
import com.lorrarex.kratos.chat.manager.ChatAudioService;
import com.lorrarex.kratos.chat.manager.SelectedPhotoManager;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.SocketManager;
import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;
import com.lorrarex.kratos.data.api.response.EmojiType;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.GroupUnReadMessage;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.Prop;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmEmojiPacket;
import com.lorrarex.kratos.data.api.response.realm.RealmGift;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.lorrarex.kratos.data.api.response.realm.RealmKickMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmProp;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.data.api.socket.NoticeType;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.data.api.socket.request.UndoChatRequest;
import com.lorrarex.kratos.data.api.socket.response.GroupChatResponse;
import com.lorrarex.kratos.data.api.socket.response.UnReadMessage;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.data.lcoal.PhotoDirectory;
import com.lorrarex.kratos.event.AliasNameChangedEvent;
import com.lorrarex.kratos.event.ChatSelectGiftEvent;
import com.lorrarex.kratos.event.ChatSendDefaultEmojiEvent;
import com.lorrarex.kratos.event.ChatSendGiftFailEvent;
import com.lorrarex.kratos.event.ChatStatusEvent;
import com.lorrarex.kratos.event.DownEmojiPacketFinish;
import com.lorrarex.kratos.event.ExitGroupEvent;
import com.lorrarex.kratos.event.FinishGroupEvent;
import com.lorrarex.kratos.event.KickGiftInvalidEvent;
import com.lorrarex.kratos.event.NetworkChangedEvent;
import com.lorrarex.kratos.event.OperateMessageEvent;
import com.lorrarex.kratos.event.RechargeEvent;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.event.SelectPhotoEvent;
import com.lorrarex.kratos.event.SendKickPresentEvent;
import com.lorrarex.kratos.event.SocketConnectionEvent;
import com.lorrarex.kratos.event.SuccessPayEvent;
import com.lorrarex.kratos.event.UserUpdateBonusEvent;
import com.lorrarex.kratos.event.WechatPayEvent;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.service.KratosSocketService;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LocalPhotoLoader;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.ChatDetailActivity;
import com.lorrarex.kratos.view.adapter.MessageAdapter;
import com.lorrarex.kratos.view.contract.ChatView;
import com.lorrarex.kratos.view.customview.customDialog.MarketDialog;
import com.lorrarex.kratos.view.customview.customDialog.RechargeCenterDialog;
import com.lorrarex.kratos.view.customview.customDialog.ShoatAlertDialog;
import com.lorrarex.kratos.view.fragment.EmojiListFragment;
import com.lorrarex.kratos.view.fragment.V4BaseFragment;
import com.lorrarex.kratos.view.toast.AppToast;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatDetailPresenter extends BasePresenter<ChatView> {
    /**
     * Bundle key under which saveInstanceState stores the active panel type as its integer code,
     * so init can restore it after recreation.
     */
    private static final String EXTRA_CHAT_TYPE = "chat_type";
    private static final ChatType DEFAULT_CHAT_TYPE = ChatType.TEXT;
    /**
     * Set to the other user's id by each private-chat init path and reset to 0 in detachView. It
     * is public and static, so other classes can read which private conversation is open; it stays
     * 0 for group chats.
     */
    public static int currentChatUserId = 0;
    public static String lastInputText = "";
    /**
     * Message count at the moment the list was last scrolled to the bottom. notifyNewMessages
     * subtracts it from the current size to get the badge number, and updateLastMessageCount can
     * only raise it.
     */
    private int lastMessageCount = 0;
    /**
     * UI-thread Realm opened in init. Every live query and change listener is bound to this
     * instance. Background work such as saveUnreadChats, mergeEmojiPackets and markRead opens its
     * own instance instead.
     */
    private Realm realm;
    private User loginUser;
    private User currentUser;
    private Group group;
    private int groupId;
    private LiveTheme liveTheme;
    /**
     * Currently open input panel. changeChatType receives this value as the previous type so it
     * knows which panel to hide before showing the new one.
     */
    private ChatType chatType = DEFAULT_CHAT_TYPE;
    /**
     * Photos from the first local photo directory, refilled on each directory callback and handed
     * to the photo panel.
     */
    private final List<LocalPhotoData> selectedPhotos = new ArrayList<>();
    private GiftNow selectedGift;
    /**
     * Gifts collected from the cached props by addGift. When the gift panel opens with nothing
     * chosen, its first entry becomes the selected gift.
     */
    private final List<GiftNow> giftList = new ArrayList<>();
    private List<PhotoDirectory> photoDirectories;
    private List<Fragment> fragments;
    private SelectedPhotoManager photoManager;
    /**
     * Relation to the other user, passed with every private message. It stays FOLLOWED until a
     * session row or a cached or fetched user detail supplies the real value.
     */
    private RelationType relationType = RelationType.FOLLOWED;
    private RealmSessionDetail sessionDetail;
    private ChatDetailActivity.CallingChatDetailType callingType;
    private ChatAudioRecordMp3Manager audioRecordManager;
    private int otherUserId;


    private UserDetailInfo userDetailInfo;
    private RechargeCenterDialog rechargeDialog;
    private ShoatAlertDialog shoatDialog;

    /**
     * Set by the user-detail error callbacks when the server answers USER_STATE_INVALID. After
     * that, sendInput only shows a toast and sends nothing.
     */
    private boolean userStateInvalid;
    private boolean fromLiveFragment = false;

    private RealmResults<RealmSessionDetail> sessionDetailResults;
    private RealmResults<RealmMessage> messageResults;
    private RealmResults<RealmKickMessage> kickMessageResults;
    private RealmResults<RealmGroup> groupResults;
    /**
     * The four listener fields keep the exact listener references so detachView can remove them
     * from their results.
     */
    private RealmChangeListener sessionChangeListener;
    private RealmChangeListener messageChangeListener;
    private RealmChangeListener kickMessageChangeListener;
    private RealmChangeListener groupChangeListener;
    private boolean photosLoaded = false;
    /**
     * Prevents overlapping unread-group requests. It is cleared in both the success and the error
     * callback.
     */
    private boolean unreadRequesting = false;
    /**
     * Group id or other user's id. Photo-selection and emoji events carry an id that is compared
     * with this value, so only the chat screen the event was meant for reacts to it.
     */
    private int targetId = 0;
    /**
     * Source flag passed to ChatSender on private sends. The value 1, read from the session or the
     * Intent, hides the input bar; setFloaterState later overwrites it with 5 or 0.
     */
    private int fromSystem = 0;
    /**
     * Stays true for 2.5 s after messages are first bound, so the initial burst of loads scrolls
     * to the bottom whoever sent the last message.
     */
    private boolean autoScroll = true;
    private static final int MAX_NAME_WIDTH = 20;
    /**
     * Set by a successful gift send. detachView then posts UserUpdateBonusEvent(true).
     */
    private boolean giftSent = false;
    /**
     * Gesture state for hold-to-record audio: whether the recorder is running, the Y position
     * where the press started, and the upward travel in pixels that turns a release into a cancel.
     */
    private boolean isRecording;
    private int recordStartY;
    private int cancelRecordThreshold;

    /**
     * Copied from the session row in refreshChatView and onSessionChanged, and passed along with
     * private sends.
     */
    private String driftText="";
    private int floaterState=0;

    public void init(Intent data, Bundle savedInstanceState, String from) {
        // On recreation, the saved panel type is restored before anything else. A missing key
        // falls back to TEXT.
        if (savedInstanceState != null) {
            int typeCode = savedInstanceState.getInt(EXTRA_CHAT_TYPE, ChatType.TEXT.getCode());
            chatType = ChatType.valueOfFromCode(typeCode);

        }
        // Registration here is paired with the unregister in detachView. Every @Subscribe method
        // in this class depends on it.
        EventBus.getDefault().register(this);
        ChatAudioService.getInstance().reset();
        startSocketService();
        // Everything below needs an attached view. When data is null, the calling type and ids are
        // read from savedInstanceState, so the caller must pass at least one of the two.
        if (getView() != null) {
            realm = Realm.getDefaultInstance();
            if (data == null) {
                callingType = ChatDetailActivity.CallingChatDetailType.valueOf(savedInstanceState.getString("calling_chat_detail_type"));
            } else {
                callingType = ChatDetailActivity.CallingChatDetailType.valueOf(data.getStringExtra("calling_chat_detail_type"));
            }
            loginUser = KratosApplication.getCurrentUser();
            lastInputText = "";
            switch (callingType) {
                // Each case fills a different mix of currentUser, otherUserId, group and
                // sessionDetail, then binds the message query through refreshChatView or
                // initGroup.
                case USER:
                    initFromUser(data, savedInstanceState);
                    break;
                case CHAT:
                    initFromSession(data, savedInstanceState);
                    break;
                case GID:
                    if (data != null) {
                        groupId = data.getIntExtra("calling_chat_gid", 0);
                    } else {
                        groupId = savedInstanceState.getInt("gid", 0);
                    }
                    // GID launches load the group from the local Realm row by id instead of
                    // reading it from the Intent.
                    group = Group.realmValueOf(realm.where(RealmGroup.class).equalTo("id", groupId).findFirst());
                    initGroup();
                    break;
                case GROUP:
                    // The GROUP case reads the Intent directly, so it only works on a fresh launch
                    // where data is non-null.
                    group = (Group) data.getSerializableExtra("calling_chat_group");
                    initGroup();
                    break;
                case USER_ID:
                    initFromUserId(data, savedInstanceState);
                    break;
                default:
                    break;
            }
            // Groups get no gift entry, so gifts are loaded only for private chats.
            if (group != null) {
                getView().hideGiftEntry();
            } else {
                loadGifts();
            }
            // Only the exact string "liveFragment" turns on live mode. Live mode skips opening the
            // text panel and instead runs requestLiveTheme to set up the follow button.
            fromLiveFragment = !TextUtils.isEmpty(from) && from.equals("liveFragment");
            getView().setFromLive(fromLiveFragment);
            if (group != null) {
                getView().setInputBarVisibility(0);
            }
            if (fromLiveFragment) {
                requestLiveTheme();
            } else {
                // First-time open of the text input with the keyboard requested. The previous type
                // is NONE, so showChatType has no panel to hide.
                changeChatType(true, ChatType.TEXT, ChatType.NONE, true);
            }
            initSocialBar();
            loadLocalData();
            loadUserDetail();
        }
    }

    private void initGroup() {
        // The group id becomes the routing id for photo and emoji events, and it is also the
        // notification id cancelled on the next line.
        targetId = group.getId();
        ((NotificationManager) KratosApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(group.getId());
        groupResults = realm.where(RealmGroup.class).equalTo("id", group.getId()).findAll();
        groupResults.addChangeListener(this.groupChangeListener = this::onGroupChanged);
        sessionDetail = realm.where(RealmSessionDetail.class).equalTo("gid", group.getId()).findFirst();
        if (!TextUtils.isEmpty(group.getName())) {
            showGroupName();
        }
        // All messages with this gid, sorted by createTime, so the last element is always the
        // newest and getLastMessageTime can read it.
        messageResults = realm.where(RealmMessage.class).beginGroup().equalTo("gid", group.getId()).endGroup().findAllSorted("createTime");
        lastMessageCount = messageResults.size();
        messageResults.addChangeListener(messageChangeListener = this::onGroupMessagesChanged);
        if (getView() != null) {
            getView().setMessages(messageResults, currentUser, MessageAdapter.UserChatType.GROUP);
            LogUtil.debug("commentList change1 " + messageResults.size());
            // Scroll target is the last index, or 0 when empty; for example 12 messages scroll to
            // position 11.
            getView().scrollToPosition(messageResults.size() >= 1 ? (messageResults.size() - 1) : 0);
        }
        // Server-side unread messages are pulled after the local list is bound. The saved rows
        // then arrive through the change listener.
        fetchUnreadMessages();
        // After 2.5 s, new messages from others stop forcing a scroll and show a badge count
        // instead.
        new Handler(Looper.getMainLooper()).postDelayed(this::disableAutoScroll, 2500);
    }

    void onGroupChanged(Object element) {
        // Refreshes the plain Group copy from the live row, so later isInvalid checks and the
        // title (name and member count) reflect changes such as renames or invalidation.
        if (!groupResults.isEmpty()) {
            group = Group.realmValueOf(groupResults.get(0));
            if (getView() != null) {
                if (!TextUtils.isEmpty(group.getName())) {
                    showGroupName();
                }
            }
        }
    }


    private void onGroupMessagesChanged(Object element) {
        if (getView() != null) {
            LogUtil.debug("commentList change2 " + messageResults.size());
            getView().setMessages(messageResults, currentUser, MessageAdapter.UserChatType.GROUP);
            int currentSize = messageResults.size();
            // Scrolls only when there is more than one message and either the newest is the login
            // user's own or the autoscroll window is still open. For example, with
            // lastMessageCount 10 and 13 rows, a newest row from someone else after 2.5 s shows a
            // badge of 3 and leaves the count at 10.
            if (currentSize > 1 && (messageResults.get(currentSize - 1).getUserFromId() == loginUser.getUserId() || autoScroll)) {
                // In groups the scroll happens only when the count actually changed, so edits to
                // existing rows don't jump the list.
                if (lastMessageCount != currentSize) {
                    getView().scrollToPosition(messageResults.size() >= 1 ? messageResults.size() - 1 : 0);
                }
                lastMessageCount = currentSize;
            } else {
                notifyNewMessages(currentSize);
            }
        }
    }


    void disableAutoScroll() {
        autoScroll = false;
    }

    private void fetchUnreadMessages() {
        // The network check uses the view's context, so this needs an attached view. The flag
        // check drops a request while another one is still pending.
        if (NetworkUtils.isNetworkAvailable(getView().getContext()) && !unreadRequesting) {
            unreadRequesting = true;
            DataClient.getUnreadGroupList(group.getId(), this::handleUnreadMessages, this::onUnreadError);
        }
    }

    private void handleUnreadMessages(Map<String, GroupUnReadMessage> map) {
        // Each map entry carries its own chat list. Only non-empty lists are queued, one
        // background save per entry.
        Set<String> keys = map.keySet();
        for (String key : keys) {
            GroupUnReadMessage groupUnReadMessage = map.get(key);
            if (groupUnReadMessage.getChats() != null && !groupUnReadMessage.getChats().isEmpty()) {
                saveUnreadMessages(groupUnReadMessage.getChats());
            }
        }
        // The flag is cleared once saves are queued, not when they finish, so a new fetch may
        // start while an earlier save is still running.
        unreadRequesting = false;
    }

    private void onUnreadError(DataClient.Code code, String s, Map<String, GroupUnReadMessage> map) {
        unreadRequesting = false;
    }

    void saveUnreadMessages(List<UnReadMessage> list) {
        // Realm instances are confined to their thread, so the save runs on TaskRunner with its
        // own instance.
        TaskRunner.execute(() -> saveUnreadChats(list));
    }

    void saveUnreadChats(List<UnReadMessage> list) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        try {
            // All messages in the batch are written inside one transaction. The finally block
            // commits whatever was written even if a later message throws, then closes the
            // instance.
            com.annimon.stream.Stream.of(list).forEach(chatMessage -> saveUnreadMessage(realm, chatMessage));
            // The last list element's chatId is reported as the read position; for example, three
            // messages ending in chatId 845 send markGroupMessagesRead(gid, 845). An empty list
            // gives 0 and no call is made.
            int messageId = list.size() > 0 ? list.get(list.size() - 1).getChatId() : 0;
            if (messageId > 0) {
                DataClient.markGroupMessagesRead(group.getId(), messageId);
            }
        } finally {
            if (realm != null && !realm.isClosed()) {
                if (realm.isInTransaction()) {
                    realm.commitTransaction();
                }
                realm.close();
            }
        }
    }

    void saveUnreadMessage(Realm realm, UnReadMessage chatMessage) {
        boolean isHandleFinished = false;
        Message message = chatMessage.getMessage();
        // Group notices are decoded into a GroupChatResponse and change group state. Any other
        // chat type is stored as an ordinary message.
        if (chatMessage.getChatType() == ChatType.GROUP_NOTICE.getCode()) {
            GroupChatResponse groupChatResponse = GroupChatResponse.getGroupUserResponse(chatMessage);
            NoticeType noticeType = NoticeType.valueOfFromCode(groupChatResponse.getNotifyType());
            int userId = KratosApplication.getCurrentUser().getUserId();
            switch (noticeType) {
                case MEMBER_JOIN:
                    // userrid holds a comma-separated list of joined ids. Each id is parsed as an
                    // int, so a non-numeric entry throws. The group-info message is saved only if
                    // the current user is among them.
                    String[] ids = groupChatResponse.getUserrid().split(",");
                    Group group = GroupRealmWriter.saveGroup(realm, groupChatResponse);
                    if (com.annimon.stream.Stream.of(ids).map(ChatDetailPresenter::parseUserId).anyMatch(ChatDetailPresenter::isCurrentUser)) {
                        GroupRealmWriter.saveGroupInfoMessage(realm, group);
                    }
                    break;
                case MEMBER_EXIT:
                    // An exit marks the group invalid only when the user who left is the current
                    // user. Other members leaving only produce the notice message.
                    if (Integer.parseInt(chatMessage.getUserrid()) == userId) {
                        GroupRealmWriter.invalidateGroup(realm, groupChatResponse.getGid());
                    }
                    break;
                case GET_MANAGER:
                    GroupRealmWriter.promoteAdmin(realm, Integer.parseInt(chatMessage.getUserrid()), groupChatResponse);
                    // Manager changes are fully handled by their writer calls, so they produce no
                    // chat message or session update.
                    isHandleFinished = true;
                    break;
                case CANCEL_MANAGER:
                    GroupRealmWriter.quitGroup(realm, Integer.parseInt(chatMessage.getUserrid()), groupChatResponse);
                    isHandleFinished = true;
                    break;
                case GET_OWNER:
                    GroupRealmWriter.updateMemberLevels(realm, Integer.parseInt(chatMessage.getUserrid()), groupChatResponse);
                    break;
                default:
                    break;
            }
            // Every other notice type, including unknown ones, is stored as a group message and
            // refreshes the group's session row.
            if (!isHandleFinished) {
                GroupRealmWriter.saveGroupMessage(realm, groupChatResponse);
                GroupRealmWriter.saveGroupSession(realm, groupChatResponse);
            }
        } else {
            // Ordinary messages are matched by localId. A new one is inserted. An existing one is
            // overwritten only by an UNDO, whose type and content replace the stored ones; any
            // other repeat is ignored.
            RealmMessage realmMessage = realm.where(RealmMessage.class).equalTo("localId", message.getLocalId()).findFirst();
            RealmUser realmUser = realm.where(RealmUser.class).equalTo("userId", otherUserId).findFirst();
            // If otherUserId has no cached user row yet, one is created from the sender's avatar
            // and nickname carried on the message.
            if (realmUser == null) {
                realm.copyToRealmOrUpdate(new RealmUser.Builder().setUserId(otherUserId).setAvatar(chatMessage.getAvatarUri()).setNickName(chatMessage.getFromUserNickName()).build());
            }
            if (realmMessage == null) {
                realm.copyToRealmOrUpdate(message.getRealmData());
            } else if (chatMessage.getChatType() == ChatType.UNDO.getCode()) {
                realmMessage.setType(chatMessage.getChatType());
                realmMessage.setContent(chatMessage.getContent());
            }
        }
    }

    private static Integer parseUserId(String userId) {
        return Integer.parseInt(userId);
    }

    private static boolean isCurrentUser(Integer userId) {
        return KratosApplication.getCurrentUser().getUserId() == userId.intValue();
    }

    private void loadLocalData() {
        TaskRunner.execute(this::fetchEmojiPackets);
    }

    void fetchEmojiPackets() {
        final List<EmojiPacketResponse> localData = loadEmojiPackets();
        // The list from loadEmojiPackets always starts with the built-in default packet, so more
        // than 2 entries means at least two cached packets. With fewer, display waits for the
        // merge in mergeEmojiPackets.
        if (localData != null && localData.size() > 2) {
            new Handler(Looper.getMainLooper()).post(() -> showEmojiPackets(localData));
        }
        // Server sync always runs: first all packages, then the user's own packages in
        // payForEmojiPackets, then the merge.
        DataClient.getAllFacePackages((operations) -> payForEmojiPackets(operations, localData), null);
    }


    private void showEmojiPackets(List<EmojiPacketResponse> localData) {
        if (getView() != null) {
            getView().showEmojiPackets(localData);
        }
    }

    private void payForEmojiPackets(List<EmojiPacketResponse> operations, List<EmojiPacketResponse> localData) {
        User loginUser = UserManager.getInstance().getLoginUser();
        // Without a logged-in user the purchased-package request is skipped, so the merge never
        // runs and the cached table stays as it is.
        if (loginUser != null) {
            DataClient.getUserFacePackages(loginUser.getUserName(), operations1 -> saveEmojiPackets(localData, loginUser, operations, operations1), null);
        }
    }

    void saveEmojiPackets(List<EmojiPacketResponse> localData, User loginUser, List<EmojiPacketResponse> operations, List<EmojiPacketResponse> operations1) {
        TaskRunner.execute(() -> mergeEmojiPackets(operations1, operations, loginUser, localData));
    }

    void mergeEmojiPackets(List<EmojiPacketResponse> paidData, List<EmojiPacketResponse> cloudData, final User loginUser, List<EmojiPacketResponse> localData) {
        // Nothing happens unless the purchased list arrived. A null cloud list still lets the
        // purchased packets alone replace the table.
        if (paidData != null) {
            List<EmojiPacketResponse> finnalData = new ArrayList<>();
            if (cloudData != null) {
                for (EmojiPacketResponse cloudPacket : cloudData) {
                    finnalData.add(cloudPacket);
                }
            }
            // Each purchased packet either marks the cloud entry with the same id as paid or is
            // appended as paid. For example, cloud [1, 2] and purchased [2, 3] become [1, 2 paid,
            // 3 paid]. When ids repeat, the last match wins.
            for (EmojiPacketResponse paidPacket : paidData) {
                boolean isHave = false;
                int index = -1;
                for (int i = 0; i < finnalData.size(); i++) {
                    EmojiPacketResponse cloudPacket = finnalData.get(i);
                    if (cloudPacket != null && cloudPacket.id == paidPacket.id) {
                        isHave = true;
                        index = i;
                    }
                }
                if (!isHave) {
                    paidPacket.setPay(true);
                    finnalData.add(paidPacket);
                } else {
                    finnalData.get(index).setPay(true);
                }
            }
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // The whole table is cleared and refilled inside one transaction, so other readers see
            // either the old set or the new set, never an empty table.
            realm.delete(RealmEmojiPacket.class);
            realm.copyToRealmOrUpdate((Iterable) com.annimon.stream.Stream.of(finnalData).map(operations -> toRealmEmojiPacket(loginUser, operations)).collect(com.annimon.stream.Collectors.toList()));
            realm.commitTransaction();
            realm.close();
            // If the cached set was already shown by fetchEmojiPackets, the merged set is only
            // persisted. Otherwise it is reloaded and shown now.
            if (localData == null || localData.size() <= 2) {
                List<EmojiPacketResponse> localDataNew = loadEmojiPackets();
                if (localDataNew != null && localDataNew.size() > 2) {
                    new Handler(Looper.getMainLooper()).post(() -> showEmojiPacketsView(localDataNew));
                }
            }
        }
    }

    static RealmEmojiPacket toRealmEmojiPacket(User loginUser, EmojiPacketResponse operations) {
        RealmEmojiPacket emojiPacket = operations.getRealmData();
        // Paid packets are stamped with the user name and payStatus 1. loadEmojiPackets sorts
        // payStatus descending, so purchased packets come first.
        if (operations != null && operations.isPay) {
            emojiPacket.setUserId(loginUser.getUserName());
            emojiPacket.setPayStatus(1);
        }
        return emojiPacket;
    }

    private void showEmojiPacketsView(List<EmojiPacketResponse> finnalData) {
        if (getView() != null) {
            getView().showEmojiPackets(finnalData);
        }
    }

    private List<EmojiPacketResponse> loadEmojiPackets() {
        Realm realm = Realm.getDefaultInstance();
        // Sorted by paid status, then newest update first. The rows are converted to plain
        // responses before close() below, because managed objects can't be read once their Realm
        // is closed.
        RealmResults<RealmEmojiPacket> local = realm.where(RealmEmojiPacket.class)
                .findAllSorted("payStatus", Sort.DESCENDING, "updateTime", Sort.DESCENDING);
        final List<EmojiPacketResponse> packetResponses = new ArrayList<>();
        List<EmojiPacketResponse> list = com.annimon.stream.Stream.of(local).map(ChatDetailPresenter::toEmojiPacketResponse).collect(com.annimon.stream.Collectors.toList());
        packetResponses.addAll(list);
        realm.close();
        // Index 0 is reserved for a built-in default packet made in code, so the default emoji tab
        // always comes first, followed by the cached packets.
        if (getView() != null) {
            EmojiPacketResponse firstEmojiPacket = new EmojiPacketResponse();
            firstEmojiPacket.id = 0;
            firstEmojiPacket.name = KratosApplication.getAppContext().getString(R.string.normal);
            firstEmojiPacket.type = EmojiType.DEFAULT.getCode();
            firstEmojiPacket.code = Emojicon.ofCodePoint(128536).getEmoji();
            packetResponses.add(0, firstEmojiPacket);
            // Fragment setup is posted to the main looper because this method is called from
            // TaskRunner threads.
            new Handler(Looper.getMainLooper()).post(() -> setupEmojiFragments(packetResponses));
        }
        return packetResponses;
    }

    static EmojiPacketResponse toEmojiPacketResponse(RealmEmojiPacket realmEmojiPacket) {
        EmojiPacketResponse emojiPacketResponse = realmEmojiPacket.getEmojiList();
        emojiPacketResponse.setGrade(realmEmojiPacket.getGrade());
        // The local folder name comes from an md5 of the packet name. The exists flag records
        // whether that folder is present under the emoji storage path.
        String dir = DisplayUtil.toFileName(GameBitmapCache.getInstance().md5(realmEmojiPacket.getName()));
        String emojiPacket = StorageUtil.EMOJI_PATH + File.separator;
        emojiPacketResponse.setExists(ProcessEmojiUtils.getInstance().isExists(emojiPacket, dir));
        return emojiPacketResponse;
    }

    private void setupEmojiFragments(List<EmojiPacketResponse> finnalData) {
        if (getView() != null) {
            // The same list instance is reused (cleared and refilled), so the reference returned
            // by getFragments stays valid after a refresh.
            if (fragments == null) {
                fragments = new ArrayList<>();
            } else {
                fragments.clear();
            }
            for (int index = 0; index < finnalData.size(); index++) {
                EmojiPacketResponse packet = finnalData.get(index);
                // Downloadable packets get a fragment built with the packet and its list position;
                // other types only get their type and the target id. Fragment order therefore
                // matches packet order.
                if (packet.type == EmojiType.DOWN_LOAD.getCode()) {
                    fragments.add(EmojiListFragment.newInstance(EmojiType.codeNumOf(packet.type),
                            packet, index, targetId));
                } else {
                    fragments.add(EmojiListFragment.newInstance(EmojiType.codeNumOf(packet.type), targetId));
                }
            }
            getView().refreshEmojiFragments();
        }
    }

    public void openChatDetail(Bundle args) {
        // Starts a new chat screen through the activity's session manager instead of
        // re-initialising this presenter. GID launches only when the id is positive.
        callingType = ChatDetailActivity.CallingChatDetailType.valueOf(args.getString("calling_chat_detail_type"));
        switch (callingType) {
            case USER:
                currentUser = (User) args.getSerializable("extra_key_user");
                ((BaseActivity) getView().getContext()).getSessionManager().startChatDetail(getView().getContext(), currentUser);
                break;
            case CHAT:
                SessionDetail sessionDetail = (SessionDetail) args.getSerializable("extra_key_session_detail");
                currentUser = (User) args.getSerializable("extra_key_user");
                ((BaseActivity) getView().getContext()).getSessionManager().startChatDetailBySession(getView().getContext(), sessionDetail);
                break;
            case GID:
                int groupId = args.getInt("gid");
                if (groupId > 0) {
                    ((BaseActivity) getView().getContext()).getSessionManager().startChatGroupDetailById(getView().getContext(), groupId);
                }
                break;
            default:
                break;
        }
    }

    private void loadUserDetail() {
        // The cached detail is used straight away, then replaced by the server copy in
        // onUserDetailLoaded.
        userDetailInfo = AppPreferences.getUserDetailInfo();
        DataClient.getUserDetail(-1, this::onUserDetailLoaded, this::onUserDetailError);
    }

    private void onUserDetailLoaded(UserDetailInfo userDetailInfo) {
        this.userDetailInfo = userDetailInfo;
        // Persisted on TaskRunner. The diamond count is refreshed and a pending live theme is sent
        // only after userDetailInfo holds the fresh value, because sending the theme deducts from
        // it.
        TaskRunner.execute(() -> persistUserDetail(userDetailInfo));
        this.refreshDiamondCount();
        sendPendingLiveTheme();
    }

    private static void persistUserDetail(UserDetailInfo userDetailInfo) {
        AppPreferences.setUserDetailInfo(userDetailInfo);
    }

    void onUserDetailError(DataClient.Code code, String s, UserDetailInfo userDetailInfo) {
        // Only USER_STATE_INVALID has an effect: it blocks further sends and shows a toast. Every
        // other failure is ignored. onUserInfoError and onUserInfoError2 do the same.
        if (code != null && code == DataClient.Code.USER_STATE_INVALID) {
            userStateInvalid = true;
            AppToast.showShortRes(R.string.user_state_invalid);
        }
    }

    private void refreshDiamondCount() {
        if (getView() != null) {
            // The diamond count is pushed to the view only while the gift panel is open.
            if (chatType == ChatType.GIFT) {
                getView().setDiamondCount(userDetailInfo.getUserAccount().getDiamondCurrNum());
            }
        }
    }

    private void initFromSession(Intent data, Bundle savedInstanceState) {
        SessionDetail sessionDetail;
        if (data == null) {
            sessionDetail = (SessionDetail) savedInstanceState.getSerializable("extra_key_session_detail");
        } else {
            sessionDetail = (SessionDetail) data.getSerializableExtra("extra_key_session_detail");
        }
        // Any open group chat presenter finishes its screen on this event. This presenter has no
        // group yet, so it does not finish itself.
        EventBus.getDefault().post(new FinishGroupEvent());
        fromSystem = sessionDetail.getFromSystem();
        // System sessions (fromSystem 1) pass 8, everything else passes 0; these are the values of
        // Android's View.GONE and View.VISIBLE.
        if (fromSystem == 1) {
            getView().setInputBarVisibility(8);
        } else {
            getView().setInputBarVisibility(0);
        }
        currentUser = sessionDetail.getUser();
        otherUserId = currentUser.getUserId();
        currentChatUserId = otherUserId;
        targetId = otherUserId;
        // The relation is read from the local session row with this user, so that row must already
        // exist for a CHAT launch.
        this.sessionDetail = realm.where(RealmSessionDetail.class).equalTo("otherUserId", currentUser.getUserId()).findFirst();
        relationType = RelationType.codeNumOf(this.sessionDetail.getFriendState());
        refreshChatView();
    }

    private void initFromUserId(Intent data, Bundle savedInstanceState) {
        if (data == null) {
            otherUserId = savedInstanceState.getInt("extra_key_user_id", -1);
            fromSystem = savedInstanceState.getInt("extra_key_fs", 0);
        } else {
            otherUserId = data.getIntExtra("extra_key_user_id", -1);
            fromSystem = data.getIntExtra("extra_key_fs", 0);
        }
        EventBus.getDefault().post(new FinishGroupEvent());
        currentChatUserId = otherUserId;
        targetId = otherUserId;
        if (fromSystem == 1) {
            getView().setInputBarVisibility(8);
        } else {
            getView().setInputBarVisibility(0);
        }
        // Three paths: a session row exists, or only a cached user exists, or neither does and the
        // detail is fetched, in which case the screen is built when the fetch returns.
        sessionDetail = realm.where(RealmSessionDetail.class).equalTo("otherUserId", otherUserId).findFirst();
        if (sessionDetail == null) {
            RealmUser user = realm.where(RealmUser.class).equalTo("userId", otherUserId).findFirst();
            if (user != null) {
                currentUser = User.realmValueOf(user);
                RealmUserDetailInfo info = realm.where(RealmUserDetailInfo.class).equalTo("id", currentUser.getUserId()).findFirst();
                if (info != null) {
                    relationType = RelationType.codeNumOf(info.getRelation());
                } else {
                    // Here the screen is built immediately with the cached user. The fetched
                    // detail only fills the cache, currentUser and relationType, without
                    // rebuilding the screen.
                    DataClient.getUserDetail(otherUserId,
                            this::saveUserDetailToRealm,
                            this::onUserInfoError2);
                }
                refreshChatView();
            } else {
                DataClient.getUserDetail(otherUserId,
                        this::updateUserDetail,
                        this::onUserInfoError);
            }
        } else {
            currentUser = User.realmValueOf(sessionDetail.getUser());
            relationType = RelationType.codeNumOf(sessionDetail.getFriendState());
            refreshChatView();
        }
    }

    /**
     * Unlike updateUserDetail, this does not call refreshChatView, because the caller has already
     * bound the screen.
     */
    private void saveUserDetailToRealm(UserDetailInfo userDetail) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(userDetail.getRealmData());
        realm.commitTransaction();
        realm.close();
        if (getView() != null) {
            currentUser = userDetail.getUserBasicInfo();
            relationType = RelationType.codeNumOf(userDetail.getRelation());
        }
    }

    void onUserInfoError2(DataClient.Code code, String s, UserDetailInfo userDetailInfo) {
        if (code != null && code == DataClient.Code.USER_STATE_INVALID) {
            userStateInvalid = true;
            AppToast.showShortRes(R.string.user_state_invalid);
        }
    }

    /**
     * Used when nothing is cached. The detail is stored first and then the whole screen is bound,
     * once currentUser is known.
     */
    private void updateUserDetail(UserDetailInfo userDetail) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(userDetail.getRealmData());
        realm.commitTransaction();
        realm.close();
        if (getView() != null) {
            currentUser = userDetail.getUserBasicInfo();
            relationType = RelationType.codeNumOf(userDetail.getRelation());
            refreshChatView();
        }
    }

    void onUserInfoError(DataClient.Code code, String s, UserDetailInfo userDetailInfo) {
        if (code != null && code == DataClient.Code.USER_STATE_INVALID) {
            userStateInvalid = true;
            AppToast.showShortRes(R.string.user_state_invalid);
        }
    }

    private void initFromUser(Intent data, Bundle savedInstanceState) {
        if (data == null) {
            currentUser = (User) savedInstanceState.getSerializable("extra_key_user");
        } else {
            currentUser = (User) data.getSerializableExtra("extra_key_user");
            // A live theme can only arrive with a fresh Intent. It is sent later, in
            // onUserDetailLoaded.
            liveTheme = (LiveTheme) data.getSerializableExtra("extra_live_theme");
        }
        EventBus.getDefault().post(new FinishGroupEvent());
        getView().setInputBarVisibility(0);
        if (currentUser != null) {
            otherUserId = currentUser.getUserId();
            currentChatUserId = otherUserId;
            targetId = otherUserId;
            sessionDetail = realm.where(RealmSessionDetail.class).equalTo("otherUserId", currentUser.getUserId()).findFirst();
            // Relation lookup order: session row, then cached user detail; otherwise the FOLLOWED
            // default stays.
            if (sessionDetail != null) {
                relationType = RelationType.codeNumOf(sessionDetail.getFriendState());
            } else {
                RealmUserDetailInfo info = realm.where(RealmUserDetailInfo.class).equalTo("id", currentUser.getUserId()).findFirst();
                if (info != null) {
                    relationType = RelationType.codeNumOf(info.getRelation());
                }
            }
            refreshChatView();
        }
    }

    private void refreshChatView() {
        if (getView() != null && currentUser != null) {
            // A non-empty alias takes priority over the nickname as the title.
            if (!TextUtils.isEmpty(currentUser.getAliasName())) {
                getView().setTitle(currentUser.getAliasName());
            } else {
                getView().setTitle(currentUser.getNickName());
            }
        }
        ((NotificationManager) KratosApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(currentUser.getUserId());
        if (sessionDetail != null) {
            // Selects private messages in either direction with this user (gid 0), sorted by
            // createTime. The query is the same in both branches; only the session listener setup
            // differs.
            messageResults = realm.where(RealmMessage.class).beginGroup()
                    .equalTo("userFromId", currentUser.getUserId()).equalTo("gid", 0)
                    .or().equalTo("userToId", currentUser.getUserId()).equalTo("gid", 0).endGroup()
                    .findAllSorted("createTime");
            floaterState=sessionDetail.getFloaterState();
            driftText=sessionDetail.getDriftText();
            // Applies the session's floater state to fromSystem before any send can happen.
            setFloaterState(floaterState);
            sessionDetail.addChangeListener(sessionChangeListener = this::onSessionChanged);
        } else {
            messageResults = realm.where(RealmMessage.class).beginGroup()
                    .equalTo("userFromId", currentUser.getUserId()).equalTo("gid", 0)
                    .or().equalTo("userToId", currentUser.getUserId()).equalTo("gid", 0).endGroup()
                    .findAllSorted("createTime");
        }
        lastMessageCount = messageResults.size();
        messageResults.addChangeListener(messageChangeListener = this::onCommentsChanged);

        // Kick-gift rows use the id "sender_receiver" in either direction; for example, login 100
        // and other 200 match "100_200" or "200_100".
        String from = String.valueOf(loginUser.getUserId()) + "_" + String.valueOf(currentUser.getUserId());
        String to = String.valueOf(currentUser.getUserId()) + "_" + String.valueOf(loginUser.getUserId());
        kickMessageResults = realm.where(RealmKickMessage.class).equalTo("id", from).or().equalTo("id", to).findAll();
        kickMessageResults.addChangeListener(kickMessageChangeListener = this::onKickMessagesChanged);
        if (getView() != null) {
            getView().setMessages(messageResults, currentUser, MessageAdapter.UserChatType.NORMAL);
            getView().scrollToPosition(messageResults.size() >= 1 ? (messageResults.size() - 1) : 0);
        }
        // Tells the server this conversation is open. detachView sends the matching leaveChat.
        if (otherUserId != 0) {
            DataClient.enterChat(otherUserId);
        }
        // After 2.5 s, messages from others stop forcing a scroll; new ones show a badge instead.
        new Handler(Looper.getMainLooper()).postDelayed(this::disableAutoScrollOnChat, 2500);
        // A pending kick gift is shown immediately. Later changes reach the view through
        // onKickMessagesChanged.
        if (!kickMessageResults.isEmpty()) {
            getView().showKickMessage(kickMessageResults.first());
        }
    }

    void onSessionChanged(Object element) {
        if (getView() != null) {
            // Keeps floaterState, fromSystem and driftText in step with the live session row, so
            // later sends carry the current values.
            floaterState =sessionDetail.getFloaterState();
            setFloaterState(floaterState);
            driftText=sessionDetail.getDriftText();
        }
    }

    private void onCommentsChanged(Object element) {
        if (getView() != null) {
            LogUtil.debug("commentList change");
            getView().setMessages(messageResults, currentUser, MessageAdapter.UserChatType.NORMAL);
            int currentSize = messageResults.size();
            // Same rule as the group listener, except the scroll happens on every qualifying
            // change, even when the count is unchanged.
            if (currentSize > 1 && (messageResults.get(currentSize - 1).getUserFromId() == loginUser.getUserId() || autoScroll)) {
                getView().scrollToPosition(messageResults.size() >= 1 ? messageResults.size() - 1 : 0);
                lastMessageCount = currentSize;
            } else {
                notifyNewMessages(currentSize);
            }
        }
    }

    private void onKickMessagesChanged(Object element) {
        // An empty result passes null, so the view clears the kick-gift banner.
        if (!kickMessageResults.isEmpty()) {
            getView().showKickMessage(kickMessageResults.first());
        } else {
            getView().showKickMessage((RealmKickMessage) null);
        }
    }

    private void setFloaterState(int floaterState){
        // State 1 sets fromSystem to 5; every other value sets 0. This overwrites whatever init
        // set.
        if(floaterState==1){
            fromSystem=5;
        }else if(floaterState==2){
            fromSystem=0;
        }else{
            fromSystem=0;
        }
    }

    void disableAutoScrollOnChat() {
        autoScroll = false;
    }

    private void notifyNewMessages(int currentSize) {
        // For example, 13 rows against a recorded 10 shows 3. Zero or fewer shows nothing.
        int newMessages = currentSize - lastMessageCount;
        if (newMessages > 0) {
            getView().showNewMessageCount(newMessages);
        }
    }

    public void sendInput() {
        // The socket service is started first, so a dropped connection is re-established before
        // ChatSender runs.
        if (userStateInvalid) {
            AppToast.showShortRes(R.string.user_state_invalid);
        } else {
            startSocketService();
            switch (chatType) {
                case TEXT:
                case EMOJI:
                    sendInputText();
                    break;
                case PHOTO:
                    // The photo and gift panels fall back to sending the typed text when nothing
                    // is selected. The audio panel sends any typed text. NONE sends nothing.
                    if (!sendPhotos()) {
                        sendInputText();
                    }
                    break;
                case GIFT:
                    if (!sendSelectedGift()) {
                        sendInputText();
                    }
                    break;
                case AUDIO:
                    sendInputText();
                    break;
                default:
                    break;
            }
        }
    }

    private void sendInputText() {
        if (getView() != null) {
            String text = getView().getInputText();
            // Empty or null input is never sent.
            if (!TextUtils.isEmpty(text)) {
                sendTextMessage(text, ChatType.TEXT);
            }
        }
    }

    public void sendText(String text) {
        if (getView() != null) {
            if (!TextUtils.isEmpty(text)) {
                sendTextMessage(text, ChatType.TEXT);
            }
        }
    }

    private void startSocketService() {
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            // The service is started only when the network is up and the socket is not already
            // connected.
            if (!SocketManager.getInstance().isConnected()) {
                KratosApplication.getAppContext().startService(new Intent(
                        KratosApplication.getAppContext(), KratosSocketService.class));
            }
        }
    }

    private void sendEmoji(EmojiEntity emoji) {
        if (getView() != null) {
            if (emoji != null) {
                // Private emoji sends carry relation, source flag and driftText. Group sends are
                // blocked with a toast once the group is invalid.
                if (group == null) {
                    ChatSender.sendUserEmoji(currentUser, loginUser, relationType, ChatType.CUSTOM_EMOJI, emoji, fromSystem, getLastMessageTime(),driftText);
                } else {
                    if (group.isInvalid()) {
                        AppToast.showShortRes(R.string.remove_group_by_owner);
                    } else {
                        ChatSender.sendGroupEmoji(loginUser, ChatType.CUSTOM_EMOJI, emoji, getLastMessageTime(), group);
                    }
                }
            }
        }
    }

    private boolean sendSelectedGift() {
        boolean isGift = false;
        // Returns true whenever a gift is selected, even when sendGift then shows the shortage
        // dialog, so no text is sent in that case.
        if (selectedGift != null) {
            sendGift(selectedGift, ChatType.GIFT);
            isGift = true;
        }
        return isGift;
    }

    private void sendPendingLiveTheme() {
        if (liveTheme != null) {
            // The theme is cleared after one send, so it is never sent twice.
            sendPendingLiveThemeIfAny(liveTheme);
            liveTheme = null;
        }
    }

    private void sendGift(GiftNow realmGift, ChatType chatType) {
        // Local balance check: 50 diamonds and a 30-diamond gift leave 20 on the counter. A lower
        // balance, or no account detail at all, opens the shortage dialog instead of sending.
        if (userDetailInfo != null && userDetailInfo.getUserAccount().getDiamondCurrNum() >= realmGift.getBlueDiamond()) {
            ChatSender.sendGift(realmGift, chatType, currentUser, loginUser, relationType, fromSystem, getLastMessageTime(),driftText);
            giftSent = true;
            if (userDetailInfo != null) {
                // The deduction is applied to the cached copy and persisted on TaskRunner. The
                // server reports its own failures later through ChatSendGiftFailEvent.
                userDetailInfo.getUserAccount().setDiamondCurrNum(userDetailInfo.getUserAccount().getDiamondCurrNum() - realmGift.getBlueDiamond());
                TaskRunner.execute(this::saveUserDetailAfterGift);
                refreshDiamondCount();
            }
        } else {
            showShoatDialog();
        }
    }

    void saveUserDetailAfterGift() {
        AppPreferences.setUserDetailInfo(userDetailInfo);
    }

    private boolean sendPendingLiveThemeIfAny(LiveTheme liveTheme) {
        boolean isLiveTheme = false;
        if (liveTheme != null) {
            sendLiveTheme(liveTheme, ChatType.LIVE_THEME);
            isLiveTheme = true;
        }
        return isLiveTheme;
    }

    private void sendLiveTheme(LiveTheme liveTheme, ChatType chatType) {
        // Coin themes deduct game coins and post SuccessPayEvent. Diamond themes deduct diamonds
        // and refresh the counter. Any other purchase type sends nothing.
        switch (liveTheme.getPurchaseType()) {
            case COIN:
                ChatSender.sendLiveTheme(liveTheme, currentUser, loginUser, relationType, getLastMessageTime());
                if (userDetailInfo != null) {
                    userDetailInfo.getUserAccount().setGameCoinCurrNum(userDetailInfo.getUserAccount().getGameCoinCurrNum() - liveTheme.getPrice());
                    TaskRunner.execute(this::saveUserDetailAfterCoinTheme);
                    EventBus.getDefault().post(new SuccessPayEvent());
                }
                break;
            case DIAMOND:
                ChatSender.sendLiveTheme(liveTheme, currentUser, loginUser, relationType, getLastMessageTime());
                if (userDetailInfo != null) {
                    userDetailInfo.getUserAccount().setDiamondCurrNum(userDetailInfo.getUserAccount().getDiamondCurrNum() - liveTheme.getPrice());
                    TaskRunner.execute(this::saveUserDetailAfterDiamondTheme);
                    refreshDiamondCount();
                }
                break;
            default:
                break;
        }
    }

    void saveUserDetailAfterCoinTheme() {
        AppPreferences.setUserDetailInfo(userDetailInfo);
    }

    void saveUserDetailAfterDiamondTheme() {
        AppPreferences.setUserDetailInfo(userDetailInfo);
    }

    private void sendKickMessage(RealmKickMessage message, ChatType chatType) {
        // Without a network nothing happens and no message is shown. With no account detail the
        // shortage dialog opens instead.
        if (NetworkUtils.isNetworkAvailable(getView().getContext())) {
            if (userDetailInfo != null) {
                ChatSender.sendPlainRequest(message.getProps(), message.getLocalId(), chatType, currentUser);
                if (userDetailInfo != null) {
                    // Deducts the diamond price stored on the kick message from the cached
                    // balance.
                    userDetailInfo.getUserAccount().setDiamondCurrNum(userDetailInfo.getUserAccount().getDiamondCurrNum() - message.getPropsDiamondNum());
                    TaskRunner.execute(this::saveUserDetailAfterKickGift);
                    refreshDiamondCount();
                }
            } else {
                showShoatDialog();
            }
        }
    }

    void saveUserDetailAfterKickGift() {
        AppPreferences.setUserDetailInfo(userDetailInfo);
    }

    public void loadUserAccount() {
        DataClient.getUserDetail(-1, this::updateUserAccount, ChatDetailPresenter::onUserDetailIgnored);
    }

    private void updateUserAccount(UserDetailInfo userDetailInfo) {
        AppPreferences.setUserDetailInfo(userDetailInfo);
        // The fresh diamond balance is written onto the pending kick-gift row inside a UI-realm
        // transaction, which also triggers onKickMessagesChanged.
        if (getView() != null && kickMessageResults != null && !kickMessageResults.isEmpty()) {
            realm.beginTransaction();
            kickMessageResults.first().setUserDiamondNum(userDetailInfo.getUserAccount().getDiamondCurrNum());
            realm.commitTransaction();
        }
    }

    static void onUserDetailIgnored(DataClient.Code code, String s, UserDetailInfo userDetailInfo) {

    }

    private void sendTextMessage(String content, ChatType chatType) {
        if (group == null) {
            // Private sends need a current user. Group sends are refused with a toast once the
            // group is invalid.
            if (currentUser != null) {
                ChatSender.sendUserMessage(content, currentUser, loginUser, relationType, chatType, fromSystem, getLastMessageTime(),driftText);
            }
        } else {
            if (group.isInvalid()) {
                AppToast.showShortRes(R.string.remove_group_by_owner);
            } else {
                ChatSender.sendGroupMessage(content, loginUser, chatType, getLastMessageTime(), group);
            }
        }
    }

    public void shareContent(String title, String previewUrl, String url, String description) {
        if (group == null) {
            // Sends a share card (title, preview image, link and description) to the user or the
            // group.
            ChatSender.sendUserShareLiveRoom(description, currentUser, loginUser, relationType, fromSystem, title, previewUrl, url, getLastMessageTime());
        } else {
            if (group.isInvalid()) {
                AppToast.showShortRes(R.string.remove_group_by_owner);
            } else {
                ChatSender.sendGroupShareLiveRoom(group, description, loginUser, title, previewUrl, url, getLastMessageTime());
            }
        }
    }

    private boolean sendPhotos() {
        boolean hasSelected = false;
        // photoManager must already exist; it is created when the photo panel opens or by
        // handleShareIntent. The method returns true even when an invalid group blocks the send,
        // so sendInput doesn't fall back to text.
        if (photoManager.getCount() > 0) {
            if (this.group == null) {
                ChatSender.sendUserPhotos(photoManager.getSelectedPhotos(), currentUser, loginUser, relationType, fromSystem, getLastMessageTime(),driftText);
            } else {
                if (this.group.isInvalid()) {
                    AppToast.showShortRes(R.string.remove_group_by_owner);
                } else {
                    ChatSender.sendGroupPhotos(photoManager.getSelectedPhotos(), loginUser, getLastMessageTime(), this.group);
                }
            }
            hasSelected = true;
        }
        return hasSelected;
    }

    private void sendAudio(String audioUrl, int audioDuration) {
        // The recorded file path and duration go to the user or the group, with the same
        // invalid-group check as other sends.
        if (group == null) {
            ChatSender.sendUserAudio(audioUrl, audioDuration, currentUser, loginUser, relationType, fromSystem, getLastMessageTime(), driftText);
        } else if (group.isInvalid()) {
            AppToast.showShortRes(R.string.remove_group_by_owner);
        } else {
            ChatSender.sendGroupAudio(audioUrl, audioDuration, loginUser, getLastMessageTime(), group);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetworkChangedEvent event) {
        // After a network change, a group chat fetches unread messages again.
        if (group != null) {
            fetchUnreadMessages();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketConnectionEvent event) {
        // After a socket reconnect, the server is told again that this private conversation is
        // open.
        if (otherUserId != 0) {
            DataClient.enterChat(otherUserId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmojiDownFinish(DownEmojiPacketFinish event) {
        if (getView() != null) {
            getView().onEmojiPacketDownloaded(event.index);
        }
    }

    public void onLeave() {
        // Read-state updates run on TaskRunner. stopAudio stops any clip that is playing.
        lastInputText = "";
        stopAudio();
        refreshUnreadState();
    }

    /**
     * 标记群已读
     */
    private void markGroupRead(Group group) {
        Realm realm = Realm.getDefaultInstance();
        boolean isValueChange = false;
        RealmSessionDetail sessionDetail = realm.where(RealmSessionDetail.class).equalTo("gid", group.getId()).findFirst();
        if (sessionDetail != null) {
            // The transaction is cancelled when nothing changed, so no change notification fires
            // for a no-op. Audio sessions keep their read flag but still have their unread count
            // reset.
            realm.beginTransaction();
            if (sessionDetail.getType() != ChatType.AUDIO.getCode() && !sessionDetail.isReaded()) {
                sessionDetail.setReaded(true);
                isValueChange = true;
            }
            if (sessionDetail.getUnreadCount() != 0) {
                sessionDetail.setUnreadCount(0);
                isValueChange = true;
            }
            if (isValueChange) {
                realm.commitTransaction();
            } else {
                realm.cancelTransaction();
            }
        }
        realm.close();
    }


    /**
     * 标记私聊已读
     */
    private void markPrivateRead() {
        Realm realm = Realm.getDefaultInstance();
        boolean isValueChange = false;
        RealmSessionDetail sessionDetail = realm.where(RealmSessionDetail.class).equalTo("otherUserId", currentUser.getUserId()).findFirst();
        if (sessionDetail != null) {
            realm.beginTransaction();
            // Same rules as markGroupRead, applied to the session row with the current user.
            if (sessionDetail.getType() != ChatType.AUDIO.getCode() && !sessionDetail.isReaded()) {
                sessionDetail.setReaded(true);
                isValueChange = true;
            }
            if (sessionDetail.getUnreadCount() != 0) {
                sessionDetail.setUnreadCount(0);
                isValueChange = true;
            }
            if (isValueChange) {
                realm.commitTransaction();
            } else {
                realm.cancelTransaction();
            }
        }
        realm.close();
    }


    /**
     * 标记同一 localId 下 otherUserId 为 -2147483647 的会话已读
     */
    private void markPrivateReadLocal() {
        Realm realm = Realm.getDefaultInstance();
        if (currentUser != null) {
            RealmSessionDetail session1 = realm.where(RealmSessionDetail.class).equalTo("otherUserId", currentUser.getUserId()).findFirst();
            if (session1 != null) {
                RealmSessionDetail session2 = realm.where(RealmSessionDetail.class).equalTo("localId", session1.getLocalId())
                        .equalTo("otherUserId", -2147483647).findFirst();
                // Only the read flag is set here; the unread count of that session is left
                // unchanged.
                if (session2 != null && session2.getType() != ChatType.AUDIO.getCode()) {
                    if (!session2.isReaded()) {
                        realm.beginTransaction();
                        session2.setReaded(true);
                        realm.commitTransaction();
                    }
                }
            }
        }
        realm.close();
    }

    private void refreshUnreadState() {
        TaskRunner.execute(this::markRead);
    }

    void markRead() {
        // Runs on a TaskRunner thread. Each helper opens and closes its own Realm.
        if (group != null) {
            markGroupRead(group);
        } else {
            if (currentUser != null) {
                markPrivateRead();
                markPrivateReadLocal();
            }
        }
    }

    public void stopAudio() {
        ChatAudioService.getInstance().stop();
    }

    public int getUserId2() {
        // Returns -1 when no user is bound, for example in a group chat.
        return currentUser != null ? currentUser.getUserId() : -1;
    }

    public int getGroupId() {
        // Returns 0 when no group is bound.
        return group == null ? 0 : group.getId();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectPhotoEvent event) {
        // Photo selections are shared on the bus, so only the screen whose targetId matches sends
        // them.
        if (event.getId() == targetId) {
            if (group == null) {
                ChatSender.sendUserPhotos(event.getChatSelectPhotoManager().getSelectedPhotos(), currentUser, loginUser, relationType, fromSystem, getLastMessageTime(),driftText);
            } else {
                if (group.isInvalid()) {
                    AppToast.showShortRes(R.string.remove_group_by_owner);
                } else {
                    ChatSender.sendGroupPhotos(event.getChatSelectPhotoManager().getSelectedPhotos(), loginUser, getLastMessageTime(), group);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatSendGiftFailEvent event) {
        if (getView() != null) {
            // Maps each server failure code for a gift send to a toast or to the shortage dialog.
            // Unknown codes are ignored.
            switch (event.getMessageResponse().getCode()) {
                case USER_ACCOUNT_ERROR:
                    AppToast.showToast(getView().getContext(),
                            getView().getContext().getString(R.string.user_account_error), 0);
                    break;
                case USER_ACCOUNT_WRITE_ERROR:
                    AppToast.showToast(getView().getContext(),
                            getView().getContext().getString(R.string.user_account_write_error), 0);
                    break;
                case DIM_SHOAT:
                    showShoatDialog();
                    break;
                case PROP_ERROR:
                    AppToast.showToast(getView().getContext(),
                            getView().getContext().getString(R.string.prop_error), 0);
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KickGiftInvalidEvent event) {
        RealmKickMessage realmKickMessage = event.getRealmKickMessage();
        realm.beginTransaction();
        // Turns the expired kick gift into an INVALID KICK_GIFT chat message. The id joins the
        // current time and the kick message's createTime, and the display fields are copied.
        RealmMessage realmMessage = new RealmMessage.Builder()
                .setUserFromId(loginUser.getUserId())
                .setCreateTime(System.currentTimeMillis())
                .setId(System.currentTimeMillis() + "" + realmKickMessage.getCreateTime())
                .setType(ChatType.KICK_GIFT)
                .setSendState(SendState.INVALID)
                .setUserToId(currentUser.getUserId())
                .setGiftBigPhotoName(realmKickMessage.getGiftBigPhotoName())
                .setText(realmKickMessage.getText())
                .setTitle(realmKickMessage.getTitle()).build();
        realm.copyToRealmOrUpdate(realmMessage);
        // The pending kick rows are deleted in the same transaction, which clears the banner
        // through onKickMessagesChanged.
        if (kickMessageResults != null && !kickMessageResults.isEmpty()) {
            kickMessageResults.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent event) {
        openMarket();
        getView().onRecharge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SuccessPayEvent event) {
        // Reloads the balance from preferences after any payment event and refreshes the counter.
        userDetailInfo = AppPreferences.getUserDetailInfo();
        refreshDiamondCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendKickPresentEvent event) {
        sendKickMessage(event.getRealmKickMessage(), ChatType.KICK_GIFT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExitGroupEvent event) {
        if (group != null) {
            // Closes the screen only if the exited group is the one being shown, then shows the
            // event's message.
            if (group.getId() == event.getGid()) {
                getView().finishChat();
                AppToast.showShortRes(event.getContent());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WechatPayEvent event) {
        // For buy type 0, codes 0 and 100 refresh the account. For buy type 1, only 9000 does.
        // Every other combination is ignored.
        if (event.getBuyType() == 0) {
            switch (event.getErrorCode()) {
                case 0:
                    refreshUserAccount();
                    break;
                case 100:
                    refreshUserAccount();
                    break;
                default:
                    break;
            }
        } else if (event.getBuyType() == 1) {
            switch (event.getErrorCode()) {
                case 9000:
                    refreshUserAccount();
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OperateMessageEvent event) {
        if (getView() != null) {
            getView().showMessageMenu(event.getMessage(), event.getRect());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AliasNameChangedEvent event) {
        // Updates the alias on currentUser as well, so later title changes in refreshChatView use
        // it.
        if (currentUser != null && event.userId == currentUser.getUserId()) {
            if (getView() != null) {
                currentUser.setAliasName(event.aliasName);
                getView().setTitle(event.aliasName);
            }
        }
    }

    public void refreshUserAccount() {
        DataClient.getUserAccount(this::applyUserAccount, ChatDetailPresenter::onUserAccountIgnored);
    }

    private void applyUserAccount(UserAccount userAccount) {
        // Only the account part of the cached detail is replaced with the server account; the rest
        // stays as cached.
        userDetailInfo = AppPreferences.getUserDetailInfo();
        if (userDetailInfo != null) {
            userDetailInfo.setUserAccount(userAccount);
        }
        AppPreferences.setUserDetailInfo(userDetailInfo);
        if (getView() != null) {
            refreshDiamondCount();
        }
    }

    private static void onUserAccountIgnored(DataClient.Code code, String s, UserAccount userAccount) {
    }

    /**
     * Priority 1 places this ahead of default-priority subscribers for the same event. Downloaded
     * emoji are sent as messages; other emoji are inserted into the input text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void onSendDefaultEmoji(ChatSendDefaultEmojiEvent event) {
        if (getView() != null && targetId == event.getId()) {
            EmojiEntity emoji = event.getEmoji();
            if (emoji.getType() == EmojiType.DOWN_LOAD.getCode()) {
                sendEmoji(emoji);
            } else {
                getView().insertEmoji(emoji.getEmoij());
            }
        }
    }

    @Override
    public void detachView() {
        // The teardown order matters: cancel photo loading and leave the chat while the view is
        // still attached, remove listeners before super.detachView, then stop audio and unregister
        // from EventBus.
        LocalPhotoLoader.cancelLoading(((V4BaseFragment) getView()).getActivity(), true);
        if (otherUserId != 0) {
            DataClient.leaveChat(otherUserId);
        }
        if (giftSent) {
            EventBus.getDefault().post(new UserUpdateBonusEvent(true));
        }
        if (group != null) {
            // Reports the newest group message that has a non-zero chatId as read. For example, a
            // newest chatId of 912 sends markGroupMessagesRead(gid, 912).
            RealmResults<RealmMessage> results = realm.where(RealmMessage.class).beginGroup().equalTo("gid", group.getId()).notEqualTo("chatId", 0).endGroup().findAllSorted("createTime");
            if (results != null && results.size() > 0) {
                int messageId = results.get(results.size() - 1).getChatId();
                DataClient.markGroupMessagesRead(group.getId(), messageId);
            }
        }
        if (messageResults != null && messageChangeListener != null) {
            messageResults.removeChangeListener(messageChangeListener);
        }
        if (kickMessageResults != null && kickMessageChangeListener != null) {
            kickMessageResults.removeChangeListener(kickMessageChangeListener);
        }
        if (groupChangeListener != null && groupResults != null) {
            groupResults.removeChangeListener(groupChangeListener);
        }
        if (sessionChangeListener != null && sessionDetail != null) {
            sessionDetail.removeChangeListener(sessionChangeListener);
        }
        super.detachView();
        ChatAudioService.getInstance().stop();
        EventBus.getDefault().unregister(this);
        // Clears the static marker so other code sees no open private conversation.
        currentChatUserId = 0;
        ChatAudioService.getInstance().reset();
    }

    public void resetChatType() {
        // With the previous type set to NONE, the next switch hides no panel before showing the
        // new one.
        chatType = ChatType.NONE;
    }

    public void switchToText() {
        if (chatType != ChatType.TEXT) {
            switchChatType(ChatType.TEXT);
        }
    }

    public void switchChatType(ChatType chatType) {
        if (this.chatType != chatType) {
            // changeChatType is given the old type before the field is overwritten, because it
            // needs it to hide the previous panel.
            changeChatType(false, chatType, this.chatType, true);
            this.chatType = chatType;
        }
    }

    /**
     * Like switchChatType, but the caller decides whether the keyboard is shown when switching to
     * TEXT.
     */
    public void switchChatTypeWithFlag(ChatType chatType, boolean isChange) {
        if (this.chatType != chatType) {
            changeChatType(false, chatType, this.chatType, isChange);
            this.chatType = chatType;
        }
    }

    public void saveInstanceState(Bundle data) {
        data.putInt(EXTRA_CHAT_TYPE, chatType.getCode());
    }

    public void showChatType(ChatType chatType) {
        // Despite its name, this hides the panel of the given type. The photo case also clears the
        // photo selection.
        if (getView() != null) {
            switch (chatType) {
                case TEXT:
                    getView().hideKeyboard();
                    break;
                case EMOJI:
                    getView().hideEmojiPanel();
                    break;
                case AUDIO:
                    getView().hideAudioPanel();
                    break;
                case PHOTO:
                    if (photoManager != null) {
                        photoManager.clear();
                    }
                    getView().hidePhotoPanel();
                    break;
                case GIFT:
                    getView().hideGiftPanel();
                    break;
                default:
                    break;
            }
        }
    }

    public void fetchChatStatus(boolean isTexting) {
        // Typing status is sent only in private chats. It falls back to otherUserId while
        // currentUser is not loaded yet.
        if (this.group == null) {
            DataClient.sendChatStatus(isTexting, currentUser == null ? otherUserId : currentUser.getUserId(), loginUser.getUserId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatStatusEvent event) {
        if (event.getChatStatusResponse() != null) {
            // Only applies to this private conversation. Status 0 restores the nickname; any other
            // status shows the typing text as the title.
            if (otherUserId > 0 && event.getChatStatusResponse().userId == otherUserId && group == null && currentUser != null) {
                String showStr = event.getChatStatusResponse().status == 0 ? currentUser.getNickName() : KratosApplication.getAppContext().getResources().getString(R.string.input_now);
                if (getView() != null) {
                    getView().setTitle(showStr);
                }
            }
        }
    }

    private void changeChatType(boolean isFirst, ChatType type, ChatType lastType, boolean isShowKeyboard) {
        switch (type) {
            case TEXT:
                // Switching to TEXT shows the keyboard 100 ms after the previous panel is hidden.
                if (lastType == ChatType.EMOJI) {
                    getView().hideEmojiPanel();
                } else {
                    showChatType(lastType);
                }
                new Handler().postDelayed(() -> onShowKeyboard(isShowKeyboard), 100);
                break;
            case EMOJI:
                // Leaving TEXT hides the keyboard first, and the new panel appears 300 ms later,
                // giving the keyboard time to close.
                if (lastType == ChatType.TEXT) {
                    getView().hideKeyboard();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> onShowEmojiPanel(isFirst), 300);
                } else {
                    showChatType(lastType);
                    getView().showEmojiPanel(isFirst, getFragments());
                }
                break;
            case AUDIO:
                // For AUDIO, PHOTO and GIFT, showChatType(lastType) hides the old panel, or the
                // keyboard when coming from TEXT, before the delayed show.
                showChatType(lastType);
                if (lastType == ChatType.TEXT) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> onShowAudioPanel(isFirst), 300);
                } else {
                    getView().showAudioPanel(isFirst);
                }
                break;
            case PHOTO:
                showChatType(lastType);
                if (photoManager == null) {
                    photoManager = new SelectedPhotoManager();
                }
                // The photo selection is cleared each time the photo panel opens. The listener
                // then turns the send state on while at least one photo is selected.
                photoManager.clear();
                if (lastType == ChatType.TEXT) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> onShowPhotoPanel(isFirst), 300);
                } else {
                    getView().showPhotoPanel(isFirst, selectedPhotos, photoManager);
                }
                photoManager.setListener(this::updateSendEnabled);
                break;
            case GIFT:
                showChatType(lastType);
                // A previous gift choice is kept. Otherwise the first gift is chosen, or null when
                // the list is empty.
                selectedGift = selectedGift == null ? (giftList.size() > 0 ? (giftList.get(0)) : null) : (selectedGift);
                if (lastType == ChatType.TEXT) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> onShowGiftPanel(isFirst), 300);
                } else {
                    getView().showGiftPanel(isFirst, giftList, userDetailInfo != null ? userDetailInfo.getUserAccount().getDiamondCurrNum() : 0, selectedGift);
                }
                break;
            default:
                break;
        }
    }

    private void onShowKeyboard(boolean isShowKeyboard) {
        if (getView() != null) {
            getView().showKeyboard(isShowKeyboard);
        }
    }

    private void onShowAudioPanel(boolean isFirst) {
        if (getView() != null) {
            getView().showAudioPanel(isFirst);
        }
    }

    private void onShowEmojiPanel(boolean isFirst) {
        if (getView() != null) {
            getView().showEmojiPanel(isFirst, getFragments());
        }
    }

    private void onShowPhotoPanel(boolean isFirst) {
        if (getView() != null) {
            getView().showPhotoPanel(isFirst, selectedPhotos, photoManager);
        }
    }

    private void updateSendEnabled(int count) {
        // Passes true to setMuted while at least one photo is selected.
        getView().setMuted(count > 0);
    }

    private void onShowGiftPanel(boolean isFirst) {
        if (getView() != null) {
            getView().showGiftPanel(isFirst, giftList, userDetailInfo != null ? userDetailInfo.getUserAccount().getDiamondCurrNum() : 0, selectedGift);
        }
    }

    private void initSocialBar() {
        // Private chats use loadDirectories and groups use reloadDirectories. Both callbacks fill
        // selectedPhotos from the first directory.
        if (group == null) {
            LocalPhotoLoader.loadDirectories(((V4BaseFragment) getView()).getActivity(), this::onPhotoDirectories);
        } else {
            LocalPhotoLoader.reloadDirectories(((V4BaseFragment) getView()).getActivity(), this::onPhotoDirectoriesLoaded);
        }
    }

    private void onPhotoDirectories(List<PhotoDirectory> photoDirectories) {
        if (getView() != null) {
            photosLoaded = true;
            selectedPhotos.clear();
            selectedPhotos.addAll(photoDirectories.get(0).getLocalPhotoDataList());
            this.photoDirectories = photoDirectories;
            // The photo panel is redrawn only if it is the one open.
            if (photoDirectories.size() > 0 && chatType == ChatType.PHOTO) {
                getView().refreshPhotoPanel();
            }
        }
    }

    private void onPhotoDirectoriesLoaded(List<PhotoDirectory> photoDirectories) {
        if (getView() != null) {
            photosLoaded = true;
            selectedPhotos.clear();
            selectedPhotos.addAll(photoDirectories.get(0).getLocalPhotoDataList());
            this.photoDirectories = photoDirectories;
            if (photoDirectories.size() > 0 && chatType == ChatType.PHOTO) {
                getView().refreshPhotoPanel();
            }
        }
    }

    public boolean isPhotoLoaded() {
        return photosLoaded;
    }

    private void loadGifts() {
        // Online, server props are cached and then reloaded from Realm. Offline, or on a server
        // error, the cached props are used directly.
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            DataClient.getAllProps(1, this::saveProps, this::onPropsError);
        } else {
            loadPropsFromRealm();
        }
    }

    private void saveProps(List<Prop> propList) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // All props are written in one transaction. The reload is posted to the main looper
        // because loadPropsFromRealm queries the UI-thread realm field.
        com.annimon.stream.Stream.of(propList).forEach(prop -> savePropToRealm(realm, prop));
        realm.commitTransaction();
        realm.close();
        new Handler(Looper.getMainLooper()).post(this::reloadProps);
    }

    private static void savePropToRealm(Realm realm, Prop element) {
        realm.copyToRealmOrUpdate(element.getRealmData());
    }

    void reloadProps() {
        if (getView() != null) {
            loadPropsFromRealm();
        }
    }

    private void onPropsError(DataClient.Code code, String s, List<Prop> list) {
        if (getView() != null) {
            loadPropsFromRealm();
        }
    }

    private void loadPropsFromRealm() {
        // Skipped when the UI realm was never opened or is already closed.
        if (realm != null && !realm.isClosed()) {
            com.annimon.stream.Stream.of(realm.where(RealmProp.class).findAll()).forEach(this::showProps);
            showGifts();
        }
    }

    private void showProps(RealmProp realmProp) {
        com.annimon.stream.Stream.of(realmProp.getProps()).forEach(this::addGift);
    }

    private void addGift(RealmGift realmGift) {
        // Red and gold chests are excluded by their localized names, and king-type animated gifts
        // by their special type. Everything else is appended to giftList.
        if (!realmGift.getName().equals(KratosApplication.getAppContext().getString(R.string.red_chest)) &&
                !realmGift.getName().equals(KratosApplication.getAppContext().getString(R.string.gold_chest)) &&
                realmGift.getSpecialType() != ShowGiftsQuery.GiftAnimType.KING_GIFT.getValue()) {
            giftList.add(realmGift.getGift());
        }
    }

    private void showGifts() {

        if (getView() != null) {
            if (chatType == ChatType.GIFT) {
                getView().showGiftList(giftList, selectedGift);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatSelectGiftEvent event) {
        selectedGift = event.getRealmGift();
        getView().showGift(selectedGift);
    }

    public void requestLiveTheme() {
        // Only live-mode, non-system chats set up the follow UI. A positive groupId hides it;
        // otherwise the other user's relation is fetched.
        if (fromLiveFragment) {
            if (fromSystem != 1) {
                if (groupId > 0) {
                    getView().hideFollowButton();
                    getView().hideFollowTip();
                } else {
                    DataClient.getUserDetail(otherUserId, this::onFollowDetailLoaded, ChatDetailPresenter::onFollowDetailIgnored);
                }
            }
        }
    }

    private void onFollowDetailLoaded(UserDetailInfo userDetailInfo) {
        if (getView() != null) {
            // FOLLOWED and STARFRIEND both count as followed.
            if (userDetailInfo.getRelation() == RelationType.FOLLOWED.getCode()
                    || userDetailInfo.getRelation() == RelationType.STARFRIEND.getCode()) {
                getView().setFollowed(true);
            } else {
                getView().setFollowed(false);
            }
        }
    }

    static void onFollowDetailIgnored(DataClient.Code code, String s, UserDetailInfo userDetailInfo) {
    }

    public void followUser() {
        // Blacklisted users can't be followed. Otherwise the request asks for FOLLOWED.
        if (relationType == RelationType.BLACK) {
            AppToast.showShortRes(R.string.cannot_follow_this_user);
        } else {
            DataClient.followUser(otherUserId, RelationType.FOLLOWED.getCode(), currentUser, this::onFollowSuccess, ChatDetailPresenter::onFollowIgnored);
        }
    }

    private void onFollowSuccess(FollowResponse followResponse) {
        if (getView() != null) {
            getView().setFollowed(true);
            EventUtils.getInstance().reportFollowAddSuccess(getView().getContext());
            AppToast.showShortRes(R.string.follow_success);
        }
        // The relation change is passed to ChatSessionHelper even if the view is gone.
        ChatSessionHelper.onRelationTypeChanged(new RelationTypeChangeEvent(otherUserId, RelationType.FOLLOWED));
    }

    private static void onFollowIgnored(DataClient.Code code, String s, FollowResponse followResponse) {
    }

    public void updateRecordingTip(int recordEndY) {
        if (isRecording) {
            // Upward travel beyond the threshold shows the cancel tip. With a 90 px button the
            // threshold is 90/3*2 = 60, so a start at y 800 and a finger at 730 (70 px up) shows
            // it.
            if (recordStartY - recordEndY > cancelRecordThreshold) {
                getView().setRecordTip(getView().getContext().getString(R.string.cancel_record_audio));
            } else {
                getView().setRecordTip(getView().getContext().getString(R.string.recording_des));
            }
        }
    }

    public void startRecording(int actionDownY) {
        // Integer division comes first, so the threshold is two thirds of the button size rounded
        // down.
        cancelRecordThreshold = getView().getContext().getResources().getDimensionPixelSize(R.dimen.audio_record_button_size) / 3 * 2;
        this.recordStartY = actionDownY;
        if (audioRecordManager == null) {
            audioRecordManager = new ChatAudioRecordMp3Manager();
        }
        // The callbacks drive the tip and timer text and the isRecording flag. onFinish is the
        // only callback that sends the recorded file.
        ChatAudioRecordMp3Manager.RecordStateType recordStateType = audioRecordManager.startRecord(new ChatAudioRecordMp3Manager.RecordListener() {
            @Override
            public void onStart() {
                getView().setRecordTip(getView().getContext().getString(R.string.recording_des));
                isRecording = true;
            }

            @Override
            public void onFinish(String audioPath, int audioDuration) {
                if (getView() != null) {
                    getView().setRecordTip(getView().getContext().getString(R.string.hold_record));
                    getView().setRecordTime(false, NumberFormatUtil.formatDuration(0));
                }
                sendAudio(audioPath, audioDuration);
                isRecording = false;
            }

            @Override
            public void onCancel() {
                getView().setRecordTip(getView().getContext().getString(R.string.hold_record));
                getView().setRecordTime(false, NumberFormatUtil.formatDuration(0));
                isRecording = false;
            }

            @Override
            public void onError(int min) {
                AppToast.showToast(getView().getContext(), String.format(getView().getContext().getString(R.string.audio_min_record_duration_s), min), 0);
                getView().setRecordTip(getView().getContext().getString(R.string.hold_record));
                getView().setRecordTime(false, NumberFormatUtil.formatDuration(0));
                isRecording = false;
            }

            @Override
            public void onProgress(int allTime) {
                if (getView() != null) {
                    getView().setRecordTime(true, NumberFormatUtil.formatDuration(allTime));
                }
                isRecording = true;
            }
        });

        // A refused start shows a toast, with the minimum interval for MIN_RECORD_INTERVAL or a
        // generic failure for EXCEPTION.
        switch (recordStateType) {
            case MIN_RECORD_INTERVAL:
                AppToast.showToast(getView().getContext(), String.format(getView().getContext().getString(R.string.audio_min_record_interval), audioRecordManager.getMinRecordInterval()), 0);
                break;
            case EXCEPTION:
                AppToast.showToast(getView().getContext(), getView().getContext().getString(R.string.audio_record_fail), 0);
                break;
            default:
                break;
        }
    }

    public void stopRecording() {
        if (audioRecordManager != null) {
            // Discards the recording instead of finishing it.
            audioRecordManager.cancelRecord();
        }
    }

    public void updateRecordingCancel(int actionUpY) {
        if (isRecording) {
            // On release, travel past the threshold discards the recording; otherwise stopRecord
            // finishes it and onFinish sends it.
            if (recordStartY - actionUpY > cancelRecordThreshold) {
                stopRecording();
            } else {
                if (audioRecordManager != null) {
                    audioRecordManager.stopRecord();
                }
            }
        }
    }

    public List<Fragment> getFragments() {
        // Created lazily and always the same instance that setupEmojiFragments refills.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        return fragments;
    }

    public void showShoatDialog() {
        // Any shortage dialog already showing is dismissed before a new one is built, and
        // confirming it opens the market.
        dismissDialog(shoatDialog);
        shoatDialog = new ShoatAlertDialog.ShoatAlertDialogBuilder(getView().getContext())
                .setCancelable(true)
                .setIconRes(R.drawable.alert_diamond)
                .setType(ShoatAlertDialog.Type.ALERT)
                .setTag(ShoatAlertDialog.Tag.DIM_SHOAT)
                .setTitle(getView().getContext().getString(R.string.dim_shoat))
                .setMessage(getView().getContext().getString(R.string.dim_shoat_des))
                .setClickListener(this::onDialogConfirm)
                .create();
    }

    private void onDialogConfirm(View v) {
        openMarket();
    }

    public void openMarket() {
        MarketDialog.show((Activity) getView().getContext());
    }

    private void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void openGroupDetail() {
        if (group == null) {
            if (currentUser != null) {
                ((BaseActivity) getView().getContext()).getSessionManager().startChatUserSet(getView().getContext(), currentUser);
            }
        } else {
            if (group.isInvalid()) {
                AppToast.showShortRes(R.string.remove_group_by_owner);
            } else {
                ActivityNavigator.startChatGroupSet(getView().getContext(), group);
                EventUtils.getInstance().reportClickGroupSetting(getView().getContext());
            }
        }
    }

    public void openUserOrGroup() {
        if (group == null) {
            ((BaseActivity) getView().getContext()).getSessionManager();
            ActivityNavigator.startUserProfileById(getView().getContext(), otherUserId);
        } else {
            if (group.isInvalid()) {
                AppToast.showShortRes(R.string.remove_group_by_owner);
            } else {
                ActivityNavigator.startChatGroupSet(getView().getContext(), group);
                EventUtils.getInstance().reportClickGroupSetting(getView().getContext());
            }
        }
    }

    public List<PhotoDirectory> getPhotoDirectories() {
        return photoDirectories;
    }

    private long getLastMessageTime() {
        long createTime = System.currentTimeMillis();
        // Returns the newest message's createTime, or the current time when the list is empty or
        // not bound.
        if (messageResults != null && messageResults.size() > 0) {
            createTime = (messageResults.get(messageResults.size() - 1)).getCreateTime();
        }
        return createTime;
    }

    private void showGroupName() {
        int length = getDisplayWidth(group.getName());
        String name = group.getName();
        // Names wider than 20 units are cut and get "..."; the member count is always appended.
        // For example, a 24-unit name with 8 members becomes the first 20 units + "...(8)".
        if (length > MAX_NAME_WIDTH) {
            name = truncateName(name) + "...";
        }
        name += "(" + group.getCount() + ")";
        getView().setTitle(name);
    }

    // 三字节的 UTF-8 字符按两个宽度计算
    private static int getDisplayWidth(String name) {
        // For example, two ASCII letters and two three-byte characters give 1 + 1 + 2 + 2 = 6.
        int displayWidth = 0;
        int length = name.length();
        for (int i = 0; i < length; i++) {
            String s1 = name.substring(i, i + 1);
            try {
                if (s1.getBytes("utf-8").length == 3) {
                    displayWidth += 2;
                } else {
                    displayWidth++;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return displayWidth;
    }

    private static String truncateName(String name) {
        String truncatedName = "";
        int length = name.length();
        int displayWidth = 0;
        for (int i = 0; i < length; i++) {
            String s1 = name.substring(i, i + 1);
            try {
                if (s1.getBytes("utf-8").length == 3) {
                    displayWidth += 2;
                    truncatedName += s1;
                } else {
                    ++displayWidth;
                    truncatedName += s1;
                }
                // Stops as soon as the width reaches 20. Eleven three-byte characters return the
                // first 10 (width 20); a two-unit character reached at width 19 ends at 21.
                if (displayWidth >= MAX_NAME_WIDTH) {
                    return truncatedName;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return truncatedName;
    }

    public int getTargetId() {
        return targetId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishGroupEvent event) {
        // Group screens close on this event. It is posted when a private chat opens.
        if (group != null) {
            getView().finishChat();
        }
    }

    public void handleShareIntent(Bundle data) {
        String previewUrl = data.getString("avatar_url");
        String url = data.getString("link_url");
        String title = data.getString("title");
        String description = data.getString("description");
        String message = data.getString("message");
        String imagePath = data.getString("image_path");
        // With no image, the share card is sent, followed by the message text if there is any.
        // With an image, one photo is sent, followed by the text.
        if (TextUtils.isEmpty(imagePath)) {
            shareContent(title, previewUrl, url, description);
            if (!TextUtils.isEmpty(message)) {
                sendText(message);
            }
        } else if (!TextUtils.isEmpty(imagePath)) {
            if (photoManager == null) {
                photoManager = new SelectedPhotoManager();
            }
            int mediumHeight = DisplayUtil.getScreenHeight() / 2;
            int mediumWidth = DisplayUtil.getScreenWidth() / 2;
            // GIF shares are 240 dp wide, with height scaled by the screen ratio. At density 3 on
            // a 1080x1920 screen that is 720 px wide and 1920*720/1080 = 1280 px high; other
            // images use half the screen in each dimension.
            if (imagePath.endsWith("gif")) {
                mediumWidth = DisplayUtil.dpToPx(240.0F);
                mediumHeight = DisplayUtil.getScreenHeight() * mediumWidth / DisplayUtil.getScreenWidth();
            }
            LocalPhotoData sharedPhoto = new LocalPhotoData(
                    StorageUtil.getFileName(imagePath),
                    imagePath, "", "", mediumHeight, mediumWidth);
            photoManager.addPhoto(sharedPhoto);
            sendPhotos();
            if (!TextUtils.isEmpty(message)) {
                sendText(message);
            }
        }
    }

    public void updateLastMessageCount(int messageCount) {
        // The value only ever grows, so a smaller count from the view can't make the badge count
        // old messages again.
        if (lastMessageCount < messageCount) {
            lastMessageCount = messageCount;
        }
    }

    public void copyMessage(Message message) {
        ClipboardManager clipboard = (ClipboardManager) KratosApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(message.getContent());
    }

    public void deleteMessage(Message message) {
        // The transaction is committed even when no row matches; the live query then drops the
        // deleted row.
        RealmMessage realmMessage = realm.where(RealmMessage.class).equalTo("localId", message.getLocalId()).findFirst();
        realm.beginTransaction();
        if (realmMessage != null) {
            realmMessage.deleteFromRealm();

        }
        realm.commitTransaction();
    }

    public void undoMessage(Message message) {
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            int targetId = 0;
            // Group messages target their gid. Private messages target otherUserId, falling back
            // to currentUser. Any other source leaves 0 and nothing is sent.
            if (message.getFromSystem() == Message.MessageSource.GROUP.getCode()) {
                targetId = message.getGid();
            } else if (message.getFromSystem() == Message.MessageSource.NORMAL.getCode()) {
                if (otherUserId > 0) {
                    targetId = otherUserId;
                } else if (currentUser != null) {
                    targetId = currentUser.getUserId();
                }
            }
            if (targetId > 0) {
                DataClient.undoChat(new UndoChatRequest(targetId, message.getFromSystem(), message.getLocalId(), message.getType()));
            }
        } else {
            AppToast.showShortRes(R.string.undo_failed_neterror);
        }
    }
}
