/*
 * Shows one friend as a row in a selection list and reports the choice through EventBus. setData
 * fills the avatar and name and remembers the friend. Tapping the content area posts a
 * SelectFriendEvent carrying that friend for any subscriber to act on.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.socket.Friend;
import com.lorrarex.kratos.event.SelectFriendEvent;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

public class AtItemView extends RelativeLayout {
    public AtItemView(Context context) {
        super(context);
        initView();
    }

    public AtItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AtItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private Friend friend;

    /**
     * Views are looked up by id instead of through annotation binding. They are assigned here,
     * before the click listener that depends on them is set.
     */
    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.at_item, this, true);
        avatarView = ButterKnife.findById(this, R.id.avatar_view);
        nameView = ButterKnife.findById(this, R.id.name_textview);
        contentLayout = ButterKnife.findById(this, R.id.content_layout);

        contentLayout.setOnClickListener(view -> onContentClick(view));
    }

    /**
     * Posts the friend most recently passed to setData. Before any setData call, the event carries
     * null.
     */
    final void onContentClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new SelectFriendEvent(friend));
    }

    private RelativeLayout contentLayout;
    private SimpleDraweeView avatarView;
    private TextView nameView;


    /**
     * friend must be non-null. The friend is stored after the views are filled, and a later click
     * reports the friend from the last setData call.
     */
    public void setData(Friend friend) {
        avatarView.setImageURI(DataClient.buildHungerImageUriIfAbsent(friend.getAvatar(), 0,
                0, 50));
        nameView.setText(friend.getNickName());
        this.friend = friend;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        AppToast.showLong("click");
    }
}
