/*
 * Binds the LiveActivity's view fields to views found through a ButterKnife Finder, then nulls
 * them all on unbind. The constructor fills 38 fields in one pass, each with a required lookup.
 * The layout behind source must therefore contain every listed id, or construction stops at the
 * first missing one, and the fields assigned before it stay set. unbind works once per binding: it
 * clears the same 38 fields and then drops target, so a second call throws IllegalStateException.
 */
package com.lorrarex.kratos.view.activity;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.CanChangeScrollStateViewPager;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.LiveVideoToggleButton;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NumBoldTextView;
import com.lorrarex.kratos.view.customview.PreLiveProgressBar;
import com.lorrarex.kratos.view.customview.live.QosLogView;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveActivityBinding<T extends LiveActivity> implements Unbinder {
  /**
   * The activity whose fields this binding fills; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  public LiveActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The plain findRequiredView form returns a View with no cast. The AsType form is used
    // wherever the field has a narrower type, such as KratosEditText, and it passes that class so
    // the found view is checked and cast to it.
    target.flipCamera = finder.findRequiredView(source, R.id.flip_camera, "field 'flipCamera'");
    target.closeLive = finder.findRequiredView(source, R.id.close_live, "field 'closeLive'");
    target.nameEdit = finder.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", KratosEditText.class);
    target.shareTabLayout = finder.findRequiredViewAsType(source, R.id.share_tab_layout, "field 'shareTabLayout'", LinearLayout.class);
    target.startLiveIcon = finder.findRequiredViewAsType(source, R.id.start_live_icon, "field 'startLiveIcon'", NormalTypeFaceTextView.class);
    target.initLayout = finder.findRequiredViewAsType(source, R.id.init_layout, "field 'initLayout'", RelativeLayout.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.fragmentContainer = finder.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.childFragmentContainer = finder.findRequiredViewAsType(source, R.id.child_fragment_container, "field 'childFragmentContainer'", FrameLayout.class);
    target.bottomView = finder.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.surfaceContainer = finder.findRequiredViewAsType(source, R.id.surface_container, "field 'surfaceContainer'", RelativeLayout.class);
    target.qosLogView = finder.findRequiredViewAsType(source, R.id.qos_log_view, "field 'qosLogView'", QosLogView.class);
    target.livePlayViewPager = finder.findRequiredViewAsType(source, R.id.live_play_view_pager, "field 'livePlayViewPager'", CanChangeScrollStateViewPager.class);
    target.preLiveProgressBar = finder.findRequiredViewAsType(source, R.id.pre_live_progress_bar, "field 'preLiveProgressBar'", PreLiveProgressBar.class);
    target.privateStartLiveIcon = finder.findRequiredViewAsType(source, R.id.private_start_live_icon, "field 'privateStartLiveIcon'", NormalTypeFaceTextView.class);
    target.startLayout = finder.findRequiredViewAsType(source, R.id.start_layout, "field 'startLayout'", LinearLayout.class);
    target.viewerPrivateLiveInitLayoutClose = finder.findRequiredView(source, R.id.viewer_private_live_init_layout_close, "field 'viewerPrivateLiveInitLayoutClose'");
    target.privateLiveIcon = finder.findRequiredViewAsType(source, R.id.private_live_icon, "field 'privateLiveIcon'", SimpleDraweeView.class);
    // The field name and the id differ here: getPwdView is found by R.id.get_pwd_from_owner, so
    // searching the layout for the field name will not find its view.
    target.getPwdView = finder.findRequiredViewAsType(source, R.id.get_pwd_from_owner, "field 'getPwdView'", TextView.class);
    target.privateLiveTitle = finder.findRequiredViewAsType(source, R.id.private_live_title, "field 'privateLiveTitle'", NormalTypeFaceTextView.class);
    target.privateLivePassword = finder.findRequiredViewAsType(source, R.id.private_live_password, "field 'privateLivePassword'", KratosEditText.class);
    target.joinToPrivateLive = finder.findRequiredViewAsType(source, R.id.join_to_private_live, "field 'joinToPrivateLive'", NormalTypeFaceTextView.class);
    target.viewerPrivateLiveInitLayout = finder.findRequiredViewAsType(source, R.id.viewer_private_live_init_layout, "field 'viewerPrivateLiveInitLayout'", RelativeLayout.class);
    target.privateBlurLoadView = finder.findRequiredViewAsType(source, R.id.private_blur_load_view, "field 'privateBlurLoadView'", SimpleDraweeView.class);
    target.privateLivingTitle = finder.findRequiredViewAsType(source, R.id.private_living_title, "field 'privateLivingTitle'", NormalTypeFaceTextView.class);
    // The five share targets are bound as plain Views, so only View methods can be used on them
    // without a cast.
    target.shareQq = finder.findRequiredView(source, R.id.share_qq, "field 'shareQq'");
    target.shareWeChat = finder.findRequiredView(source, R.id.share_we_chat, "field 'shareWeChat'");
    target.shareWeibo = finder.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo'");
    target.shareQZone = finder.findRequiredView(source, R.id.share_q_zone, "field 'shareQZone'");
    target.shareMoments = finder.findRequiredView(source, R.id.share_moments, "field 'shareMoments'");
    // The typed lookup requires the view at pre_close_live to be a SimpleDraweeView. Another class
    // declared at that id fails the lookup rather than being cast later.
    target.preCloseLive = finder.findRequiredViewAsType(source, R.id.pre_close_live, "field 'preCloseLive'", SimpleDraweeView.class);
    target.preLiveMeiboInk = finder.findRequiredView(source, R.id.pre_live_meibo_ink, "field 'preLiveMeiboInk'");
    target.preLiveRoomOwnerId = finder.findRequiredViewAsType(source, R.id.pre_live_room_owner_id, "field 'preLiveRoomOwnerId'", NumBoldTextView.class);
    target.preLiveLayout = finder.findRequiredViewAsType(source, R.id.pre_live_layout, "field 'preLiveLayout'", RelativeLayout.class);
    // This is another case where the name and the id differ: liveVideoToggleButton comes from
    // R.id.button_switch_voice.
    target.liveVideoToggleButton = finder.findRequiredViewAsType(source, R.id.button_switch_voice, "field 'liveVideoToggleButton'", LiveVideoToggleButton.class);
    target.layoutVoiceHeadview = finder.findRequiredViewAsType(source, R.id.layout_voice_headview, "field 'layoutVoiceHeadview'", RelativeLayout.class);
    target.imageviewVoiceHeadview = finder.findRequiredViewAsType(source, R.id.imageview_voice_headview, "field 'imageviewVoiceHeadview'", SimpleDraweeView.class);
    target.viewBlackBg = finder.findRequiredView(source, R.id.view_black_bg, "field 'viewBlackBg'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check comes before any field is touched, so a repeated unbind leaves the activity
    // unchanged and only throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The list below mirrors the constructor one for one. A field bound there must also be nulled
    // here, or the activity keeps holding that view after unbind.
    target.flipCamera = null;
    target.closeLive = null;
    target.nameEdit = null;
    target.shareTabLayout = null;
    target.startLiveIcon = null;
    target.initLayout = null;
    target.contentLayout = null;
    target.fragmentContainer = null;
    target.childFragmentContainer = null;
    target.bottomView = null;
    target.surfaceContainer = null;
    target.qosLogView = null;
    target.livePlayViewPager = null;
    target.preLiveProgressBar = null;
    target.privateStartLiveIcon = null;
    target.startLayout = null;
    target.viewerPrivateLiveInitLayoutClose = null;
    target.privateLiveIcon = null;
    target.getPwdView = null;
    target.privateLiveTitle = null;
    target.privateLivePassword = null;
    target.joinToPrivateLive = null;
    target.viewerPrivateLiveInitLayout = null;
    target.privateBlurLoadView = null;
    target.privateLivingTitle = null;
    target.shareQq = null;
    target.shareWeChat = null;
    target.shareWeibo = null;
    target.shareQZone = null;
    target.shareMoments = null;
    target.preCloseLive = null;
    target.preLiveMeiboInk = null;
    target.preLiveRoomOwnerId = null;
    target.preLiveLayout = null;
    target.liveVideoToggleButton = null;
    target.layoutVoiceHeadview = null;
    target.imageviewVoiceHeadview = null;
    target.viewBlackBg = null;

    // Cleared after every field, so the binding no longer references the activity, and the check
    // above rejects any later unbind.
    this.target = null;
  }
}
