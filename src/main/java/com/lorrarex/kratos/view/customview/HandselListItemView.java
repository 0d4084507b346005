/*
 * Renders one row of a ranked user list: a position number, a formatted blue-diamond count, a
 * nickname with a gender icon, level and VIP badges, and an avatar. The row uses either a list
 * layout or a centered-dialog layout, chosen when the view is built. bindUser fills the row from a
 * HandselUser and can be called again to rebind the same view. Tapping the avatar opens either
 * that user's profile or the current user's own profile.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.HandselUser;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class HandselListItemView extends RelativeLayout {
    @BindView(R.id.handsel_item_avatars) SimpleDraweeView imgAvatars;
    @BindView(R.id.handsel_item_title) NormalTypeFaceTextView tvTitle;
    @BindView(R.id.handsel_item_num) TextView tvNum;
    @BindView(R.id.handsel_black_num) StrokedNumTextView tvDes;
    @BindView(R.id.content_top_spit_line) View spitLine;
    @BindView(R.id.content_bottom_spit_line) View bottomSpitLine;
    @BindView(R.id.user_vip) LevelIcon userVip;
    @BindView(R.id.level_icon) LevelIcon userLevel;

    /**
     * Picks the layout in initView and the separator and highlight rules in bindUser. Only the
     * (Context, boolean) constructor sets it; the XML constructors leave it false.
     */
    private boolean centerDialog;

    public HandselListItemView(Context context, boolean centerDialog) {
        super(context);
        // The flag is assigned before initView because initView reads it to choose the layout.
        this.centerDialog = centerDialog;
        initView();
    }

    public HandselListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HandselListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with this view as its attached parent, and the fields are bound
        // afterwards, so no bound field is usable before initView returns.
        inflater.inflate(centerDialog ? R.layout.handsel_center_dialog_item : R.layout.handsel_list_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Sets the separator indent, rank and diamond count every time. The own-row highlight, badges,
     * name, gender icon, avatar and click handler are set only when getUserBasicInfo() is
     * non-null; otherwise they keep whatever an earlier bind left.
     */
    public void bindUser(boolean isFirst, boolean isLast, int num, HandselUser user) {
        RelativeLayout.LayoutParams params = (LayoutParams) spitLine.getLayoutParams();
        if (!centerDialog) {
            // In list mode, first and last rows clear the ALIGN_LEFT rule (anchor 0) so the
            // separator starts at the parent's left edge. Middle rows align it with the avatar.
            if (isFirst || isLast) {
                params.addRule(RelativeLayout.ALIGN_LEFT, 0);
            } else {
                params.addRule(RelativeLayout.ALIGN_LEFT, R.id.handsel_item_avatars);
            }
        } else {
            // In dialog mode only the last row drops the small_margin_size indent.
            if (isLast) {
                params.leftMargin = 0;
            } else {
                params.leftMargin = getResources()
                        .getDimensionPixelOffset(R.dimen.small_margin_size);
            }
        }
        spitLine.setLayoutParams(params);
        tvNum.setText(String.valueOf(num));
        tvDes.setText(NumberFormatUtil.format(user.getBlueDiamond()));

        if (user.getUserBasicInfo() != null) {
            if (centerDialog) {
                // The current user's row is tinted and loses its top separator. Other rows restore
                // both, which matters when a view is rebound to a different user.
                if (user.getUserBasicInfo().getUserId() == AppPreferences.getUser().getUserId()){
                    this.setBackgroundResource(R.color.color_10FFFFFF);
                    spitLine.setVisibility(GONE);
                } else {
                    this.setBackgroundResource(R.color.translucent);
                    spitLine.setVisibility(VISIBLE);
                }
            } else {
                if (user.getUserBasicInfo().getUserId() == AppPreferences.getUser().getUserId()){
                    this.setBackgroundResource(R.color.color_10000000);
                } else {
                    this.setBackgroundResource(R.color.translucent);
                }
            }
            // 显示贵族，或者达人
            userLevel.setLevelAndIcon(userVip, user.getUserBasicInfo().getGrade(), user.getUserBasicInfo().getVip());
            tvTitle.setText(user.getUserBasicInfo().getNickName());
            // A gender of 1 gets the male icon; any other value gets the female icon.
            if (user.getUserBasicInfo().getGender() == 1) {
                // The drawable is loaded once and sized to a 14.88 dp square. setCompoundDrawables
                // uses the drawable's existing bounds, so those bounds must be set first.
                if (null == maleDrawable) {
                    maleDrawable = KratosApplication.getAppContext().getResources().getDrawable(R.drawable.gender_male);
                    maleDrawable.setBounds(0, 0, DisplayUtil.dpToPx(14.88f), DisplayUtil.dpToPx(14.88f));
                }
                tvTitle.setCompoundDrawables(null, null, maleDrawable, null);
            } else {
                if (null == femaleDrawable) {
                    femaleDrawable = KratosApplication.getAppContext().getResources().getDrawable(R.drawable.gender_female);
                    femaleDrawable.setBounds(0, 0, DisplayUtil.dpToPx(14.88f), DisplayUtil.dpToPx(14.88f));
                }
                tvTitle.setCompoundDrawables(null, null, femaleDrawable, null);
            }
            ImageLoader.loadSmallAvatar(getContext(), user.getUserBasicInfo().getAvatar(), imgAvatars);
            imgAvatars.setOnClickListener(view -> onAvatarClick(user, view));
        }
    }

    /**
     * Static fields, so the loaded icons are shared by every row for the life of the process.
     */
    private static Drawable maleDrawable;
    private static Drawable femaleDrawable;

    /**
     * The self check compares the HandselUser's id with KratosApplication's current user.
     * getContext() must be a BaseActivity, or the cast throws.
     */
    final void onAvatarClick(HandselUser user, View view) {
        if (user.getUserId() != KratosApplication.getCurrentUser().getUserId()) {
            ((BaseActivity) getContext()).getSessionManager();
            ActivityNavigator.startUserProfile(getContext(), user.getUserBasicInfo());
        } else {
            ((BaseActivity) getContext()).getSessionManager();
            ActivityNavigator.startProfile(getContext());
        }
    }

    /**
     * In dialog mode bindUser sets this separator's visibility itself, so call this after bindUser
     * for the value to stick.
     */
    public void setSpitLineVisible(boolean visible) {
        spitLine.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * bindUser never touches the bottom separator, so its visibility persists across rebinds.
     */
    public void setBottomSpitLineVisible(boolean visible) {
        bottomSpitLine.setVisibility(visible ?VISIBLE : GONE);
    }
}
