/*
 * Shows up to four avatar images as one group avatar. Each constructor inflates the layout into
 * this view and binds through ButterKnife. setData then fills the four image views in order and
 * hides the slots that have no entry.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;

/**
 * A group's avatar made of up to four member avatars.
 */
public class AvatarGroupItemView extends RelativeLayout {
    /**
     * setData fills these in this order as slots one to four.
     */
    SimpleDraweeView avatarView1;
    SimpleDraweeView avatarView2;
    SimpleDraweeView avatarView3;
    SimpleDraweeView avatarView4;

    public AvatarGroupItemView(Context context) {
        super(context);
        init();
    }

    public AvatarGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvatarGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot true makes the layout's views children of this view before the bind call
        // looks them up.
        LayoutInflater.from(getContext()).inflate(R.layout.avatar_group_item_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Shows the first four avatars; the views without an avatar are hidden.
     */
    public void setData(String[] avatars) {
        SimpleDraweeView[] views = {avatarView1, avatarView2, avatarView3, avatarView4};
        // Every slot requests a square image of mid_avatar_size pixels.
        int size = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);
        for (int i = 0; i < views.length; i++) {
            // A null array hides all four slots, and entries past the fourth are ignored. For
            // example, two avatars show slots one and two and hide three and four.
            if (avatars != null && i < avatars.length) {
                // Visibility is reset here because an earlier call with fewer avatars may have
                // hidden this slot.
                views[i].setVisibility(VISIBLE);
                views[i].setImageURI(DataClient.buildImageUri(avatars[i], size, size, -1));
            } else {
                views[i].setVisibility(GONE);
            }
        }
    }
}
