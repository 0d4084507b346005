/*
 * Wires a live-plugins dialog's view fields to views found by resource id, and later clears them.
 * The constructor looks up each required view in source through the ButterKnife Finder and stores
 * it straight into the target's fields. unbind nulls those same fields and drops the target, so it
 * may run only once. Any field set in the constructor must also be reset in unbind, or the dialog
 * keeps a reference to the old view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

/**
 * T is bounded by LivePluginsDialog, so every field assigned below must exist on that type and be
 * writable from this package.
 */
public class LivePluginsDialogBinding<T extends LivePluginsDialog> implements Unbinder {
  /**
   * This is non-null from construction until unbind. Its null state afterwards is what marks the
   * bindings as cleared.
   */
  protected T target;

  public LivePluginsDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required. If the id is missing from source, or the view is not of the named
    // class, the Finder throws with the quoted field name in its message, so a layout change
    // breaks binding at construction rather than at first use.
    target.gamesGridview = finder.findRequiredViewAsType(source, R.id.gd_games, "field 'gamesGridview'", GridView.class);
    target.imageviewShare = finder.findRequiredViewAsType(source, R.id.imageview_share, "field 'imageviewShare'", ImageView.class);
    target.layoutShare = finder.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    target.imageviewSendRedPocket = finder.findRequiredViewAsType(source, R.id.imageview_send_redPocket, "field 'imageviewSendRedPocket'", ImageView.class);
    target.layoutSendRedPocket = finder.findRequiredViewAsType(source, R.id.layout_send_redPocket, "field 'layoutSendRedPocket'", LinearLayout.class);
    target.imageviewSwitchCamera = finder.findRequiredViewAsType(source, R.id.imageview_switch_camera, "field 'imageviewSwitchCamera'", ImageView.class);
    target.layoutSwitchCamera = finder.findRequiredViewAsType(source, R.id.layout_switch_camera, "field 'layoutSwitchCamera'", LinearLayout.class);
    target.imageviewSoundEffect = finder.findRequiredViewAsType(source, R.id.imageview_sound_effect, "field 'imageviewSoundEffect'", ImageView.class);
    target.layoutSoundEffect = finder.findRequiredViewAsType(source, R.id.layout_sound_effect, "field 'layoutSoundEffect'", LinearLayout.class);
    target.imageviewMic = finder.findRequiredViewAsType(source, R.id.imageview_mic, "field 'imageviewMic'", ImageView.class);
    target.layoutMic = finder.findRequiredViewAsType(source, R.id.layout_mic, "field 'layoutMic'", LinearLayout.class);
    target.layoutBaseTools = finder.findRequiredViewAsType(source, R.id.layout_base_tools, "field 'layoutBaseTools'", LinearLayout.class);
    // viewFlag is fetched with findRequiredView, without a type cast, so a view of any class with
    // this id is accepted.
    target.viewFlag = finder.findRequiredView(source, R.id.view_flag, "field 'viewFlag'");
    target.imageviewSwitchMirror = finder.findRequiredViewAsType(source, R.id.imageview_switch_mirror, "field 'imageviewSwitchMirror'", ImageView.class);
    target.layoutSwitchMirror = finder.findRequiredViewAsType(source, R.id.layout_switch_mirror, "field 'layoutSwitchMirror'", LinearLayout.class);
    target.liveCommentLevelRestriction = finder.findRequiredViewAsType(source, R.id.live_comment_level_restriction, "field 'liveCommentLevelRestriction'", ImageView.class);
    target.layoutLiveCommentLevelRestriction = finder.findRequiredViewAsType(source, R.id.layout_live_comment_level_restriction, "field 'layoutLiveCommentLevelRestriction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds the target already null and throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected even if the dialog object outlives its
    // layout. This list mirrors the constructor's assignments one for one.
    target.gamesGridview = null;
    target.imageviewShare = null;
    target.layoutShare = null;
    target.imageviewSendRedPocket = null;
    target.layoutSendRedPocket = null;
    target.imageviewSwitchCamera = null;
    target.layoutSwitchCamera = null;
    target.imageviewSoundEffect = null;
    target.layoutSoundEffect = null;
    target.imageviewMic = null;
    target.layoutMic = null;
    target.layoutBaseTools = null;
    target.viewFlag = null;
    target.imageviewSwitchMirror = null;
    target.layoutSwitchMirror = null;
    target.liveCommentLevelRestriction = null;
    target.layoutLiveCommentLevelRestriction = null;

    // This is cleared last so that any repeated unbind hits the null check above.
    this.target = null;
  }
}
