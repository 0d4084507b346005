/*
 * Playback list row that puts two HistoryFollowItemView halves side by side and binds the first
 * two FollowHistory entries of a list to them. bindData stores the list and the followed flag. The
 * click handlers later read that list by index, and use the flag to choose which analytics events
 * to log. They then open the entry's user through the hosting BaseActivity's navigator.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.FollowHistory;
import com.lorrarex.kratos.util.DisplayUtils;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;

import java.util.List;

/**
 * 回放 每一项包含两个，如果只有一个则隐藏第二个
 */

public class PlayBackItemView extends FrameLayout {

    private HistoryFollowItemView leftItemView;
    private HistoryFollowItemView rightItemView;
    @BindView(R.id.ll_content)
    LinearLayout groupView;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    private List<FollowHistory> followHistories;
    private Context activityContext;
    private boolean isEnabled;
    private boolean isFollowed;

    /**
     * Only this constructor sets activityContext, after delegation finishes; the click handlers
     * cast it to BaseActivity, so this path needs an activity context.
     */
    public PlayBackItemView(Context context) {
        this(context, null);
        activityContext = context;
    }

    public PlayBackItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayBackItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_play_back, this, true);
        ButterKnife.bind(this);
        // Each half is fixed at half the screen width, e.g. 540 px on a 1080 px screen, with a 2dp
        // gap added only on the left half's right side.
        LinearLayout.LayoutParams leftLp = new LinearLayout.LayoutParams(DisplayUtils.getScreenWidth() / 2, ViewGroup.LayoutParams.MATCH_PARENT);
        leftLp.rightMargin = DisplayUtils.dpToPx(2.0F);
        LinearLayout.LayoutParams rightLp = new LinearLayout.LayoutParams(DisplayUtils.getScreenWidth() / 2, ViewGroup.LayoutParams.MATCH_PARENT);
        leftItemView = new HistoryFollowItemView(getContext());
        groupView.addView(leftItemView, leftLp);
        rightItemView = new HistoryFollowItemView(getContext());
        groupView.addView(rightItemView, rightLp);
        leftItemView.setOnClickListener(this::onLeftItemClick);
        rightItemView.setOnClickListener(this::onRightItemClick);
    }

    /**
     * Logs the followed or the unfollowed playback click according to the flag from the last
     * bindData, always logs the generic item click, then opens the user at index 0 with source tag
     * PLAY_BACK.
     */
    final void onLeftItemClick(View view) {
        if (isFollowed) {
            EventUtils.getInstance().logFollowedPlaybackClick(getContext());
        } else {
            EventUtils.getInstance().logUnfollowedPlaybackClick(getContext());
        }
        EventUtils.getInstance().logPlaybackItemClick(getContext());
        ((BaseActivity) activityContext).getNavigator().openUser(getContext(), followHistories.get(0).getUserId(), "PLAY_BACK");
        leftItemView.onClicked();
    }

    /**
     * Same flow as the left handler but reads index 1, which is bound only when bindData received
     * at least two entries.
     */
    final void onRightItemClick(View view) {
        if (isFollowed) {
            EventUtils.getInstance().logFollowedPlaybackClick(getContext());
        } else {
            EventUtils.getInstance().logUnfollowedPlaybackClick(getContext());
        }
        EventUtils.getInstance().logPlaybackItemClick(getContext());
        ((BaseActivity) activityContext).getNavigator().openUser(getContext(), followHistories.get(1).getUserId(), "PLAY_BACK");
        rightItemView.onClicked();
    }

    public void bindData(List<FollowHistory> followHistories, int adapterPosition, boolean isTitleShow,boolean isFollowed) {
        this.followHistories = followHistories;
        this.isFollowed = isFollowed;
        titleView.setVisibility(isTitleShow ? VISIBLE : GONE);
        // An empty list binds nothing, so both halves keep whatever they showed before.
        if (!this.followHistories.isEmpty()) {
            leftItemView.bindData(this.followHistories.get(0), adapterPosition);
            if (this.followHistories.size() > 1) {
                rightItemView.setVisibility(VISIBLE);
                rightItemView.bindData(this.followHistories.get(1), adapterPosition);
            } else {
                // INVISIBLE rather than GONE keeps the right slot's space in the row.
                rightItemView.setVisibility(INVISIBLE);
            }
        }
    }

}
