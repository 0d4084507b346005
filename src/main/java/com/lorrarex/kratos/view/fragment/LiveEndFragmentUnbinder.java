/*
 * Binds thirty-one views of LiveEndFragment by id from a layout source into the fragment's fields
 * through a ButterKnife Finder, and nulls them all on unbind. The source must already hold every
 * id listed, with each view of the declared type, or construction throws partway through. unbind
 * works once; a second call finds target null and throws. The constructor and unbind must cover
 * the same field list, so a field added to one needs adding to the other.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveEndFragmentUnbinder<T extends LiveEndFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is the state that makes a repeated
   * unbind throw.
   */
  protected T target;

  public LiveEndFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class; the quoted text names the field in that error. liveEndBg must be a Fresco
    // SimpleDraweeView.
    target.liveEndBg = finder.findRequiredViewAsType(source, R.id.live_end_bg, "field 'liveEndBg'", SimpleDraweeView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.backLayout = finder.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    // headerBarMoreOperation is typed as a TextView, so the layout must use a TextView or a
    // subclass at this id.
    target.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.allLiveUsersNum = finder.findRequiredViewAsType(source, R.id.all_live_users_num, "field 'allLiveUsersNum'", TextView.class);
    target.allLiveUsersNumLayout = finder.findRequiredViewAsType(source, R.id.all_live_users_num_layout, "field 'allLiveUsersNumLayout'", LinearLayout.class);
    target.ownerFansCountTextView = finder.findRequiredViewAsType(source, R.id.owner_fans_count_text_view, "field 'ownerFansCountTextView'", TextView.class);
    target.endLiveRandom = finder.findRequiredViewAsType(source, R.id.end_live_random, "field 'endLiveRandom'", TextView.class);
    // The field name and the id differ here (fansCountLayout and all_live_fans_count_layout), so
    // renaming either one means updating this pair together.
    target.fansCountLayout = finder.findRequiredViewAsType(source, R.id.all_live_fans_count_layout, "field 'fansCountLayout'", LinearLayout.class);
    target.allLiveLikeNum = finder.findRequiredViewAsType(source, R.id.all_live_like_num, "field 'allLiveLikeNum'", TextView.class);
    target.allLiveLikeNumLayout = finder.findRequiredViewAsType(source, R.id.all_live_like_num_layout, "field 'allLiveLikeNumLayout'", LinearLayout.class);
    target.allLiveTimeNum = finder.findRequiredViewAsType(source, R.id.all_live_time_num, "field 'allLiveTimeNum'", TextView.class);
    target.allLiveTimeNumLayout = finder.findRequiredViewAsType(source, R.id.all_live_time_num_layout, "field 'allLiveTimeNumLayout'", LinearLayout.class);
    target.numLayout = finder.findRequiredViewAsType(source, R.id.num_layout, "field 'numLayout'", RelativeLayout.class);
    // Both avatar views, here and mineAvatarView below, must be SimpleDraweeView instances, the
    // same type as liveEndBg.
    target.ownerAvatarView = finder.findRequiredViewAsType(source, R.id.owner_avatar_view, "field 'ownerAvatarView'", SimpleDraweeView.class);
    target.ownerDataLayout = finder.findRequiredViewAsType(source, R.id.owner_data_layout, "field 'ownerDataLayout'", RelativeLayout.class);
    target.coinProfit = finder.findRequiredViewAsType(source, R.id.coin_profit, "field 'coinProfit'", TextView.class);
    target.allCoinNum = finder.findRequiredViewAsType(source, R.id.all_coin_num, "field 'allCoinNum'", TextView.class);
    target.mineAvatarView = finder.findRequiredViewAsType(source, R.id.mine_avatar_view, "field 'mineAvatarView'", SimpleDraweeView.class);
    target.viewerDataLayout = finder.findRequiredViewAsType(source, R.id.viewer_data_layout, "field 'viewerDataLayout'", RelativeLayout.class);
    // Despite the button-like field name, the type check expects a LinearLayout at this id.
    target.randomJoinLiveButton = finder.findRequiredViewAsType(source, R.id.random_join_live_button, "field 'randomJoinLiveButton'", LinearLayout.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.ownerDataDes = finder.findRequiredViewAsType(source, R.id.owner_data_des, "field 'ownerDataDes'", TextView.class);
    target.mineDataDes = finder.findRequiredViewAsType(source, R.id.mine_data_des, "field 'mineDataDes'", TextView.class);
    target.endDes = finder.findRequiredViewAsType(source, R.id.end_des, "field 'endDes'", TextView.class);
    // findRequiredView checks only that the id exists, so bottomView may be any View subclass; it
    // is the one binding here without a type check.
    target.bottomView = finder.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.liveOtherData = finder.findRequiredViewAsType(source, R.id.live_other_data, "field 'liveOtherData'", RelativeLayout.class);
    target.viewerTitle = finder.findRequiredViewAsType(source, R.id.viewer_title, "field 'viewerTitle'", TextView.class);
    target.likeTitle = finder.findRequiredViewAsType(source, R.id.like_title, "field 'likeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A target of null means unbind has already run, and the call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the fragment from keeping these views alive and turns any
    // later use of them into a NullPointerException.
    target.liveEndBg = null;
    target.backIcon = null;
    target.backLayout = null;
    target.headerBarTitleText = null;
    target.headerBarMoreOperation = null;
    target.titleBar = null;
    target.allLiveUsersNum = null;
    target.allLiveUsersNumLayout = null;
    target.ownerFansCountTextView = null;
    target.endLiveRandom = null;
    target.fansCountLayout = null;
    target.allLiveLikeNum = null;
    target.allLiveLikeNumLayout = null;
    target.allLiveTimeNum = null;
    target.allLiveTimeNumLayout = null;
    target.numLayout = null;
    target.ownerAvatarView = null;
    target.ownerDataLayout = null;
    target.coinProfit = null;
    target.allCoinNum = null;
    target.mineAvatarView = null;
    target.viewerDataLayout = null;
    target.randomJoinLiveButton = null;
    target.contentLayout = null;
    target.ownerDataDes = null;
    target.mineDataDes = null;
    target.endDes = null;
    // bottomView is cleared like the typed fields, even though it was bound without a type check.
    target.bottomView = null;
    target.liveOtherData = null;
    target.viewerTitle = null;
    target.likeTitle = null;

    // Cleared only after all fields are nulled, so an exception above would leave the binding
    // still marked as active.
    this.target = null;
  }
}
