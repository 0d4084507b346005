/*
 * A chat row announcing a user who enters the room. It shows a level icon and nickname, and a tap
 * on the container posts an avatar-click event on EventBus with the user's id. bindWithType sets
 * the text size by role, then calls bind. For a positive level the nickname flashes between
 * level-specific colours and then turns blue. The animator is created on the first positive bind
 * at level 1 or 2, and later binds reuse it, with setBinkLevel swapping its colours when the level
 * changes. A level of zero or less cancels the flash and sets blue directly.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.LiveUserEnterRoomData;
import com.lorrarex.kratos.event.ClickLiveUserAvatarEvent;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.view.adapter.ViewerAdapter;

/**
 * 进入聊天室用户
 */

public class LiveUserEnterRoomItemView extends LinearLayout {

    /**
     * The level from the last positive bind. It starts at 0 and is what setBinkLevel compares
     * against.
     */
    private int currentLevel;
    private com.nineoldandroids.animation.ValueAnimator animator;

    @BindView(R.id.level_icon)
    LevelIcon levelIcon;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.nick_name)
    TextView tvNickName;
    @BindView(R.id.content)
    TextView tvContent;

    public LiveUserEnterRoomItemView(Context context) {
        super(context);
        init();
    }

    public LiveUserEnterRoomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveUserEnterRoomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_user_enter_room_item, this, true);
        ButterKnife.bind(this);
    }

    public void bindWithType(LiveUserEnterRoomData data, int level, UserLiveCharacterType type) {
        if (type == UserLiveCharacterType.PLAYER) {
            // getDimension returns pixels, so the size is set in px units to avoid scaling it a
            // second time.
            tvNickName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.live_comment_size_player));
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.live_comment_size_player));
        } else {
            tvNickName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.live_comment_size_audience));
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.live_comment_size_audience));
        }
        bind(data, level);
    }

    public void bind(LiveUserEnterRoomData data, int level) {
        setGrade(data.getGrade(), data.getVip());
        tvNickName.setText(data.getUserNick());
        container.setOnClickListener(v -> onAvatarClick(data, v));
        // With an existing animator, only the colours change before a restart. Without one,
        // setMutable tries to create it.
        if (level > 0) {
            if (animator != null) {
                setBinkLevel(level);
                animator.start();
            } else {
                setMutable(level);
            }
            // Stored after setBinkLevel, so that call still compares against the previous level.
            currentLevel = level;
        } else {
            if (animator != null) {
                animator.cancel();
            }
            tvNickName.setTextColor(getResources().getColor(R.color.blue));
        }
    }

    /**
     * Only the user id goes into the event, and the second ViewerInfo argument is null.
     */
    static void onAvatarClick(LiveUserEnterRoomData data, View v) {
        org.greenrobot.eventbus.EventBus.getDefault()
                .post(new ClickLiveUserAvatarEvent(new ViewerAdapter.ViewerInfo(data.getUserId(), null)));
    }

    private void setGrade(int grade, int vip) {
        levelIcon.setLevelIconFull(grade, vip, true, false);
    }

    public void setBinkLevel(int level) {
        // Colours change only when the level differs from the stored one. Levels other than 1 and
        // 2 keep the previous colours.
        if (animator != null && level != currentLevel) {
            if (level == 1) {
                animator.setIntValues(new int[]{
                        getResources().getColor(R.color.status_main_pink),
                        getResources().getColor(R.color.yellow)
                });
            } else if (level == 2) {
                animator.setIntValues(new int[]{
                        getResources().getColor(R.color.start_enter_room),
                        getResources().getColor(R.color.first_enter_room),
                        getResources().getColor(R.color.second_enter_room),
                        getResources().getColor(R.color.end_enter_room),
                });
            }
        }
    }

    /**
     * Only levels 1 and 2 create an animator. For any other positive level the animator is still
     * null on the first call, so the method returns without animating.
     */
    private void setMutable(int level) {
        if (level == 1) {
            animator = com.nineoldandroids.animation.ObjectAnimator.ofInt(
                    tvNickName,
                    "textColor",
                    new int[]{
                            getResources().getColor(R.color.status_main_pink),
                            getResources().getColor(R.color.yellow)
                    }
            );

        } else if (level == 2) {
            animator = com.nineoldandroids.animation.ObjectAnimator.ofInt(
                    tvNickName,
                    "textColor",
                    new int[]{
                            getResources().getColor(R.color.start_enter_room),
                            getResources().getColor(R.color.first_enter_room),
                            getResources().getColor(R.color.second_enter_room),
                            getResources().getColor(R.color.end_enter_room),
                    }
            );
        }
        if (animator == null) {
            return;
        }
        // A repeat count of 6 means 7 plays of 200 ms each, about 1400 ms alternating forward and
        // back.
        animator.setDuration(200L);
        // ArgbEvaluator blends each colour channel, instead of interpolating the raw int.
        animator.setEvaluator(new com.nineoldandroids.animation.ArgbEvaluator());
        animator.setRepeatMode(com.nineoldandroids.animation.ValueAnimator.REVERSE);
        animator.setRepeatCount(6);
        // Once the flash ends, the nickname is left blue.
        animator.addListener(new com.nineoldandroids.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
                super.onAnimationEnd(animation);
                tvNickName.setTextColor(getResources().getColor(R.color.blue));
            }
        });
        animator.start();
    }

}
