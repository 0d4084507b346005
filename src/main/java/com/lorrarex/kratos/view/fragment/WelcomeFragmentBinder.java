/*
 * Binds twelve view fields of the welcome fragment from a view source and clears them on unbind.
 * Some fields are found as plain views and others are checked against a type such as ImageView or
 * VideoView. unbind nulls the same twelve fields and forgets the target, so each binder can be
 * unbound only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class WelcomeFragmentBinder<T extends WelcomeFragment> implements Unbinder {
  protected T target;

  public WelcomeFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView fails when the id is absent from the source, and the quoted field name
    // labels that error.
    target.loginWechat = finder.findRequiredView(source, R.id.login_wechat, "field 'loginWechat'");
    target.loginQq = finder.findRequiredView(source, R.id.login_qq, "field 'loginQq'");
    target.loginWeibo = finder.findRequiredView(source, R.id.login_weibo, "field 'loginWeibo'");
    // The typed lookups also fail when the view found has a different class than the one given.
    target.loginPhone = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", NormalTypeFaceTextView.class);
    target.agreementBtn = finder.findRequiredViewAsType(source, R.id.agreement_btn, "field 'agreementBtn'", ImageView.class);
    target.agreementLab = finder.findRequiredView(source, R.id.agreement_lab, "field 'agreementLab'");
    target.userAgreement = finder.findRequiredView(source, R.id.user_agreement, "field 'userAgreement'");
    target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    // loginView is bound to the tab_bar id and skipView to skip_layout, so the field names and id
    // names differ here.
    target.loginView = finder.findRequiredView(source, R.id.tab_bar, "field 'loginView'");
    target.voiceImageView = finder.findRequiredViewAsType(source, R.id.voice_imageview, "field 'voiceImageView'", ImageView.class);
    target.skipView = finder.findRequiredView(source, R.id.skip_layout, "field 'skipView'");
    target.coverImageView = finder.findRequiredViewAsType(source, R.id.cover_imageView, "field 'coverImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginWechat = null;
    target.loginQq = null;
    target.loginWeibo = null;
    target.loginPhone = null;
    target.agreementBtn = null;
    target.agreementLab = null;
    target.userAgreement = null;
    target.videoView = null;
    target.loginView = null;
    target.voiceImageView = null;
    target.skipView = null;
    target.coverImageView = null;

    this.target = null;
  }
}
