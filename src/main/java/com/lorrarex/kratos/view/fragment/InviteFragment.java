/*
 * Shows the invite screen: invite count, total earnings, a header image, share entry points and a
 * paged list of invited friends. An injected InvitePresenter does the loading and calls back
 * through the InviteView methods. onCreateView binds views, builds the header and list, wires
 * clicks and scrolling, then asks the presenter for invite info and rules. The header layout is
 * inflated separately and handed to the list adapter, so its widgets scroll with the friends list.
 * Reaching the bottom of the list while it is idle asks the presenter for the next page of
 * friends.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.InviteFriend;
import com.lorrarex.kratos.data.api.response.InviteInfo;
import com.lorrarex.kratos.data.api.response.InviteRule;
import com.lorrarex.kratos.di.component.InviteFragmentComponent;
import com.lorrarex.kratos.di.fragment.InviteModule;
import com.lorrarex.kratos.presenter.InvitePresenter;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.ShareUtils;
import com.lorrarex.kratos.util.view.RecyclerHeaderUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.InviteFriendAdapter;
import com.lorrarex.kratos.view.contract.InviteView;
import com.lorrarex.kratos.view.customview.FixedRecyclerView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PullToRefreshFixedRecyclerView;
import com.lorrarex.kratos.view.customview.RecyclerViewHeader;
import com.lorrarex.kratos.view.customview.customDialog.InviteRuleDialog;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 邀请页面
 */
public class InviteFragment extends BaseFragment implements InviteView {

    /**
     * Injected inside setupViews, so it is null until that runs; every presenter call in this
     * class happens after that point.
     */
    @Inject
    InvitePresenter invitePresenter;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.imageview_share)
    ImageView imageviewShare;
    @BindView(R.id.header_divider)
    View headerDivider;
    @BindView(R.id.header_root_view)
    ViewGroup headerRootView;
    @BindView(R.id.v_placeholder)
    View vPlaceHolder;
    @BindView(R.id.recyclerview_friend)
    PullToRefreshFixedRecyclerView recyclerviewFriend;
    private ProgressDialog progressDialog;

    /**
     * Inflated by initHeader and given to the friend adapter. The header widgets below are found
     * in this view rather than bound by ButterKnife, because it is not part of the fragment's
     * content view.
     */
    private View headerView;
    NormalTypeFaceTextView inviteCountText;
    NormalTypeFaceTextView totalProfitText;
    NormalTypeFaceTextView rulesText;
    LinearLayout wechatInviteLayout;
    LinearLayout momentInviteLayout;
    SimpleDraweeView headerImage;

    private InviteFriendAdapter friendAdapter;
    private FixedRecyclerView friendRecyclerView;

    /**
     * Lives inside the header view and is toggled only by setupViews and showInviteFriends.
     */
    private View emptyLayout;

    private Unbinder unbinder;

    public static InviteFragment newInstance() {
        return new InviteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.invite_fragment, container, false);
        // Views must be bound before setupViews uses them. setupViews must run before bindClicks
        // and setupListeners, because it injects the presenter, inflates the header whose widgets
        // get click listeners, and creates the adapter and recycler view that the scroll listener
        // is attached to.
        unbinder = ButterKnife.bind(this, contentView);
        setupViews();
        bindClicks();
        setupListeners();
        // The two loads are separate; rule data is read later, only when the rules text is
        // clicked.
        invitePresenter.loadInviteInfo();
        invitePresenter.loadInviteRule();
        return contentView;
    }

    private void setupViews() {
        InviteFragmentComponent.builder()
                .initialize(new InviteModule(this))
                .build()
                .inject(this);
        headerBarTitleText.setText(R.string.invite_to);
        // Converts the share icon's drawable to a bitmap and tints it black, replacing the
        // drawable set in the layout.
        imageviewShare.setImageBitmap(ImageSaver.tintBitmap(ImageSaver.drawableToBitmap(imageviewShare.getDrawable()), Color.BLACK));
        initHeader();
        // recycler view
        recyclerviewFriend.setMode(PullToRefreshBase.Mode.DISABLED);
        friendRecyclerView = (FixedRecyclerView) recyclerviewFriend.getRefreshableView();
        friendRecyclerView.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        friendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        friendAdapter = new InviteFriendAdapter();
        // The header view is handed to the adapter, so the count, profit, rules and share widgets
        // appear inside the scrolling list.
        friendAdapter.setHeaderView(headerView);
        friendRecyclerView.setAdapter(friendAdapter);
        emptyLayout.setVisibility(View.GONE);
        // keep hidden emptyLayout
    }

    private void setupListeners() {
        ((RecyclerViewHeader) vPlaceHolder).attachTo(friendRecyclerView, true);
        friendRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动到底了,加载更多
                if (!invitePresenter.hasNoMore() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    // Takes the position of the last child currently laid out. If that child is
                    // the adapter's last item and its bottom edge meets the list's bottom, the
                    // list is at its end. Example: with 21 items, the last child must be position
                    // 20 and flush with the bottom before loadInviteFriends(false) is called.
                    int firstRowLastPosition = manager.getPosition(manager.getChildAt(manager.getChildCount() - 1));
                    // 最后一个子项是列表最后一项 && 到底了
                    if (firstRowLastPosition == manager.getItemCount() - 1
                            && recyclerView.getChildAt(recyclerView.getChildCount() - 1).getBottom()
                            == recyclerView.getBottom()) {
                        invitePresenter.loadInviteFriends(false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, so the title bar background follows the list's scroll
                // position.
                RecyclerHeaderUtil.updateHeaderBackground(recyclerView, headerRootView);
            }
        });
        friendAdapter.setListener(InviteFragmentItemListener.create(this));
    }

    final void openFriendProfile(int position, InviteFriend data) {
        // Friends with status 1 do not open a profile; any other status opens the other-user
        // profile for the friend's user id. The host activity must be a BaseActivity.
        if (data.getStatus() != 1) {
            // 打开个人信息页面
            ((BaseActivity) getActivity()).getSessionManager().startOtherUserProfileFrom(getActivity(), data.getUserId(), "");
        }
    }

    private void initHeader() {
        // Must run before bindClicks, which sets listeners on rulesText and the two invite layouts
        // found here.
        headerView = View.inflate(getActivity(), R.layout.invite_fragment_header, null);
        emptyLayout = ButterKnife.findById(headerView, R.id.layout_empty);
        inviteCountText = ButterKnife.findById(headerView, R.id.textview_invite_count);
        totalProfitText = ButterKnife.findById(headerView, R.id.textview_total_profit);
        rulesText = ButterKnife.findById(headerView, R.id.textview_rules);
        wechatInviteLayout = ButterKnife.findById(headerView, R.id.layout_wechat_invite);
        momentInviteLayout = ButterKnife.findById(headerView, R.id.layout_moment_invite);
        headerImage = ButterKnife.findById(headerView, R.id.header_img);
    }

    @Override
    public void showInviteInfo(InviteInfo info) {
        // The string concatenation makes setText receive text rather than a number.
        inviteCountText.setText("" + info.getInviteNum());
        totalProfitText.setText("" + info.getDiamondNum());
        // 按控件尺寸加载头图
        Uri uri = DataClient.buildImageUri(info.getImgurl(),
                headerImage.getWidth(), headerImage.getHeight(), -1);
        headerImage.setImageURI(uri);
    }

    @Override
    public void showInviteFriends(List<InviteFriend> friends) {
        // An empty list only shows the empty layout and leaves the adapter's current friends in
        // place. A non-empty list hides that layout and goes to the adapter. A null list throws
        // here.
        if (friends.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);

        } else {
            emptyLayout.setVisibility(View.GONE);
            friendAdapter.setFriends(friends);
        }
    }

    @Override
    public void updateInviteFriend(InviteFriend data, int position) {
        // Only redraws the row at position. The data argument is not given to the adapter, so the
        // row shows whatever the adapter already holds for that position.
        friendAdapter.notifyItemChanged(position);
    }

    private void bindClicks() {
        // rulesText and the two invite layouts come from the header, so initHeader must already
        // have run.
        backIcon.setOnClickListener(InviteFragmentPrimaryClickListener.create(this));
        imageviewShare.setOnClickListener(InviteFragmentSecondaryClickListener.create(this));
        rulesText.setOnClickListener(InviteFragmentTertiaryClickListener.create(this));
        wechatInviteLayout.setOnClickListener(InviteFragmentQuaternaryClickListener.create(this));
        momentInviteLayout.setOnClickListener(InviteFragmentQuinaryClickListener.create(this));
    }

    final void onBackClick(View view) {
        getActivity().finish();
    }

    final void onShareClick(View view) {
        invitePresenter.shareInvite();
    }

    final void onRulesClick(View view) {
        showRuleDialog();
    }

    /**
     * The two invite rows differ only in the share target passed to the presenter.
     */
    final void onWechatInviteClick(View view) {
        invitePresenter.shareToTarget(ShareUtils.ShareTarget.WECHAT);
    }

    final void onMomentInviteClick(View view) {
        invitePresenter.shareToTarget(ShareUtils.ShareTarget.MOMENTS);
    }

    private void showRuleDialog() {
        // If the presenter has no rule, the click does nothing: no dialog is shown and nothing is
        // requested.
        InviteRule rule = invitePresenter.getInviteRule();
        if (rule != null) {
            InviteRuleDialog dialog = new InviteRuleDialog(getActivity());
            dialog.showRules(rule);
            dialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Views are unbound first, then this view is detached from the presenter.
        invitePresenter.detachView();
    }

    @Override
    public void showInviteLoading() {
        // Blocking, non-cancelable dialog; hideInviteLoading or showInviteEmpty dismisses it.
        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.tips_text),
                getString(R.string.setting_image),
                true, false);
    }

    @Override
    public void hideInviteLoading() {
        // The guard makes a call with no prior showInviteLoading, or after the dialog has closed,
        // do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showInviteEmpty() {
        // Only closes the loading dialog; the empty layout is driven by showInviteFriends, not
        // here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }
}
