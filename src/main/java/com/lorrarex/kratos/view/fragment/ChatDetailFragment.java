/*
 * Drives a chat screen: it inflates the layout, injects a ChatDetailPresenter through a component
 * built in initPresenter, and wires every touch and click to that presenter, which calls back
 * through the ChatView methods to fill lists and show or hide the text, audio, emoji, photo and
 * gift panels. The fragment runs either inside an activity or, when the "from" argument is
 * "liveFragment", embedded in a live screen. In the embedded case, leaving is signalled with a
 * BackToChatEvent on EventBus instead of finishing the activity. Message list, emoji pager, photo
 * strip and gift grid each get their adapter built on the first presenter callback and only
 * refreshed on later ones. Many scroll-to-latest calls are posted with short delays so they run
 * after keyboard or panel layout changes have been applied.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.apng.ApngLoader;
import com.lorrarex.kratos.chat.manager.SelectedPhotoManager;
import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmKickMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.di.component.ChatDetailFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.ChatDetailFragmentModule;
import com.lorrarex.kratos.event.BackToChatEvent;
import com.lorrarex.kratos.event.ChatSwitchInputEvent;
import com.lorrarex.kratos.event.RemoveUnFollowFragmentEvent;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.presenter.ChatDetailPresenter;
import com.lorrarex.kratos.util.AnimationFrameCache;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.UiUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.EmojiPacketAdapter;
import com.lorrarex.kratos.view.adapter.FragmentTabAdapter;
import com.lorrarex.kratos.view.adapter.MessageAdapter;
import com.lorrarex.kratos.view.adapter.PhotoSelectAdapter;
import com.lorrarex.kratos.view.adapter.SelectGiftAdapter;
import com.lorrarex.kratos.view.animation.ViewAnimator;
import com.lorrarex.kratos.view.contract.ChatView;
import com.lorrarex.kratos.view.customview.ChatCustomEmojiItemView;
import com.lorrarex.kratos.view.customview.EmojiItemView;
import com.lorrarex.kratos.view.customview.EmojiLayout;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.MessageOperateView;
import com.lorrarex.kratos.view.customview.NumBoldTextView;
import com.lorrarex.kratos.view.customview.ResetRelativeLayout;
import com.lorrarex.kratos.view.customview.SpringTextView;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import io.realm.RealmResults;

public class ChatDetailFragment extends V4BaseFragment implements ChatView {

    /**
     * Counts live views of this fragment: incremented at the end of onCreateView and decremented
     * in onDestroyView, clamped so it never goes below zero.
     */
    public static int instanceCount = 0;

    /**
     * Registered with the hosting BaseActivity in onCreateView and removed in onDestroyView.
     * handleBackToLive returns true only when this fragment was opened from the live screen.
     */
    private final Validator lifecycleListener = this::handleBackToLive;


    @BindView(R.id.comment_edit)
    KratosEditText commentEdit;

    @BindView(R.id.send_button)
    SpringTextView sendButton;


    @BindView(R.id.audio_record_button)
    RelativeLayout audioRecordButton;

    @BindView(R.id.audio_record_state_icon)
    View audioRecordStateIcon;

    @BindView(R.id.comment_content)
    RelativeLayout commentContent;

    @BindView(R.id.emoji_layout)
    EmojiLayout emojiLayout;

    @BindView(R.id.root_view)
    ResetRelativeLayout rootView;

    @BindView(R.id.edit_layout)
    RelativeLayout editLayout;

    @BindView(R.id.emoji_bottom_bar)
    RecyclerView emojiListRecyler;

    @BindView(R.id.emoji_viewpager)
    ViewPager emojiViewpager;

    @BindView(R.id.comment_textview)
    TextView commentTextView;

    @BindView(R.id.message_operate_view)
    MessageOperateView messageOperateView;

    @BindView(R.id.message_tip_textview)
    TextView messageTipTextView;

    @BindView(R.id.edit_comment_bar)
    LinearLayout editCommentBar;

    @BindView(R.id.gift_bottom_bar)
    LinearLayout giftBottomBar;

    @BindView(R.id.gift_arrow)
    ImageView giftArrow;

    @BindView(R.id.setting_button)
    ImageView settingButton;

    @BindView(R.id.album_imageview)
    ImageView albumImageView;

    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;

    @BindView(R.id.text_item_icon)
    RelativeLayout textItemIcon;

    @BindView(R.id.mic_item_icon)
    RelativeLayout micItemIcon;

    @BindView(R.id.emotion_item_icon)
    RelativeLayout emotionItemIcon;

    @BindView(R.id.photo_item_icon)
    RelativeLayout photoItemIcon;

    @BindView(R.id.gift_item_icon)
    RelativeLayout giftItemIcon;

    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;

    @BindView(R.id.gift_recyclerview)
    RecyclerView giftRecyclerview;

    @BindView(R.id.comment_content_layout)
    RelativeLayout commentContentLayout;

    @BindView(R.id.mic_content)
    RelativeLayout micContent;

    @BindView(R.id.emotion_content)
    RelativeLayout emotionContent;

    @BindView(R.id.diamond_num)
    TextView diamondNum;

    @BindView(R.id.diamond_recharge)
    TextView diamondRecharge;

    @BindView(R.id.record_state)
    KratosTextView recordState;

    @BindView(R.id.record_time)
    NumBoldTextView recordTime;

    @BindView(R.id.photo_content)
    RelativeLayout photoContent;

    @BindView(R.id.gift_content)
    RelativeLayout giftContent;

    @BindView(R.id.comment_recycler_view)
    RecyclerView commentRecyclerView;

    @BindView(R.id.title_bar)
    RelativeLayout titleBar;

    @BindView(R.id.back_icon)
    ImageView backIcon;

    @BindView(R.id.focus_textView)
    TextView focusTextView;

    @BindView(R.id.header_divider)
    ImageView dividerView;

    @BindView(R.id.preview_layout)
    View previewLayout;

    @BindView(R.id.preview_emoji_view)
    SimpleDraweeView previewEmojiView;

    /**
     * Frame animation of the large emoji currently previewed, kept so showDeleteDialog can stop
     * it; null when the preview uses a Fresco controller or nothing is shown.
     */
    private AnimationDrawable previewAnimation;

    /**
     * Emoji cell whose preview is on screen; showEmojiPreview compares against it so moving a
     * finger within the same cell does not reload the preview.
     */
    private EmojiItemView previewItemView;

    /**
     * Pages of the emoji pager, set by showEmojiPanel; showEmojiPreview reads the current page's
     * view from this list, so it must be set before a preview is requested.
     */
    private List<Fragment> fragments;

    @Inject
    ChatDetailPresenter presenter;

    private String savedText;


    private String from;


    private FragmentTabAdapter emotionAdapter;

    private SelectGiftAdapter giftAdapter;

    private PhotoSelectAdapter photoAdapter;

    private MessageAdapter messageAdapter;

    private EmojiPacketAdapter emojiPacketAdapter;

    /**
     * True while the pager is being moved by a tap on the emoji packet bar, so onEmojiPageSelected
     * does not scroll that bar back; cleared on the next touch of the pager.
     */
    private boolean programmaticEmojiScroll;

    /**
     * The listener added in showKeyboard, kept so hideKeyboard can remove exactly that instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Last keyboard visibility computed in onGlobalLayoutChanged; only a change of this value
     * triggers a scroll to the latest message.
     */
    private boolean keyboardShown;

    /**
     * Set while the message list is dragged or settling and cleared at idle;
     * onCommentRecyclerTouch reads it on finger up to decide whether to call pauseChatEmojis.
     */
    private boolean recyclerScrolling = false;

    private int roomOwnerId;

    private boolean shareLiveRoom;

    private boolean isLiveFragment = false;

    /**
     * Whether the input field held text after the last edit; afterTextChanged compares against it
     * so the presenter is told only when text appears or disappears.
     */
    private boolean hasCommentText = false;


    private String roomId;


    /**
     * Main-thread handler, created with the fragment, used to defer exit, scroll and tip-hiding
     * work to a later message-loop pass.
     */
    private Handler handler = new Handler();

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching, then the back listener is registered before
        // binding so it is in place from the start.
        final View view = inflater.inflate(R.layout.chat_detail_content, container, false);
        ((BaseActivity) getActivity()).addBackPressListener(lifecycleListener);
        // consume touches so they don't reach the views below
        view.setOnTouchListener((v, event) -> true);
        // Views must be bound before anything below touches dividerView or the listeners in
        // bindListeners.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            from = getArguments().getString("from");
            roomOwnerId = getArguments().getInt("roomOwnerId", 0);
            // Embedded mode is decided once here from the "from" argument; handleBackToLive and
            // exitChat compare the same string again rather than reading this flag.
            isLiveFragment = !TextUtils.isEmpty(from) && from.equals("liveFragment");
            shareLiveRoom = getArguments().getBoolean("share_live_room", false);

            roomId = getArguments().getString("room_id");
        }

        // Embedded: the presenter gets no intent and takes the arguments bundle in place of saved
        // state. Otherwise it reads the activity's intent and the real savedInstanceState.
        if (getArguments() != null && isLiveFragment) {    // 直播栏来的
            initPresenter(null, getArguments());

            if (shareLiveRoom) {// 分享直播间
                dividerView.setVisibility(View.VISIBLE);
                // Runs after initPresenter, since the presenter field is only filled by the
                // injection there.
                presenter.handleShareIntent(getArguments());
            }

        } else {
            initPresenter(getActivity().getIntent(), savedInstanceState);
        }

        // Listeners are bound last, after the presenter exists, because many of them call it
        // directly.
        bindListeners(getArguments());
        instanceCount++;
        return view;
    }


    /**
     * Builds the DI component around this view, injects the presenter field, then hands it the
     * launch data together with the "from" value.
     */
    private void initPresenter(Intent intent, Bundle savedInstanceState) {
        ChatDetailFragmentComponentImpl.builder()
                .chatDetailFragmentModule(new ChatDetailFragmentModule(this))
                .build().inject(this);
        presenter.init(intent, savedInstanceState, from);
    }
    /**
     * Back-press hook: in embedded mode it posts BackToChatEvent(false) and returns true,
     * otherwise it returns false and does nothing else.
     */
    final boolean handleBackToLive() {
        final boolean isBack;
        if (!TextUtils.isEmpty(from) && from.equals("liveFragment")) {

            postBackToChat();
            isBack = true;
        } else {
            isBack = false;
        }
        return isBack;
    }

    @Override
    public void setFromLive(boolean enabled) {
        commentEdit.setVisibility(View.VISIBLE);
        commentTextView.setVisibility(View.GONE);
    }

    /**
     * The first call creates a horizontal bar of emoji packets whose item clicks move the emoji
     * pager. Later calls replace the items and redraw the whole bar.
     */
    @Override
    public void showEmojiPackets(List<EmojiPacketResponse> responses) {
        if (emojiPacketAdapter == null) {
            emojiPacketAdapter = new EmojiPacketAdapter(responses);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            emojiListRecyler.setLayoutManager(layoutManager);
            emojiListRecyler.setItemAnimator(new DefaultItemAnimator());
            emojiListRecyler.setOverScrollMode(View.OVER_SCROLL_NEVER);
            emojiListRecyler.setAdapter(emojiPacketAdapter);
            emojiPacketAdapter.setOnItemClickListener((position, response) -> scrollEmojiPageTo(position, response));

        } else {
            emojiPacketAdapter.setItems(responses);
            emojiPacketAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tells the presenter the screen is being left each time the fragment stops, not only on
     * destroy.
     */
    @Override
    public void onStop() {
        super.onStop();
        presenter.onLeave();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard so it does not stay open over whatever replaces this screen.
        DisplayUtil.hideKeyboard(commentEdit);
    }

    /**
     * Marks the move as programmatic before paging, so onEmojiPageSelected leaves the packet bar
     * where the user tapped; the packet argument is not used.
     */
    private void scrollEmojiPageTo(int page, final EmojiPacketResponse responses) {
        if (emojiPacketAdapter != null) {
            programmaticEmojiScroll = true;
            emojiViewpager.setCurrentItem(page);
        }
    }

    /**
     * Forwards the downloaded packet count to the bar adapter; ignored if the bar has not been
     * built yet.
     */
    @Override
    public void onEmojiPacketDownloaded(int count) {
        if (emojiPacketAdapter != null) {
            emojiPacketAdapter.markItemExists(count);

        }
    }



    /**
     * Attaches every listener; arguments is captured only for the comment text click, which passes
     * it on to presenter.openChatDetail.
     */
    private void bindListeners(final Bundle arguments) {
        sendButton.setOnClickListener(this::onSendButtonClick);
        backIcon.setOnClickListener(this::onBackIconClick);

        commentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Tracks whether the list is moving; on reaching idle the visible custom emoji
                // items are handled by pauseChatEmojis.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        ChatDetailFragment.this.recyclerScrolling = false;
                        ChatDetailFragment.this.pauseChatEmojis();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        recyclerScrolling = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        recyclerScrolling = true;
                        break;
                }
                // 这里开始更新最新未读消息的时候使用接口
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                final int visibleItems = layoutManager.getChildCount();
                if (visibleItems > 0) {
                    final View lastChild = layoutManager.getChildAt(visibleItems - 1);
                    int position = layoutManager.getPosition(lastChild);
                    presenter.updateLastMessageCount(position + 1);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                recyclerScrolling = true;

            }
        });

        commentRecyclerView.setOnTouchListener(this::onCommentRecyclerTouch);
        rootView.setOnResizeListener(this::onKeyboardResize);
        commentEdit.setOnTouchListener(this::onCommentEditTouch);
        editLayout.setOnTouchListener(this::onEditLayoutTouch);
        textItemIcon.setOnClickListener(this::onTextIconClick);
        micItemIcon.setOnClickListener(this::onMicIconClick);
        emotionItemIcon.setOnClickListener(this::onEmotionIconClick);
        photoItemIcon.setOnClickListener(this::onPhotoIconClick);
        giftItemIcon.setOnClickListener(this::onGiftIconClick);


        emojiViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position,
                                       float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onEmojiPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        emojiViewpager.setOnTouchListener(this::onEmojiPagerTouch);

        diamondRecharge.setOnClickListener(this::onRechargeClick);
        settingButton.setOnClickListener(this::onSettingClick);

        commentTextView.setOnClickListener(v -> onCommentTextClick(arguments, v));
        albumImageView.setOnClickListener(this::onAlbumClick);
        messageTipTextView.setOnClickListener(this::onMessageTipClick);

        // Keeps the send button state and the presenter's chat status in step with the input
        // field.
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text passes muted=true, which setMuted turns into an enabled, selected
                // send button.
                setMuted(!TextUtils.isEmpty(s));
            }

            @Override public void afterTextChanged(Editable s) {
                // Only a switch between empty and non-empty reaches the presenter: typing "a" then
                // "ab" sends fetchChatStatus(true) once; deleting back to "" sends
                // fetchChatStatus(false).
                boolean hasCommentText = !TextUtils.isEmpty(commentEdit.getText().toString());
                if (ChatDetailFragment.this.hasCommentText != hasCommentText) {
                    ChatDetailFragment.this.hasCommentText = hasCommentText;
                    presenter.fetchChatStatus(ChatDetailFragment.this.hasCommentText);
                }
            }
        });


        emojiLayout.setPositionListener(this::previewEmojiAt);
        messageOperateView.setOperateListener(this::onMessageOperate);
    }

    /**
     * Sends through the presenter, which reads the text via getInputText, and then broadcasts
     * RemoveUnFollowFragmentEvent.
     */
    final void onSendButtonClick(View view) {
        presenter.sendInput();
        EventBus.getDefault().post(new RemoveUnFollowFragmentEvent());
    }
    // 点击回退按钮
    final void onBackIconClick(View view) {
        // Clicks within 1000 ms of the previous one are ignored, so a double tap cannot run exit
        // twice.
        if (UiUtils.isFastClick(1000)) {
            return;
        }
        DisplayUtil.hideKeyboard(commentEdit);
        // Exit is posted rather than run at once, so it happens on a later loop pass after the
        // keyboard hide request.
        handler.post(this::exitChat);


    }
    /**
     * Embedded mode leaves by event; standalone mode finishes the host activity.
     */
    final void exitChat() {
        if (!TextUtils.isEmpty(from) && from.equals("liveFragment")) {

            EventBus.getDefault().post(new BackToChatEvent(false));

        } else {
            getActivity().finish();
        }
    }

    /**
     * Any touch on the message list closes the keyboard and switches the input back to text
     * without the presenter's flag. Returning false lets the list still scroll.
     */
    final boolean onCommentRecyclerTouch(View v, MotionEvent event) {

        DisplayUtil.hideKeyboard(commentEdit);
        presenter.switchChatTypeWithFlag(ChatType.TEXT, false);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                EventBus.getDefault().post(new ChatSwitchInputEvent(ChatType.TEXT));
                // playChatEmojis has no null checks of its own, so the list and its adapter are
                // checked here first.
                if (ChatDetailFragment.this.commentRecyclerView == null || ChatDetailFragment.this.messageAdapter == null)
                    break;
                ChatDetailFragment.this.playChatEmojis();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A finger lifted during a fling leaves the emojis alone; the idle state in the
                // scroll listener handles them later.
                if (!recyclerScrolling) {
                    ChatDetailFragment.this.pauseChatEmojis();
                }
                break;
            default:
                break;
        }
        return false;
    }


    /**
     * When the second size value grows over its old value, pauseChatEmojis is run after one
     * second, once the resized layout has settled.
     */
    private void onKeyboardResize(int x, int y, int oldX, int oldY) {
        if (y > oldY)
            rootView.postDelayed(this::pauseChatEmojis, 1000);
    }


    /**
     * On finger up the input switches to text, unless the previous up came within 1000 ms, in
     * which case the event is consumed. Every other action falls through to return false, so the
     * EditText still handles it.
     */
    final boolean onCommentEditTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (UiUtils.isFastClick(1000)) {
                    return true;
                }
                EventBus.getDefault().post(new ChatSwitchInputEvent(ChatType.TEXT));
                presenter.switchToText();
            default:
                return false;
        }
    }

    final boolean onEditLayoutTouch(View v, MotionEvent event) {
        presenter.switchToText();
        return false;
    }

    /**
     * The presenter switch is throttled to one per 1000 ms, but the ChatSwitchInputEvent is posted
     * on every click; the four handlers below follow the same pattern for their input types.
     */
    final void onTextIconClick(View view) {
        if (!UiUtils.isFastClick(1000)) {
            presenter.switchChatType(ChatType.TEXT);
        }
        EventBus.getDefault().post(new ChatSwitchInputEvent(ChatType.TEXT));
    }

    final void onMicIconClick(View view) {
        if (!UiUtils.isFastClick(1000)) {
            presenter.switchChatType(ChatType.AUDIO);
        }
        EventBus.getDefault().post(new ChatSwitchInputEvent(ChatType.AUDIO));
    }
    private void onEmotionIconClick(View view) {
        if (!UiUtils.isFastClick(1000)) {
            presenter.switchChatType(ChatType.EMOJI);
        }
        EventBus.getDefault().post(new ChatSwitchInputEvent(ChatType.EMOJI));
    }
    private void onPhotoIconClick(View view) {
        if (!UiUtils.isFastClick(1000)) {
            presenter.switchChatType(ChatType.PHOTO);
        }
        EventBus.getDefault().post(new ChatSwitchInputEvent(ChatType.PHOTO));
    }
    private void onGiftIconClick(View view) {
        if (!UiUtils.isFastClick(1000)) {
            presenter.switchChatType(ChatType.GIFT);
        }
        EventBus.getDefault().post(new ChatSwitchInputEvent(ChatType.GIFT));

    }

    /**
     * A real touch on the pager clears the programmatic flag, so pages chosen by swiping also move
     * the packet bar.
     */
    final boolean onEmojiPagerTouch(View v, MotionEvent event) {
        programmaticEmojiScroll = false;
        return false;
    }

    private void onRechargeClick(View view) {
        presenter.openMarket();
    }
    private void onSettingClick(View view) {
        if (!UiUtils.isFastClick(1000)) {
            presenter.openGroupDetail();
            DisplayUtil.hideKeyboard(commentEdit);
        }
    }
    private void onCommentTextClick(final Bundle arguments,View view) {
        presenter.openChatDetail(arguments);
    }
    /**
     * The album opens only once the presenter reports photos as loaded; otherwise a short toast is
     * shown.
     */
    private void onAlbumClick(View view) {
        if (!presenter.isPhotoLoaded()) {
            AppToast.showShortRes(R.string.loading_photo);
        }else {
            ScanAlbumFragment scanAlbumFragment = new ScanAlbumFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id",presenter.getTargetId());
            // The presenter's directory list is cast to Serializable, so it must be a serializable
            // list type or this cast throws.
            bundle.putSerializable("photo_dictioinary",(Serializable) presenter.getPhotoDirectories());
            scanAlbumFragment.setArguments(bundle);
            // The album fragment is added over the container through the activity's framework
            // fragment manager, with state loss allowed if the activity has already saved state.
            getActivity().getFragmentManager().beginTransaction().add(R.id.chatdetail_fragment_contaier,scanAlbumFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Hides the new-message tip and scrolls to the end of the list. The item count is read now,
     * but the scroll itself happens later, on the handler.
     */
    private void onMessageTipClick(View view) {

        final int position = ((LinearLayoutManager)commentRecyclerView.getLayoutManager()).getItemCount();
        messageTipTextView.setVisibility(View.GONE);
        handler.post(() -> scrollToPrecedingItem(position));

    }

    private void scrollToPrecedingItem(int position) {
        scrollToPosition(position - 1);
    }


    private void previewEmojiAt(float x, float y) {
        showEmojiPreview(x, y);
    }

    /**
     * Runs the chosen menu action through the presenter and then hides the menu; a null message
     * leaves the menu as it is.
     */
    private void onMessageOperate(Message message, MessageOperateView.OperateType type) {
        if (message != null) {
            switch (type) {
                case COPY:
                    presenter.copyMessage(message);
                    break;
                case UNDO:
                    presenter.undoMessage(message);
                    break;
                case DELETE:
                    presenter.deleteMessage(message);

                    break;
            }
            messageOperateView.setVisibility(View.GONE);
        }
    }

    private void postBackToChat() {
        EventBus.getDefault().post(new BackToChatEvent(false));
    }



    /**
     * Walks every visible position from first to last visible and calls startAnimation on each
     * ChatCustomEmojiItemView found. Returns early if the list, adapter or layout manager is
     * missing.
     */
    final void pauseChatEmojis() {
        if (commentRecyclerView == null
                || messageAdapter == null)
            return;

        final LinearLayoutManager layoutManager = ((LinearLayoutManager) commentRecyclerView.getLayoutManager());
        if (layoutManager == null)
            return;

        final int start = layoutManager.findFirstVisibleItemPosition();
        final int end = layoutManager.findLastVisibleItemPosition();

        for (int step = start; step <= end; step++) {
            final View view = layoutManager.findViewByPosition(step);
            if (view != null
                    && view instanceof ChatCustomEmojiItemView) {
                ((ChatCustomEmojiItemView) view).startAnimation();
            }
        }
    }

    /**
     * Same walk as pauseChatEmojis but calls stopAnimation. It assumes the list and its layout
     * manager exist, which its caller checks.
     */
    private void playChatEmojis() {
        final LinearLayoutManager layoutManager = ((LinearLayoutManager) commentRecyclerView.getLayoutManager());
        final int start = layoutManager.findFirstVisibleItemPosition();
        final int end = layoutManager.findLastVisibleItemPosition();

        for (int step = start; step <= end; step++) {
            final View view = layoutManager.findViewByPosition(step);
            if (view != null
                    && view instanceof ChatCustomEmojiItemView) {
                ((ChatCustomEmojiItemView) view).stopAnimation();
            }
        }
    }

    /**
     * Highlights the packet for the selected page, and scrolls the bar to it only when the change
     * came from a swipe.
     */
    private void onEmojiPageSelected(int position) {
        if (emojiPacketAdapter != null) {
            emojiPacketAdapter.setSelectedPosition(position);
            if (emojiListRecyler != null
                    && !programmaticEmojiScroll) {
                emojiListRecyler.getLayoutManager().scrollToPosition(position);
            }
        }
    }






    /**
     * The first call builds the adapter and list; later calls only turn names on and redraw, so
     * the results passed again are not used.
     */
    @Override
    public void setMessages(RealmResults<RealmMessage> realmMessages, User user,MessageAdapter.UserChatType type) {

        if (messageAdapter != null ) {

            messageAdapter.setShowNames(true);
            messageAdapter.notifyDataSetChanged();

        } else {

            messageAdapter = new MessageAdapter(getActivity(),realmMessages, user, roomOwnerId,roomId,type);
            commentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            commentRecyclerView.setItemAnimator(new DefaultItemAnimator());
            commentRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            commentRecyclerView.setAdapter(messageAdapter);
            // Adds a 5 dp gap under the last item only: with 10 items, position 9 gets the gap and
            // 0 to 8 get none.
            commentRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    final int position = parent.getChildAdapterPosition(view);
                    final int count = parent.getLayoutManager().getItemCount();
                    if (count > 0
                            && position == count - 1) {
                        outRect.bottom = DisplayUtil.dpToPx(5);
                    } else {
                        outRect.bottom = 0;
                    }
                }
            });

        }

        // Two seconds after every call the names are switched off again by stopMessageLoad.
        commentRecyclerView.postDelayed(this::stopMessageLoad,2000);
    }

    final void stopMessageLoad() {
        if (messageAdapter != null)
            messageAdapter.setShowNames(false);
    }

    /**
     * A negative count redraws every row. Otherwise count is used as the single adapter position
     * to redraw, with names turned on either way.
     */
    @Override
    public void showBadge(int count) {
        if (messageAdapter != null) {
            messageAdapter.setShowNames(true);
            if (count < 0) {
                messageAdapter.notifyDataSetChanged();
            } else {
                messageAdapter.notifyItemChanged(count);
            }

        }
    }

    /**
     * Marks only the text tab as selected and starts watching layout changes to detect when the
     * soft keyboard appears; voiceMode is not read.
     */
    @Override
    public void showKeyboard(boolean voiceMode) {
        textItemIcon.setSelected(true);
        micItemIcon.setSelected(false);
        emotionItemIcon.setSelected(false);
        photoItemIcon.setSelected(false);
        giftItemIcon.setSelected(false);
        setMuted(false);
        commentContentLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                globalLayoutListener= this::onGlobalLayoutChanged
               );

    }

    /**
     * Infers the keyboard from the visible window frame. With a 1920 px root view and a visible
     * frame 1100 px tall, the difference of 820 exceeds 640 (one third), so the keyboard counts as
     * shown.
     */
    final void onGlobalLayoutChanged( ) {
        if (ChatDetailFragment.this.commentContentLayout == null)
            return;

        final int originHeight = ChatDetailFragment.this.commentContentLayout.getRootView().getHeight();
        final Rect rect = new Rect();
        ChatDetailFragment.this.commentContentLayout.getWindowVisibleDisplayFrame(rect);
        final int currentHeight = rect.bottom - rect.top;

        final boolean shown = Math.abs(currentHeight - originHeight) > originHeight / 3 ? true : false;
        if (keyboardShown != shown) {
            keyboardShown = shown;
            // Scrolls only on a change of keyboard state, 150 ms later, so the list is already
            // resized when it moves to the latest message.
            new Handler(Looper.getMainLooper()).postDelayed(this::scrollToLatestMessage, 150);
        }
    }

    final void scrollToLatestMessage() {
        if (getActivity() != null && commentRecyclerView!=null ) {
            // This needs messageAdapter to be set by setMessages first. An adapter with no items
            // scrolls to -1.
            commentRecyclerView.getLayoutManager().scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }


    /**
     * Selects the mic tab, shows the record panel and arms the record button; the success flag is
     * not read.
     */
    @Override
    public void showAudioPanel(boolean success) {
        textItemIcon.setSelected(false);
        micItemIcon.setSelected(true);
        emotionItemIcon.setSelected(false);
        photoItemIcon.setSelected(false);
        giftItemIcon.setSelected(false);
        setMuted(false);
        micContent.setVisibility(View.VISIBLE);

        audioRecordButton.setOnTouchListener(this::onAudioRecordTouch);
        new Handler(Looper.getMainLooper()).postDelayed(this::scrollToLatestOnMic, 200);


    }


    /**
     * Hands the finger's raw screen Y to the presenter on down, move and up/cancel so it can
     * start, update or cancel recording. Returning true keeps the following move and up events
     * coming to this listener.
     */
    private boolean onAudioRecordTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                presenter.stopAudio();
                ViewAnimator.animatePress(audioRecordButton);
                presenter.startRecording((int) event.getRawY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                presenter.updateRecordingCancel((int) event.getRawY());
                break;
            case MotionEvent.ACTION_MOVE:
                presenter.updateRecordingTip((int) event.getRawY());
                break;
        }
        return true;
    }

    /**
     * Posted 200 ms after the audio panel opens so the list is scrolled after the panel has taken
     * its space; needs messageAdapter already set.
     */
    final void scrollToLatestOnMic() {
        if (getActivity() != null && commentRecyclerView!=null ) {
            commentRecyclerView.getLayoutManager().scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }


    @Override
    public void showEmojiPanel(boolean success, List<Fragment> fragments) {

        // Stored before anything else because showEmojiPreview looks up the grid on the current
        // page of this list.
        this.fragments = fragments;

        textItemIcon.setSelected(false);
        micItemIcon.setSelected(false);
        emotionItemIcon.setSelected(true);
        photoItemIcon.setSelected(false);
        giftItemIcon.setSelected(false);

        setMuted(false);

        giftContent.setVisibility(View.GONE);
        emotionContent.setVisibility(View.VISIBLE);
        // The pager is built once with two offscreen pages kept alive and opens at page 0; later
        // calls only refresh it and keep the current page.
        if (emotionAdapter == null) {
            emotionAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
            emojiViewpager.setOffscreenPageLimit(2);
            emojiViewpager.setAdapter(emotionAdapter);
            emojiViewpager.setCurrentItem(0);

        } else {
            emotionAdapter.notifyDataSetChanged();
        }

        new Handler(Looper.getMainLooper()).postDelayed(this::scrollToLatestOnEmotion, 200);
    }

    final void scrollToLatestOnEmotion() {
        if (getActivity() != null && commentRecyclerView!=null ) {
            commentRecyclerView.getLayoutManager().scrollToPosition(messageAdapter.getItemCount() - 1);
        }

    }

    @Override
    public void refreshEmojiFragments() {
        if (emotionAdapter != null) {
            emotionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The send button is enabled and selected when muted is true, or when the input holds
     * non-blank text. Otherwise it is disabled, e.g. muted=false with input "  " trims to empty
     * and disables it.
     */
    @Override
    public void setMuted(boolean muted) {
        if (muted || TextUtils.isEmpty(commentEdit.getText().toString())||TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
            sendButton.setSelected(muted);
            sendButton.setEnabled(muted);
        } else {
            sendButton.setSelected(true);
            sendButton.setEnabled(true);
        }
    }

    @Override
    public void setRecordTip(String content) {
        recordState.setText(content);
    }

    /**
     * Success shows the time in main_pink, otherwise in gray.
     */
    @Override
    public void setRecordTime(boolean success, String content) {

        recordTime.setTextColor(getContext().getResources().getColor(success ? R.color.main_pink : R.color.gray));
        recordTime.setText(content);

    }

    @Override
    public void refreshPhotoPanel() {
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Selects the photo tab and shows the photo strip; the first call builds a horizontal list,
     * later calls swap in the new records and selection.
     */
    @Override
    public void showPhotoPanel(boolean success, List<LocalPhotoData> records, SelectedPhotoManager data) {

        textItemIcon.setSelected(false);
        micItemIcon.setSelected(false);
        emotionItemIcon.setSelected(false);
        photoItemIcon.setSelected(true);
        giftItemIcon.setSelected(false);
        setMuted(false);

        photoContent.setVisibility(View.VISIBLE);
        if (photoAdapter == null) {
            photoAdapter = new PhotoSelectAdapter(getActivity(), records, data);
            photoRecyclerView.setAdapter(photoAdapter);
            photoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            photoRecyclerView.setItemAnimator(new DefaultItemAnimator());
            photoRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } else {
            photoAdapter.updatePhotos(records, data);
            photoAdapter.notifyDataSetChanged();
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::scrollToLatestOnPhoto, 200);
    }

    final void scrollToLatestOnPhoto() {
        if (getActivity() != null && commentRecyclerView != null) {
            commentRecyclerView.getLayoutManager().scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }


    /**
     * Shows the diamond balance and the gift panel; the close flag is not read, and the send
     * button state is set by showGiftList.
     */
    @Override
    public void showGiftPanel(boolean close, List<GiftNow> gifts, int diamonds, GiftNow now) {
        diamondNum.setText(String.valueOf(diamonds));
        textItemIcon.setSelected(false);
        micItemIcon.setSelected(false);
        emotionItemIcon.setSelected(false);
        photoItemIcon.setSelected(false);
        giftItemIcon.setSelected(true);

        giftContent.setVisibility(View.VISIBLE);
        showGiftList(gifts, now);

        new Handler(Looper.getMainLooper()).postDelayed(this::scrollToLatestOnGift, 200);
    }

    final void scrollToLatestOnGift() {
        if (getActivity() != null && commentRecyclerView != null) {
            commentRecyclerView.getLayoutManager().scrollToPosition(messageAdapter.getItemCount() - 1);

        }
    }


    /**
     * A non-empty gift list enables the send button. The grid is built once with five columns and
     * the application context; later calls update the gifts and the current one.
     */
    @Override
    public void showGiftList(List<GiftNow> data, GiftNow now) {
        setMuted(!data.isEmpty());
        if (giftAdapter == null) {
            giftAdapter = new SelectGiftAdapter(0, 0, KratosApplication.getAppContext(), data, false);

            giftAdapter.setChatMode(true);
            giftRecyclerview.setAdapter(giftAdapter);
            giftRecyclerview.setItemAnimator(new DefaultItemAnimator());
            giftRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 5));

            giftRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } else {
            giftAdapter.updateGifts(data, now);
            giftAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public void showGift(GiftNow now) {
        if (giftAdapter != null) {

            giftAdapter.onGiftChanged(now);
        }
    }




    /**
     * Appends the emoji name to the input and moves the cursor to the end. The new text also runs
     * the TextWatcher, so the send button updates.
     */
    @Override
    public void insertEmoji(String name) {

        commentEdit.setText(commentEdit.getText().append(name));
        Selection.setSelection(commentEdit.getText(), commentEdit.getText().length());
    }

    @Override
    public void setDiamondCount(int viewCount) {
        diamondNum.setText(String.valueOf(viewCount));
    }

    /**
     * Resets the cached keyboard state, hides the keyboard and drops the layout listener from
     * showKeyboard, so later layout passes no longer trigger scrolls.
     */
    @Override
    public void hideKeyboard() { // 这里关闭panel
        keyboardShown = false;
        DisplayUtil.hideKeyboard(commentEdit);
        if (globalLayoutListener != null) {
            commentEdit.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
            globalLayoutListener = null;
        }

        textItemIcon.setSelected(false);
    }

    @Override
    public void hidePhotoPanel() {
        photoContent.setVisibility(View.GONE);
        photoItemIcon.setSelected(false);
        setMuted(false);
    }



    @Override
    public void hideEmojiPanel() {
        emotionContent.setVisibility(View.GONE);
        emotionItemIcon.setSelected(false);

    }

    @Override
    public void hideAudioPanel() {
        micContent.setVisibility(View.GONE);
        micItemIcon.setSelected(false);
        setMuted(false);
    }

    @Override
    public void hideGiftPanel() {
        giftContent.setVisibility(View.GONE);
        giftItemIcon.setSelected(false);
        setMuted(false);

    }

    @Override
    public void setTitle(String nickName) {
        headerBarTitleText.setText(nickName);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadUserAccount();
    }


    /**
     * Returns the typed text and empties the field, which runs the TextWatcher again and reports
     * empty text to the presenter. Empty input returns null and leaves the field untouched.
     */
    @Override
    public String getInputText() {

        final String content;

        if (!TextUtils.isEmpty(commentEdit.getText().toString())) {

            content = commentEdit.getText().toString();
            commentEdit.setText("");
        } else {
            content = null;
        }
        return content;
    }

    /**
     * The position argument is not used. If the list exists, the scroll to the last message
     * happens 100 ms later.
     */
    @Override
    public void scrollToPosition(final int position) {
        if (this.  commentRecyclerView != null)
            new Handler().postDelayed(this::scrollToLatestIfLaidOut, 100);

    }



    /**
     * Scrolls to the last adapter item only when the list, its layout manager and the adapter all
     * exist.
     */
    final void scrollToLatestIfLaidOut() {
        if (commentRecyclerView==null||commentRecyclerView.getLayoutManager() == null)return;

        if (messageAdapter != null) {
            commentRecyclerView.getLayoutManager().scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }


    @Override
    public void clearInput() {
        editCommentBar.setVisibility(View.GONE);
    }

    public int getChatStatus() {
        return presenter.getUserId2();
    }

    public int getChatType() {
        return presenter.getGroupId();
    }
    /**
     * Clears the shared frame cache and detaches the presenter before unbinding views, then
     * unregisters the back listener and lowers the instance count.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnimationFrameCache.getInstance().clear();
        presenter.detachView();

        if (unbinder != null)
            unbinder.unbind();

        ((BaseActivity) getActivity()).removeBackPressListener(lifecycleListener);
        instanceCount--;
        if (instanceCount < 0) {
            instanceCount = 0;
        }

    }

    /**
     * Returns the host activity, so callers get null once the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * The value goes straight to setVisibility, so it must be one of View.VISIBLE, INVISIBLE or
     * GONE.
     */
    @Override
    public void setInputBarVisibility(int percent) {
        settingButton.setVisibility(percent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveInstanceState(outState);

    }

    /**
     * Requires messageAdapter to have been created by setMessages.
     */
    @Override
    public void showKickMessage(RealmKickMessage info) {
        messageAdapter.setKickMessage(info);
    }

    @Override
    public void onRecharge() {
        DisplayUtil.hideKeyboard(commentEdit);
    }

    /**
     * Shows the header action in place of the settings button: "go homepage" opens the user or
     * group when enabled, otherwise "follow" asks the presenter to follow.
     */
    @Override
    public void setFollowed(boolean enabled) {
        focusTextView.setVisibility(View.VISIBLE);
        settingButton.setVisibility(View.GONE);
        if (enabled) {
            focusTextView.setText(R.string.go_homepage);
            focusTextView.setOnClickListener(this::onHeaderClick);
        } else {
            focusTextView.setText(R.string.follow_he);
            focusTextView.setOnClickListener(this::onNoticeClick);
        }

    }

    /**
     * Hides the keyboard first and posts the navigation, so it runs on a later loop pass.
     */
    private void onHeaderClick(View view) {
        DisplayUtil.hideKeyboard(commentEdit);
        handler.post(this::refreshPresenter);



    }

    final void refreshPresenter() {
        presenter.openUserOrGroup();
    }

    private void onNoticeClick(View view) {
        presenter.followUser();
    }

    @Override
    public void hideFollowButton() {
        focusTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideFollowTip() {
        settingButton.setVisibility(View.GONE);
    }

    @Override
    public void hideGiftEntry() {
        giftItemIcon.setVisibility(View.GONE);
    }

    @Override
    public void finishChat() {
        getActivity().finish();
    }

    /**
     * Ignored once detached. If the last fully visible item lies more than three from the end,
     * e.g. item 40 of 50 (40 < 47), a tip with the count is shown; counts above 99 show "99+".
     */
    @Override
    public void showNewMessageCount(int nums) {
        if (isDetached()) return;
        
        final LinearLayoutManager layoutManager = (LinearLayoutManager) commentRecyclerView.getLayoutManager();
        final int count = layoutManager.getItemCount();
        final int position = layoutManager.findLastCompletelyVisibleItemPosition();

        String msg = String.valueOf(nums);
        if (nums > 99) {
            msg = "99+";
        }
        if (position < count - 3) {
            messageTipTextView.setText(getResources().getString(R.string.chat_message_count, msg));
            messageTipTextView.setVisibility(View.VISIBLE);
            // Removing the pending hide before posting it again restarts the 3 second timer on
            // each new message.
            handler.removeCallbacks(hideTipRunnable);
            handler.postDelayed(hideTipRunnable, 3000);

        } else {
            // Near the end of the list, the new messages are scrolled into view instead of showing
            // the tip.
            this.handler.post(() -> scrollToPreviousItem(count));
        }
    }

    private   void scrollToPreviousItem(int position) {
        scrollToPosition(position - 1);
    }


    /**
     * A single shared instance, so removeCallbacks can cancel the pending hide. It checks for an
     * activity and for attachment before touching the view.
     */
    private Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (getActivity() != null && !isDetached()) {
                messageTipTextView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Shows a large preview for the emoji under the finger, or hides it. The coordinates (-1, -1)
     * mean no finger and lead straight to showDeleteDialog.
     */
    private void showEmojiPreview(float x, float y) {

        if (Math.abs(x - -1f) > 0.0001 && Math.abs(y - -1f) > 0.0001) {
            // The grid is looked up inside the fragment of the current pager page, so this needs
            // fragments set by showEmojiPanel and that page's view created first.
            final RecyclerView recyclerView = (RecyclerView) fragments.get(emojiViewpager.getCurrentItem()).getView()
                    .findViewById(R.id.emoji_recyler);
            View view = recyclerView.findChildViewUnder(x, y);
            if (view != null) {
                int position = recyclerView.getChildAdapterPosition(view);
                EmojiItemView item = (EmojiItemView) view.findViewWithTag("emoji");
                if (item != null) {
                    // Still over the same cell: the preview stays as it is.
                    if (item == previewItemView) return;
                    EmojiEntity emoji = item.getEmojiEntity();

                    if (!TextUtils.isEmpty(emoji.getBigApng())) {
                        try {
                            int[] location = new int[2];
                            item.getLocationInWindow(location);
                            // Cells are treated as rows of five: position 0 gives (0+1)%5 == 1, so
                            // the left background; position 4 gives 0, so the right background;
                            // position 2 gets the centered one.
                            if ((position + 1) % 5 == 1) {
                                previewLayout.setBackgroundResource(R.drawable.emoji_bg_l);
                            } else if ((position + 1) % 5 == 0) {
                                previewLayout.setBackgroundResource(R.drawable.emoji_bg_r);
                            } else {
                                previewLayout.setBackgroundResource(R.drawable.emoji_bg);
                            }

                            // A preview already open for another cell is torn down first, which
                            // also stops its frame animation.
                            if (previewItemView != null) showDeleteDialog();
                            previewLayout.setVisibility(View.VISIBLE);
                            previewItemView = item;

                            positionPreview(location, previewLayout, position);

                            if (emoji.getBigApng().endsWith(".apng")) {
                                final File file = new File(emoji.getBigApng());
                                ApngLoader.cacheFile(KratosApplication.getAppContext(), file);
                                previewAnimation = ApngLoader.getCachedDrawableByFile(file);
                                previewLayout.setVisibility(View.VISIBLE);
                                if (previewAnimation != null)
                                    showApngPreview(previewAnimation, previewEmojiView);
                            } else {

                                DraweeController controller = Fresco.newDraweeControllerBuilder()
                                        .setUri(Uri.parse("file://" + emoji.getBigApng()))
                                        .setAutoPlayAnimations(true)
                                        .setOldController(previewEmojiView.getController())
                                        .build();
                                previewEmojiView.setController(controller);
                            }

                            // A successful preview returns here; any exception falls through to
                            // the hide below.
                            return;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        showDeleteDialog();
    }

    /**
     * Places the preview bubble. Left-column cells are pinned to the left edge and right-column
     * cells to 116 dp from the right. Other cells are centered on a tenth of the screen width past
     * the cell's x, less 58 dp.
     */
    private void positionPreview(int[] location, View previewView, int position) {


        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) previewView.getLayoutParams();
        if ((position + 1) % 5 == 1) {
            params.leftMargin = 0;
        } else if ((position + 1) % 5 == 0) {
            params.leftMargin = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(116);
        } else {
            params.leftMargin = location[0] + DisplayUtil.getScreenWidth() / 10 - DisplayUtil.dpToPx(58);
        }


        int[] location_ = new int[2];
        emojiViewpager.getLocationOnScreen(location_);
        // Outside live mode the bubble sits 140 dp above whichever is lower on screen, the cell or
        // the pager.
        if (!isLiveFragment) {
            int h;
            if (location[1] > location_[1]) {
                h = location[1];
            } else {
                h = location_[1];
            }
            params.topMargin = h - DisplayUtil.dpToPx(140);
        } else {
            int h;
            int sc = location[1] - (DisplayUtil.getScreenHeight() - DisplayUtil.dpToPx(515));
            int pager = location_[1] - (DisplayUtil.getScreenHeight() - DisplayUtil.dpToPx(515));

            if (sc > pager) {
                h = sc;
            } else {
                h = pager;
            }
            params.topMargin = h - DisplayUtil.dpToPx(125);
        }
    }



    /**
     * Hides the emoji preview and forgets the previewed cell. If a frame animation was running it
     * is stopped and released first.
     */
    @Override
    public void showDeleteDialog() {
        if (previewAnimation != null) {
            previewAnimation.stop();
            previewLayout.setVisibility(View.GONE);
            previewAnimation = null;
            previewItemView = null;
        } else {
            previewLayout.setVisibility(View.GONE);
            previewItemView = null;
        }
    }


    /**
     * The drawable is set before start, so the animation plays in the visible view.
     */
    private void showApngPreview(AnimationDrawable drawable, SimpleDraweeView view) {
        view.setImageDrawable(drawable);
        drawable.start();
    }

    /**
     * The copy/undo/delete menu is shown only outside live mode.
     */
    @Override
    public void showMessageMenu(Message message, Rect location) {

        if (!isLiveFragment)
            messageOperateView.showAt(message, location);
    }
}
