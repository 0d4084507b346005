/*
 * Renders one row of a session list for a fixed "floater" conversation by inflating a layout into
 * itself, binding its child views and filling them from a RealmSessionDetail. Every constructor
 * inflates and binds, and the caller then calls setDetail for each item. setDetail stores the row
 * position before applyDetail runs, because applyDetail reads that field to format the reply text
 * and to decide the unread marker. getItemContainer exposes the inner container to callers, for
 * example to attach click handling.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class FloaterSessionDetailItemView extends RelativeLayout {
    @BindView(R.id.other_image_view)
    SimpleDraweeView avatarImageView;

    @BindView(R.id.system_image_view)
    SimpleDraweeView systemImageView;

    @BindView(R.id.unread_view)
    View unreadView;

    @BindView(R.id.item_container)
    RelativeLayout itemContainer;

    @BindView(R.id.name)
    NormalTypeFaceTextView name;

    @BindView(R.id.last_message)
    NormalTypeFaceTextView lastMessage;

    @BindView(R.id.last_message_time)
    TextView lastMessageTime;

    @BindView(R.id.text_content)
    LinearLayout textContent;
    /**
     * Row index from setDetail; it starts at 0, which keeps the unread marker hidden until a
     * positive position is stored.
     */
    private int position = 0;

    public FloaterSessionDetailItemView(Context context) {
        super(context);
        init();
    }

    public FloaterSessionDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloaterSessionDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this
     * RelativeLayout; ButterKnife.bind has to come after inflation because the bound ids only
     * exist once the layout is attached.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.other_session_detail_item, this, true);
        ButterKnife.bind(this);
    }

    public void setDetail(RealmSessionDetail sessionDetail, int position, boolean isVoiceRoom) {
        // Stored first because applyDetail reads this field, not a parameter, for the reply text
        // and the unread check.
        this.position = position;
        applyDetail(sessionDetail, isVoiceRoom);
        lastMessageTime.setText(NumberFormatUtil.formatTime(sessionDetail.getCreateTime()));
    }

    private void applyDetail(RealmSessionDetail sessionDetail, boolean isVoiceRoom) {
        // The avatar is always shown and the system image hidden; only voice rooms replace the
        // avatar with a fixed local resource URI, otherwise the avatar keeps whatever image it
        // already had.
        avatarImageView.setVisibility(VISIBLE);
        systemImageView.setVisibility(GONE);

        if (isVoiceRoom) {
            avatarImageView.setImageURI(Uri.parse("res://com.lorrarex.kratos/2130837630"));
        }

        name.setText(getResources().getString(R.string.floater));
        // The position is the format argument of the floater_reply string.
        lastMessage.setText(getResources().getString(R.string.floater_reply, position));
        // Both conditions must hold: unreadCount 3 at position 0 stays hidden, while unreadCount 3
        // at position 2 shows the marker.
        if (sessionDetail.getUnreadCount() > 0 && position > 0) {
            unreadView.setVisibility(VISIBLE);
        } else {
            unreadView.setVisibility(GONE);
        }
    }

    public RelativeLayout getItemContainer() {
        return itemContainer;
    }
}
