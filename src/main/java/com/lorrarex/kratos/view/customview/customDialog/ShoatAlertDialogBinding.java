/*
 * Binds the fifteen views of the ShoatAlertDialog layout into the dialog's fields and clears them
 * again on unbind. Every lookup goes through the Finder against the same source, so the source
 * must hold all fifteen ids. A missing id stops the constructor with an error that names the
 * quoted field. unbind sets the same fields to null in the same order and then drops the target.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShoatAlertDialogBinding<T extends ShoatAlertDialog> implements Unbinder {
  protected T target;

  public ShoatAlertDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The avatar is a Fresco SimpleDraweeView, so image loading for it goes through that library
    // rather than through a plain ImageView.
    target.dvAvatar = finder.findRequiredViewAsType(source, R.id.alert_avatar_dv, "field 'dvAvatar'", SimpleDraweeView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.alert_title_tv, "field 'tvTitle'", NormalTypeFaceTextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.alert_des_tv, "field 'tvDes'", NormalTypeFaceTextView.class);
    // The two button groups and genderLevel are held only as ViewGroup, so code using them sees
    // just the container API.
    target.buttonGroup2 = finder.findRequiredViewAsType(source, R.id.alert_button_group_2, "field 'buttonGroup2'", ViewGroup.class);
    target.buttonGroup3 = finder.findRequiredViewAsType(source, R.id.alert_button_group_3, "field 'buttonGroup3'", ViewGroup.class);
    target.genderLevel = finder.findRequiredViewAsType(source, R.id.alert_gender_level_ll, "field 'genderLevel'", ViewGroup.class);
    target.alertGenderIv = finder.findRequiredViewAsType(source, R.id.alert_gender_iv, "field 'alertGenderIv'", ImageView.class);
    target.alertLevelTv = finder.findRequiredViewAsType(source, R.id.alert_level_tv, "field 'alertLevelTv'", NormalTypeFaceTextView.class);
    target.alertContentLl = finder.findRequiredViewAsType(source, R.id.alert_content_ll, "field 'alertContentLl'", LinearLayout.class);
    // The follow, profile and chat fields come from the generic ids second_button, third_button
    // and fourth_button. The mapping between each field and its layout id is therefore recorded
    // only here.
    target.alertFollowTv = finder.findRequiredViewAsType(source, R.id.second_button, "field 'alertFollowTv'", NormalTypeFaceTextView.class);
    target.alertProfileTv = finder.findRequiredViewAsType(source, R.id.third_button, "field 'alertProfileTv'", NormalTypeFaceTextView.class);
    target.alertChatTv = finder.findRequiredViewAsType(source, R.id.fourth_button, "field 'alertChatTv'", NormalTypeFaceTextView.class);
    target.alertButton1Tv = finder.findRequiredViewAsType(source, R.id.alert_button1_tv, "field 'alertButton1Tv'", NormalTypeFaceTextView.class);
    target.alertButton2Tv = finder.findRequiredViewAsType(source, R.id.alert_button2_tv, "field 'alertButton2Tv'", NormalTypeFaceTextView.class);
    target.resIconDv = finder.findRequiredViewAsType(source, R.id.res_icon_dv, "field 'resIconDv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first call already set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dvAvatar = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.buttonGroup2 = null;
    target.buttonGroup3 = null;
    target.genderLevel = null;
    target.alertGenderIv = null;
    target.alertLevelTv = null;
    target.alertContentLl = null;
    target.alertFollowTv = null;
    target.alertProfileTv = null;
    target.alertChatTv = null;
    target.alertButton1Tv = null;
    target.alertButton2Tv = null;
    target.resIconDv = null;

    // Cleared last, so the check above fails only after every field has been released.
    this.target = null;
  }
}
