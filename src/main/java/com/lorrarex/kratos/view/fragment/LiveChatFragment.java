/*
 * Shows the live user's chat session inside the live room. A header holds the avatar, name, level,
 * unread dot and last message, and a child SessionListFragment fills live_fragment_container. The
 * inflated view is cached, so later onCreateView calls detach it from its old parent and rebind it
 * instead of rebuilding it. Every onCreateView injects the presenter, which loads the conversation
 * and calls back showSessionLoading, showSessionDetail or hideSessionLoading. A back press removes
 * this fragment through a listener registered on create and unregistered on destroy.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.event.MoveToChatDetailEvent;
import com.lorrarex.kratos.event.MoveToFollowsEvent;
import com.lorrarex.kratos.event.RemoveChatEvent;
import com.lorrarex.kratos.di.component.LiveChatFragmentComponent;
import com.lorrarex.kratos.di.fragment.LiveChatModule;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.presenter.LiveChatSessionPresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.SessionDetailView;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveChatFragment extends V4BaseFragment implements SessionDetailView {

    private Unbinder unbinder;
    private User liveUser;
    @BindView(R.id.contact_textview)
    TextView contackTextView;
    @BindView(R.id.start_chat_textview)
    TextView startChatTextView;
    @BindView(R.id.ignore_unread_textview)
    TextView ignoreTextView;
    /**
     * Kept across view destruction so the layout and the child fragment are built only once.
     */
    private View cachedView;
    @Inject
    LiveChatSessionPresenter presenter;
    @BindView(R.id.avatars_image_view)
    SimpleDraweeView avatarView;
    @BindView(R.id.name)
    TextView nameTextView;
    @BindView(R.id.level_icon)
    LevelIcon levelIcon;
    @BindView(R.id.user_vip)
    LevelIcon userVip;
    @BindView(R.id.last_message)
    TextView lastMessage;
    @BindView(R.id.owner_layout)
    RelativeLayout ownerLayout;
    @BindView(R.id.unread_view)
    View unreadView;
    private String description;

    private SessionListFragment sessionListFragment;

    /**
     * A single final instance, so that removeBackPressListener receives the same object that
     * addBackPressListener registered.
     */
    private final Validator activityCallback = this::removeSelf;


    final boolean removeSelf() {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state.
        this.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        org.greenrobot.eventbus.EventBus.getDefault().post(new RemoveChatEvent());
        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First creation: inflate, read the arguments and attach the session list.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.fragment_live_chat, container, false);
            unbinder = ButterKnife.bind(this, cachedView);
            liveUser = (User) getArguments().getSerializable("liveUser");
            description = getArguments().getString("description");
            if (sessionListFragment == null) {
                sessionListFragment = new SessionListFragment();
                Bundle bundle = new Bundle();
                // The child list is told it is shown from the live fragment and which live user it
                // belongs to.
                bundle.putString("from", "liveFragment");
                bundle.putSerializable("liveUser", liveUser);
                sessionListFragment.setArguments(bundle);
            }
            // On API 17 and later the list goes into the child fragment manager; below that it is
            // added through the fragment's own manager, and any exception from that is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                getChildFragmentManager().beginTransaction().add(R.id.live_fragment_container, sessionListFragment).commitAllowingStateLoss();
            else {
                try {
                    this.getFragmentManager().beginTransaction().add(R.id.live_fragment_container, sessionListFragment).commitAllowingStateLoss();
                } catch (Exception e) {
                }
            }
        } else {
            // A View can have only one parent, so the cached view is taken out of its previous
            // container before it is returned again.
            if (cachedView.getParent() != null) {
                ((ViewGroup) cachedView.getParent()).removeView(cachedView);
            }
            // Rebinding is needed because onDestroyView unbound the fields.
            unbinder = ButterKnife.bind(this, cachedView);
        }
        ((BaseActivity) getActivity()).addBackPressListener(activityCallback);
        // Runs on both paths, so the presenter is injected again and reloads after each
        // onDestroyView has detached it.
        initPresenter();
        setClickListeners();
        return cachedView;
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
        presenter.detachView();
        ((BaseActivity) getActivity()).removeBackPressListener(activityCallback);
    }

    @Override
    public void showSessionDetail(RealmSessionDetail sessionDetail) {
        avatarView.setImageURI(DataClient.buildImageUri(liveUser.getAvatar(), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), -1));
        nameTextView.setText(liveUser.getNickName());
        // The level icon gets the VIP icon view together with the session user's grade and vip
        // values.
        levelIcon.setLevelAndIcon(userVip, sessionDetail.getUser().getGrade(), sessionDetail.getUser().getVip());
        if (sessionDetail.getUnreadCount() > 0) {
            unreadView.setVisibility(View.VISIBLE);
        } else {
            unreadView.setVisibility(View.GONE);
        }
        showLastMessage(sessionDetail);
        lastMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSessionLoading() {
        avatarView.setImageURI(DataClient.buildImageUri(liveUser.getAvatar(), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), -1));
        nameTextView.setText(liveUser.getNickName());
        lastMessage.setVisibility(View.VISIBLE);
        startChatTextView.setVisibility(View.VISIBLE);
        // A room description held in a static field on LiveFragmentPresenter replaces the
        // last-message text only when it is not empty.
        if(!TextUtils.isEmpty(LiveFragmentPresenter.roomDesc)){
            lastMessage.setText(LiveFragmentPresenter.roomDesc);
        }
    }

    @Override
    public void hideSessionLoading() {
        // Hides the whole header row, not just a spinner.
        ownerLayout.setVisibility(View.GONE);
    }

    private void initPresenter() {
        // Read again here because initPresenter also runs on the cached path, where onCreateView
        // skips reading the arguments.
        liveUser = (User) getArguments().getSerializable("liveUser");
        LiveChatFragmentComponent.builder()
                .module(new LiveChatModule(this))
                .build()
                .inject(this);
        presenter.loadConversation(liveUser);
    }

    private void setClickListeners() {
        contackTextView.setOnClickListener(LiveChatFragment::postMoveToFollowsEvent);
        // The ignore-unread label, not the start-chat label, triggers the presenter refresh.
        ignoreTextView.setOnClickListener(this::onStartChatClick);
        ownerLayout.setOnClickListener(this::postMoveToChatDetailEvent);
    }

    static void postMoveToFollowsEvent(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MoveToFollowsEvent(false));
    }

    final void onStartChatClick(View view) {
        presenter.refresh();
    }

    private void postMoveToChatDetailEvent(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MoveToChatDetailEvent(liveUser, false));
    }

    /**
     * Photo, audio and gift messages show fixed strings; every other type shows the raw content. A
     * null detail leaves the text unchanged.
     */
    private void showLastMessage(RealmSessionDetail sessionDetail) {
        if (sessionDetail != null) {
            int type = sessionDetail.getType();
            ChatType chatType = ChatType.valueOfFromCode(type);
            switch (chatType) {
                case TEXT:
                    lastMessage.setText(sessionDetail.getContent());
                    break;
                case PHOTO:
                    lastMessage.setText(getResources().getString(R.string.session_photo_message));
                    break;
                case AUDIO:
                    lastMessage.setText(getResources().getString(R.string.session_audio_message));
                    break;
                case EMOJI:
                    lastMessage.setText(sessionDetail.getContent());
                    break;
                case GIFT:
                    lastMessage.setText(getResources().getString(R.string.session_gift_message));
                    break;
                case NONE:
                    lastMessage.setText(sessionDetail.getContent());
                    break;
                case KICK_GIFT:
                    lastMessage.setText(sessionDetail.getContent());
                    break;
                case CUSTOM_EMOJI:
                    lastMessage.setText(sessionDetail.getContent());
                    break;
                default:
                    lastMessage.setText(sessionDetail.getContent());
            }
        }
    }


}
