/*
 * Shows one user row with avatar, name, level and description, plus one action button labelled add
 * or delete. updateLayout sets margins and the top spacer from its flags and from the page code
 * given earlier by setPageCode. It then fills the row from a RealmUser and wires the button to
 * onActionClick. In follow mode a click adds or removes the user through DataClient. Otherwise it
 * requests a live story block change, and static helpers are provided to post the result event and
 * show an error toast.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.event.SetLiveStoryBlockResultEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import java.util.Set;

public class SearchMusclemenItemView extends RelativeLayout {
    @BindView(R.id.avatars_image_view)
    SimpleDraweeView itemIcon;
    @BindView(R.id.name)
    NormalTypeFaceTextView itemTitleHeader;
    @BindView(R.id.user_vip)
    LevelIcon userVip;
    @BindView(R.id.level_icon)
    LevelIcon levelIcon;
    @BindView(R.id.last_message)
    NormalTypeFaceTextView itemDetail;
    @BindView(R.id.musclemen_delete)
    NormalTypeFaceTextView deleteView;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.item_container)
    RelativeLayout itemContainer;
    @BindView(R.id.vv_top)
    View topView;
    @BindView(R.id.content_top_spit_line)
    View spitLine;
    /**
     * True unless the boolean constructor passes false. onActionClick uses it to choose between
     * the add/remove calls and the block call.
     */
    private boolean followMode;
    /**
     * Defaults to 0 and is read only by updateLayout, so setPageCode must run before binding for
     * the value to take effect.
     */
    private int pageCode;

    public SearchMusclemenItemView(Context context) {
        super(context);
        followMode = true;
        initView();
    }

    public SearchMusclemenItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        followMode = true;
        initView();
    }

    public SearchMusclemenItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        followMode = true;
        initView();
    }

    /**
     * The first assignment is overwritten at once, so follow alone decides the mode.
     */
    public SearchMusclemenItemView(Context context, boolean follow) {
        super(context);
        followMode = true;
        followMode = follow;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.user_detail_musclemn_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Binds the row as neither followed nor last. Both the top and bottom margins of content are
     * reset to 0, and the top spacer's visibility is left unchanged.
     */
    public void setData(Set<String> userIds, boolean isAdded, boolean isFullWidth, RealmUser item) {
        updateLayout(userIds, isAdded, false, false, isFullWidth, item);
    }

    public void updateLayout(Set<String> userIds, boolean isAdded, boolean isFollow, boolean isLast, boolean isFullWidth, RealmUser item) {
        // spitLine's parent must be a RelativeLayout and content's parent a LinearLayout, or these
        // casts throw.
        LayoutParams spitLineLayoutParams = (LayoutParams) spitLine.getLayoutParams();
        if (isFullWidth) {
            spitLineLayoutParams.leftMargin = 0;
        } else {
            spitLineLayoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.follows_line_offset_left);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) content.getLayoutParams();
        if (isFollow) {
            // Page code 1 keeps content's existing top margin. Any other code sets the card gap
            // plus 5% of half the screen width, with the halving done in integers first. For
            // example, 1080 / 2 = 540, × 0.1 = 54.0, / 2.0 = 27, giving the dimension plus 27 px.
            if (pageCode != 1) {
                layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.first_count_game_card_mt) + (int) (DisplayUtil.getScreenWidth() / 2 * 0.1 / 2.0);
            }
            // the top spacer is shown only on page codes 2 and 3
            if (pageCode == 2 || pageCode == 3) {
                topView.setVisibility(VISIBLE);
            } else {
                topView.setVisibility(GONE);
            }
        } else {
            layoutParams.topMargin = 0;
        }

        // The last row gets the same extra bottom gap that followed rows get on top.
        if (isLast) {
            layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.first_count_game_card_mt) + (int) (DisplayUtil.getScreenWidth() / 2 * 0.1 / 2.0);
        } else {
            layoutParams.bottomMargin = 0;
        }

        levelIcon.setLevelAndIcon(userVip, item.getGrade(), item.getVip());
        itemTitleHeader.setText(item.getNickName());
        itemDetail.setText(item.getDescription());
        // Requests the avatar at the mid avatar size for both width and height.
        itemIcon.setImageURI(DataClient.buildImageUri(item.getAvatar(), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), -1));
        if (isAdded) {
            deleteView.setText(R.string.delete);
        } else {
            deleteView.setText(R.string.add);
        }
        // The listener captures isAdded and the item from this bind, so a click acts on the state
        // at bind time until the next bind replaces it.
        deleteView.setOnClickListener(SearchMusclemenClickListener.create(this, isAdded, item));
    }

    /**
     * In follow mode, isAdded chooses delete over add. Otherwise it chooses block value 1 over 0.
     */
    final void onActionClick(boolean isAdded, RealmUser item, View v) {
        if (followMode) {
            if (isAdded) {
                DataClient.deleteMusclemen(item.getUserId());
            } else {
                DataClient.addMusclemen(item.getUserId());
            }
        } else {
            DataClient.setLiveStoryBlock(item.getUserId(), isAdded ? 1 : 0, SearchMusclemenResponseCallback.create(isAdded), SearchMusclemenErrorCallback.getInstance());
        }
    }

    /**
     * Posts !isAdded on the default EventBus; for example, isAdded true posts false. baseResponse
     * is not read.
     */
    static void postBlockResultEvent(boolean isAdded, BaseResponse baseResponse) {
        EventBus.getDefault().post(new SetLiveStoryBlockResultEvent(!isAdded));
    }

    /**
     * Shows the message only when a code is present; a null code shows nothing.
     */
    static void showErrorToast(DataClient.Code code, String message, BaseResponse baseResponse) {
        if (code != null) {
            AppToast.showShort(message);
        }
    }

    public void setPageCode(int pageCode) {
        this.pageCode = pageCode;
    }
}
