/*
 * Renders one ranking row from a TopUser. init inflates top_normal_item, binds the views, and
 * caches the image sizes and the rank-change format strings. bindUser sets the rank number,
 * avatar, count, description, the movement since the last ranking and a label chosen by type. It
 * also highlights the signed-in user's row and attaches a click handler. That handler opens either
 * the user's profile or the signed-in user's own profile.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.TopUser;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.TopActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class TopNormalItemView extends RelativeLayout {

    private String rankDownText;
    private String rankUpText;

    @BindView(R.id.rangking) TextView rangking;
    @BindView(R.id.rangking_change) TextView rangkingChange;
    @BindView(R.id.head) SimpleDraweeView head;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.type) TextView type;
    @BindView(R.id.desc) TextView desc;
    @BindView(R.id.count) TextView count;
    @BindView(R.id.info_mask) View infoMask;
    @BindView(R.id.split_line) View splitLine;
    /**
     * Half of the dimension resource, in pixels. It is used as the height passed to the avatar URI
     * builder.
     */
    private int cellHeight;
    private int headIconSize;

    public TopNormalItemView(Context context) {
        super(context);
        init();
    }

    public TopNormalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopNormalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.top_normal_item, this, true);
        ButterKnife.bind(this);
        // Both dimensions are halved before they are passed to DataClient.buildImageUri.
        headIconSize = getResources().getDimensionPixelOffset(R.dimen.top_head_icon_width) / 2;
        cellHeight = getResources().getDimensionPixelOffset(R.dimen.top_normal_cell_height) / 2;
        rankDownText = getResources().getString(R.string.ranking_down);
        rankUpText = getResources().getString(R.string.ranking_up);
    }

    public void bindUser(TopUser currentUser, TopUser previewUser, int position) {
        int topUserType = currentUser.getTopUserType();
        // Type 0 ranks by list position, so position 0 shows "1". Every other type shows the
        // sortNum from the data.
        if (currentUser.getTopUserType() == 0) {
            rangking.setText(String.valueOf(position + 1));
        } else {
            rangking.setText(String.valueOf(currentUser.getSortNum()));
        }
        name.setText(currentUser.getNickName());
        Uri headUri =
            DataClient.buildImageUri(currentUser.getAvatar(), headIconSize, cellHeight, -1);
        // Each bind adds the avatar URI to TopActivity's static list. This list is shared by every
        // row and grows on each rebind.
        TopActivity.imageUris.add(headUri);
        head.setImageURI(headUri);
        count.setText(NumberFormatUtil.formatCount(currentUser.getAllCount()));
        if (currentUser.getDescription() == null || currentUser.getDescription().isEmpty()) {
            desc.setText(R.string.no_description_message);
        } else {
            desc.setText(currentUser.getDescription());
        }
        // A smaller sortNum means a better rank. lastSortNum 8 and sortNum 5 give 3, shown in pink
        // as a rise of 3. A change of −2 is shown in yellow with the value 2.
        int change = currentUser.getLastSortNum() - currentUser.getSortNum();
        if (change > 0) {
            rangkingChange.setText(String.format(rankUpText, change));
            rangkingChange.setTextColor(getContext().getResources().getColor(R.color.main_pink));
            rangkingChange.setVisibility(View.VISIBLE);
        } else if (change < 0) {
            rangkingChange.setText(String.format(rankDownText, -change));
            rangkingChange.setTextColor(getContext().getResources().getColor(R.color.yellow));
            rangkingChange.setVisibility(View.VISIBLE);
        } else {
            rangkingChange.setVisibility(View.INVISIBLE);
        }
        // Type 0 is labelled as fans, types 1–3 as gifts to me and types 4–6 as gifts to others.
        // Any other type keeps whatever text the view already had.
        switch (topUserType) {
            case 0:
                type.setText(R.string.fans);
                break;
            case 1:
            case 2:
            case 3:
                type.setText(R.string.gift_to_me);
                break;
            case 4:
            case 5:
            case 6:
                type.setText(R.string.gift_to_other);
                break;
            default:
                break;
        }
        // The signed-in user's row shows the info mask and hides its split line. A row whose
        // previewUser is the signed-in user also hides its split line, and all other rows show
        // one.
        if (currentUser.getUserId() != KratosApplication.getCurrentUser().getUserId()) {
            infoMask.setVisibility(View.GONE);
            if (previewUser != null && previewUser.getUserId() == KratosApplication.getCurrentUser().getUserId()) {
                splitLine.setVisibility(GONE);
            }else {
                splitLine.setVisibility(VISIBLE);
            }
        } else {
            splitLine.setVisibility(GONE);
            infoMask.setVisibility(View.VISIBLE);
        }
        setOnClickListener(view -> onItemClick(currentUser, view));
    }

    /**
     * Casts the context to BaseActivity, so this throws ClassCastException if the view sits in any
     * other kind of context.
     */
    final void onItemClick(TopUser currentUser, View view) {
        if (currentUser.getUserId() != KratosApplication.getCurrentUser().getUserId()) {
            ((BaseActivity) getContext()).getSessionManager();
            ActivityNavigator.startUserProfileById(getContext(), currentUser.getUserId());
        } else {
            ((BaseActivity) getContext()).getSessionManager();
            ActivityNavigator.startProfile(getContext());
        }
    }

}
