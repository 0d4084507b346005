/*
 * Shows one recommended user as a row with a nickname, description, gender icon, avatar and
 * selection checkbox. Every constructor calls initView, which inflates the row layout and binds
 * the children. bind then fills the row from a RecommendItem and wires up the checkbox. Tapping
 * the checkbox flips the item's selected flag in place and swaps the checkbox image. It also posts
 * an ADD or DELETE RecommendOperationEvent carrying the item's position on the default EventBus.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.event.RecommendOperationEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.fragment.RecommendFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

public class RecommendItemView extends RelativeLayout {

    @BindView(R.id.recommend_item_title)
    NormalTypeFaceTextView tvTitle;
    @BindView(R.id.recommend_item_des)
    NormalTypeFaceTextView tvDes;
    @BindView(R.id.recommend_item_avatars)
    SimpleDraweeView imgAvatars;
    @BindView(R.id.recommend_item_checkbox)
    ImageView imgCheckbox;

    @BindView(R.id.recommend_item_gender)
    ImageView imgGender;

    @BindView(R.id.content_top_spit_line)
    View spitLine;

    /**
     * The avatar edge in pixels, computed once per view and used as both the width and the height
     * of the image request.
     */
    private final int avatarSize = DisplayUtil.dpToPx(42.0F);

    public RecommendItemView(Context context) {
        super(context);
        initView();
    }

    public RecommendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecommendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.recommend_item, this, true);
        ButterKnife.bind(this);
    }


    /**
     * start decides the divider's left margin: 0 puts it at the left edge, otherwise it is
     * indented by the follows_line_offset_left dimension.
     */
    public void bind(RecommendFragment.RecommendItem item, boolean start) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) spitLine
                .getLayoutParams();
        if (start) {
            params.leftMargin = 0;
        } else {
            params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.follows_line_offset_left);
        }
        // setLayoutParams is the call that requests a new layout; changing the margin field on its
        // own does not.
        spitLine.setLayoutParams(params);
        tvTitle.setText(item.user.getNickName());
        tvDes.setText(item.user.getDescription());
        // Gender 1 shows the male icon; every other value shows the female icon.
        if (item.user.getGender() == 1) {
            imgGender.setImageResource(R.drawable.gender_male);
        } else {
            imgGender.setImageResource(R.drawable.gender_female);
        }
        imgAvatars.setImageURI(DataClient.buildImageUri(item.user.getAvatar(), avatarSize, avatarSize, -1));
        if (item.selected) {
            imgCheckbox.setImageResource(R.drawable.btn_selected);
        } else {
            imgCheckbox.setImageResource(R.drawable.btn_selected_pre);
        }
        // The listener is replaced on every bind, so a reused view always toggles the item it was
        // last bound to.
        imgCheckbox.setOnClickListener(v -> toggleSelected(item, v));
    }

    /**
     * The item object is changed directly, so its selection carries over when a view is bound to
     * the same item again.
     */
    void toggleSelected(RecommendFragment.RecommendItem item, View v) {
        if (item.selected) {
            item.selected = false;
            imgCheckbox.setImageResource(R.drawable.btn_selected_pre);
            EventBus.getDefault().post(new RecommendOperationEvent(item.position, RecommendOperationEvent.EventType.DELETE));
        } else {
            item.selected = true;
            imgCheckbox.setImageResource(R.drawable.btn_selected);
            EventBus.getDefault().post(new RecommendOperationEvent(item.position, RecommendOperationEvent.EventType.ADD));
        }
    }
}
