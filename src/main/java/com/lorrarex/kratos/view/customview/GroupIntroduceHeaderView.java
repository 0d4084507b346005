/*
 * Shows the header of a group's introduction page. It is a view whose height is 80% of the screen
 * width, holding an apply button and a content layout that can be shifted vertically. The host
 * passes a Group through setGroup, which styles the button from the group's applied state. A tap
 * runs applyToGroup, which sends a join request. On success it marks the group as applied,
 * broadcasts an ApplyGroupEvent and restyles the button if the view is still attached. The
 * requesting and attached flags coordinate the asynchronous callback with taps and with the window
 * lifecycle.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.event.ApplyGroupEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.DrawableUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 公会介绍的头部view
 */
public class GroupIntroduceHeaderView extends PercentRelativeLayout {
    @BindView(R.id.apply_textview)
    PopTextView applyView;
    @BindView(R.id.content_layout)
    View contentLayout;
    /**
     * Group last passed to setGroup. applyToGroup reads and changes it, so setGroup must run
     * before the button can be tapped.
     */
    private Group group;
    /**
     * Set when the server accepts the join or reports it as already made. Nothing in this view
     * clears it again.
     */
    private boolean joinRequested = false;
    /**
     * Tracks window attachment, so the callback touches applyView only while the view is on
     * screen.
     */
    private boolean attached = false;
    /**
     * True while a join request is in flight. Every path that sets it also clears it, so repeated
     * taps send at most one request at a time.
     */
    private boolean requesting = false;

    public GroupIntroduceHeaderView(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.group_introduce_header, this, true);
        // Height is 80% of the screen width; for example, a 1080 px wide screen gives (int)(1080 *
        // 0.8) = 864 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.screenWidth() * 0.8f));
        setLayoutParams(layoutParams);
        // Binding must come before setupListeners, because applyView is only assigned here.
        ButterKnife.bind(this);
        setupListeners();
    }

    public GroupIntroduceHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.group_introduce_header, this, true);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.screenWidth() * 0.8f));
        setLayoutParams(layoutParams);
        ButterKnife.bind(this);
        setupListeners();
    }

    public GroupIntroduceHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.group_introduce_header, this, true);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.screenWidth() * 0.8f));
        setLayoutParams(layoutParams);
        ButterKnife.bind(this);
        setupListeners();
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

    /**
     * Only the values 0 and 1 restyle the button. Any other value leaves its text and colours as
     * they were.
     */
    public void setGroup(Group group) {
        this.group = group;
        if (this.group.getHasApplied() == 0) {
            applyView.setText(getResources().getString(R.string.apply_join_group));
            DrawableUtil.applyBackground(applyView,R.color.yellow,R.color.opacity_7_black);
        } else if (this.group.getHasApplied() == 1) {
            applyView.setText(getResources().getString(R.string.already_apply_join_group));
            applyView.setTextColor(getResources().getColor(R.color.opacity_9_white));
            DrawableUtil.applyBackground(applyView,R.color.opacity_3_white,R.color.opacity_2_white);
        }
    }

    private void setupListeners() {
        applyView.setOnClickListener(view -> applyToGroup());
    }



    /**
     * Returns at once while a request is pending or when the group is already marked as applied.
     * Otherwise it needs network access before calling joinGroup with the group id.
     */
    final void applyToGroup() {
        if (requesting) return;
        if (group.getHasApplied() == 0) {
            requesting = true;
            if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext()) && !joinRequested) {
                DataClient.api.joinGroup(group.getId()).enqueue(new Callback<BaseSingleResponse<Void>>() {
                    @Override
                    public void onResponse(Call<BaseSingleResponse<Void>> call, Response<BaseSingleResponse<Void>> response) {
                        // A response without a body only clears the flag and leaves the button
                        // unchanged.
                        if (response.body() == null) {
                            requesting = false;
                            return;
                        }
                        // REPEAT_JOIN_GROUP is handled like SUCCESS, so a join the server already
                        // holds still flips the group to applied and notifies subscribers.
                        if (response.body().getCode() == DataClient.Code.SUCCESS || response.body().getCode() == DataClient.Code.REPEAT_JOIN_GROUP) {
                            joinRequested = true;
                            group.setHasApplied(1);
                            // The updated group is broadcast before the attached check, so
                            // subscribers learn of the join even after this header is detached.
                            EventBus.getDefault().post(new ApplyGroupEvent(group));
                            if (attached) {
                                applyView.setText(getResources().getString(R.string.already_apply_join_group));
                                DrawableUtil.applyBackground(applyView,R.color.opacity_3_white,R.color.opacity_2_white);
                                applyView.setTextColor(getResources().getColor(R.color.opacity_9_white));
                            }
                        } else if (response.body().getCode() == DataClient.Code.NO_PERMISSION) {
                            // Three failure codes each get their own toast. Any other code ends
                            // the request with no message.
                            AppToast.showShortRes(R.string.no_permisson_join_group);
                        } else if (response.body().getCode() == DataClient.Code.GROUP_FULL) {
                            AppToast.showShortRes(R.string.group_full);
                        } else if (response.body().getCode() == DataClient.Code.USER_IN_GROUP) {
                            AppToast.showShortRes(R.string.group_user_in);
                        }
                        requesting = false;
                    }

                    @Override
                    public void onFailure(Call<BaseSingleResponse<Void>> call, Throwable t) {
                        requesting = false;
                    }
                });
            } else {
                AppToast.showShortRes(R.string.no_network);
                requesting = false;
            }
        }
    }


    /**
     * Adds to the current offset rather than replacing it; for example, an offset of 10 plus -4
     * gives 6. resetContentTranslation returns it to 0.
     */
    public void translateContent(float translation) {
        float translationY = contentLayout.getTranslationY();
        contentLayout.setTranslationY(translationY + translation);
    }

    public void resetContentTranslation() {
        contentLayout.setTranslationY(0);
    }
}
