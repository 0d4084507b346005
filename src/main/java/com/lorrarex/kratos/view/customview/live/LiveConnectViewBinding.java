/*
 * Looks up the child views of a LiveConnectView by id and stores them in its fields, then clears
 * those fields again in unbind. The constructor does every lookup at once through the Finder
 * against the given source. Butterknife's findRequired calls fail when an id is absent, so the
 * inflated layout must contain all eight ids. unbind nulls each field and drops the target, so it
 * can succeed only once.
 */
package com.lorrarex.kratos.view.customview.live;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NumBoldTextView;
import com.lorrarex.kratos.view.fragment.LiveConnectCallingView;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveConnectViewBinding<T extends LiveConnectView> implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null here is how a repeated unbind is
   * detected.
   */
  protected T target;

  public LiveConnectViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each typed lookup also casts, so a view that has the id but is of another class fails here;
    // the quoted string names the field in that error.
    target.textviewTimer = finder.findRequiredViewAsType(source, R.id.textview_timer, "field 'textviewTimer'", NumBoldTextView.class);
    target.textviewName = finder.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", NormalTypeFaceTextView.class);
    target.viewImageCalling = finder.findRequiredViewAsType(source, R.id.view_image_calling, "field 'viewImageCalling'", LiveConnectCallingView.class);
    // Unlike the other fields, layoutContent is looked up without a type argument.
    target.layoutContent = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutCalling = finder.findRequiredViewAsType(source, R.id.layout_calling, "field 'layoutCalling'", RelativeLayout.class);
    target.imageviewLabel = finder.findRequiredViewAsType(source, R.id.imageview_label, "field 'imageviewLabel'", ImageView.class);
    target.imageviewHeadview = finder.findRequiredViewAsType(source, R.id.imageview_headview, "field 'imageviewHeadview'", SimpleDraweeView.class);
    target.imageviewMic = finder.findRequiredViewAsType(source, R.id.imageview_mic, "field 'imageviewMic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the first one ended by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewTimer = null;
    target.textviewName = null;
    target.viewImageCalling = null;
    target.layoutContent = null;
    target.layoutCalling = null;
    target.imageviewLabel = null;
    target.imageviewHeadview = null;
    target.imageviewMic = null;

    // Dropping the reference releases the target view and marks this binding as spent.
    this.target = null;
  }
}
