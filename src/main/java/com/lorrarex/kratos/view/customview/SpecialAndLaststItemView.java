/*
 * A list row that can show a user, a chat session, a share target or a group, and tracks which of
 * these is selected across all rows through two static ids. A bind method fills the name,
 * subtitle, the single or three-part avatar and the split line, then highlights the row if its id
 * matches the stored selection. Tapping the row runs selectShare, which builds the row's id,
 * stores it and posts a SelectShareEvent. Each attached row receives that event on the main
 * thread, rebuilds its own id the same way, and highlights or clears itself. The send button posts
 * a SendShareLiveEvent for the bound target, and a row listens to EventBus only while it is
 * attached.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.ShareTargetModel;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.event.SelectShareEvent;
import com.lorrarex.kratos.event.SendShareLiveEvent;
import com.lorrarex.kratos.event.ShareLiveEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.SplitLineType;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialAndLaststItemView extends RelativeLayout {

    /**
     * Single round avatar, used for users and for groups that have their own image; the border on
     * its rounding params marks a selected row.
     */
    @BindView(R.id.avatar_view)
    SimpleDraweeView avatarView;
    @BindView(R.id.match_parent_spit_line)
    View matchParentSpitLine;
    @BindView(R.id.half_spit_line)
    View halfSpitLine;
    @BindView(R.id.name)
    TextView nameTextView;
    /**
     * Shown and hidden together with the subtitle, so they appear only when an alias name exists.
     */
    @BindView(R.id.left_b)
    View leftBView;
    @BindView(R.id.right_b)
    View rightBView;
    @BindView(R.id.sub_name)
    NormalTypeFaceTextView subNameTextView;
    @BindView(R.id.send)
    TextView sendTextView;
    /**
     * Holds the three small images that setUrls fills for groups whose useAvatar is 0; it is shown
     * in place of avatarView.
     */
    @BindView(R.id.group_session_avatar_layout)
    RelativeLayout groupSessionAvatarLayout;
    @BindView(R.id.avatars_image_view1)
    SimpleDraweeView avatarsImageView1;
    @BindView(R.id.avatars_image_view2)
    SimpleDraweeView avatarsImageView2;
    @BindView(R.id.avatars_image_view3)
    SimpleDraweeView avatarsImageView3;

    /**
     * bindUser, bindShareTarget and bindSession each set one of these and null the rest;
     * selectShare, shareLive and onEventMainThread test them in a fixed order to choose the id or
     * share type.
     */
    private User sharedUser;
    private ShareTargetModel sharedTarget;
    private RealmSessionDetail sharedSession;
    /**
     * sharedGroup is cleared by the other bind methods, so only a row bound to a group takes the
     * group branch in selectShare and onEventMainThread.
     */
    private Group sharedGroup;

    /**
     * Pixel size read from mid_avatar_size, passed as both width and height for every image URI
     * this row requests.
     */
    private int avatarSize;
    // Currently selected targets, shared across all items
    public static String sharedTargetId = "";
    /**
     * Being static, a selection outlives any one row, so a row that is bound later can restore its
     * highlight from these ids. bindGroup compares against this id, and only the group branch of
     * selectShare writes it.
     */
    public static String sharedGroupId = "";

    public SpecialAndLaststItemView(Context context) {
        super(context);
        // Inflating with attachToRoot true puts the layout's views inside this RelativeLayout;
        // this has to happen before ButterKnife.bind, which looks the views up by id in this
        // hierarchy.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.special_and_lastst_item, this, true);
        avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);
        ButterKnife.bind(this);
        // Tapping anywhere on the row selects it, while sharing goes only through the send button,
        // which is visible only on a highlighted row.
        this.setOnClickListener(this::selectShare);
        sendTextView.setOnClickListener(this::shareLive);
    }

    /**
     * Builds the same id string that onEventMainThread rebuilds, then posts it so every attached
     * row can compare and highlight. Users and one-to-one sessions get a "user" prefix, so user 7
     * becomes "user7" while group and group session ids stay bare digits.
     */
    final void selectShare(View view) {
        String targetId = "";
        // A group row stores its id in sharedGroupId and leaves sharedTargetId as it was; every
        // other kind of row stores into sharedTargetId. The id is posted in both cases.
        if (sharedGroup != null) {
            targetId = String.valueOf(sharedGroup.getId());
            sharedGroupId = targetId;
        } else {
            if (sharedUser != null) {
                targetId = "user" + sharedUser.getUserId();
            } else if (sharedSession != null) {
                // Example: gid 12 gives "12", while gid 0 with other user 7 gives "user7", the
                // same form a user row builds, so a session row and a user row for the same person
                // both light up.
                targetId = sharedSession.getGid() > 0 ? String.valueOf(sharedSession.getGid()) : "user" + sharedSession.getOtherUserId();
            } else if (sharedTarget != null) {
                // Type 0 is a user target and type 1 a group target; any other type leaves
                // targetId empty.
                if (sharedTarget.getType() == 0) {
                    targetId = "user" + sharedTarget.getUserInfo().getUserId();
                } else if (sharedTarget.getType() == 1) {
                    targetId = String.valueOf(sharedTarget.getGroup().getId());
                }
            }
            sharedTargetId = targetId;
        }
        // EventBus hands this to each registered subscriber, which includes every attached row,
        // this one too, and each row then updates its own highlight in onEventMainThread.
        EventBus.getDefault().post(new SelectShareEvent(targetId));
    }

    /**
     * Checks user, session, share target and group in that order and posts one SendShareLiveEvent
     * for the first one bound. User rows and type-0 targets pass the User object, one-to-one
     * sessions pass only the other user's id, and groups and group sessions pass a group id. A
     * share target of any other type posts nothing.
     */
    final void shareLive(View view) {
        if (sharedUser != null) {
            ShareLiveEvent shareLiveEvent = new ShareLiveEvent(sharedUser, ShareLiveEvent.ShareType.USER, "");
            EventBus.getDefault().post(new SendShareLiveEvent(shareLiveEvent));
        } else if (sharedSession != null) {
            if (sharedSession.getGid() > 0) {
                ShareLiveEvent shareLiveEvent = new ShareLiveEvent(sharedSession.getGid(), ShareLiveEvent.ShareType.GROUP, "");
                EventBus.getDefault().post(new SendShareLiveEvent(shareLiveEvent));
            } else {
                ShareLiveEvent shareLiveEvent = new ShareLiveEvent(sharedSession.getOtherUserId(), ShareLiveEvent.ShareType.USER, "");
                EventBus.getDefault().post(new SendShareLiveEvent(shareLiveEvent));
            }
        } else if (sharedTarget != null) {
            if (sharedTarget.getType() == 0) {
                ShareLiveEvent shareLiveEvent = new ShareLiveEvent(sharedTarget.getUserInfo(), ShareLiveEvent.ShareType.USER, "");
                EventBus.getDefault().post(new SendShareLiveEvent(shareLiveEvent));
            } else if (sharedTarget.getType() == 1) {
                ShareLiveEvent shareLiveEvent = new ShareLiveEvent(sharedTarget.getGroup().getId(), ShareLiveEvent.ShareType.GROUP, "");
                EventBus.getDefault().post(new SendShareLiveEvent(shareLiveEvent));
            }
        } else if (sharedGroup != null) {
            ShareLiveEvent shareLiveEvent = new ShareLiveEvent(sharedGroup.getId(), ShareLiveEvent.ShareType.GROUP, "");
            EventBus.getDefault().post(new SendShareLiveEvent(shareLiveEvent));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rows that are not attached get no SelectShareEvent; when such a row is bound later, it
        // picks up the selection from the static ids instead.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each register is paired with an unregister here, so the bus stops delivering to a
        // detached row.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN runs this on the UI thread, so it may change views even when the event was
     * posted from another thread. The id rebuilt below must match the one selectShare builds, or
     * tapping a row would no longer highlight it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectShareEvent event) {
        // Example: event "12" lights group 12, while "user12" does not, because group rows compare
        // the bare id.
        if (sharedGroup != null) {
            if (String.valueOf(sharedGroup.getId()).equals(event.getId()))
                highlight();
            else
                clearHighlight();
        } else {
            String id = event.getId();
            String targetId = "";
            if (sharedUser != null) {
                targetId = "user" + sharedUser.getUserId();
            } else if (sharedSession != null) {
                targetId = sharedSession.getGid() > 0 ? String.valueOf(sharedSession.getGid()) : "user" + sharedSession.getOtherUserId();
            } else if (sharedTarget != null) {
                if (sharedTarget.getType() == 0) {
                    targetId = "user" + sharedTarget.getUserInfo().getUserId();
                } else if (sharedTarget.getType() == 1) {
                    targetId = String.valueOf(sharedTarget.getGroup().getId());
                }
            }

            if (id.equals(targetId)) {
                highlight();
            } else {
                clearHighlight();
            }
        }
    }

    private void clearHighlight() {
        sendTextView.setVisibility(GONE);
        // The current rounding params are read, changed and set back on the hierarchy so that the
        // new border is applied.
        RoundingParams normalParams = avatarView.getHierarchy().getRoundingParams();
        normalParams.setBorderWidth(0.0F);
        avatarView.getHierarchy().setRoundingParams(normalParams);
    }

    private void highlight() {
        // The send button and the border change together, so any highlighted row also has its send
        // button showing.
        sendTextView.setVisibility(VISIBLE);
        RoundingParams selectedParams = avatarView.getHierarchy().getRoundingParams();
        selectedParams.setBorder(Color.parseColor("#e33124"), DisplayUtil.dp2px(3.0F));
        avatarView.getHierarchy().setRoundingParams(selectedParams);
    }


    /**
     * Sets sharedUser and nulls the other three, so later ids and shares come from this user.
     * Every row element is set below because the row may have shown another kind of target before.
     */
    public void bindUser(User user, SplitLineType splitLineType) {
        sharedUser = user;
        sharedGroup = null;
        setSplitLine(splitLineType);
        sharedTarget = null;
        sharedSession = null;
        groupSessionAvatarLayout.setVisibility(GONE);
        avatarView.setVisibility(VISIBLE);

        // Example: alias "Bob" with nickname "bobby" shows "Bob" as the name and "bobby" as the
        // subtitle; with an empty alias the nickname becomes the name and the subtitle is hidden.
        if (!TextUtils.isEmpty(user.getAliasName())) {
            nameTextView.setText(user.getAliasName());
            subNameTextView.setText(user.getNickName());
            subNameTextView.setVisibility(VISIBLE);
            leftBView.setVisibility(VISIBLE);
            rightBView.setVisibility(VISIBLE);
        } else {
            nameTextView.setText(user.getNickName());
            subNameTextView.setVisibility(GONE);
            leftBView.setVisibility(GONE);
            rightBView.setVisibility(GONE);
        }

        avatarView.setImageURI(DataClient.buildImageUri(user.getAvatar(), avatarSize, avatarSize, -1));
        // Compares against the same "user"-prefixed id that selectShare posts for this user, so a
        // rebound row keeps its highlight.
        if (!TextUtils.isEmpty(sharedTargetId) && sharedTargetId.equals("user" + user.getUserId())) {
            highlight();
        } else {
            clearHighlight();
        }
    }

    /**
     * Each case sets both lines, so at most one line is visible; a null type throws
     * NullPointerException from the enum switch.
     */
    public void setSplitLine(SplitLineType splitLineType) {
        switch (splitLineType) {
            case HALF:
                halfSpitLine.setVisibility(VISIBLE);
                matchParentSpitLine.setVisibility(GONE);
                break;
            case MATCH_PARENT:
                matchParentSpitLine.setVisibility(VISIBLE);
                halfSpitLine.setVisibility(GONE);
                break;
            case GONE:
                halfSpitLine.setVisibility(GONE);
                matchParentSpitLine.setVisibility(GONE);
                break;
        }
    }



    /**
     * Draws type 0 the way bindUser does and type 1 the way bindGroup does. Type-1 rows compare
     * against sharedTargetId, not sharedGroupId, because selectShare stores share-target group ids
     * there.
     */
    public void bindShareTarget(ShareTargetModel sharedTarget, SplitLineType splitLineType) {
        sharedUser=null;
        sharedSession = null;
        sharedGroup = null;
        setSplitLine(splitLineType);
        this.sharedTarget = sharedTarget;
        if (sharedTarget.getType() == 0) {
            User user = sharedTarget.getUserInfo();
            groupSessionAvatarLayout.setVisibility(GONE);
            avatarView.setVisibility(VISIBLE);

            if (!TextUtils.isEmpty(user.getAliasName())) {
                nameTextView.setText(user.getAliasName());
                subNameTextView.setText(user.getNickName());
                subNameTextView.setVisibility(VISIBLE);
                leftBView.setVisibility(VISIBLE);
                rightBView.setVisibility(VISIBLE);
            } else {
                nameTextView.setText(user.getNickName());
                subNameTextView.setVisibility(GONE);
                leftBView.setVisibility(GONE);
                rightBView.setVisibility(GONE);
            }

            avatarView.setImageURI(DataClient.buildImageUri(user.getAvatar(), avatarSize, avatarSize, -1));
            if (!TextUtils.isEmpty(sharedTargetId) && sharedTargetId.equals("user" + user.getUserId())) {
                highlight();
            } else {
                clearHighlight();
            }
        } else if (sharedTarget.getType() == 1) {
            Group group = sharedTarget.getGroup();
            nameTextView.setText(group.getName());
            subNameTextView.setVisibility(GONE);
            leftBView.setVisibility(GONE);
            rightBView.setVisibility(GONE);

            // With useAvatar 0 the avatar string holds comma-separated image addresses, which are
            // shown as a composite; otherwise it is a single image.
            if (group.getUseAvatar() == 0) {
                groupSessionAvatarLayout.setVisibility(VISIBLE);
                avatarView.setVisibility(GONE);
                String[] urls = group.getAvatar().split(",");
                setUrls(urls);
            } else {
                groupSessionAvatarLayout.setVisibility(GONE);
                avatarView.setVisibility(VISIBLE);
                avatarView.setImageURI(DataClient.buildImageUri(group.getAvatar(), avatarSize, avatarSize, -1));
            }

            if (!TextUtils.isEmpty(sharedTargetId) && sharedTargetId.equals(String.valueOf(group.getId()))) {
                highlight();
            } else {
                clearHighlight();
            }
        }
    }

    /**
     * A gid above 0 marks a group session, drawn from the group name and group avatar; otherwise
     * the session's user supplies the name, subtitle and avatar.
     */
    public void bindSession(RealmSessionDetail session, SplitLineType splitLineType) {
        sharedSession = session;
        setSplitLine(splitLineType);
        this.sharedUser = null;
        this.sharedTarget = null;
        this.sharedGroup = null;
        if (session.getGid() > 0) {
            nameTextView.setText(session.getGroupName());
            subNameTextView.setVisibility(GONE);
            leftBView.setVisibility(GONE);
            rightBView.setVisibility(GONE);

            if (sharedSession.getUseAvatar() == 0) {
                groupSessionAvatarLayout.setVisibility(VISIBLE);
                avatarView.setVisibility(GONE);
                String[] urls = session.getGroupAvatar().split(",");
                setUrls(urls);
            } else {
                groupSessionAvatarLayout.setVisibility(GONE);
                avatarView.setVisibility(VISIBLE);
                avatarView.setImageURI(DataClient.buildImageUri(session.getGroupAvatar(), avatarSize, avatarSize, -1));
            }

        } else {
            groupSessionAvatarLayout.setVisibility(GONE);
            avatarView.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(session.getUser().getAliasName())) {
                nameTextView.setText(session.getUser().getAliasName());
                subNameTextView.setText(session.getUser().getNickName());
                subNameTextView.setVisibility(VISIBLE);
                leftBView.setVisibility(VISIBLE);
                rightBView.setVisibility(VISIBLE);
            } else {
                nameTextView.setText(session.getUser().getNickName());
                subNameTextView.setVisibility(GONE);
                leftBView.setVisibility(GONE);
                rightBView.setVisibility(GONE);
            }

            avatarView.setImageURI(DataClient.buildImageUri(session.getUser().getAvatar(), avatarSize, avatarSize, -1));
        }
        // Highlight is checked against the gid for group sessions and the "user" prefixed other
        // user id otherwise, matching the id that selectShare posts for sessions.
        if (!TextUtils.isEmpty(sharedTargetId) && sharedTargetId.equals(session.getGid() > 0 ? String.valueOf(session.getGid()) : "user" + session.getOtherUserId())) {
            highlight();
        } else {
            clearHighlight();
        }
    }

    /**
     * Setting sharedGroup sends selectShare and onEventMainThread down their group branches, and
     * the highlight here is checked against sharedGroupId instead of sharedTargetId.
     */
    public void bindGroup(Group group, SplitLineType splitLineType) {
        sharedGroup = group;
        nameTextView.setText(group.getName());
        subNameTextView.setVisibility(GONE);
        leftBView.setVisibility(GONE);
        rightBView.setVisibility(GONE);
        setSplitLine(splitLineType);

        if (group.getUseAvatar() == 0) {
            groupSessionAvatarLayout.setVisibility(VISIBLE);
            avatarView.setVisibility(GONE);
            String[] urls = group.getAvatar().split(",");
            setUrls(urls);
        } else {
            groupSessionAvatarLayout.setVisibility(GONE);
            avatarView.setVisibility(VISIBLE);
            avatarView.setImageURI(DataClient.buildImageUri(group.getAvatar(), avatarSize, avatarSize, -1));
        }

        if (!TextUtils.isEmpty(sharedGroupId) && sharedGroupId.equals(String.valueOf(group.getId()))) {
            highlight();
        } else {
            clearHighlight();
        }
    }

    /**
     * Constructor used when the view is inflated from XML; it repeats the one-argument setup, so a
     * change there must also be made here and below.
     */
    public SpecialAndLaststItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.special_and_lastst_item, this, true);
        avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);

        ButterKnife.bind(this);
        setOnClickListener(this::selectShare);
        sendTextView.setOnClickListener(this::shareLive);
    }

    public SpecialAndLaststItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.special_and_lastst_item, this, true);
        avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);

        ButterKnife.bind(this);
        setOnClickListener(this::selectShare);
        sendTextView.setOnClickListener(this::shareLive);
    }

    /**
     * All three images are made INVISIBLE first, which keeps their space in the layout, and then
     * shown by count. Examples: "a" fills slot one, "a,b" fills slots one and two, and "a,b,c,d"
     * fills all three slots with a, b and c, leaving d unused.
     */
    public void setUrls(String[] urls) {
        int length = urls.length;
        avatarsImageView1.setVisibility(INVISIBLE);
        avatarsImageView2.setVisibility(INVISIBLE);
        avatarsImageView3.setVisibility(INVISIBLE);
        switch (length) {
            case 1:
                avatarsImageView1.setVisibility(VISIBLE);
                avatarsImageView1.setImageURI(DataClient.buildImageUri(urls[0], avatarSize, avatarSize, -1));
                break;
            case 2:
                avatarsImageView2.setVisibility(VISIBLE);
                avatarsImageView2.setImageURI(DataClient.buildImageUri(urls[1], avatarSize, avatarSize, -1));
                avatarsImageView1.setVisibility(VISIBLE);
                avatarsImageView1.setImageURI(DataClient.buildImageUri(urls[0], avatarSize, avatarSize, -1));
                break;
            default:
                avatarsImageView3.setVisibility(VISIBLE);
                avatarsImageView1.setVisibility(VISIBLE);
                avatarsImageView2.setVisibility(VISIBLE);
                avatarsImageView2.setImageURI(DataClient.buildImageUri(urls[1], avatarSize, avatarSize, -1));
                avatarsImageView1.setImageURI(DataClient.buildImageUri(urls[0], avatarSize, avatarSize, -1));
                avatarsImageView3.setImageURI(DataClient.buildImageUri(urls[2], avatarSize, avatarSize, -1));
                break;
        }
    }
}
