/*
 * ButterKnife binder for CustomDiceBetDetailDialog. The constructor looks up five required views
 * in source and writes them into the target's fields, and unbind clears those fields so the views
 * can be released.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class CustomDiceBetDetailDialog_Unbinder<T extends CustomDiceBetDetailDialog> implements Unbinder {
  protected T target;

  public CustomDiceBetDetailDialog_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if a view is missing or has another
    // type.
    target.nameText = finder.findRequiredViewAsType(source, R.id.name, "field 'nameText'", NormalTypeFaceTextView.class);
    target.alertShareHeaderDes = finder.findRequiredViewAsType(source, R.id.alert_share_header_des, "field 'alertShareHeaderDes'", NormalTypeFaceTextView.class);
    target.alertShareCloseIv = finder.findRequiredViewAsType(source, R.id.alert_share_close_iv, "field 'alertShareCloseIv'", ImageView.class);
    target.alertShareHeader = finder.findRequiredViewAsType(source, R.id.alert_share_header, "field 'alertShareHeader'", RelativeLayout.class);
    target.betContentLayout = finder.findRequiredViewAsType(source, R.id.bet_content_layout, "field 'betContentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameText = null;
    target.alertShareHeaderDes = null;
    target.alertShareCloseIv = null;
    target.alertShareHeader = null;
    target.betContentLayout = null;

    this.target = null;
  }
}
