/*
 * Shows one user row in follow and fan lists and handles taps on it. updateItem sets margins and
 * separators, fills name, level, description and avatar from a User, and wires click listeners
 * whose behaviour depends on the pageCode field and the from string. A row tap either posts a chat
 * event or opens a profile screen. A star tap calls DataClient.followUser, and its callbacks
 * update the User, post an AddStarEvent and on success persist the flag to Realm through
 * TaskRunner. setPageCode should run before updateItem, since updateItem reads pageCode when
 * choosing margins and controls.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.event.AddStarEvent;
import com.lorrarex.kratos.event.MoveToChatDetailEvent;
import com.lorrarex.kratos.event.SendLiveThemeEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;

public class FollowAndFansItemView extends RelativeLayout {

    @BindView(R.id.follow_avatars_image_view)
    SimpleDraweeView itemIcon;

    @BindView(R.id.level_icon)
    LevelIcon levelIcon;

    @BindView(R.id.name)
    NormalTypeFaceTextView itemTitleHeader;

    @BindView(R.id.sub_name)
    NormalTypeFaceTextView itemSubTitleHeader;

    @BindView(R.id.last_message)
    NormalTypeFaceTextView itemDetail;

    @BindView(R.id.item_container)
    RelativeLayout itemContainer;

    @BindView(R.id.content)
    RelativeLayout content;

    @BindView(R.id.arrow)
    ImageView arrow;

    @BindView(R.id.left_b)
    View leftBView;

    @BindView(R.id.right_b)
    View rightBView;

    @BindView(R.id.imageview_add_star)
    ImageView imageviewAddStar;

    @BindView(R.id.content_top_spit_line)
    View spitLine;

    @BindView(R.id.user_vip)
    LevelIcon userVip;

    @BindView(R.id.send)
    TextView sendView;

    @BindView(R.id.vv_top)
    View topView;

    /**
     * Stays -1 until setPageCode is called. Page 0 enables the star and send controls, page 1
     * skips the extra top margin, and pages 2 and 3 show the top view instead of the split line.
     */
    private int pageCode = -1;
    /**
     * True while a followUser call is outstanding; each success and failure callback resets it, so
     * further star taps are ignored until the response arrives.
     */
    private boolean requesting = false;
    /**
     * Sent along with MoveToChatDetailEvent when a row is tapped with from equal to
     * "liveFragment".
     */
    private boolean shareMessage = false;


    public FollowAndFansItemView(Context context) {
        super(context);
        init();
    }

    public FollowAndFansItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FollowAndFansItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.user_detail_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Binds without extra top or bottom content margins and with a null from, so a row tap opens a
     * profile screen.
     */
    public void bindItem(boolean isTopMargin, User user) {
        updateItem(false, false, isTopMargin, user, null);
    }

    public void updateItem(boolean isShow, boolean hasBottomMargin, boolean isTopMargin, final User user, final String from) {
        // The split line's parent is assumed to be a RelativeLayout; its layout params are changed
        // in place.
        RelativeLayout.LayoutParams spitLineTop = (RelativeLayout.LayoutParams) spitLine.getLayoutParams();
        if (isTopMargin) {
            spitLineTop.leftMargin = 0;
        } else {
            spitLineTop.leftMargin = getResources().getDimensionPixelOffset(R.dimen.follows_line_offset_left);
        }
        LinearLayout.LayoutParams contentMargin = (LinearLayout.LayoutParams) content.getLayoutParams();

        if (isShow) {
            if (pageCode != 1) {
                // The extra margin is one dimension plus a fraction of screen height. For a screen
                // height of 1920: 1920 / 2 = 960 (integer division), × 0.1 = 96.0, / 2 = 48, so 48
                // px is added to the dimension. With isShow on page 1 the previous top margin is
                // left unchanged.
                contentMargin.topMargin = getResources().getDimensionPixelOffset(R.dimen.first_count_game_card_mt) + (int) (DisplayUtil.getScreenHeight() / 2 * 0.1 / 2);
            }
        } else {
            contentMargin.topMargin = 0;
        }

        // Pages 2 and 3 swap the split line for the top view.
        if (pageCode == 2 || pageCode == 3) {
            topView.setVisibility(VISIBLE);
            spitLine.setVisibility(GONE);
        } else {
            topView.setVisibility(GONE);
            spitLine.setVisibility(VISIBLE);
        }

        if (hasBottomMargin) {
            contentMargin.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.first_count_game_card_mt) + (int) (DisplayUtil.getScreenHeight() / 2 * 0.1 / 2);
        } else {
            contentMargin.bottomMargin = 0;
        }

        // INVISIBLE rather than GONE keeps the level icon's space in the layout for logged-off
        // users; the description below is handled the same way.
        if (user.isLogoff()) {
            levelIcon.setVisibility(INVISIBLE);
        } else {
            levelIcon.setVisibility(VISIBLE);
            levelIcon.setLevelAndIcon(userVip, user.getGrade(), user.getVip());
        }
        // With an alias, for example alias "Bob" and nickname "bob_88", the title shows Bob, the
        // subtitle shows bob_88 and leftB and rightB become visible; without one the nickname is
        // the title and those three views are gone.
        if (!TextUtils.isEmpty(user.getAliasName())) {
            itemTitleHeader.setText(user.getAliasName());
            itemSubTitleHeader.setText(user.getNickName());
            itemSubTitleHeader.setVisibility(VISIBLE);
            leftBView.setVisibility(VISIBLE);
            rightBView.setVisibility(VISIBLE);
        } else {
            itemTitleHeader.setText(user.getNickName());
            itemSubTitleHeader.setVisibility(GONE);
            leftBView.setVisibility(GONE);
            rightBView.setVisibility(GONE);
        }
        // A null or empty description falls back to a string resource.
        String description = TextUtils.isEmpty(user.getDescription()) ? getResources().getString(R.string.no_description_message) : user.getDescription();
        if (user.isLogoff()) {
            itemDetail.setVisibility(INVISIBLE);
        } else {
            itemDetail.setVisibility(VISIBLE);
            itemDetail.setText(description);
        }
        // The avatar is requested at mid_avatar_size in both dimensions.
        itemIcon.setImageURI(DataClient.buildImageUri(user.getAvatar(), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), -1));
        // The lambda captures this call's user and from, so each rebind replaces the previous
        // listener.
        itemContainer.setOnClickListener(view -> onItemClick(from, user, view));

        // Only page 0 gets the star and send controls; when from is "live_theme" the send button
        // replaces the star.
        if (pageCode == 0) {
            arrow.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(from) && from.equals("live_theme")) {
                imageviewAddStar.setVisibility(View.GONE);
                sendView.setVisibility(View.VISIBLE);
                sendView.setTextColor(getResources().getColor(R.color.white));
            } else {
                imageviewAddStar.setVisibility(View.VISIBLE);
            }

            sendView.setOnClickListener(view -> postLiveThemeEvent(user, view));

            // specialFocus 0 means not starred and shows the outline icon; any other value shows
            // the solid icon.
            if (user.getSpecialFocus() == 0) {
                imageviewAddStar.setBackgroundResource(R.drawable.icon_fav_line);
            } else {
                imageviewAddStar.setBackgroundResource(R.drawable.icon_fav_solid);
            }
            imageviewAddStar.setOnClickListener(view -> onStarClick(from, user, view));
        } else {
            arrow.setVisibility(VISIBLE);
            imageviewAddStar.setVisibility(View.GONE);
        }
    }

    /**
     * Taps from "live_theme" do nothing, and taps from "liveFragment" post a chat event. Any other
     * source compares the user's id with the current user to open either the own profile or the
     * other user's profile. The context must be a BaseActivity, or the cast throws.
     */
    final void onItemClick(String from, User user, View view) {
        if (TextUtils.isEmpty(from) || !from.equals("live_theme")) {
            if (!TextUtils.isEmpty(from) && from.equals("liveFragment")) {
                EventBus.getDefault().post(new MoveToChatDetailEvent(user, shareMessage));
            } else {
                if (user.getUserId() != KratosApplication.getCurrentUser().getUserId()) {
                    ((BaseActivity) getContext()).getSessionManager();
                    ActivityNavigator.startUserProfile(getContext(), user);
                } else {
                    ((BaseActivity) getContext()).getSessionManager();
                    ActivityNavigator.startProfile(getContext());
                }
            }
        }
    }

    /**
     * Posts the event for the bound user whenever the send button is tapped.
     */
    static void postLiveThemeEvent(User user, View view) {
        EventBus.getDefault().post(new SendLiveThemeEvent(user));
    }

    /**
     * Ignored from "liveFragment" or while a request is pending. An unstarred user (specialFocus
     * 0) is asked for the STARFRIEND relation; otherwise the request goes back to the FOLLOWED
     * relation.
     */
    final void onStarClick(String from, User user, View view) {
        if (!"liveFragment".equals(from) && !requesting) {
            requesting = true;
            if (user.getSpecialFocus() == 0) {
                DataClient.followUser(user.getUserId(), RelationType.STARFRIEND.getCode(), user,
                        response -> onStarFollowSuccess(user, response),
                        (code, error, response) -> onStarFollowFailure(user, code, error, response));
            } else {
                DataClient.followUser(user.getUserId(), RelationType.FOLLOWED.getCode(), user,
                        response -> onUnstarSuccess(user, response),
                        (code, error, response) -> onUnstarFailure(user, code, error, response));
            }
        }
    }

    /**
     * Marks the user starred locally before posting and persisting, so listeners of AddStarEvent
     * see specialFocus 1.
     */
    private void onStarFollowSuccess(User user, FollowResponse response) {
        requesting = false;
        user.setSpecialFocus(1);
        EventBus.getDefault().post(new AddStarEvent(user, true, true, false));
        postStarUpdate(user, true);
    }

    /**
     * A toast appears only when a result code exists. The posted event differs from the success
     * event only in its third argument, and the User and Realm are left untouched.
     */
    final void onStarFollowFailure(User user, DataClient.Code code, String error, FollowResponse response) {
        requesting = false;
        if (code != null) {
            AppToast.showShort(error);
        }
        EventBus.getDefault().post(new AddStarEvent(user, true, false, false));
    }

    /**
     * Clears the star locally, then posts and persists with isStarred false.
     */
    private void onUnstarSuccess(User user, FollowResponse response) {
        requesting = false;
        user.setSpecialFocus(0);
        EventBus.getDefault().post(new AddStarEvent(user, false, true, false));
        postStarUpdate(user, false);
    }

    final void onUnstarFailure(User user, DataClient.Code code, String error, FollowResponse response) {
        requesting = false;
        if (code != null) {
            AppToast.showShort(error);
        }
        EventBus.getDefault().post(new AddStarEvent(user, false, false, false));
    }

    /**
     * Hands the Realm write to TaskRunner.
     */
    private void postStarUpdate(User user, boolean isStarred) {
        TaskRunner.execute(() -> saveSpecialFocus(user, isStarred));
    }

    /**
     * Opens the default Realm, updates or inserts inside one transaction, and closes the instance
     * after the commit.
     */
    static void saveSpecialFocus(User user, boolean isStarred) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmUser realmUser = realm.where(RealmUser.class).equalTo("userId", user.getUserId()).findFirst();
        if (realmUser != null) {
            realmUser.setSpecialFocus(isStarred ? 1 : 0);
        } else {
            // When no RealmUser matches the id, the user's full Realm record is inserted instead.
            realm.copyToRealmOrUpdate(user.getRealmData());
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Also updates the star button's visibility immediately, without waiting for updateItem.
     */
    public void setPageCode(int pageCode) {
        this.pageCode = pageCode;
        imageviewAddStar.setVisibility(pageCode == 0 ? VISIBLE : GONE);
    }

    public void setShareMessage(boolean shareMessage) {
        this.shareMessage = shareMessage;
    }
}
