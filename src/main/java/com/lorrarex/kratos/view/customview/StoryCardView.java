/*
 * Wraps one StoryItemView card and passes its swipe callbacks on to a single outside MoveListener,
 * but only while this view is attached to a window. The inner view reports left-drag ratios and a
 * dismissal. On dismissal this view hides the inner card and zeroes its translation before passing
 * the event on. A dismissed card becomes visible again only through setStory or showItem.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Story;

public class StoryCardView extends RelativeLayout {
    /**
     * Tracks window attachment; callbacks that arrive while detached are dropped.
     */
    private boolean attached = false;
    @BindView(R.id.story_item_view)
    StoryItemView storyItemView;
    private MoveListener listener;

    public StoryCardView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.story_card_layout, this, true);
        ButterKnife.bind(this);

        // This must run after the bind call above, because it dereferences storyItemView.
        setupMoveListener();
    }

    public StoryCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.story_card_layout, this, true);
        ButterKnife.bind(this);
        setupMoveListener();

    }

    public StoryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.story_card_layout, this, true);
        ButterKnife.bind(this);
        setupMoveListener();

    }

    public void setupMoveListener() {
        storyItemView.setOnMoveViewListener(new StoryItemView.MoveListener() {
            @Override
            public void onMoved(float offsetRatio) {
                if (attached && listener != null) {
                    listener.onMoved(offsetRatio);
                }
            }

            @Override
            public void onDismissed() {
                // Hiding the card and clearing its translation leaves it at position 0 but
                // invisible, ready for showItem or setStory.
                if (attached) {
                    // itemView消失时恢复初始状态
                    storyItemView.setVisibility(GONE);
                    storyItemView.setTranslationX(0);
                    // 通知外部监听器
                    if (listener != null) {
                        listener.onDismissed();
                    }
                }
            }
        });
    }

    /**
     * Plays the full exit from offset 0 to one screen width left over 200 ms; when it ends, the
     * dismiss callback above hides the card and resets its translation.
     */
    public void resetItemPosition() {
        storyItemView.animateOut(0);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    public void showItem() {
        storyItemView.setVisibility(VISIBLE);
    }

    public void setMoveListener(MoveListener listener) {
        this.listener = listener;
    }

    //设置story数据
    public void setStory(Story story) {
        // The story must be non-null; visibility is restored first because an earlier dismissal
        // left the card GONE.
        storyItemView.setVisibility(VISIBLE);
        storyItemView.bindStory(story.getStoryId(), story.getPicUrl(), story.getSystem());
    }

    /**
     * Mirrors StoryItemView.MoveListener; ratios are passed through unchanged.
     */
    public interface MoveListener {
        /** 用户正在移动视图 */
        void onMoved(float offsetRatio); // offsetRatio是向左偏移距离与屏幕宽度的比例

        /** 视图消失 */
        void onDismissed();
    }

}
