/*
 * Shows the group-application session as a list row: group avatar, group name, a line counting
 * pending applications, the time, and an unread dot. setRealmSessionDetail is the entry point; it
 * stores the session and fills every view from it. getItemContainer lets the owner attach its own
 * click handling.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplyGroupSessionDetailItemView extends RelativeLayout {

    private RealmSessionDetail session;

    @BindView(R.id.other_image_view)
    SimpleDraweeView avatarImageView;
    @BindView(R.id.system_image_view)
    SimpleDraweeView systemImageView;
    @BindView(R.id.name)
    NormalTypeFaceTextView name;
    @BindView(R.id.last_message)
    NormalTypeFaceTextView lastMessage;
    @BindView(R.id.text_content)
    LinearLayout textContent;
    @BindView(R.id.last_message_time)
    TextView lastMessageTime;
    @BindView(R.id.item_container)
    RelativeLayout itemContainer;
    @BindView(R.id.unread_view)
    View unreadView;

    public ApplyGroupSessionDetailItemView(Context context) {
        super(context);
        initView();
    }

    public ApplyGroupSessionDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ApplyGroupSessionDetailItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.other_session_detail_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * session must be non-null. The time line is formatted from the session's creation time.
     */
    public void setRealmSessionDetail(RealmSessionDetail session) {
        this.session = session;
        setContent(session);
        lastMessageTime.setText(NumberFormatUtil.formatTime(session.getCreateTime()));
    }

    private void setContent(RealmSessionDetail session) {
        // The group avatar is always shown and the system icon always hidden here. This row is
        // therefore never displayed in the system-message style, even though the layout has both.
        avatarImageView.setVisibility(VISIBLE);
        systemImageView.setVisibility(GONE);
        // The avatar is requested at 42dp converted to pixels for both width and height.
        avatarImageView.setImageURI(DataClient.buildImageUri(session.getGroupAvatar(), DisplayUtil.dpToPx(42.0F), DisplayUtil.dpToPx(42.0F), -1));
        name.setText(session.getGroupName());
        // The unhandled-application count fills the placeholder in the users_apply_group string,
        // for example 3 gives that string's text for three pending applications.
        lastMessage.setText(getResources().getString(R.string.users_apply_group, session.getUnHandleNum()));
        this.session = session;
        // Only a positive unread count shows the dot; zero or a negative count hides it.
        if (session.getUnReadNum() > 0) {
            unreadView.setVisibility(VISIBLE);
        } else {
            unreadView.setVisibility(GONE);
        }

    }

    /**
     * The container is the clickable row area, handed out so the list owner can attach its own
     * listener.
     */
    public RelativeLayout getItemContainer() {
        return itemContainer;
    }
}
