/*
 * Renders one user row with nickname, description and avatar, and acts on taps on it. bindItem
 * fills the views from a PermassistItem, indents the top divider except on the first row, and sets
 * the delete and avatar click handlers; each call replaces the previous ones. Tapping delete shows
 * a confirmation dialog whose positive button asks DataClient to remove the user by id. Tapping
 * the avatar opens that user's profile.
 */
package com.lorrarex.kratos.view.customview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.PermassistPresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class MusclemenItemView extends RelativeLayout {

    @BindView(R.id.name)
    NormalTypeFaceTextView itemTitleHeader;
    @BindView(R.id.last_message)
    NormalTypeFaceTextView itemDetail;
    @BindView(R.id.avatars_image_view)
    SimpleDraweeView itemIcon;
    @BindView(R.id.item_container)
    RelativeLayout itemContainer;
    @BindView(R.id.content_top_spit_line)
    View spitLine;
    @BindView(R.id.black_delete)
    NormalTypeFaceTextView tvDelete;

    public MusclemenItemView(Context context) {
        super(context);
        initView();
    }

    public MusclemenItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MusclemenItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.black_item, this, true);
        ButterKnife.bind(this);
    }

    public void bindItem(final boolean isFirst, final PermassistPresenter.PermassistItem item) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) spitLine.getLayoutParams();
        if (isFirst) {
            params.leftMargin = 0;
        } else {
            // Rows after the first get a divider inset by follows_line_offset_left, so only the
            // first row's divider runs edge to edge.
            params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.follows_line_offset_left);
        }
        spitLine.setLayoutParams(params);
        itemTitleHeader.setText(item.nick);
        itemDetail.setText(item.desc);
        // The requested image size is the view's current size, which is 0 by 0 before the view has
        // been laid out.
        itemIcon.setImageURI(DataClient.buildImageUri(item.avatar
                , itemIcon.getWidth()
                , itemIcon.getHeight()
                , -1));
        tvDelete.setOnClickListener(view -> showDeleteConfirm(item, view));
        itemIcon.setOnClickListener(view -> openDetail(item, view));
    }

    final void showDeleteConfirm(PermassistPresenter.PermassistItem item,View view) {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.tips_text)
                .setMessage(R.string.makesure_delete)
                .setPositiveButton(R.string.sure_text, (dialog, which) -> confirmDelete(item, dialog, which))
                .setNegativeButton(R.string.cancel_text, null)
                .create().show();
    }

    static void confirmDelete(PermassistPresenter.PermassistItem item, DialogInterface dialog, int which) {
        // Only the user id is used; the dialog closes on its own after the button press.
        DataClient.removeUser(item.userId);
    }

    /**
     * The view's context must be a BaseActivity, since the cast throws otherwise.
     */
    void openDetail(PermassistPresenter.PermassistItem item,View view) {
        ((BaseActivity) getContext()).getSessionManager();
        ActivityNavigator.startUserProfileById(getContext(), item.userId);
    }
}
