/*
 * Shows a notice line made of the anchor's colored nickname and a follow message, and toggles
 * following that anchor on tap. setData, directly or through bindDataByCharacterType, sets the
 * text and the local followed flag from the data's relation type. A click sends the opposite
 * relation through DataClient.followUser. onFollowSuccess then flips the flag, updates the text
 * and the data, notifies other screens and updates the stored relation. The followed flag is the
 * state these steps share, so it must match the last bound data before a click.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.LiveNoticeMeFollowAnchorData;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import io.realm.Realm;
import org.greenrobot.eventbus.EventBus;

public class LiveNoticeMeFollowAnchorItemView extends LinearLayout {

    @BindView(R.id.content)
    TextView tvContent;

    /**
     * Local follow state. It is set from the data's relation type each time data is bound.
     */
    private boolean followed = false;

    public LiveNoticeMeFollowAnchorItemView(Context context) {
        super(context);
        initView();
    }

    public LiveNoticeMeFollowAnchorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveNoticeMeFollowAnchorItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout;
     * ButterKnife.bind must come after the inflate so it can find R.id.content.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_notice_me_follow_anchor_item, this, true);
        ButterKnife.bind(this);
    }

    public void bindDataByCharacterType(LiveNoticeMeFollowAnchorData data,
                                        UserLiveCharacterType characterType) {
        // Players get one text size and every other role gets another; getDimension returns
        // pixels, hence COMPLEX_UNIT_PX.
        if (characterType == UserLiveCharacterType.PLAYER) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.live_comment_size_player));
        } else {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.live_comment_size_audience));
        }
        setData(data);
    }

    public void setData(LiveNoticeMeFollowAnchorData data) {
        // FOLLOWED and STARFRIEND both count as followed; any other relation, including null,
        // counts as not followed.
        followed = data.getRelationType() == RelationType.FOLLOWED
                || data.getRelationType() == RelationType.STARFRIEND;
        if (data.getRelationType() == RelationType.FOLLOWED
                || data.getRelationType() == RelationType.STARFRIEND) {
            setFollowText(R.color.green, data.getUserNick(),
                    getResources().getString(R.string.followed_anchor));
        } else {
            setFollowText(R.color.green, data.getUserNick(),
                    getResources().getString(R.string.follow_anchor_new_feed));
        }
        // The listener is recreated on each bind so a click carries the data currently shown.
        tvContent.setOnClickListener(LiveNoticeMeFollowAnchorClickListener.create(this, data));
    }

    /**
     * Reads the first stored RealmUser as the current user and closes the Realm before the
     * request. The relation sent is the opposite of the flag: followed sends UNFOLLOW's code, and
     * not followed sends FOLLOWED's code.
     */
    void onFollowClick(LiveNoticeMeFollowAnchorData data, View view) {
        Realm realm = Realm.getDefaultInstance();
        User user = User.realmValueOf(realm.where(RealmUser.class).findFirst());
        realm.close();

        DataClient.followUser(
                data.getUserId(),
                (followed ? RelationType.UNFOLLOW : RelationType.FOLLOWED).getCode(),
                data.getRoomId(),
                user,
                LiveNoticeMeFollowCallback.create(this, data),
                LiveNoticeMeFollowStaticCallback.instance()
        );
    }

    /**
     * The flag is flipped first, so every later step uses the new state. The data's relation is
     * then set to FOLLOWED or UNFOLLOW only, so a STARFRIEND relation does not survive a
     * successful toggle.
     */
    void onFollowSuccess(LiveNoticeMeFollowAnchorData data, FollowResponse followResponse) {
        followed = !followed;
        setFollowText(R.color.green, data.getUserNick(),
                getResources().getString(followed ? R.string.followed_anchor : R.string.follow_anchor_new_feed));
        Toast.makeText(getContext(), getResources().getString(
                followed ? R.string.follow_anchor_success : R.string.cancel_follow_anchor_success),
                Toast.LENGTH_SHORT).show();

        data.setRelationType(followed ? RelationType.FOLLOWED : RelationType.UNFOLLOW);
        //通知其他界面刷新关注状态
        EventBus.getDefault().post(new FollowEvent(0, data.getUserId()));
        EventBus.getDefault().post(new PopularUserOperationEvent(data.getUserId(), followed ? PopularUserOperationEvent.OperationStatus.Followed : PopularUserOperationEvent.OperationStatus.unFollowed));
        ChatSessionHelper.onRelationTypeChanged(new RelationTypeChangeEvent(data.getUserId(),
                followed ? RelationType.FOLLOWED : RelationType.UNFOLLOW));

        updateRelationInDb(data);
    }

    /**
     * On an error the flag, text, data and stored relation all stay as they were.
     */
    static void onFollowError(DataClient.Code code, String message, FollowResponse followResponse) {

    }

    /**
     * Sets the stored relation for this user from the followed flag. Writes must sit between realm.beginTransaction() and realm.commitTransaction().
     * If no RealmUserDetailInfo row exists, realmUserInfo is null and the switch throws.
     */
    private void updateRelationInDb(LiveNoticeMeFollowAnchorData data) {
        Realm realm = Realm.getDefaultInstance();
        RealmUserDetailInfo realmUserInfo = realm.where(RealmUserDetailInfo.class)
                .equalTo("id", data.getUserId()).findFirst();
        // The stored value is changed only when it disagrees with the followed flag. Other relation
        // codes are left unchanged.
        switch (RelationType.codeNumOf(realmUserInfo.getRelation())) {
            // Example: a stored UNFOLLOW with followed now true writes FOLLOWED, while a stored
            // UNFOLLOW with followed false is left alone.
            case UNFOLLOW:
                if (!followed) break;
                realm.beginTransaction();
                realmUserInfo.setRelation(RelationType.FOLLOWED.getCode());
                realm.commitTransaction();
                break;
            case STARFRIEND:
            case FOLLOWED:
                if (followed) break;
                realm.beginTransaction();
                realmUserInfo.setRelation(RelationType.UNFOLLOW.getCode());
                realm.commitTransaction();
                break;
            default:
                break;
        }
        realm.close();
    }

    /**
     * Builds "<nick> <content>" with only the nick colored: the span runs from 0 to the nick's
     * length, so for the nick "abc" characters 0 to 2 take colorId's color.
     */
    private void setFollowText(int colorId, String followNick, String followContent) {
        SpannableString followNickContentText = new SpannableString(followNick);
        followNickContentText.setSpan(
                new ForegroundColorSpan(getResources().getColor(colorId)),
                0, followNick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        SpannableStringBuilder finalSpannable = new SpannableStringBuilder();
        finalSpannable.append(followNickContentText)
                .append(" ")
                .append(followContent);
        tvContent.setText(finalSpannable);
    }

}
