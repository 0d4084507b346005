/*
 * Connects the views of a LiveFragment's layout to the fragment's fields, and later disconnects
 * them. The constructor looks up each view by its resource id through a ButterKnife Finder and
 * writes it straight onto the target. unbind sets each of those fields back to null and then
 * forgets the target. The two must pair: construct once after the layout exists, call unbind once
 * when the views go away, and keep the field lists of both methods in step.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.DrawGuessShowAnswerTimerProgressBar;
import com.lorrarex.kratos.view.customview.LiveDragLayout;
import com.lorrarex.kratos.view.customview.LiveDragMenu;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PresentExperienceChangeView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.customview.StrokedTextView;
import com.lorrarex.kratos.view.customview.customDialog.PlayerDrawGuessPopup;
import com.lorrarex.kratos.view.customview.customDialog.ViewerShowDrawGuessImagePopup;
import com.lorrarex.kratos.view.customview.live.LiveMoreInfoLayout;
import com.lorrarex.kratos.view.customview.live.LiveMoreLayout;
import com.lorrarex.kratos.view.customview.repeatProgress.GiftRepeatProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;

import master.flame.danmaku.ui.widget.DanmakuSurfaceView;

/**
 * T is LiveFragment or a subclass, so one binding fills the inherited fields of any subclass. The
 * fields are written directly from this class, so none of them can be private.
 */
public class LiveFragmentBinding<T extends com.lorrarex.kratos.view.fragment.LiveFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null here marks the binding as already
   * spent.
   */
  protected T target;

  /**
   * source is passed unchanged to every Finder lookup, so it must already contain the inflated
   * layout when this runs.
   */
  public LiveFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType finds the view with the given id under source and casts it to the
    // given class. If the id is missing or the view has another type, ButterKnife throws
    // IllegalStateException with the quoted description in its message. Fields assigned before the
    // failing line stay set.
    target.userRecyclerview = finder.findRequiredViewAsType(source, R.id.user_recyclerview, "field 'userRecyclerview'", RecyclerView.class);
    target.chatRecyclerview = finder.findRequiredViewAsType(source, R.id.chat_recyclerview, "field 'chatRecyclerview'", RecyclerView.class);
    // SimpleDraweeView is the Fresco image view. Every field typed with it here needs its layout
    // entry to declare that class or a subclass, or the cast fails.
    target.playerUserAvatarView = finder.findRequiredViewAsType(source, R.id.player_user_avatar_view, "field 'playerUserAvatarView'", SimpleDraweeView.class);
    target.playerUserAvatarLayout = finder.findRequiredViewAsType(source, R.id.player_user_avatar_layout, "field 'playerUserAvatarLayout'", RelativeLayout.class);
    target.playerName = finder.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", TextView.class);
    target.commentIcon = finder.findRequiredViewAsType(source, R.id.comment_icon, "field 'commentIcon'", SimpleDraweeView.class);
    target.giftIcon = finder.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", SimpleDraweeView.class);
    target.meiboInk = finder.findRequiredViewAsType(source, R.id.meibo_ink, "field 'meiboInk'", TextView.class);
    target.redPacket = finder.findRequiredViewAsType(source, R.id.red_packet, "field 'redPacket'", SimpleDraweeView.class);
    target.playerInfo = finder.findRequiredViewAsType(source, R.id.player_info, "field 'playerInfo'", RelativeLayout.class);
    target.bottomLayout = finder.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.liveDimdBlance = finder.findRequiredViewAsType(source, R.id.live_dimd_blance, "field 'liveDimdBlance'", TextView.class);
    target.liveDimdBlanceLayout = finder.findRequiredViewAsType(source, R.id.live_dimd_blance_layout, "field 'liveDimdBlanceLayout'", LinearLayout.class);
    // findRequiredView skips the cast and returns a plain View, so this field can only rely on
    // View's API. It still throws when the id is absent.
    target.liveDimdBlanceLabel = finder.findRequiredView(source, R.id.live_dimd_blance_label, "field 'liveDimdBlanceLabel'");
    target.showBetLayout = finder.findRequiredViewAsType(source, R.id.show_bet_layout, "field 'showBetLayout'", LinearLayout.class);
    target.waitBetLayout = finder.findRequiredViewAsType(source, R.id.wait_bet_layout, "field 'waitBetLayout'", LinearLayout.class);
    target.currentUserCount = finder.findRequiredViewAsType(source, R.id.current_user_count, "field 'currentUserCount'", TextView.class);
    target.followLiveBtn = finder.findRequiredViewAsType(source, R.id.follow_live_btn, "field 'followLiveBtn'", TextView.class);
    target.foldIcon = finder.findRequiredViewAsType(source, R.id.fold_icon, "field 'foldIcon'", SimpleDraweeView.class);
    target.screenLayout = finder.findRequiredViewAsType(source, R.id.screen_layout, "field 'screenLayout'", RelativeLayout.class);
    target.showGameState = finder.findRequiredViewAsType(source, R.id.show_game_state, "field 'showGameState'", TextView.class);
    target.likeNumView = finder.findRequiredViewAsType(source, R.id.like_num, "field 'likeNumView'", TextView.class);
    target.liveGameFragmentContainer = finder.findRequiredViewAsType(source, R.id.live_game_fragment_container, "field 'liveGameFragmentContainer'", FrameLayout.class);
    // This lookup uses the my_integral id even though the field is named tvDiceHistory. Whatever
    // the layout declares under my_integral is what fills the field.
    target.tvDiceHistory = finder.findRequiredViewAsType(source, R.id.my_integral, "field 'tvDiceHistory'", TextView.class);
    target.userCountSuffix = finder.findRequiredViewAsType(source, R.id.user_count_suffix, "field 'userCountSuffix'", NormalTypeFaceTextView.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.unreadView = finder.findRequiredView(source, R.id.unread_view, "field 'unreadView'");
    target.messageCenterIcon = finder.findRequiredViewAsType(source, R.id.message_center_icon, "field 'messageCenterIcon'", RelativeLayout.class);
    // The danmaku surface comes from the master.flame.danmaku library. The cast only succeeds if
    // the layout declares exactly that class or a subclass at this id.
    target.mDanmakuView = finder.findRequiredViewAsType(source, R.id.danmaku, "field 'mDanmakuView'", DanmakuSurfaceView.class);
    target.playIcon = finder.findRequiredViewAsType(source, R.id.play, "field 'playIcon'", SimpleDraweeView.class);
    target.playProgressbar = finder.findRequiredViewAsType(source, R.id.play_progressbar, "field 'playProgressbar'", SeekBar.class);
    target.forwardBackward = finder.findRequiredViewAsType(source, R.id.forward_backward, "field 'forwardBackward'", ImageView.class);
    // playTime and the two forward/backward time labels use StrokedTextView, while tvGoName
    // further down uses the separate StrokeTextView class. Declaring the other class in the layout
    // makes the cast fail.
    target.playTime = finder.findRequiredViewAsType(source, R.id.play_time, "field 'playTime'", StrokedTextView.class);
    target.seekPanel = finder.findRequiredView(source, R.id.seek_panel, "field 'seekPanel'");
    target.forwardBackwardContainer = finder.findRequiredViewAsType(source, R.id.forward_backward_container, "field 'forwardBackwardContainer'", LinearLayout.class);
    target.forwardBackwardCurrentTime = finder.findRequiredViewAsType(source, R.id.forward_backward_current_time, "field 'forwardBackwardCurrentTime'", StrokedTextView.class);
    target.forwardBackwardDurtionTime = finder.findRequiredViewAsType(source, R.id.forward_backward_durtion_time, "field 'forwardBackwardDurtionTime'", StrokedTextView.class);
    target.liveSettingIcon = finder.findRequiredViewAsType(source, R.id.live_setting_icon, "field 'liveSettingIcon'", TextView.class);
    // The draw-guess popups are found by id like any other view. They must therefore be declared
    // in the layout as custom view classes, not created in code.
    target.playerDrawGuessPopup = finder.findRequiredViewAsType(source, R.id.player_draw_guess_popup, "field 'playerDrawGuessPopup'", PlayerDrawGuessPopup.class);
    target.messageIcon = finder.findRequiredViewAsType(source, R.id.message_icon, "field 'messageIcon'", SimpleDraweeView.class);
    target.showDrawGuess = finder.findRequiredView(source, R.id.show_draw_guess, "field 'showDrawGuess'");
    target.showRedPacket = finder.findRequiredView(source, R.id.show_red_packet, "field 'showRedPacket'");
    target.drawGuessShowAnswerTimeProgressBar = finder.findRequiredViewAsType(source, R.id.draw_guess_show_answer_time_progress_bar, "field 'drawGuessShowAnswerTimeProgressBar'", DrawGuessShowAnswerTimerProgressBar.class);
    target.viewerDrawGuessPopup = finder.findRequiredViewAsType(source, R.id.viewer_draw_guess_popup, "field 'viewerDrawGuessPopup'", ViewerShowDrawGuessImagePopup.class);
    target.blurLoadView = finder.findRequiredViewAsType(source, R.id.blur_load_view, "field 'blurLoadView'", SimpleDraweeView.class);
    // LoadingView has no import, so it resolves to a class in this same package.
    target.initLoadingView = finder.findRequiredViewAsType(source, R.id.init_loading_view, "field 'initLoadingView'", LoadingView.class);
    target.loadingView = finder.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", ImageView.class);
    // Here the field name differs from its id: chatFragmentParentLayout reads chat_cover_layout.
    // Likewise, expericeLayout below reads experience_layout and containerView reads
    // container_layout.
    target.chatFragmentParentLayout = finder.findRequiredViewAsType(source, R.id.chat_cover_layout, "field 'chatFragmentParentLayout'", RelativeLayout.class);
    target.messageTipTextView = finder.findRequiredViewAsType(source, R.id.message_tip_textview, "field 'messageTipTextView'", TextView.class);
    // liveDragLayout, and rayMenu further down, use custom drag classes. As with every typed
    // lookup, the class declared in the layout must match or extend the cast type.
    target.liveDragLayout = finder.findRequiredViewAsType(source, R.id.live_drag_view_layout, "field 'liveDragLayout'", LiveDragLayout.class);
    target.chatFragmentContainer = finder.findRequiredViewAsType(source, R.id.chat_fragment_container, "field 'chatFragmentContainer'", FrameLayout.class);
    target.animationContainer = finder.findRequiredViewAsType(source, R.id.animation_container, "field 'animationContainer'", RelativeLayout.class);
    target.shareLiveLayout = finder.findRequiredViewAsType(source, R.id.share_live_layout, "field 'shareLiveLayout'", FrameLayout.class);
    target.privateLiveSettingIcon = finder.findRequiredViewAsType(source, R.id.private_live_setting_icon, "field 'privateLiveSettingIcon'", SimpleDraweeView.class);
    target.waitBetText = finder.findRequiredViewAsType(source, R.id.wait_bet_text, "field 'waitBetText'", NormalTypeFaceTextView.class);
    target.llGoEnter = finder.findRequiredViewAsType(source, R.id.ll_go_enter, "field 'llGoEnter'", LinearLayout.class);
    target.tvGoName = finder.findRequiredViewAsType(source, R.id.tv_go_name, "field 'tvGoName'", StrokeTextView.class);
    // Each lookup searches source by id, not inside the view bound on the line before. The order
    // of these lines therefore says nothing about nesting in the layout.
    target.upgradeProgress = finder.findRequiredViewAsType(source, R.id.upgrade_progress, "field 'upgradeProgress'", GiftRepeatProgressBar.class);
    target.expericeLayout = finder.findRequiredViewAsType(source, R.id.experience_layout, "field 'expericeLayout'", RelativeLayout.class);
    target.presentExperienceChangeView = finder.findRequiredViewAsType(source, R.id.present_experience_change_view, "field 'presentExperienceChangeView'", PresentExperienceChangeView.class);
    target.musclemanDragIcon = finder.findRequiredView(source, R.id.muscleman_drag_icon, "field 'musclemanDragIcon'");
    target.musclemanDragView = finder.findRequiredViewAsType(source, R.id.muscleman_drag_view, "field 'musclemanDragView'", RelativeLayout.class);
    target.rayMenu = finder.findRequiredViewAsType(source, R.id.ray_menu, "field 'rayMenu'", LiveDragMenu.class);
    target.liveCloseIcon = finder.findRequiredViewAsType(source, R.id.live_close_icon, "field 'liveCloseIcon'", SimpleDraweeView.class);
    target.liveSettingIconThme = finder.findRequiredViewAsType(source, R.id.live_setting_icon_thme, "field 'liveSettingIconThme'", SimpleDraweeView.class);
    target.topAvatarDecoration = finder.findRequiredViewAsType(source, R.id.top_avatar_decoration, "field 'topAvatarDecoration'", SimpleDraweeView.class);
    target.waitBetLayoutBackground = finder.findRequiredViewAsType(source, R.id.wait_bet_layout_background, "field 'waitBetLayoutBackground'", SimpleDraweeView.class);
    target.showGameStateImageView = finder.findRequiredViewAsType(source, R.id.show_game_state_image_view, "field 'showGameStateImageView'", SimpleDraweeView.class);
    target.themeTop = finder.findRequiredViewAsType(source, R.id.theme_top, "field 'themeTop'", RelativeLayout.class);
    // The six theme background pieces are kept as plain View via findRequiredView, so any view
    // class in the layout satisfies them.
    target.themeBackgroundTopBack = finder.findRequiredView(source, R.id.theme_background_top_back, "field 'themeBackgroundTopBack'");
    target.themeBackgroundTopLeft = finder.findRequiredView(source, R.id.theme_background_top_left, "field 'themeBackgroundTopLeft'");
    target.themeBackgroundTopRight = finder.findRequiredView(source, R.id.theme_background_top_right, "field 'themeBackgroundTopRight'");
    target.themeBottom = finder.findRequiredViewAsType(source, R.id.theme_bottom, "field 'themeBottom'", RelativeLayout.class);
    target.themeBackgroundBottomBack = finder.findRequiredView(source, R.id.theme_background_bottom_back, "field 'themeBackgroundBottomBack'");
    target.themeBackgroundBottomLeft = finder.findRequiredView(source, R.id.theme_background_bottom_left, "field 'themeBackgroundBottomLeft'");
    target.themeBackgroundBottomRight = finder.findRequiredView(source, R.id.theme_background_bottom_right, "field 'themeBackgroundBottomRight'");
    target.containerView = finder.findRequiredView(source, R.id.container_layout, "field 'containerView'");
    target.cutScreenShot = finder.findRequiredViewAsType(source, R.id.cut_screen_shot, "field 'cutScreenShot'", SimpleDraweeView.class);
    // The first id is spelled layout_liveMore, in mixed case, unlike the underscore style of the
    // others. The reference must match the layout's id exactly.
    target.layoutLiveMore = finder.findRequiredViewAsType(source, R.id.layout_liveMore, "field 'layoutLiveMore'", LiveMoreLayout.class);
    target.layoutLiveMoreInfo = finder.findRequiredViewAsType(source, R.id.layout_live_more_info, "field 'layoutLiveMoreInfo'", LiveMoreInfoLayout.class);
    target.playerNameContainer = finder.findRequiredViewAsType(source, R.id.player_name_container, "field 'playerNameContainer'", LinearLayout.class);
    // The guide is held as an unexpanded ViewStub. After inflate() is called on it, the stub
    // removes itself from its parent and the inflated layout takes its place, so this field no
    // longer points into the visible hierarchy.
    target.liveGuideStub = finder.findRequiredViewAsType(source, R.id.live_guide_viewstub, "field 'liveGuideStub'", ViewStub.class);
    // This is the last lookup. Once the constructor returns, every field listed above holds a
    // non-null view of the expected type.
    target.bottomLeftLayout = finder.findRequiredView(source, R.id.layout_bottom_left, "field 'bottomLeftLayout'");
  }

  /**
   * Clears every field the constructor set, then the target, so the fragment no longer keeps the
   * views reachable after its layout is torn down. It may be called only once per binding.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so the check and assignments below work on one reference.
    // This lets this.target be cleared at the end without affecting them.
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing, and the message names the
    // cause.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These null assignments follow the constructor's order one for one. Adding or removing a
    // bound field means editing both lists, or a view stays referenced after unbind.
    target.userRecyclerview = null;
    target.chatRecyclerview = null;
    target.playerUserAvatarView = null;
    target.playerUserAvatarLayout = null;
    target.playerName = null;
    target.commentIcon = null;
    target.giftIcon = null;
    target.meiboInk = null;
    target.redPacket = null;
    target.playerInfo = null;
    target.bottomLayout = null;
    target.liveDimdBlance = null;
    target.liveDimdBlanceLayout = null;
    target.liveDimdBlanceLabel = null;
    target.showBetLayout = null;
    target.waitBetLayout = null;
    target.currentUserCount = null;
    target.followLiveBtn = null;
    target.foldIcon = null;
    target.screenLayout = null;
    target.showGameState = null;
    target.likeNumView = null;
    target.liveGameFragmentContainer = null;
    target.tvDiceHistory = null;
    target.userCountSuffix = null;
    target.contentLayout = null;
    target.unreadView = null;
    target.messageCenterIcon = null;
    target.mDanmakuView = null;
    target.playIcon = null;
    target.playProgressbar = null;
    target.forwardBackward = null;
    target.playTime = null;
    target.seekPanel = null;
    target.forwardBackwardContainer = null;
    target.forwardBackwardCurrentTime = null;
    target.forwardBackwardDurtionTime = null;
    target.liveSettingIcon = null;
    target.playerDrawGuessPopup = null;
    target.messageIcon = null;
    target.showDrawGuess = null;
    target.showRedPacket = null;
    target.drawGuessShowAnswerTimeProgressBar = null;
    target.viewerDrawGuessPopup = null;
    target.blurLoadView = null;
    target.initLoadingView = null;
    target.loadingView = null;
    target.chatFragmentParentLayout = null;
    target.messageTipTextView = null;
    target.liveDragLayout = null;
    target.chatFragmentContainer = null;
    target.animationContainer = null;
    target.shareLiveLayout = null;
    target.privateLiveSettingIcon = null;
    target.waitBetText = null;
    target.llGoEnter = null;
    target.tvGoName = null;
    target.upgradeProgress = null;
    target.expericeLayout = null;
    target.presentExperienceChangeView = null;
    target.musclemanDragIcon = null;
    target.musclemanDragView = null;
    target.rayMenu = null;
    target.liveCloseIcon = null;
    target.liveSettingIconThme = null;
    target.topAvatarDecoration = null;
    target.waitBetLayoutBackground = null;
    target.showGameStateImageView = null;
    target.themeTop = null;
    target.themeBackgroundTopBack = null;
    target.themeBackgroundTopLeft = null;
    target.themeBackgroundTopRight = null;
    target.themeBottom = null;
    target.themeBackgroundBottomBack = null;
    target.themeBackgroundBottomLeft = null;
    target.themeBackgroundBottomRight = null;
    target.containerView = null;
    target.cutScreenShot = null;
    target.layoutLiveMore = null;
    target.layoutLiveMoreInfo = null;
    target.playerNameContainer = null;
    target.liveGuideStub = null;
    target.bottomLeftLayout = null;

    // The target is cleared last, after all fields, so any later unbind hits the check above. It
    // also drops this binding's own reference to the fragment.
    this.target = null;
  }
}
