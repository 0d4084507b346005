/*
 * Binds the views of the user live dialog's layout to that dialog's fields, and clears them again
 * under ButterKnife's Unbinder contract. The constructor looks up forty-three views in source by
 * resource id and writes each into a field on the target. So the target must exist and its layout
 * must be in source before construction. Unbind nulls exactly those fields and then drops the
 * target. Each binding is single use: a second unbind throws IllegalStateException.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserLiveDialogBinding<T extends UserLiveDialog> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null afterwards marks the bindings as cleared.
   */
  protected T target;

  public UserLiveDialogBinding(T target, Finder finder, Object source) {
    // Stored before any lookup, so if a later lookup throws, the fields already written stay set
    // on the dialog.
    this.target = target;

    // findRequiredViewAsType throws when the id is not found in source or the view is not of the
    // named class, and the quoted text names the field in that error. Changing a view's type in
    // the layout without changing it here makes construction fail.
    target.alertAvatarDv = finder.findRequiredViewAsType(source, R.id.alert_avatar_dv, "field 'alertAvatarDv'", SimpleDraweeView.class);
    // userVip and userLevel share the LevelIcon type but come from separate ids, so each needs its
    // own view in the layout.
    target.userVip = finder.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", LevelIcon.class);
    target.userLevel = finder.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", LevelIcon.class);
    // The report and home page entries, the nickname and the signature are all
    // NormalTypeFaceTextView; a plain TextView in the layout would fail the type check.
    target.textviewReport = finder.findRequiredViewAsType(source, R.id.textview_report, "field 'textviewReport'", NormalTypeFaceTextView.class);
    target.textviewHomePage = finder.findRequiredViewAsType(source, R.id.textview_homePage, "field 'textviewHomePage'", NormalTypeFaceTextView.class);
    target.textviewNickname = finder.findRequiredViewAsType(source, R.id.textview_nickname, "field 'textviewNickname'", NormalTypeFaceTextView.class);
    target.textviewSignature = finder.findRequiredViewAsType(source, R.id.textview_signature, "field 'textviewSignature'", NormalTypeFaceTextView.class);
    // From here through layoutDisableSpeak, each tool repeats one triple: an ImageView, a
    // NormalTypeFaceTextView and a LinearLayout. Each triple is bound from ids that share a
    // suffix: switch_screen, disconnect_live, kick, live_control and disable_speak. The
    // video_connect and connect_show_mode triples further down follow the same shape.
    target.imageviewSwitchScreen = finder.findRequiredViewAsType(source, R.id.imageview_switch_screen, "field 'imageviewSwitchScreen'", ImageView.class);
    target.textviewSwitchScreen = finder.findRequiredViewAsType(source, R.id.textview_switch_screen, "field 'textviewSwitchScreen'", NormalTypeFaceTextView.class);
    target.layoutSwitchScreen = finder.findRequiredViewAsType(source, R.id.layout_switch_screen, "field 'layoutSwitchScreen'", LinearLayout.class);
    target.imageviewDisconnectLive = finder.findRequiredViewAsType(source, R.id.imageview_disconnect_live, "field 'imageviewDisconnectLive'", ImageView.class);
    target.textviewDisconnectLive = finder.findRequiredViewAsType(source, R.id.textview_disconnect_live, "field 'textviewDisconnectLive'", NormalTypeFaceTextView.class);
    target.layoutDisconnectLive = finder.findRequiredViewAsType(source, R.id.layout_disconnect_live, "field 'layoutDisconnectLive'", LinearLayout.class);
    target.imageviewKick = finder.findRequiredViewAsType(source, R.id.imageview_kick, "field 'imageviewKick'", ImageView.class);
    target.textviewKick = finder.findRequiredViewAsType(source, R.id.textview_kick, "field 'textviewKick'", NormalTypeFaceTextView.class);
    target.layoutKick = finder.findRequiredViewAsType(source, R.id.layout_kick, "field 'layoutKick'", LinearLayout.class);
    target.imageviewLiveControl = finder.findRequiredViewAsType(source, R.id.imageview_live_control, "field 'imageviewLiveControl'", ImageView.class);
    target.textviewLiveControl = finder.findRequiredViewAsType(source, R.id.textview_live_control, "field 'textviewLiveControl'", NormalTypeFaceTextView.class);
    target.layoutLiveControl = finder.findRequiredViewAsType(source, R.id.layout_live_control, "field 'layoutLiveControl'", LinearLayout.class);
    target.imageviewDisableSpeak = finder.findRequiredViewAsType(source, R.id.imageview_disable_speak, "field 'imageviewDisableSpeak'", ImageView.class);
    target.textviewDisableSpeak = finder.findRequiredViewAsType(source, R.id.textview_disable_speak, "field 'textviewDisableSpeak'", NormalTypeFaceTextView.class);
    target.layoutDisableSpeak = finder.findRequiredViewAsType(source, R.id.layout_disable_speak, "field 'layoutDisableSpeak'", LinearLayout.class);
    // layoutBaseTools is its own LinearLayout id, separate from the per-tool layouts bound above.
    target.layoutBaseTools = finder.findRequiredViewAsType(source, R.id.layout_base_tools, "field 'layoutBaseTools'", LinearLayout.class);
    // The auth area is a RelativeLayout; its text view, textviewAuth, is bound further down from
    // its own id.
    target.layoutAuth = finder.findRequiredViewAsType(source, R.id.layout_auth, "field 'layoutAuth'", RelativeLayout.class);
    // The profit, send-out, game coin and fans count views are plain TextView, unlike the
    // NormalTypeFaceTextView labels around them; each count sits beside its RelativeLayout
    // container where one exists.
    target.textviewProfitCount = finder.findRequiredViewAsType(source, R.id.textview_profit_count, "field 'textviewProfitCount'", TextView.class);
    target.textviewSendout = finder.findRequiredViewAsType(source, R.id.textview_sendout, "field 'textviewSendout'", TextView.class);
    target.layoutGem = finder.findRequiredViewAsType(source, R.id.layout_gem, "field 'layoutGem'", RelativeLayout.class);
    target.textviewGameCoinCount = finder.findRequiredViewAsType(source, R.id.textview_game_coin_count, "field 'textviewGameCoinCount'", TextView.class);
    target.layoutGameCoin = finder.findRequiredViewAsType(source, R.id.layout_game_coin, "field 'layoutGameCoin'", RelativeLayout.class);
    target.textviewFansCount = finder.findRequiredViewAsType(source, R.id.textview_fans_count, "field 'textviewFansCount'", TextView.class);
    target.textviewFollow = finder.findRequiredViewAsType(source, R.id.textview_follow, "field 'textviewFollow'", NormalTypeFaceTextView.class);
    target.textviewPrivateMessage = finder.findRequiredViewAsType(source, R.id.textview_private_message, "field 'textviewPrivateMessage'", NormalTypeFaceTextView.class);
    target.layoutFollowMessage = finder.findRequiredViewAsType(source, R.id.layout_follow_message, "field 'layoutFollowMessage'", LinearLayout.class);
    // findRequiredView does no class check, so this field gets a plain View and only the id has to
    // be present.
    target.viewToolsBottomLine = finder.findRequiredView(source, R.id.view_tools_bottom_line, "field 'viewToolsBottomLine'");
    target.textviewAuth = finder.findRequiredViewAsType(source, R.id.textview_auth, "field 'textviewAuth'", NormalTypeFaceTextView.class);
    target.alertGenderIv = finder.findRequiredViewAsType(source, R.id.alert_gender_iv, "field 'alertGenderIv'", ImageView.class);
    // userCrown is the second SimpleDraweeView bound here, after alertAvatarDv.
    target.userCrown = finder.findRequiredViewAsType(source, R.id.user_crown, "field 'userCrown'", SimpleDraweeView.class);
    // The video connect and connect show mode triples come last, so when one of them is missing,
    // every earlier field has already been written to the dialog.
    target.imageviewVideoConnect = finder.findRequiredViewAsType(source, R.id.imageview_video_connect, "field 'imageviewVideoConnect'", ImageView.class);
    target.textviewVideoConnect = finder.findRequiredViewAsType(source, R.id.textview_video_connect, "field 'textviewVideoConnect'", NormalTypeFaceTextView.class);
    target.layoutVideoConnect = finder.findRequiredViewAsType(source, R.id.layout_video_connect, "field 'layoutVideoConnect'", LinearLayout.class);
    target.imageviewConnectShowMode = finder.findRequiredViewAsType(source, R.id.imageview_connect_show_mode, "field 'imageviewConnectShowMode'", ImageView.class);
    target.textviewConnectShowMode = finder.findRequiredViewAsType(source, R.id.textview_connect_show_mode, "field 'textviewConnectShowMode'", NormalTypeFaceTextView.class);
    target.layoutConnectShowMode = finder.findRequiredViewAsType(source, R.id.layout_connect_show_mode, "field 'layoutConnectShowMode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and every clear below act on the same reference.
    T target = this.target;
    // Reached on any second call, since the last step of a successful unbind nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field written in the constructor is nulled here in the same order. A newly bound field
    // needs a matching line in both places, or the dialog keeps that view after unbind.
    target.alertAvatarDv = null;
    target.userVip = null;
    target.userLevel = null;
    target.textviewReport = null;
    target.textviewHomePage = null;
    target.textviewNickname = null;
    target.textviewSignature = null;
    target.imageviewSwitchScreen = null;
    target.textviewSwitchScreen = null;
    target.layoutSwitchScreen = null;
    target.imageviewDisconnectLive = null;
    target.textviewDisconnectLive = null;
    target.layoutDisconnectLive = null;
    target.imageviewKick = null;
    target.textviewKick = null;
    target.layoutKick = null;
    target.imageviewLiveControl = null;
    target.textviewLiveControl = null;
    target.layoutLiveControl = null;
    target.imageviewDisableSpeak = null;
    target.textviewDisableSpeak = null;
    target.layoutDisableSpeak = null;
    target.layoutBaseTools = null;
    target.layoutAuth = null;
    target.textviewProfitCount = null;
    target.textviewSendout = null;
    target.layoutGem = null;
    target.textviewGameCoinCount = null;
    target.layoutGameCoin = null;
    target.textviewFansCount = null;
    target.textviewFollow = null;
    target.textviewPrivateMessage = null;
    target.layoutFollowMessage = null;
    target.viewToolsBottomLine = null;
    target.textviewAuth = null;
    target.alertGenderIv = null;
    target.userCrown = null;
    target.imageviewVideoConnect = null;
    target.textviewVideoConnect = null;
    target.layoutVideoConnect = null;
    target.imageviewConnectShowMode = null;
    target.textviewConnectShowMode = null;
    target.layoutConnectShowMode = null;

    // Cleared last, so a repeat call fails the check above instead of touching the dialog again.
    this.target = null;
  }
}
