/*
 * Inflates one of two ranking-row layouts, binds its views, and caches the avatar size and the
 * rank-up and rank-down format strings once. bind then fills the row from a TopUser and its list
 * position. The click listener set in bind calls back into onItemClick, which opens either the
 * current user's own profile or the tapped user's profile. Each bound avatar URI is also appended
 * to TopActivity's shared imageUris list.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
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

/**
 * One of the first three rows of the ranking list: style 0 is the top-1 row, style 1 the top-2/3
 * rows.
 */
public class TopTop1ItemView extends RelativeLayout {

    private String rankDownText;
    private String rankUpText;

    @BindView(R.id.ranking) TextView ranking;
    @BindView(R.id.rangking_change) TextView rangkingChange;
    @BindView(R.id.head) SimpleDraweeView head;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.type) TextView type;
    @BindView(R.id.count) TextView count;
    private int headIconSize;

    public TopTop1ItemView(Context context, int style) {
        super(context);
        init(style);
    }

    private void init(int style) {
        LayoutInflater inflater = (LayoutInflater) getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Style 0 selects the top-1 layout and any other value selects the top-2/3 layout. Both
        // layouts must contain every id bound below, because ButterKnife.bind runs right after.
        inflater.inflate(style == 0 ? R.layout.top_top1_item : R.layout.top_top23_item, this, true);
        ButterKnife.bind(this);
        headIconSize = getResources().getDimensionPixelOffset(R.dimen.top_head_icon_width);
        rankDownText = getResources().getString(R.string.ranking_down);
        rankUpText = getResources().getString(R.string.ranking_up);
    }

    public void bind(TopUser currentUser, int position) {
        int topUserType = currentUser.getTopUserType();
        // For type 0 the shown rank is position + 1, so position 0 shows "1". Other types show the
        // sort number carried in the TopUser.
        if (topUserType == 0) {
            ranking.setText(String.valueOf(position + 1));
        } else {
            ranking.setText(String.valueOf(currentUser.getSortNum()));
        }
        name.setText(currentUser.getNickName());
        Uri headUri = DataClient.buildImageUri(currentUser.getAvatar(), headIconSize, headIconSize, -1);
        TopActivity.imageUris.add(headUri);
        head.setImageURI(headUri);
        count.setText(NumberFormatUtil.formatCount(currentUser.getAllCount()));
        // A positive change means the user climbed: last 5 and now 2 gives 3, shown with the up
        // text in pink. Last 2 and now 5 gives -3, shown as 3 with the down text in yellow. No
        // change hides the label, and INVISIBLE keeps its space so the row does not shift.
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
            // Unlisted types leave the type label with whatever text it already had.
            default:
                break;
        }
        setOnClickListener(TopTop1ItemClickListener.create(this, currentUser));
    }

    final void onItemClick(TopUser currentUser, View view) {
        // Comparing ids sends a tap on your own row to the own-profile screen instead of the
        // generic user profile.
        if (currentUser.getUserId() != KratosApplication.getCurrentUser().getUserId()) {
            ActivityNavigator.startUserProfileById(getContext(), currentUser.getUserId());
        } else {
            ActivityNavigator.startProfile(getContext());
        }
    }
}
